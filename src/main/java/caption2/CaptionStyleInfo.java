/*
 * Resource item for a caption style. It passes id, name, thumbnail and prime flag to the base item
 * and adds a style path, which is also returned as the display name. No local path is reported.
 */
package caption2;

import app.resource3.ResourceItem;

public class CaptionStyleInfo extends ResourceItem {

    public String path;

    public CaptionStyleInfo(long captionStyleId, String captionStyleName, String captionStylePath, String captionStyleThumb, boolean requirePrime) {
        super(captionStyleId, captionStyleName, captionStyleThumb, requirePrime);
        this.path = captionStylePath;
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getDisplayName() {
        return this.path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns this so that setters can be chained.
     */
    public CaptionStyleInfo setPath(String captionStylePath) {
        this.path = captionStylePath;
        return this;
    }

}
