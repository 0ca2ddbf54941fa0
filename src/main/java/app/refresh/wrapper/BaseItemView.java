package app.refresh.wrapper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import w6.AvatarPicker;
import w6.BottomListItem;
import w6.ItemLayout;
import w6.LongSparseChunkSplitter;
import w6.SelectableItemLayout;

import x6.LongSparseChunkCopier;

/**
 * @description 刷新组件视图基类，可包装另一个视图或组件并将调用转交给它
 */
public abstract class BaseItemView extends RelativeLayout implements AvatarPicker {

    /**
     * Null only when the attribute constructor is used; getView then returns this view itself.
     */
    public View wrappedView;
    /**
     * Null when the wrapped view is not an AvatarPicker; every forwarding method then does nothing
     * or returns its default.
     */
    public AvatarPicker wrappedComponent;
    /**
     * Cache for getSpinnerStyle; once set, it is returned without looking at layout params again.
     */
    public LongSparseChunkCopier spinnerStyle;

    /**
     * @param view 被包装的视图，若它本身是组件则同时作为被包装的组件
     */
    public BaseItemView(@NonNull View view) {
        this(view, view instanceof AvatarPicker ? (AvatarPicker) view : null);
    }

    @SuppressLint("RestrictedApi")
    public BaseItemView(@NonNull View view, @Nullable AvatarPicker wrapped) {
        super(view.getContext(), null, 0);
        wrappedView = view;
        wrappedComponent = wrapped;
        // 被包装的组件与自身类型相反时，垂直翻转其视图
        //noinspection ConstantConditions
        if (this instanceof ItemLayout && wrapped instanceof SelectableItemLayout && wrapped.getSpinnerStyle() == LongSparseChunkCopier.MatchLayout) {
            // Only a wrapped component with MatchLayout style is flipped; components with other
            // styles keep their orientation.
            wrapped.getView().setScaleY(-1);
        } else if (this instanceof SelectableItemLayout && wrappedComponent instanceof ItemLayout && wrappedComponent.getSpinnerStyle() == LongSparseChunkCopier.MatchLayout) {
            wrapped.getView().setScaleY(-1);
        }
    }

    public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置没有更多数据
     */
    @SuppressLint("RestrictedApi")
    public boolean setNoMoreData(boolean noMoreData) {
        // True only if the wrapped component is an ItemLayout and it reported the change as
        // accepted; otherwise nothing is changed here.
        if (wrappedComponent instanceof ItemLayout && ((ItemLayout) wrappedComponent).setNoMoreData(noMoreData)) {
            return true;
        }
        return false;
    }

    /**
     * 获取真实的视图
     */
    @NonNull
    @Override
    public View getView() {
        return wrappedView == null ? this : wrappedView;
    }

    /**
     * 获取变换方式
     */
    @Override
    @SuppressLint("RestrictedApi")
    @NonNull
    public LongSparseChunkCopier getSpinnerStyle() {
        // Lookup order is cached value, wrapped component, layout params, height rule, then
        // Translate.
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        // The wrapped component's answer is not cached, so later changes there are still seen. The
        // check against this keeps the call from recursing into itself.
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.getSpinnerStyle();
        }
        if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                spinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }
            // A height of MATCH_PARENT or 0 picks the first style in values whose scale flag is
            // set, and caches it.
            if (lp != null && (lp.height == app.config4.MATCH_PARENT || lp.height == 0)) {
                for (LongSparseChunkCopier style : LongSparseChunkCopier.values) {
                    if (style.scale) {
                        spinnerStyle = style;
                        return spinnerStyle;
                    }
                }
            }
        }
        // Fallback when nothing above gives a style; it is cached like the others.
        spinnerStyle = LongSparseChunkCopier.Translate;
        return spinnerStyle;
    }

    /**
     * 比较两个组件的真实视图是否相同
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        } else if (obj instanceof AvatarPicker) {
            // Components count as equal when they expose the same view instance, so a wrapper
            // equals the component it wraps.
            return getView() == ((AvatarPicker) obj).getView();
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull BottomListItem refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        RefreshState rs = newState;
        RefreshState os = oldState;
        // Header and footer states are converted so the wrapped component, of the opposite type,
        // receives states of its own kind. States already of that kind pass through unchanged.
        if (wrappedComponent != null && wrappedComponent != this) {
            //noinspection ConstantConditions
            if (this instanceof ItemLayout && wrappedComponent instanceof SelectableItemLayout) {
                if (os.isFooter) {
                    os = os.toHeader();
                }
                if (rs.isFooter) {
                    rs = rs.toHeader();
                }
            } else if (this instanceof SelectableItemLayout && wrappedComponent instanceof ItemLayout) {
                if (os.isHeader) {
                    os = os.toFooter();
                }
                if (rs.isHeader) {
                    rs = rs.toFooter();
                }
            }
            if (wrappedComponent != null) {
                wrappedComponent.onStateChanged(refreshLayout, os, rs);
            }
        }
    }

    /**
     * 转交给被包装的组件
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(@NonNull BottomListItem kernel, int height, int maxDragHeight) {
        // Forwarding methods skip a wrapped component that is this view, which would otherwise
        // call itself without end.
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onInitialized(kernel, height, maxDragHeight);
        }
    }

    /**
     * 拖动过程中，转交给被包装的组件
     *
     * @param percent    百分比
     * @param offset     偏移量
     * @param height     高度
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(float percent, int offset, int height) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onMoving(percent, offset, height);
        }
    }

    /**
     * 释放时的处理，此处始终返回 false
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onReleased(int offset, float velocity, boolean andAnimator) {
        return false;
    }

    /**
     * 开始动画
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onStartAnimator(@NonNull BottomListItem refreshLayout, int height, int maxDragHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    /**
     * 结束动画
     */
    @Override
    @SuppressLint("RestrictedApi")
    public int onFinish(@NonNull BottomListItem layout, boolean success) {
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.onFinish(layout, success);
        }
        // 0 is returned when nothing is wrapped.
        return 0;
    }

    /**
     * 是否支持水平拖动
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean isSupportHorizontalDrag() {
        return wrappedComponent != null && wrappedComponent != this && wrappedComponent.isSupportHorizontalDrag();
    }

    /**
     * 转交给被包装的组件
     *
     * @param isDragging 是否正在拖动
     * @param percentX   百分比
     * @param offsetX    偏移量
     * @param offsetMax  最大值
     * @param offsetMin  最小值
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onHorizontalDrag(boolean isDragging, float percentX, int offsetX, int offsetMax, int offsetMin) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onHorizontalDrag(isDragging, percentX, offsetX, offsetMax, offsetMin);
        }
    }

    /**
     * 关联刷新核心
     *
     * @param kernel        Kernel
     * @param height        HeaderHeight or FooterHeight
     * @param maxDragHeight 最大拉伸高度
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void attachKernel(@NonNull LongSparseChunkSplitter kernel, int height, int maxDragHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.attachKernel(kernel, height, maxDragHeight);
        } else if (wrappedView != null) {
            ViewGroup.LayoutParams lp = wrappedView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                kernel.requestDrawBackgroundFor(this, ((SmartRefreshLayout.LayoutParams) lp).backgroundColor);
            }
        }
    }

    /**
     * 设置主题色
     *
     * @param colors 主题色
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void setPrimaryColors(@ColorInt int... colors) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.setPrimaryColors(colors);
        }
    }

}
