/*
 * Holds one crop state as plain mutable fields: two scale factors, two transfer offsets, a
 * cutRatio code, a ratioValue and a regionData array. clone builds a new instance from them
 * through the full constructor.
 */
package editor2;

public class CropParams {
    /**
     * These defaults apply only to the no-argument constructor, since the full constructor
     * overwrites every field. With the no-argument constructor, ratioValue stays 0 and regionData
     * stays null.
     */
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float transferX = 0;
    public float transferY = 0;
    public int cutRatio = 0;
    public float ratioValue;

    public float[] regionData;

    public CropParams(float scaleX, float scaleY, float transferX, float transferY, int cutRatio,
                      float[] regionData, float ratioValue) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.transferX = transferX;
        this.transferY = transferY;
        this.cutRatio = cutRatio;
        this.regionData = regionData;
        this.ratioValue = ratioValue;
    }

    public CropParams() {
    }

    /**
     * Copies every scalar field, but regionData is passed by reference, so the clone and the
     * source share one array and an element written through either is seen by both. It builds the
     * copy with new rather than super.clone, so a subclass instance is cloned as a plain
     * CropParams.
     */
    @Override
    public CropParams clone () {
        return new CropParams(getScaleX(), getScaleY(), getTransferX(), getTransferY(),
                getCutRatio(), getRegionData(), getRatioValue());
    }

    public int getCutRatio() {
        return cutRatio;
    }

    public float getRatioValue() {
        return ratioValue;
    }

    public float[] getRegionData() {
        return regionData;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getTransferX() {
        return transferX;
    }

    public float getTransferY() {
        return transferY;
    }

    public void setCutRatio(int cutRatio) {
        this.cutRatio = cutRatio;
    }

    public void setRatioValue(float ratioValue) {
        this.ratioValue = ratioValue;
    }

    /**
     * Stores the caller's array itself, so later writes by the caller to that array show up in
     * this object.
     */
    public void setRegionData(float[] regionData) {
        this.regionData = regionData;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setTransferX(float transferX) {
        this.transferX = transferX;
    }

    public void setTransferY(float transferY) {
        this.transferY = transferY;
    }
}
