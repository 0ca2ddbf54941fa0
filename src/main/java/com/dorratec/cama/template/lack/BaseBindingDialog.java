package com.dorratec.cama.template.lack;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;

/**
 * Basic global dialogs.
 *
 */
public abstract class BaseBindingDialog extends BaseTranslationBindingDialogFragment {

    /**
     * Whether FLAG_NOT_FOCUSABLE is cleared on the dialog window.
     *      when true the flag is cleared and the dialog window can take focus
     *      when false the flag is set and the dialog window does not take focus
     */
    public boolean notFocusable = true;

    /**
     * Window position offsets in pixels, applied as the x and y of the window attributes.
     */
    public Integer xOffset;
    public Integer yOffset;

    /**
     * Window gravity
     */
    public Integer gravity;

    /**
     * Synchronize decorView systemUiVisibility flags
     */
    private void syncSystemUiVisibility(int visibility) {
        // The activity's flags are copied only while the navigation bar is reported as visible; a
        // change that hides the navigation bar is left alone.
        boolean isNavVisible = (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
        if (!isNavVisible) return;

        getDialog().getWindow().getDecorView().setSystemUiVisibility(
                getActivity().getWindow().getDecorView().getSystemUiVisibility()
        );
    }

    /**
     * @param manager FragmentManager for displaying dialogs 展示对话框的 FragmentManager
     */
    @Override
    public void showDialog(FragmentManager manager) {
        // getDialog() can still be null right after showing, which is why each lookup below is
        // guarded.
        super.showDialog(manager);

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // Toggle FLAG_NOT_FOCUSABLE on the dialog window.
        if (isNotFocusable()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        // Observe decorView systemUiVisibility changes
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                this::syncSystemUiVisibility
        );
    }

    /**
     * Returns the dim amount for the custom dialog window.
     *
     * @return Defaults to 0 for no dimming.
     */
    public float getDimAmount() {
        return 0.0f;
    }

    /**
     * Returns the height of the custom mode dialog.
     *
     * @return The default is WindowManager.LayoutParams.WRAP_CONTENT.
     */
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Returns the width of the custom mode dialog.
     *
     * @return The default is WindowManager.LayoutParams.WRAP_CONTENT.
     */
    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Gets the gravity of the window inside the screen.
     *
     * @return Returns Horizontal center: Gravity.CENTER_HORIZONTAL,
     * vertical center: Gravity.CENTER_VERTICAL,
     * horizontal and vertical center: center.
     * Default is Horizontal and vertical center: center.
     */
    public int getGravity() {
        return null != gravity ? gravity : Gravity.CENTER;
    }

    /**
     * Gets the horizontal window position offset, usually 0. (Indicates that this field does not apply).
     * A positive number indicates that the window has been moved to the right from its current position,
     * and a negative number indicates that the window has been moved to the left from the current position.
     * <p>
     * For example, after setting the value of gravity to Gravity.CENTER,
     * setting the value to -1 will make the centered dialog box move one pixel to the left,
     * and setting it to 1 will make the dialog box move to the right by one pixel.
     *
     * @return Returns an integer, positive numbers indicate right, negative numbers indicate left, defaults to 0.
     * (Of course the value has to be in the screen)
     */
    public int getXOffset() {
        return null != xOffset ? xOffset : 0;
    }

    /**
     * 获取窗口垂直方向位置偏移值，一般为0，代表不设置该属性。
     * 正数代表窗口从其当前位置向下移动，负数代表窗口从其当前位置向上移动。
     *
     * @return 返回整形数据，正数代表偏下，负数代表偏上，默认为0（当然这个值要在屏幕内）。
     */
    public int getYOffset() {
        return null != yOffset ? yOffset : 0;
    }

    public boolean isNotFocusable() {
        return notFocusable;
    }

    public void setNotFocusable(boolean notFocusable) {
        this.notFocusable = notFocusable;
    }

    /**
     * Reapply window parameters to dialog boxes.
     */
    public void applyWindowParams() {
        // requireDialog throws if no dialog exists, so this must only be called once the dialog
        // has been created, as onStart does.
        Window window = requireDialog().getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();

        // Custom Dialog modal
        params.dimAmount = getDimAmount();

        // Setting the window position offset property
        params.x = getXOffset();
        params.y = getYOffset();

        // Sets the position of the window.
        params.gravity = getGravity();

        // Attributes are committed before setLayout; setLayout then overrides width and height
        // with getWidth and getHeight.
        window.setAttributes(params);

        // Setting the dialog width
        window.setLayout(getWidth(), getHeight());
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setBackgroundDrawable(null);

        // Toggle FLAG_NOT_FOCUSABLE on the dialog window.
        if (isNotFocusable()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Sets the gravity of the dialog window.
     *
     * @param mGravity The position to set the window, such as Gravity.CENTER
     */
    public void setGravity(Integer mGravity) {
        gravity = mGravity;
    }

    /**
     * Sets the horizontal Dialog position offset.
     *
     * @param XPositionOffset a pixel
     */
    public void setXOffset(Integer XPositionOffset) {
        xOffset = XPositionOffset;
    }

    /**
     * Sets the vertical Dialog position offset.
     *
     * @param YPositionOffset a pixel
     */
    public void setYOffset(Integer YPositionOffset) {
        yOffset = YPositionOffset;
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
    }

}
