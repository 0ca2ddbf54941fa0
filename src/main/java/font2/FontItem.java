package font2;

import app.resource3.ResourceItem;

public class FontItem extends ResourceItem {
    public String fontPath;
    public long fontId;

    /**
     * Both the display name and the path are kept: getDisplayName returns the name, getFontPath
     * the path.
     */
    public FontItem(long resId, String displayName, String fontPath, String thumbUrl, boolean vip) {
        super(resId, displayName, thumbUrl, vip);
        this.fontPath = fontPath;
    }

    @Override
    public String getLocalPath() {
        return null;
    }

    @Override
    public String getDisplayName() {
        return getResourceName();
    }

    /**
     * May be null when the item was built with no path.
     */
    public String getFontPath() {
        return fontPath;
    }

    /**
     * Returns this so path updates can be chained, as onDownloaded does with the thumbnail and
     * downloaded flag.
     */
    public FontItem setFontPath(String fontPath) {
        this.fontPath = fontPath;
        return this;
    }
}
