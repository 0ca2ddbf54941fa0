/*
 * Holds crop transform state: named transform values that start at identity (scale 1, rotation and
 * translation 0), a ratio id and value, an old-data flag and points. Copies made by clone are
 * shallow.
 */
package image.crop;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class CutData implements Cloneable {
    public Map<String, Float> mTransformData;
    public int mRatio;
    public float mRatioValue;
    public boolean mIsOldData;
    public float[] points;

    public CutData() {
        mTransformData = new HashMap<>();
        mIsOldData = false;
        mTransformData.put("scaleX", 1.0f);
        mTransformData.put("scaleY", 1.0f);
        mTransformData.put("rotationZ", 0.0f);
        mTransformData.put("transX", 0.0f);
        mTransformData.put("transY", 0.0f);
    }

    @NonNull
    @Override
    public CutData clone()  {
        CutData cutData = null;
        try {
            // Object.clone copies fields only, so the copy shares mTransformData and points with
            // the original; putTransform on one changes both. Because the class implements
            // Cloneable, the catch is not reached.
            cutData = (CutData) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cutData;
    }

    public int getRatio() {
        return mRatio;
    }

    public float getRatioValue() {
        return mRatioValue;
    }

    public float getTransform(String key) {
        // A key that is absent yields null, and unboxing it throws NullPointerException. The five
        // constructor keys are present unless setTransformData swapped the map.
        return mTransformData.get(key);
    }

    public Map<String, Float> getTransformData() {
        return mTransformData;
    }

    public float[] getPoints() {
        return points;
    }

    public boolean isOldData() {
        return mIsOldData;
    }

    public void putTransform(String key, float value) {
        mTransformData.put(key, value);
    }

    public void setOldData(boolean oldData) {
        mIsOldData = oldData;
    }

    public void setRatio(int ratio) {
        mRatio = ratio;
    }

    public void setRatioValue(float ratioValue) {
        mRatioValue = ratioValue;
    }

    public void setTransformData(Map<String, Float> transformData) {
        mTransformData = transformData;
    }

    public void setPoints(float[] points) {
        this.points = points;
    }

    @Override
    public String toString() {
        // Points are not included in the text.
        return "CutData{" +
                "mTransformData=" + mTransformData +
                ", mRatio=" + mRatio +
                ", mRatioValue=" + mRatioValue +
                ", mIsOldData=" + mIsOldData +
                '}';
    }
}
