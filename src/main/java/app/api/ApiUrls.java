/*
 * Builds page URLs as a path plus query parameters. Only videoShareUrl adds a host, through
 * buildCamUrl; the others return bare paths such as "videoList?tagId=3". UrlBuilder appends each
 * parameter with '?' or '&', depending on whether the buffer already holds a '?'.
 */
package app.api;

import android.net.Uri;

import com.dorratec.common.util.LocaleUtils;

public class ApiUrls {

    public static String albumCollectionUrl(long albumId) {
        return new UrlBuilder("collection")
                .param("albumId", albumId)
                .build();
    }

    public static String reportUrl(int userId) {
        return new UrlBuilder("report")
                .param("userId", userId)
                .build();
    }

    public static String videoShareUrl(long worksId) {
        return new UrlBuilder(buildCamUrl("videoShare"))
                .param("videoId", worksId)
                .param("lang", LocaleUtils.getLanguage())
                .build();
    }

    public static String videoListByTagUrl(long tagId) {
        return new UrlBuilder("videoList")
                .param("tagId", tagId)
                .build();
    }

    public static String videoListByTagNameUrl(String name) {
        return new UrlBuilder("videoList")
                .param("tagName", name)
                .build();
    }

    public static String videoDetailUrl(long worksId) {
        return new UrlBuilder("videoDetail")
                .param("videoId", worksId)
                .build();
    }


    public static String buildCamUrl(String uri) {
        return "https://h5.app.example/" + uri;
    }

    public static String buildLocalUrl(String uri) {
        // Everything after '#' is a fragment, so parameters added to this URL land in the fragment
        // rather than in a server query.
        return "https://localhost/#/" + uri;
    }


    public static class UrlBuilder {
        public final StringBuilder buffer;

        public UrlBuilder(String baseUrl) {
            buffer = new StringBuilder(baseUrl);
        }

        public UrlBuilder param(String key, Object value) {
            // A base URL that already carries a query string gets '&' even before its first added
            // parameter.
            if (buffer.indexOf("?") > -1) {
                buffer.append('&');
            } else {
                buffer.append('?');
            }
            // The value is URL-encoded, so a tag name with '&', '=' or spaces stays one value.
            buffer.append(key).append('=').append(Uri.encode(String.valueOf(value)));
            return this;
        }

        public String build() {
            return buffer.toString();
        }
    }

}
