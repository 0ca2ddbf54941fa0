/*
 * The observed code and the animations are independent: playing an animation never changes value,
 * and setting value starts nothing here. Each method cancels the view's running animation first,
 * so two runs never fight over the same properties. All animations last DURATION milliseconds.
 */
package mask;

import android.view.View;

import app.observable.ObservableValue;

/**
 * The animation requested for the mask overlay, as a code its view reacts to (0 is none), and the
 * animations themselves, played on the mask view.
 */
public class MaskAnimation extends ObservableValue<Integer> {
    public static final long DURATION = 300L;

    public final View maskView;

    public MaskAnimation(View maskView) {
        this.maskView = maskView;
        // Starts at 0, the code for no animation.
        value = 0;
    }

    /**
     * Stops any running animation and shows the view at its normal place and size.
     */
    public void reset() {
        maskView.animate().cancel();
        maskView.setAlpha(1f);
        maskView.setScaleX(1f);
        maskView.setScaleY(1f);
        maskView.setTranslationX(0f);
    }

    /**
     * Shrinks the view from a larger size into place while it fades in.
     */
    public void playFocusIn() {
        // Reset first so a view left faded or slid aside starts from its normal place before being
        // enlarged.
        reset();
        maskView.setScaleX(1.2f);
        maskView.setScaleY(1.2f);
        maskView.setAlpha(0.6f);
        maskView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(DURATION);
    }

    /**
     * Grows the view while it fades out.
     */
    public void playFocusOut() {
        // Starts from the current scale and alpha without resetting, so a half-finished focus-in
        // turns around smoothly.
        maskView.animate().cancel();
        maskView.animate().scaleX(1.2f).scaleY(1.2f).alpha(0f).setDuration(DURATION);
    }

    /**
     * Fades the view out in place.
     */
    public void startMidOut() {
        maskView.animate().cancel();
        // Leaves the view at alpha 0; reset or an in animation is needed to show it again.
        maskView.animate().alpha(0f).setDuration(DURATION);
    }

    /**
     * Slides the view out to the left while it fades out.
     */
    public void startLeftOut() {
        maskView.animate().cancel();
        // Moves by the view's own width, so a view not yet laid out (width 0) only fades.
        maskView.animate().translationX(-maskView.getWidth()).alpha(0f).setDuration(DURATION);
    }

    /**
     * Slides the view in from the left while it fades in.
     */
    public void startLeftIn() {
        maskView.animate().cancel();
        // Placed one width to the left and transparent before sliding back to 0.
        maskView.setTranslationX(-maskView.getWidth());
        maskView.setAlpha(0f);
        maskView.animate().translationX(0f).alpha(1f).setDuration(DURATION);
    }
}
