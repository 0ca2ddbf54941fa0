/*
 * Lists the mode strip's modes in display order and maps between indexes, modes and name strings.
 * requestMode changes the mode through the CameraViewModel it was built with, setting both its
 * capture-mode selection and its cameraMode value.
 */
package app.camera3;

import android.content.Context;

import com.dorratec.cama.camera.data.CameraMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.camera.viewmodel.CameraSettings;
import com.dorratec.cama.R;

/**
 * The modes of the camera screen's mode strip, in strip order, and the switch to one of them.
 */
public class ModeSelector {
    /**
     * This fixed order is shared with ShortcutController, whose previous and next keys step
     * through this list; slow_motion is not in it.
     */
    public static final List<CameraMode> MODES = Arrays.asList(
        CameraMode.story, CameraMode.live, CameraMode.photograph, CameraMode.video,
        CameraMode.panorama, CameraMode.dolly_zoom, CameraMode.delay_video, CameraMode.sport_delay);

    public final CameraViewModel camera;

    public ModeSelector(CameraViewModel camera) {
        this.camera = camera;
    }

    /**
     * Out-of-range indexes give null.
     */
    public CameraMode getModeAt(int index) {
        // Indexes from the strip UI may be out of range, such as -1 or 8, and those yield null.
        if (index < 0 || index >= MODES.size()) {
            return null;
        }
        return MODES.get(index);
    }

    public int indexOf(CameraMode mode) {
        // Gives -1 for a mode not in the strip, such as slow_motion.
        return MODES.indexOf(mode);
    }

    /**
     * Makes the mode current and keeps it for the next start of the camera screen.
     */
    public void requestMode(CameraMode mode) {
        // Null and the current mode are ignored, so observers are not notified of a non-change.
        if (mode == null || mode == camera.getCameraMode()) {
            return;
        }
        camera.captureModeViewModel.selectValue(mode);
        camera.cameraMode.setValue(mode);
    }

    public List<String> getModeNames(Context context) {
        List<String> names = new ArrayList<>();
        for (CameraMode mode : MODES) {
            // Names follow MODES order, so name i labels getModeAt(i).
            names.add(context.getString(getNameRes(mode)));
        }
        return names;
    }

    public static int getNameRes(CameraMode mode) {
        switch (mode) {
            case story:
                return R.string.camera_mode_story;
            case live:
                return R.string.camera_mode_live;
            case photograph:
                return R.string.camera_mode_photograph;
            case panorama:
                return R.string.camera_mode_panorama;
            case dolly_zoom:
                return R.string.camera_mode_dolly_zoom;
            case delay_video:
                return R.string.camera_mode_delay_video;
            case sport_delay:
                return R.string.camera_mode_sport_delay;
            case slow_motion:
                return R.string.camera_mode_slow_motion;
            case video:
            // video and any mode not listed above share the video name.
            default:
                return R.string.camera_mode_video;
        }
    }
}
