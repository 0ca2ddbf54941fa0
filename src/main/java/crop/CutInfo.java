/*
 * Mutable cut values whose toCropRect packs them into the engine's CropRect; only proportion is
 * fixed at construction.
 */
package crop;

import image.crop.CropRect;

/**
 * A clip's cut as the editor hands it to the frame size use case: the ratio type, the crop size,
 * the translation and the scale.
 */
public class CutInfo {
    public final int proportion;
    public float cropX;
    public float cropY;
    public float transferX;
    public float transferY;
    public float scale = 1f;

    public CutInfo(int proportion) {
        this.proportion = proportion;
    }

    /**
     * The engine's form: mode is the ratio type, leftBound the width-to-height ratio, topBound and
     * rightBound the x and y translation (as PreviewView fills it).
     */
    public CropRect toCropRect() {
        CropRect rect = new CropRect(proportion);
        // Width over height: cropX 16 and cropY 9 give 1.778. A zero cropY yields 0 instead of
        // dividing by zero.
        rect.leftBound = cropY == 0f ? 0f : cropX / cropY;
        rect.topBound = transferX;
        rect.rightBound = transferY;
        rect.scale = scale;
        return rect;
    }
}
