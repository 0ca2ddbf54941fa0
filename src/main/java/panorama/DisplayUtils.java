package panorama;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Environment;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import java.io.File;

/**
 * Display helpers of the camera screens: orientation checks, the countdown and view rotation.
 */
public class DisplayUtils extends com.dorratec.common.util.DensityUtils {

    private static ToneGenerator toneGenerator;

    /** True for a Surface rotation of 90 or 270 degrees. */
    public static boolean isLandscape(int rotation) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The system camera album, where captured media are saved. */
    public static String getAlbumDir() {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return new File(dcim, "Camera").getAbsolutePath();
    }

    /** Beeps once for each second of the capture countdown. */
    public static synchronized void onCountdownTick(int second) {
        if (second <= 0) {
            return;
        }
        try {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME / 2);
            }
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        } catch (RuntimeException e) {
            toneGenerator = null;
        }
    }

    /** Shows the countdown text with a short pop animation. */
    public static void showCountdownText(TextView textView, String text) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        textView.setScaleX(1.5f);
        textView.setScaleY(1.5f);
        textView.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }

    /** Turns the view from one rotation to another, in degrees. */
    public static void rotateView(View view, int from, int to) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.setRotation(from);
        view.animate().rotation(to).setDuration(300).start();
    }
}
