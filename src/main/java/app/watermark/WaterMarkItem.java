package app.watermark;

import app.resource3.ResourceItem;

/**
 * A watermark option in the editor list. Its local path and display name come from the thumbnail
 * path and name given to the constructor.
 */
public class WaterMarkItem extends ResourceItem {

    public WaterMarkItem(long id, String resourceName, String thumbnailPath, boolean requirePrime) {
        super(id, resourceName, thumbnailPath, requirePrime);
    }

    @Override
    public String getLocalPath() {
        return getThumbnailPath();
    }

    @Override
    public String getDisplayName() {
        return getName();
    }
}
