/*
 * A fixed-size indeterminate progress bar that draws a frame-animation drawable. It forwards the
 * view's animation start and end callbacks to an optional listener.
 */
package app.cloudlog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.ui.R;

public class LoadingProgressBar extends ProgressBar {

    // ====== Constructor ===================================================  .

    public LoadingProgressBar(Context context) {
        this(context, null);
    }

    public LoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so every instance uses the anim_list_loading drawable for
        // its indeterminate state.
        setIndeterminateDrawable(ColorUtils.getDrawable(context, R.drawable.anim_list_loading));
    }

    // ====== AnimationListener =============================================  .

    public Animation.AnimationListener animationListener;

    public void setAnimationListener(Animation.AnimationListener l) {
        animationListener = l;
    }

    /**
     * The listener is told after the framework's own handling. getAnimation() returns null when no
     * view animation is attached, so listeners must accept a null argument.
     */
    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = DensityUtils.dpToPx(50.0F);
        final int height = DensityUtils.dpToPx(14.0F);

        setMeasuredDimension(width, height);
    }
}
