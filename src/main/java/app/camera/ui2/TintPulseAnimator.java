/*
 * Pulses the background tint of a list of views with one shared ValueAnimator: start builds an
 * endless animator whose updates call applyTint on every target, and stop cancels it, after which
 * the end listener restores the start colour.
 */
package app.camera.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 脉冲闪烁动画
 */
public class TintPulseAnimator {
    public ValueAnimator animator = null;
    public List<View> tintTargets = new ArrayList<>();

    public TintPulseAnimator(View... views) {
        addViews(views);
    }

    public static void applyTintTo(TintPulseAnimator tintPulseAnimator, int color) {
        tintPulseAnimator.applyTint(color);
    }


    public void addViews(View... views) {
        tintTargets.addAll(Arrays.asList(views));
    }

    public void removeViews(View... views) {
        tintTargets.removeAll(Arrays.asList(views));
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        // 获取当前动画值（即当前颜色）
        int animatedValue = (int) animation.getAnimatedValue();
        applyTint(animatedValue);
    }

    public final void applyTint(int color) {
        for (int i = 0; i < tintTargets.size(); i++) {
            tintTargets.get(i).setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * 启动脉动动画
     */
    public void start() {
        // A second start while the animator runs, or waits out its start delay, does nothing.
        if (animator != null && animator.isStarted()) {
            return;
        }

        final int startColor = 0xFF4D4D4D;
        final int midColor = 0xFF666666;
        // The tint is set before the 80 ms start delay so views show startColor at once.
        applyTint(startColor);
        //渐变颜色
        animator = ValueAnimator.ofArgb(startColor, midColor, startColor, startColor); // 起始、中间、结束颜色

        animator.addUpdateListener(this::onAnimationUpdate);

        animator.setStartDelay(80);
        // 设置动画时长
        animator.setDuration(1800);
        // 设置无限重复
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // 设置重复模式为从头重新开始
        animator.setRepeatMode(ValueAnimator.RESTART);
        // 设置加速插值器
        animator.setInterpolator(new AccelerateInterpolator());

        // 注册动画监听器，结束时恢复起始颜色
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reached through cancel in stop, since an INFINITE animator never ends on its
                // own.
                applyTint(startColor);
            }
        });


        // 启动动画
        animator.start();
    }

    /**
     * 停止脉动动画
     */
    public void stop() {
        if (animator != null) {
            animator.cancel();
            // Dropping the reference lets the next start build a fresh animator.
            animator = null;
        }
    }
}
