/*
 * Caches one mode object per CameraMode in an enum map behind a lazily made singleton. A mode's
 * fields and bound view models therefore survive switching away and back. clear drops them all,
 * and the next getMode call builds fresh ones.
 */
package camera.mode;

import androidx.annotation.NonNull;

import com.dorratec.cama.camera.data.CameraMode;

import java.util.EnumMap;
import java.util.Map;

/**
 * Builds the mode object for each camera mode once and hands the same object back until clear.
 */
public class ModeFactory {
    private static ModeFactory instance;

    public final Map<CameraMode, CameraModeCallbacks> modes = new EnumMap<>(CameraMode.class);

    private ModeFactory() {
    }

    public static synchronized ModeFactory getInstance() {
        if (instance == null) {
            instance = new ModeFactory();
        }
        return instance;
    }

    public CameraModeCallbacks getMode(@NonNull CameraMode cameraMode) {
        CameraModeCallbacks mode = modes.get(cameraMode);
        if (mode == null) {
            mode = create(cameraMode);
            modes.put(cameraMode, mode);
        }
        return mode;
    }

    /**
     * delay_video and sport_delay share TimeLapseMode, but each gets its own instance that
     * remembers which of the two it is; video, slow_motion and any mode not listed fall to
     * VideoMode.
     */
    private static CameraModeCallbacks create(CameraMode cameraMode) {
        switch (cameraMode) {
            case photograph:
                return new PhotographMode();
            case delay_video:
            case sport_delay:
                return new TimeLapseMode(cameraMode);
            case panorama:
                return new PanoramaMode();
            case dolly_zoom:
                return new DollyZoomMode();
            case story:
                return new StoryMode();
            case live:
                return new LiveMode();
            case video:
            case slow_motion:
            default:
                return new VideoMode();
        }
    }

    public void clear() {
        modes.clear();
    }
}
