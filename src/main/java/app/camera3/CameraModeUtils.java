package app.camera3;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.PanoramaSate;

/**
 * Mode checks shared by the camera screen. A null mode matches no mode.
 */
public final class CameraModeUtils {
    /**
     * Lens index and facing value of the back camera.
     */
    public static final int LENS_BACK = 0;

    private CameraModeUtils() {
    }

    public static boolean isStory(CameraMode mode) {
        return mode == CameraMode.story;
    }

    public static boolean isLive(CameraMode mode) {
        return mode == CameraMode.live;
    }

    public static boolean isVideo(CameraMode mode) {
        return mode == CameraMode.video;
    }

    public static boolean isDelayVideo(CameraMode mode) {
        return mode == CameraMode.delay_video;
    }

    public static boolean isSportDelay(CameraMode mode) {
        return mode == CameraMode.sport_delay;
    }

    /**
     * Both time-lapse modes: steady delay video and sport delay.
     */
    public static boolean isDelayMode(CameraMode mode) {
        return isDelayVideo(mode) || isSportDelay(mode);
    }

    public static boolean isDollyZoom(CameraMode mode) {
        return mode == CameraMode.dolly_zoom;
    }

    public static boolean isDollyZoomMode(CameraMode mode) {
        return isDollyZoom(mode);
    }

    public static boolean isDollyZoomWithGuide(CameraMode mode, boolean hasGuide) {
        return isDollyZoom(mode) && hasGuide;
    }

    public static boolean isPanorama(CameraMode mode) {
        return mode == CameraMode.panorama;
    }

    public static boolean isPanoramaMode(CameraMode mode) {
        return isPanorama(mode);
    }

    public static boolean isStillPhoto(CameraMode mode) {
        return mode == CameraMode.photograph;
    }

    public static boolean isPhotograph(CameraMode mode) {
        return isStillPhoto(mode);
    }

    public static boolean isPhotographMode(CameraMode mode) {
        return isStillPhoto(mode);
    }

    public static boolean isPhotographOnly(CameraMode mode) {
        return isStillPhoto(mode);
    }

    /**
     * Clone panorama is the panorama mode in its P_CLONE state.
     */
    public static boolean isPanoramaClone(CameraMode mode, PanoramaSate state) {
        return isPanorama(mode) && state == PanoramaSate.P_CLONE;
    }

    public static boolean isPanoramaCloneMode(CameraMode mode, PanoramaSate state) {
        return isPanoramaClone(mode, state);
    }

    /**
     * The panorama state matches when the mode is panorama in clone state, the one that previews
     * at 16:9.
     */
    public static boolean matchesState(CameraMode mode, PanoramaSate state) {
        return isPanoramaClone(mode, state);
    }

    public static boolean isPhotoVideoOrPanoramaClone(CameraMode mode, PanoramaSate state) {
        return isStillPhoto(mode) || isVideo(mode) || isPanoramaClone(mode, state);
    }

    public static boolean isBackLensOutsideStory(CameraMode mode, int lensFacing) {
        return lensFacing == LENS_BACK && !isStory(mode);
    }

    /**
     * A null lens index counts as the back lens.
     */
    public static boolean isBackPhotoOrVideo(CameraMode mode, Integer lensIndex) {
        boolean back = lensIndex == null || lensIndex == LENS_BACK;
        return back && (isStillPhoto(mode) || isVideo(mode));
    }

    /**
     * Gestures work only while nothing else drives the camera: no remote control, recording,
     * shooting or follow-shoot, and only in photo, video or clone panorama.
     */
    public static boolean canUseGesture(boolean remoteEnabled, CameraMode mode, PanoramaSate state,
                                        boolean recording, boolean shooting, boolean followShoot) {
        if (remoteEnabled || recording || shooting || followShoot) {
            return false;
        }
        return isPhotoVideoOrPanoramaClone(mode, state);
    }

    /**
     * Modes that take stills through the capture controller.
     */
    public static boolean needsCaptureSetup(CameraMode mode) {
        return isStillPhoto(mode) || isPanorama(mode);
    }

    /**
     * Video modes whose pipeline does not record 4K.
     */
    public static boolean isModeWithout4k(CameraMode mode) {
        return mode == CameraMode.slow_motion || isLive(mode) || isDollyZoom(mode);
    }

    /**
     * Still modes, which capture at photo size rather than a 4K video size.
     */
    public static boolean isCaptureWithout4k(CameraMode mode) {
        return isStillPhoto(mode) || isPanorama(mode);
    }

    public static boolean isModeWithout60fps(CameraMode mode) {
        return isDelayMode(mode) || mode == CameraMode.slow_motion || isDollyZoom(mode) || isLive(mode);
    }

    /**
     * In plain video an unsupported frame rate stays visible but disabled.
     */
    public static boolean keepsFpsButtonsVisible(CameraMode mode) {
        return isVideo(mode);
    }
}
