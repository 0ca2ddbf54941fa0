/*
 * Pure static predicates over CameraMode, panorama state, lens facing and recording flags, which
 * the camera screen uses to decide layouts, gesture availability and which frame rates and sizes
 * to offer. Each compares enums by identity, so a null mode is just a non-match. Several methods
 * are aliases that return the same result as a base check. The composite checks are built from the
 * single-mode checks, so changing one mode test changes every check that uses it.
 */
package app.camera3;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.DelayTime;
import com.dorratec.cama.camera.data.CaptureFollowMode;
import com.dorratec.cama.camera.data.PanoramaSate;

import java.util.List;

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

    /**
     * Video with a stabilizer connected.
     */
    public static boolean isVideoConnected(CameraMode mode, boolean bleConnected) {
        return isVideo(mode) && bleConnected;
    }

    /**
     * Whether the camera offers any white balance mode.
     */
    public static boolean hasAwbModels(List<?> supported) {
        // Null and empty lists both count as no white balance modes.
        return supported != null && !supported.isEmpty();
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
        // delay_video and sport_delay both count; a null mode matches neither.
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
        // A panorama in any other state, or with a null state, is not a clone.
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
        // True for photograph or video in any panorama state, or for panorama in P_CLONE; e.g.
        // panorama with a null state gives false.
        return isStillPhoto(mode) || isVideo(mode) || isPanoramaClone(mode, state);
    }

    public static boolean isBackLensOutsideStory(CameraMode mode, int lensFacing) {
        // Any facing other than LENS_BACK, or story mode, gives false; a null mode is not story,
        // so it passes.
        return lensFacing == LENS_BACK && !isStory(mode);
    }

    /**
     * A null lens index counts as the back lens.
     */
    public static boolean isBackPhotoOrVideo(CameraMode mode, Integer lensIndex) {
        // Unlike isBackLensOutsideStory this takes a boxed index, and null means back; e.g. null
        // with video gives true, 1 with video gives false.
        boolean back = lensIndex == null || lensIndex == LENS_BACK;
        return back && (isStillPhoto(mode) || isVideo(mode));
    }

    /**
     * Gestures work only while nothing else drives the camera: no remote control, recording,
     * shooting or follow-shoot, and only in photo, video or clone panorama.
     */
    public static boolean canUseGesture(boolean remoteEnabled, CameraMode mode, PanoramaSate state,
                                        boolean recording, boolean shooting, boolean followShoot) {
        // Busy flags are checked first and win over the mode: video while recording gives false,
        // idle video gives true, and idle panorama outside P_CLONE gives false.
        if (remoteEnabled || recording || shooting || followShoot) {
            return false;
        }
        return isPhotoVideoOrPanoramaClone(mode, state);
    }

    /**
     * The time-lapse progress shows while a time-lapse of set length records.
     */
    public static boolean isDelayProgressVisible(CameraMode mode, boolean recording, DelayTime delayTime) {
        // An endless or null duration hides the progress, since it gives no set length to measure
        // against.
        return isDelayVideo(mode) && recording && delayTime != null && delayTime != DelayTime.t_infinite;
    }

    /**
     * Modes whose settings show as a title at the top: the time-lapses and panorama.
     */
    public static boolean isTopTitleMode(CameraMode mode) {
        // Panorama counts in every state, not only in clone.
        return isDelayMode(mode) || isPanorama(mode);
    }

    public static boolean isSportLayoutMode(CameraMode mode, boolean recording) {
        return isSportDelay(mode) && recording;
    }

    public static boolean isVideoLayoutMode(CameraMode mode, boolean recording) {
        return isVideo(mode) && recording;
    }

    /**
     * Gestures work in photo and video, and in panorama only for clones.
     */
    public static boolean isGestureMode(CameraMode mode, PanoramaSate state) {
        // Same rule as the mode part of canUseGesture, without the busy flags.
        return isPhotoVideoOrPanoramaClone(mode, state);
    }

    /**
     * The panorama capture controller starts with the panorama mode, whose progress it follows.
     */
    public static boolean needsCaptureSetup(CameraMode mode) {
        // Only panorama; the panorama state does not matter.
        return isPanorama(mode);
    }

    /**
     * Video modes whose pipeline does not record 4K.
     */
    public static boolean isModeWithout4k(CameraMode mode) {
        // Covers slow_motion, live and dolly_zoom; the delay modes are not in this set.
        return mode == CameraMode.slow_motion || isLive(mode) || isDollyZoom(mode);
    }

    /**
     * Still modes, which capture at photo size rather than a 4K video size.
     */
    public static boolean isCaptureWithout4k(CameraMode mode) {
        return isStillPhoto(mode) || isPanorama(mode);
    }

    public static boolean isModeWithout60fps(CameraMode mode) {
        // Broader than isModeWithout4k: both time-lapse modes join slow_motion, dolly_zoom and
        // live.
        return isDelayMode(mode) || mode == CameraMode.slow_motion || isDollyZoom(mode) || isLive(mode);
    }

    /**
     * In plain video an unsupported frame rate stays visible but disabled.
     */
    public static boolean keepsFpsButtonsVisible(CameraMode mode) {
        // Other modes, including the delay variants of video, return false.
        return isVideo(mode);
    }

    /**
     * The video size may be changed only while nothing is being recorded.
     */
    public static boolean getCanFenriTixBack(CaptureFollowMode followMode, CameraMode mode, int lensFacing,
                                             boolean recording, boolean recordingActive) {
        // Only the two recording flags decide the result; it is true only when both are false.
        return !recording && !recordingActive;
    }
}
