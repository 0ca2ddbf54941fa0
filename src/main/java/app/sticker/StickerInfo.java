/*
 * Describes one sticker as a ResourceItem, adding its type id, sticker and small-thumbnail paths,
 * scale, voice flag, separate sticker id and decoration type. Most setters return this so calls
 * can be chained. The ResourceItem overrides expose the small thumbnail as the local path, the
 * resource name as the display name and the constructor id as the resource id.
 */
package app.sticker;

import com.dorratec.editorinterface.decoration.DecorationType;

import app.resource3.ResourceItem;

public class StickerInfo extends ResourceItem {

    public long typeId;
    /**
     * Starts as IMAGE_PASTER; StickerViewModel.buildStickerInfo replaces it with GIF_PASTER when
     * the sticker path is a GIF.
     */
    public DecorationType decorationType = DecorationType.IMAGE_PASTER;
    public String stickerPath;
    public String littleThumbPath;
    public float scale;
    public boolean voice;
    /**
     * Kept apart from the id passed to the superclass, and not set by the constructor; it stays 0
     * until setStickerId is called.
     */
    public long stickerId;

    public StickerInfo(int id, long typeId, String name, String stickerPath,
                       String thumbnailPath, float scale, String littleThumbPath, boolean isPrime,
                       boolean isVoice) {
        super(id, name, thumbnailPath, isPrime);
        this.typeId = typeId;
        this.stickerPath = stickerPath;
        this.scale = scale;
        this.littleThumbPath = littleThumbPath;
        this.voice = isVoice;
    }

    public long getStickerId() {
        return stickerId;
    }

    public void setStickerId(long stickerId) {
        this.stickerId = stickerId;
    }

    public float getScale() {
        return scale;
    }

    public String getStickerPath() {
        return stickerPath;
    }

    public long getTypeId() {
        return typeId;
    }

    public DecorationType getDecorationType() {
        return decorationType;
    }

    public StickerInfo setDecorationType(DecorationType decorationType) {
        this.decorationType = decorationType;
        return this;
    }

    public StickerInfo setTypeId(long typeId) {
        this.typeId = typeId;
        return this;
    }

    public StickerInfo setStickerPath(String stickerPath) {
        this.stickerPath = stickerPath;
        return this;
    }

    public StickerInfo setLittleThumbPath(String littleThumbPath) {
        this.littleThumbPath = littleThumbPath;
        return this;
    }

    public StickerInfo setScale(float scale) {
        this.scale = scale;
        return this;
    }

    @Override
    public String getLocalPath() {
        // Returns the small thumbnail path rather than stickerPath, so callers using the local
        // path get the small thumbnail.
        return littleThumbPath;
    }

    @Override
    public String getDisplayName() {
        return getResourceName();
    }

    @Override
    public long getResourceId() {
        // Reports the id given to the constructor, not stickerId.
        return getId();
    }

    public boolean isVoice() {
        return voice;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }
}
