/*
 * Runs property and view animations on Android views and builds reusable Animation and
 * TransitionDrawable objects. Each animate method creates an ObjectAnimator for one property, sets
 * its duration and starts it at once without returning it. The create methods return animations
 * that have not been started. animateWidth drives a ViewWidthHolder, whose setWidth lets
 * ObjectAnimator animate layout width by name.
 */
package com.dorratec.common.util;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.EditText;

import resources.R;

public class ViewAnimUtils {

    /**
     * repeatCount counts runs after the first one. With repeatMode REVERSE, each repeat plays
     * backward.
     */
    public static void animateAlphaRepeat(View view, int durationMillis, int repeatMode, int repeatCount, float... values) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", values)
                .setDuration(durationMillis);
        alpha.setRepeatMode(repeatMode);
        alpha.setRepeatCount(repeatCount);
        alpha.start();
    }

    /**
     * With a single value, ObjectAnimator animates from the view's current alpha to that value.
     */
    public static void animateAlpha(View view, int durationMillis, float... values) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", values)
                .setDuration(durationMillis);
        alpha.start();
    }

    /**
     * Nothing is animated until startTransition is called on the result. Then the first drawable
     * fades out while the second fades in.
     */
    public static TransitionDrawable crossFadeDrawables(Drawable from, Drawable to) {
        Drawable[] array = new Drawable[2];
        array[0] = from;
        array[1] = to;
        TransitionDrawable td = new TransitionDrawable(array);
        td.setCrossFadeEnabled(true);
        return td;
    }

    /**
     * Both pivots are at 0.5 of the view's own size, so it turns about its center. setFillAfter
     * keeps the final angle after the 200 ms run.
     */
    public static Animation createRotateAnimation(float from, float to) {
        Animation anim = new RotateAnimation(from, to,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        anim.setDuration(200);
        anim.setFillAfter(true);
        return anim;
    }

    /**
     * Fades from opaque to transparent and back every 500 ms with no end, until it is cleared or
     * cancelled.
     */
    public static Animation createBlinkAnimation() {
        Animation anim = new AlphaAnimation(1, 0);
        anim.setDuration(500);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        return anim;
    }

    public static void animateRotation(View view, int durationMillis, float... values) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", values)
                .setDuration(durationMillis);
        rotation.start();
    }

    public static void shakeOnError(EditText editText){
        Animation shake = AnimationUtils.loadAnimation(editText.getContext(), R.anim.shake_error);
        editText.startAnimation(shake);
    }

    public static void animateTranslationX(View view, int durationMillis, float... values) {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", values)
                .setDuration(durationMillis);

        translationX.start();
    }

    public static void animateTranslationY(View view, int durationMillis, float... values){
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", values)
                .setDuration(durationMillis);

        translationY.start();
    }

    /**
     * ObjectAnimator finds setWidth(float) from the "width" property name, so each value is a
     * layout width in pixels.
     */
    public static void animateWidth(View view, int durationMillis, float... values){
        ViewWidthHolder target = new ViewWidthHolder(view);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "width", values).setDuration(durationMillis);
        alpha.start();
    }

    public static class ViewWidthHolder{
        public View view;

        public ViewWidthHolder(View view){
            this.view = view;
        }

        public int getWidth(){
            return view.getLayoutParams().width;
        }

        public void setWidth(float width){
            // The cast truncates toward zero. requestLayout is needed because changing the params
            // alone does not re-measure the view.
            view.getLayoutParams().width = (int) width;
            view.requestLayout();
        }
    }
}
