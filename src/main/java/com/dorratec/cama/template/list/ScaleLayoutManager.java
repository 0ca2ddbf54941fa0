/*
 * Extends LinearLayoutManager to scale and fade each visible child by how far its leading edge
 * (the top when vertical, the left when horizontal) sits from the origin, measured in item
 * lengths. Both scroll callbacks run applyTransform on the current children before handing the
 * scroll to the base class, so the effect reflects positions from before that scroll step. refresh
 * applies the effect without scrolling, and applyScale resets every child to maxScale and
 * maxAlpha. Scale and alpha move linearly from their maximum at offset 0 to their minimum at
 * offset 1 or more, pivoting on the child's left edge halfway down its height.
 */
package com.dorratec.cama.template.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScaleLayoutManager extends LinearLayoutManager {

    /**
     * 最小缩放的值
     */
    public float minScale = 0f;

    /**
     * 最大缩放值
     */
    public float maxScale = 1.0f;

    /**
     * 最小透明度的值
     */
    public float minAlpha = 0f;

    /**
     * 最大透明度的值
     */
    public float maxAlpha = 1.0f;

    public ScaleLayoutManager(Context context) {
        super(context);
    }

    public ScaleLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ScaleLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * set mini scale
     *
     * @param minScale minScale>=0
     * @return {@link ScaleLayoutManager}
     */
    public ScaleLayoutManager setMinScale(float minScale) {
        // Negative values clamp to 0. The max setters compare against the current min, so set the
        // minimums before the maximums.
        this.minScale = minScale < 0.0f ? 0.0f : minScale;
        return this;
    }

    /**
     * set max scale
     *
     * @param maxScale maxScale>minScale
     * @return {@link ScaleLayoutManager}
     */
    public ScaleLayoutManager setMaxScale(float maxScale) {
        // A max below the current min is raised to that min; lowering the min later does not
        // revisit the max.
        this.maxScale = (maxScale < minScale) ? minScale : maxScale;
        return this;
    }

    /**
     * set min alpha
     *
     * @param minAlpha minAlpha >=0
     * @return {@link ScaleLayoutManager}
     */
    public ScaleLayoutManager setMinAlpha(float minAlpha) {
        this.minAlpha = minAlpha < 0.0f ? 0 : minAlpha;
        return this;
    }

    /**
     * set max alpha
     *
     * @param maxAlpha maxAlpha >minAlpha
     * @return {@link ScaleLayoutManager}
     */
    public ScaleLayoutManager setMaxAlpha(float maxAlpha) {
        // Same rule as setMaxScale: checked against the current minAlpha only.
        this.maxAlpha = (maxAlpha < minAlpha) ? minAlpha : maxAlpha;
        return this;
    }

    /**
     * Puts each current child back to maxScale and maxAlpha with the same pivot that
     * applyTransform uses, undoing any offset-based shrink.
     */
    public void applyScale() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            child.setPivotX(0);
            child.setPivotY(child.getHeight() / 2);
            child.setScaleY(maxScale);
            child.setScaleX(maxScale);
            child.setAlpha(maxAlpha);
        }
    }

    /**
     * Example with the default range 0 to 1: a child 200 high whose top is at -50 gets offset
     * 50/200 = 0.25, so scale and alpha become 0.75. A child whose top is at 300 clamps to offset
     * 1 and drops to the minimums. Orientations other than VERTICAL and HORIZONTAL change nothing.
     */
    public final void applyTransform(int orientation) {
        //竖向滑动时,按上边缘的偏移量进行缩放
        if (orientation == RecyclerView.VERTICAL) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child == null) {
                    continue;
                }
                // 上边缘到原点的距离
                int itemLeft = child.getTop();
                // item 高度
                int itemMeasuredWidth = child.getHeight();
                // 计算缩放偏移量,离起点越近 offset 越接近0
                double offset = Math.abs(itemLeft) * 1.0 / itemMeasuredWidth;
                //确保缩放偏移量为一个正数(保险操作,事实上偏移量永远不应该大于1)
                offset = offset > 1.0 ? 1.0 : offset;
                offset = offset < 0 ? 0 : offset;
                //maxScale累减  缩放量 x 缩放偏移量,所以当前偏移量对应的  左、上、下、右 缩放比为 maxScale - mScaleDiffer*offset
                float currentScale = (float) (maxScale - ((maxScale - minScale) * offset));
                // Alpha follows the same straight line between maxAlpha and minAlpha as scale does
                // between its bounds.
                float currentAlpha = (float) (maxAlpha - ((maxAlpha - minAlpha) * offset));
                //确保缩放值在最小与最大缩放值之间
                if (currentScale >= minScale && currentScale <= maxScale) {
                    // 默认缩放中点在中心点，我们需要按照左上右下的规则，重置中点在四边
                    child.setPivotX(0);
                    // Y轴中点修改为Item高度的一半
                    child.setPivotY(child.getHeight() / 2);
                    // 设置Y轴缩放
                    child.setScaleY(currentScale);
                    // 设置X轴缩放
                    child.setScaleX(currentScale);
                }
                //保证透明度在最小与最大透明度之间
                if (currentAlpha >= minAlpha && currentAlpha <= maxAlpha) {
                    child.setAlpha(currentAlpha);
                }
            }
        }
        //横向滑动时,按左边缘的偏移量进行缩放
        if (orientation == RecyclerView.HORIZONTAL) {
            // Same calculation using the left edge and the width, but the results are clamped with
            // min and max instead of range checks, so scale and alpha are written on every pass.
            for (int j = 0; j < getChildCount(); j++) {
                View child = getChildAt(j);
                // 左边缘到原点的距离
                int itemLeft = child.getLeft();
                // item 宽度
                int itemMeasuredWidth = child.getWidth();
                // 计算缩放偏移量,离起点越近 offset 越接近0
                float offset = Math.abs(itemLeft) * 1.0f / itemMeasuredWidth;
                // 确保缩放偏移量为一个正数(保险操作,事实上偏移量永远不应该大于1)
                offset = Math.min(1, Math.max(0, offset));
                float currentAlpha = maxAlpha - (maxAlpha - minAlpha) * offset;
                // maxScale累减  缩放量 x 缩放偏移量,所以当前偏移量对应的  左、上、下、右 缩放比为 maxScale - mScaleDiffer*offset
                float currentScale = Math.min(maxScale, Math.max(minScale,
                        maxScale - (maxScale - minScale) * offset));
                // 确保透明度在最小与最大透明度之间
                currentAlpha = Math.min(maxAlpha, Math.max(minAlpha, currentAlpha));
                // 默认缩放中点在中心点，我们需要按照左上右下的规则，重置中点在四边
                child.setPivotX(0);
                // Y轴中点修改为Item高度的一半
                child.setPivotY(child.getHeight() / 2f);
                // 设置Y轴缩放
                child.setScaleY(currentScale);
                // 设置X轴缩放
                child.setScaleX(currentScale);
                // 设置透明
                child.setAlpha(currentAlpha);
            }
        }
    }

    /**
     * Returns 0 in vertical orientation, reporting that no horizontal distance was consumed.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        // 获取当前滑动方向
        int orientation = getOrientation();
        // 根据当前滑动方向执行Item缩放逻辑
        applyTransform(orientation);
        // 根据上层需求返回完成的scrollBy结果
        return orientation == HORIZONTAL ? super.scrollHorizontallyBy(dx, recycler, state) : 0;
    }

    /**
     * Mirrors scrollHorizontallyBy: in horizontal orientation nothing vertical is consumed, but
     * the transform still runs.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        // 获取当前滑动方向
        int orientation = getOrientation();
        // 根据当前滑动方向执行Item缩放逻辑
        applyTransform(orientation);
        // 根据上层需求返回完成的scrollBy结果
        return orientation == VERTICAL ? super.scrollVerticallyBy(dy, recycler, state) : 0;
    }

    /**
     * Re-runs applyTransform for the configured orientation without any scroll taking place.
     */
    public void refresh() {
        applyTransform(getOrientation());
    }

}
