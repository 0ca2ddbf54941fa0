/*
 * Holds string keys: two for a template ID and an album section, and three argument keys for file
 * URL, duration and cover image URL.
 */
package app.cloudlog;

public class CEConstants {
    public static final String TEMPLATE_ID = "CE_TEMPLATEID";
    public static final String ALBUM_SECTION = "CE_ALBUMSECTION";

    public static final String FILE_URL_ARG = "ARGUMENTS_FILEURL";
    public static final String DURATION_ARG = "ARGUMENTS_DURATION";
    public static final String COVER_IMAGE_URL_ARG = "ARGUMENTS_COVERIMAGEURL";
}
