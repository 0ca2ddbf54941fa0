/*
 * Turns raw sensor angles into one of the four Surface rotation constants. It tracks the last
 * resolved rotation and notifies subclasses only when that rotation changes. The rotation starts
 * from the default display's rotation at construction.
 */
package app.ui;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

public abstract class OrientationListener extends OrientationEventListener {

    public int displayRotation;

    public OrientationListener(Context context) {
        super(context);
        // Seeds the tracked rotation so that the first sensor reading only fires onRotationChanged
        // if it differs from how the screen is already shown.
        displayRotation = ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE)))
                .getDefaultDisplay().getRotation();
    }

    /**
     * Each band is a 40-degree window with exclusive bounds. Angles between bands keep the
     * passed-in rotation, which gives hysteresis. For example, 265 resolves to ROTATION_270, while
     * 45 or exactly 20 returns the rotation unchanged.
     */
    public static int resolveRotation(int value, int rotation) {
        if (isNearLeft(value)) {
            rotation = Surface.ROTATION_270;
        } else if (isNearDown(value)) {
            rotation = Surface.ROTATION_180;
        } else if (isNearRight(value)) {
            rotation = Surface.ROTATION_90;
        } else if (isNearUp(value)) {
            rotation = Surface.ROTATION_0;
        }
        return rotation;
    }

    public static boolean isNearUp(int degree) {
        return degree > 340 || degree < 20;
    }

    public static boolean isNearDown(int degree) {
        return degree > 160 && degree < 200;
    }

    public static boolean isNearLeft(int degree) {
        return degree > 250 && degree < 290;
    }

    public static boolean isNearRight(int degree) {
        return degree > 70 && degree < 110;
    }

    public abstract void onRotationChanged(int rotation);

    public int getDisplayRotation() {
        return displayRotation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Unknown readings, such as when the device lies flat, leave the tracked rotation
        // untouched.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        final int rotation = resolveRotation(orientation, displayRotation);
        if (displayRotation != rotation) {
            displayRotation = rotation;
            onRotationChanged(rotation);
        }
    }
}
