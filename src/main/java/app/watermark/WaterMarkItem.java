package app.watermark;

import app.resource3.ResourceItem;

/**
 * A watermark option in the editor list. Its local path is the watermark file set by the list
 * builder; its display name comes from the name given to the constructor.
 */
public class WaterMarkItem extends ResourceItem {
    public String localPath;

    public WaterMarkItem(long id, String resourceName, String thumbnailPath, boolean requirePrime) {
        super(id, resourceName, thumbnailPath, requirePrime);
    }

    @Override
    public String getLocalPath() {
        return localPath;
    }

    @Override
    public String getDisplayName() {
        return getName();
    }
}
