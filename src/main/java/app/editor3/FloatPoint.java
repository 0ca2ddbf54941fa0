/*
 * Mutable pair of float coordinates with copy, clone and debug string support.
 */
package app.editor3;

public class FloatPoint {
    public float x;
    public float y;

    public FloatPoint() {
    }

    /**
     * Copying from null leaves both coordinates at their default 0.
     */
    public FloatPoint(FloatPoint floatPoint) {
        if (floatPoint != null) {
            this.x = floatPoint.x;
            this.y = floatPoint.y;
        }
    }

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public FloatPoint clone() {
        FloatPoint floatPoint = new FloatPoint();
        floatPoint.x = this.x;
        floatPoint.y = this.y;
        return floatPoint;
    }

    @Override
    public String toString() {
        return "FloatPoint{x=" + this.x + ", y=" + this.y + '}';
    }
}
