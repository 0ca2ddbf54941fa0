/*
 * Describes one gesture step for the background editor. Type bits (rotate, move) and flag bits
 * (default, drag) are fixed by each constructor. Scale and degree give a default rotate step, two
 * points give a default move step, and a boolean gives a drag step of either type that carries no
 * values. BackgroundViewModel reads the scale, degree or points to transform a LayerStyle, and
 * uses the non-default flag to decide whether snapping applies.
 */
package colormodel;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public class TransformData {

    public static final int TYPE_ROTATE = 1;
    public static final int TYPE_MOVE = 1 << 1;

    public static final int FLAG_DEFAULT = 1;
    public static final int FLAG_DRAG = 1 << 1;

    public float scale;
    public float degree;

    public final int dataType;
    public final int flag;

    public PointF prePoint;
    public PointF nowPoint;

    public TransformData(float scale, float degree) {
        dataType = TYPE_ROTATE;
        flag = FLAG_DEFAULT;

        this.scale = scale;
        this.degree = degree;
    }

    public TransformData(PointF prePoint, PointF nowPoint) {
        dataType = TYPE_MOVE;
        flag = FLAG_DEFAULT;

        this.prePoint = prePoint;
        this.nowPoint = nowPoint;
    }

    /**
     * Leaves scale and degree at 0 and both points null; only the type and flag are meaningful.
     */
    public TransformData(boolean isMoving) {
        dataType = isMoving ? TYPE_MOVE : TYPE_ROTATE;
        flag = FLAG_DRAG;
    }

    public int getFlag() {
        return flag;
    }

    public int getDataType() {
        return dataType;
    }

    public float getDegree() {
        return degree;
    }

    public PointF getNowPoint() {
        return nowPoint;
    }

    public PointF getPrePoint() {
        return prePoint;
    }

    public float getScale() {
        return scale;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("flag:").append(flag)
                .append("   data type:").append(dataType)
                .append("   scale:").append(scale)
                .append("   degree:").append(degree);
        if (prePoint != null) {
            builder.append("   prePoint:").append(prePoint.toString());
        }
        if (nowPoint != null) {
            builder.append("   nowPoint:").append(nowPoint.toString());
        }
        return builder.toString();
    }
}
