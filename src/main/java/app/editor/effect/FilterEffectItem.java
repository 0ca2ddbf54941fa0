/*
 * Extends ResourceItem with the effect file path, list type and group. The name and thumbnail path
 * go to the base class, so getEffectName and getDisplayName both return the base resource name.
 */
package app.editor.effect;

import android.graphics.Bitmap;

import app.resource3.ResourceItem;

/**
 * One effect row of the effect list: the effect file's path and name, the type it is listed
 * under and the group the engine applies it in.
 */
public class FilterEffectItem extends ResourceItem {
    public int typeId;
    /**
     * The constructor does not set this; it stays 0 until setTypeSort is called.
     */
    public int typeSort;
    public String effectPath;
    public int groupId;

    public FilterEffectItem(int id, int typeId, String effectName, String effectPath, String thumbPath, Bitmap thumbnail, boolean requirePrime, int groupId) {
        super(id, effectName, thumbPath, requirePrime);
        withThumbnail(thumbnail);
        this.typeId = typeId;
        this.effectPath = effectPath;
        this.groupId = groupId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getEffectPath() {
        return effectPath;
    }

    public String getEffectName() {
        return getResourceName();
    }

    public int getGroupId() {
        return groupId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeSort() {
        return typeSort;
    }

    public void setTypeSort(int typeSort) {
        this.typeSort = typeSort;
    }

    public void setEffectPath(String effectPath) {
        this.effectPath = effectPath;
    }

    @Override
    public String getLocalPath() {
        // The local path is the effect file, not the thumbnail path passed to the base class.
        return effectPath;
    }

    @Override
    public String getDisplayName() {
        return getResourceName();
    }
}
