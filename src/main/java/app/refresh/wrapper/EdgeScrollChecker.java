package app.refresh.wrapper;

import android.graphics.PointF;
import android.view.View;

import z6.ViewModelLocator;

/**
 * 边缘滚动状态检查器，用于判断 View 是否可以滚动（支持代理模式）。
 */
public class EdgeScrollChecker implements ViewModelLocator {
    /**
     * 向下滚动检查时使用的开关（默认为 true）。
     */
    public boolean enabled = true;

    /**
     * 代理检查器（可选），用于委托滚动检查操作。
     */
    public ViewModelLocator delegate;

    /**
     * 滚动检查时使用的点坐标。
     */
    public PointF point;

    /**
     * 判断目标 View 是否可以向上滚动。
     * 若存在代理检查器，则优先使用；否则使用本地方法（{@code ScrollHelper.canScrollUp}）。
     *
     * @param target 要检查的 View。
     * @return 如果可以向上滚动则返回 true，否则 false。
     */
    @Override
    public boolean canScrollUp(View target) {
        // When a delegate is set it alone answers, and point is ignored.
        if (delegate != null) {
            return delegate.canScrollUp(target);
        }
        return b7.ScrollHelper.canScrollUp(target, point);
    }

    /**
     * 判断目标 View 是否可以向下滚动。
     * 若存在代理检查器，则优先使用；否则使用本地方法（{@code ScrollHelper.canScrollDown}），并结合 {@code enabled} 字段。
     *
     * @param target 要检查的 View。
     * @return 如果可以向下滚动则返回 true，否则 false。
     */
    @Override
    public boolean canScrollDown(View target) {
        if (delegate != null) {
            return delegate.canScrollDown(target);
        }
        // enabled is passed only for the downward check; the upward check never reads it, and a
        // delegate ignores it too.
        return b7.ScrollHelper.canScrollDown(target, point, enabled);
    }
}
