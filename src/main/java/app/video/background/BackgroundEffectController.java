/*
 * Applies, clears and restores backgrounds on the editor's video track by writing mode, image,
 * color and blur values into each clip's property video fx. Each change is mirrored into the
 * clip's EditClip record or into the editor's global background style and enable flag. The global
 * methods loop over the per-clip methods with refresh off and then resync the live window once.
 * applyGlobalBackgroundState switches between per-clip and global mode using that stored state.
 */
package app.video.background;

import android.graphics.Point;
import android.text.TextUtils;

import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import editor.timeline.EditClip;
import app.editor3.EditorComponent;
import app.editor3.EditorContext;
import app.sticker.style.LayerStyle;
import app.audio.TimelineUtils;

public class BackgroundEffectController extends EditorComponent {
    public BackgroundEffectController(EditorContext editor) {
        super(editor);
    }

    /**
     * Returns whatever applyBackgroundToClip returns. Only on success does it store a clone of the
     * style as the clip's transition and, if asked, resync the preview, so a null style or a
     * missing clip changes nothing.
     */
    public final boolean applyClipBackground(int clipIndex, LayerStyle style, boolean refresh) {
        NvsVideoTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return false;
        }

        boolean applied = applyBackgroundToClip(videoTrack.getClipByIndex(clipIndex), style);
        if (applied) {
            EditClip clipData = getDataManager().getMediaItem(clipIndex);
            if (clipData != null && style != null) {
                clipData.setTransition(style.clone());
            }
            if (refresh) {
                getLiveWindowManager().syncSeekPosition();
            }
        }
        return applied;
    }

    /**
     * Returns true for any non-null clip and style, even when the type matches none of the three
     * cases or an image style has an empty path; in those cases the fx values are left as they
     * were.
     */
    public final boolean applyBackgroundToClip(NvsVideoClip clip, LayerStyle style) {
        if (clip == null || style == null) {
            return false;
        }

        clip.enablePropertyVideoFx(true);
        final int bgType = style.getBackgroundType();
        NvsFx clipFx = clip.getPropertyVideoFx();
        // 1 = solid color, 2 = image file, 3 = blur
        if (bgType == LayerStyle.BACKGROUND_TYPE_COLOR) {
            clipFx.setMenuVal("Background Mode", "Color Solid");
            clipFx.setStringVal("Background Image", "");
            clipFx.setColorVal("Background Color", ColorUtils.toNvsColor(style.getBackgroundColor()));
        } else if (bgType == LayerStyle.BACKGROUND_TYPE_IMAGE) {
            if (!TextUtils.isEmpty(style.getBackgroundStylePath())) {
                clipFx.setMenuVal("Background Mode", "Image File");
                clipFx.setStringVal("Background Image", style.getBackgroundStylePath());
            }
        } else if (bgType == LayerStyle.BACKGROUND_TYPE_BLUR) {
            clipFx.setMenuVal("Background Mode", "Blur");
            clipFx.setFloatVal("Background Blur Radius", style.getBackgroundBlurRadius());
        }
        return true;
    }

    public boolean applyBackground(boolean globalMode, int clipIndex, LayerStyle style, boolean refresh) {
        if (globalMode) {
            return applyGlobalBackground(style, refresh);
        }
        return applyClipBackground(clipIndex, style, refresh);
    }

    public final boolean applyGlobalBackground(LayerStyle style, boolean refresh) {
        if (style == null) {
            return false;
        }
        NvsVideoTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return false;
        }

        // Each clip is applied with refresh false so the preview is resynced only once, after the
        // loop. Clips lacking an engine clip or an EditClip record are skipped.
        for (int idx = 0; idx < videoTrack.getClipCount(); idx++) {
            NvsVideoClip clip = videoTrack.getClipByIndex(idx);
            EditClip clipData = getDataManager().getMediaItem(idx);
            if (clip != null && clipData != null) {
                applyClipBackground(idx, style, false);
            }
        }

        // The global style and enable flag are stored even when the track holds no clips.
        getEditorData().setGlobalBackgroundInfo(style);
        getEditorData().setGlobalBackgroundEnable(true);
        if (refresh) {
            getLiveWindowManager().syncSeekPosition();
        }
        return true;
    }

    public final boolean clearClipBackground(int clipIndex, boolean refresh) {
        NvsVideoTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return false;
        }

        // On success, the clip's stored style is reset in place, or a new reset LayerStyle is
        // stored when there was none, so the record holds a reset style rather than null.
        boolean cleared = clearBackgroundFxOnClip(videoTrack.getClipByIndex(clipIndex));
        if (cleared) {
            EditClip clipData = getDataManager().getMediaItem(clipIndex);
            if (clipData != null) {
                LayerStyle currentStyle = clipData.getTransition();
                if (currentStyle == null) {
                    currentStyle = new LayerStyle();
                }
                currentStyle.reset();
                clipData.setTransition(currentStyle);
            }
            if (refresh) {
                getLiveWindowManager().syncSeekPosition();
            }
        }
        return cleared;
    }

    /**
     * Clearing switches the clip back to solid color mode with an empty image and a fully
     * transparent color rather than disabling the fx. It returns false when the clip or its fx is
     * null.
     */
    public final boolean clearBackgroundFxOnClip(NvsVideoClip clip) {
        if (clip == null) {
            return false;
        }

        clip.enablePropertyVideoFx(true);
        NvsFx clipFx = clip.getPropertyVideoFx();
        if (clipFx == null) {
            return false;
        }
        clipFx.setMenuVal("Background Mode", "Color Solid");
        clipFx.setStringVal("Background Image", "");
        clipFx.setColorVal("Background Color", ColorUtils.toNvsColor("#00000000"));
        return true;
    }

    public boolean clearBackground(boolean globalMode, int clipIndex, boolean refresh) {
        if (globalMode) {
            return clearGlobalBackground(refresh);
        }
        return clearClipBackground(clipIndex, refresh);
    }

    public final boolean clearGlobalBackground(boolean refresh) {
        NvsVideoTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return false;
        }

        for (int idx = 0; idx < videoTrack.getClipCount(); idx++) {
            NvsVideoClip clip = videoTrack.getClipByIndex(idx);
            EditClip clipData = getDataManager().getMediaItem(idx);
            if (clip != null && clipData != null) {
                clearClipBackground(idx, false);
            }
        }

        // A stored global style is reset in place; when none exists, a new reset style is stored
        // instead of null.
        LayerStyle globalStyle = getEditorData().getGlobalBackgroundInfo();
        if (globalStyle == null) {
            globalStyle = new LayerStyle();
        }
        globalStyle.reset();
        getEditorData().setGlobalBackgroundInfo(globalStyle);
        getEditorData().setGlobalBackgroundEnable(false);
        if (refresh) {
            getLiveWindowManager().syncSeekPosition();
        }
        return true;
    }

    public LayerStyle getBackgroundInfo() {
        return getEditorData().getGlobalBackgroundInfo();
    }

    public Point getCanvasSize() {
        NvsTimeline timeline = getTimeline();
        // A (0, 0) point means there is no timeline or no resolution.
        if (timeline == null || timeline.getVideoRes() == null) {
            return new Point(0, 0);
        }
        NvsVideoResolution resolution = timeline.getVideoRes();
        return new Point(resolution.imageWidth, resolution.imageHeight);
    }

    public final void refreshTimelineLength() {
        // The play range is only updated while the engine is not running, and then spans from 0 to
        // the timeline's total duration.
        if (!getLiveWindowManager().isEngineRunning()) {
            long totalDuration = TimelineUtils.getDuration(getTimeline());
            getLiveWindowManager().setRange(0, totalDuration);
        }
    }

    public boolean applyGlobalBackgroundState(boolean globalMode) {
        if (getVideoTrack() == null) {
            return false;
        }
        // If global mode is already enabled, only the preview is resynced. Otherwise the stored
        // global style is applied, which returns false when none is stored. Leaving global mode
        // clears every clip and returns true.
        if (globalMode) {
            if (getEditorData().isGlobalBackgroundEnable()) {
                getLiveWindowManager().syncSeekPosition();
                return true;
            }
            return applyGlobalBackground(getEditorData().getGlobalBackgroundInfo(), true);
        }
        clearGlobalBackground(true);
        return true;
    }
}
