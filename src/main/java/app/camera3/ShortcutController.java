/*
 * Filters gimbal key commands before they reach the KeyHandler and resolves mode and lens keys
 * into target values. dispatch drops keys outside SUPPORTED_COMMANDS, and drops mode keys while
 * CameraViewModel reports recording; every other key goes to the handler, whose result it returns.
 * resolveMode and resolveLensValue read the current mode and lens from CameraViewModel.
 * resolveMode steps through ModeSelector.MODES, so the strip order there decides what previous and
 * next mean.
 */
package app.camera3;

import androidx.annotation.NonNull;

import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.ble.bleevent.KeyHandler;
import com.dorratec.cama.camera.data.CameraMode;

import java.util.List;

import app.camera.track.FaceTrackingViewModel;
import app.camera.track.GestureViewModel;
import app.filter.LiveViewModel;
import app.gesture.StoryViewModel;

/**
 * Gimbal shortcut keys of the camera screen: which keys it takes, which mode or lens a key
 * stands for, and whether a key may act now.
 */
public class ShortcutController {
    /**
     * Every entry here also appears in SUPPORTED_COMMANDS, so a mode key passes the first check in
     * dispatch and is then blocked only by recording.
     */
    public static final KeyCommand[] MODE_COMMANDS = {
        KeyCommand.PREVIOUS_MODE, KeyCommand.NEXT_MODE, KeyCommand.PHOTO_MODE, KeyCommand.VIDEO_MODE,
        KeyCommand.PANORAMIC_MODE, KeyCommand.SLOW_MOTION_MODE, KeyCommand.DOLLY_ZOOM_MODE,
        KeyCommand.TIMELAPSE_MODE, KeyCommand.TIMELAPSE_SPORT_MODE, KeyCommand.AI_LIVE_MODE,
    };

    /**
     * Keys missing from this list make dispatch return false without calling the handler.
     */
    public static final KeyCommand[] SUPPORTED_COMMANDS = {
        KeyCommand.ALBUM_QUIT, KeyCommand.ALBUM_SWITCH, KeyCommand.ALBUM_OPEN, KeyCommand.AUTO_FOCUS,
        KeyCommand.ZOOM_IN_START, KeyCommand.ZOOM_IN_STOP, KeyCommand.ZOOM_OUT_START, KeyCommand.ZOOM_OUT_STOP,
        KeyCommand.PREVIOUS_LENS, KeyCommand.NEXT_LENS, KeyCommand.FRONT_LENS, KeyCommand.BACK_LENS,
        KeyCommand.CUSTOM_MENU_SWITCH, KeyCommand.CUSTOM_MENU_OPEN, KeyCommand.VIDEO_PARAMS,
        KeyCommand.SWITCH_CAPTURE_MODE, KeyCommand.SMART_SWITCH, KeyCommand.SMART_QUIT, KeyCommand.SMART_OPEN,
        KeyCommand.SHOT_VIDEO, KeyCommand.SHOT_PHOTO, KeyCommand.TRACKING_SWITCH, KeyCommand.TRACKING_QUIT,
        KeyCommand.TRACKING_OPEN, KeyCommand.ZOOM_SCROLL_WHEEL,
        KeyCommand.PREVIOUS_MODE, KeyCommand.NEXT_MODE, KeyCommand.PHOTO_MODE, KeyCommand.VIDEO_MODE,
        KeyCommand.PANORAMIC_MODE, KeyCommand.SLOW_MOTION_MODE, KeyCommand.DOLLY_ZOOM_MODE,
        KeyCommand.TIMELAPSE_MODE, KeyCommand.TIMELAPSE_SPORT_MODE, KeyCommand.AI_LIVE_MODE,
    };

    @NonNull
    public final KeyHandler handler;
    @NonNull
    public final CameraViewModel cameraViewModel;
    @NonNull
    public final StoryViewModel storyViewModel;
    @NonNull
    public final FaceTrackingViewModel trackingViewModel;
    @NonNull
    public final GestureViewModel gestureViewModel;
    @NonNull
    public final LiveViewModel liveViewModel;

    public ShortcutController(@NonNull KeyHandler handler, @NonNull CameraViewModel cameraViewModel,
                              @NonNull StoryViewModel storyViewModel, @NonNull FaceTrackingViewModel trackingViewModel,
                              @NonNull GestureViewModel gestureViewModel, @NonNull LiveViewModel liveViewModel) {
        this.handler = handler;
        this.cameraViewModel = cameraViewModel;
        this.storyViewModel = storyViewModel;
        this.trackingViewModel = trackingViewModel;
        this.gestureViewModel = gestureViewModel;
        this.liveViewModel = liveViewModel;
    }

    /**
     * Hands a supported key to the screen's handler; mode keys are refused while a take runs.
     */
    public boolean dispatch(@NonNull KeyCommand command) {
        // Order matters: an unsupported key returns false even when not recording.
        if (!handler.containsKeyIn(SUPPORTED_COMMANDS, command)) {
            return false;
        }
        if (handler.containsKeyIn(MODE_COMMANDS, command) && cameraViewModel.isRecording()) {
            return false;
        }
        // The result tells the caller whether the handler took the key.
        return handler.handleKey(command);
    }

    /**
     * The lens is not switched while a take runs.
     */
    public boolean canSwitchLens() {
        return !cameraViewModel.isRecording();
    }

    /**
     * Front and back keys name their lens; previous and next turn to the other lens.
     */
    public int resolveLensValue(@NonNull KeyCommand command) {
        // Read before the switch, but only used for keys other than front and back.
        int current = cameraViewModel.lens.getLensIndex();
        switch (command) {
            case FRONT_LENS:
                // The front key always yields 1, and the back key always yields
                // CameraModeUtils.LENS_BACK.
                return 1;
            case BACK_LENS:
                return CameraModeUtils.LENS_BACK;
            default:
                // Any other key toggles: from LENS_BACK it gives 1, and from any other index it
                // gives LENS_BACK.
                return current == CameraModeUtils.LENS_BACK ? 1 : CameraModeUtils.LENS_BACK;
        }
    }

    /**
     * Previous and next step through the mode strip; the other mode keys name their mode.
     */
    public CameraMode resolveMode(@NonNull KeyCommand command) {
        CameraMode current = cameraViewModel.getCameraMode();
        List<CameraMode> modes = ModeSelector.MODES;
        // indexOf is -1 when the current mode is outside the strip, such as slow_motion.
        int index = modes.indexOf(current);
        switch (command) {
            case PREVIOUS_MODE:
                // At the first mode, story, or outside the strip, previous returns the current
                // mode unchanged.
                return index > 0 ? modes.get(index - 1) : current;
            case NEXT_MODE:
                // At the last mode, sport_delay, or outside the strip, next also keeps the current
                // mode.
                return index >= 0 && index < modes.size() - 1 ? modes.get(index + 1) : current;
            case PHOTO_MODE:
                return CameraMode.photograph;
            case VIDEO_MODE:
                return CameraMode.video;
            case PANORAMIC_MODE:
                return CameraMode.panorama;
            case SLOW_MOTION_MODE:
                // slow_motion is returned even though it is not in ModeSelector.MODES.
                return CameraMode.slow_motion;
            case DOLLY_ZOOM_MODE:
                return CameraMode.dolly_zoom;
            case TIMELAPSE_MODE:
                return CameraMode.delay_video;
            case TIMELAPSE_SPORT_MODE:
                return CameraMode.sport_delay;
            case AI_LIVE_MODE:
                return CameraMode.live;
            default:
                // Non-mode keys leave the mode as it is.
                return current;
        }
    }
}
