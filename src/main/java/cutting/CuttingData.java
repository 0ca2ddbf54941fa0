/*
 * Plain holder of a clip's crop, with public fields and matching getters; unlike CutInfo it keeps
 * separate x and y scales.
 */
package cutting;

/**
 * The crop a clip is cut to: the ratio type picked, the crop size, and the translation and scale
 * of the clip inside it.
 */
public class CuttingData {
    public int proportion;
    public float cropX;
    public float cropY;
    public float transferX;
    public float transferY;
    /**
     * Both scales start at 1, so a crop never given a scale leaves the clip at its own size.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;

    public int getProportion() {
        return proportion;
    }

    public float getCropX() {
        return cropX;
    }

    public float getCropY() {
        return cropY;
    }

    public float getTransferX() {
        return transferX;
    }

    public float getTransferY() {
        return transferY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }
}
