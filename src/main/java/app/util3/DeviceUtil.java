/*
 * Answers Android version questions for recording setup; every check is true from Android 6.0 (API
 * 23) on, and usePersistentInputSurface follows supportsPersistentSurface.
 */
package app.util3;

import android.os.Build;

/**
 * What this Android version offers the recorder: persistent input surfaces for MediaCodec and
 * input surfaces for MediaRecorder both came with Android 6.0.
 */
public class DeviceUtil {

    public static boolean supportsPersistentSurface() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean usePersistentInputSurface() {
        return supportsPersistentSurface();
    }

    public static boolean supportsSurfaceInput() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
