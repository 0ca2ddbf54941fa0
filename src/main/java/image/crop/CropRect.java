/*
 * Holds a crop region as a mode, a flat array of point coordinates in the normalized -1..1 space,
 * three bounds and a scale. Equality covers every field including point contents, and clone copies
 * the points array.
 */
package image.crop;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.Objects;

public class CropRect  {

    public int mode = 0;
    public float[] points = initPoints();
    /**
     * Defaults differ: the left bound starts at -1, while the top and right bounds start at 0.
     */
    public float leftBound = -1;
    public float topBound = 0;
    public float rightBound = 0;
    public float scale = 1.0f;

    public CropRect(){
    }

    public CropRect(int mode){
        this.mode = mode;
    }

    // Corners of the full normalized rect, followed by the left edge midpoint.
    public float[] initPoints(){
        RectF rectF = new RectF();
        rectF.left = -1;
        rectF.top = 1;
        rectF.right = 1;
        rectF.bottom = -1;
        // Flat x,y pairs: (-1,1), (1,1), (1,-1), (-1,-1), then (-1,0), since (1 + -1)/2 is 0.
        return new float[]{
                rectF.left, rectF.top, rectF.right, rectF.top, rectF.right, rectF.bottom,
                rectF.left, rectF.bottom, rectF.left, (rectF.top + rectF.bottom)/2};
    }

    public void setMode(int mode){
        this.mode = mode;
    }

    public void setLeftBound(float leftBound) {
        this.leftBound = leftBound;
    }

    /**
     * Stores the caller's array itself, so later writes by the caller show up here.
     */
    public void setPoints(float[] points) {
        this.points = points;
    }

    public void setTopBound(float topBound) {
        this.topBound = topBound;
    }

    public void setRightBound(float rightBound) {
        this.rightBound = rightBound;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getMode() {
        return mode;
    }

    public float getLeftBound() {
        return leftBound;
    }

    public float getTopBound() {
        return topBound;
    }

    public float[] getPoints() {
        return points;
    }

    public float getRightBound() {
        return rightBound;
    }

    public float getScale() {
        return scale;
    }


    public CropRect clone() {
        // Builds a new instance through the constructor; the class does not implement Cloneable
        // and does not use Object.clone.
        CropRect cropRect = new CropRect(mode);
        // The points array is copied, so writing into its elements changes only the clone.
        cropRect.points = this.points == null ? null : this.points.clone();
        cropRect.leftBound = this.leftBound;
        cropRect.topBound = this.topBound;
        cropRect.rightBound = this.rightBound;
        cropRect.scale = this.scale;
        return cropRect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CropRect cropRect = (CropRect) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Points are
        // compared element by element.
        return mode == cropRect.mode && Float.compare(cropRect.leftBound, leftBound) == 0
                && Float.compare(cropRect.topBound, topBound) == 0
                && Float.compare(cropRect.rightBound, rightBound) == 0 &&
                Float.compare(cropRect.scale, scale) == 0 && Arrays.equals(points, cropRect.points);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, hashing the points by content so equal objects get equal
        // hashes.
        int result = Objects.hash(mode, leftBound, topBound, rightBound, scale);
        result = 31 * result + Arrays.hashCode(points);
        return result;
    }
}
