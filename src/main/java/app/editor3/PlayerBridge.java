/*
 * Implements EditorController as a thin bridge that hands each editor request to one of the
 * managers or helpers held by a single EditorContext. Most methods first copy the core field into
 * a local and, when it is null, return a neutral default (false, 0, -1, an empty list, a zero Size
 * or a fresh value object) instead of touching the engine. A preview view must be bound through
 * bindView or bindClips before the methods that act on the host view do anything, and those
 * methods check getHost for null first. After release the context is dropped, so every later call
 * that reads core takes its null branch. A few methods, such as splitAt, indexForTime and
 * captureFrame, combine timeline and media-list data themselves.
 */
package app.editor3;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsTrack;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;
import com.meicam.sdk.NvsVideoTrack;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorinterface.compose.ComposeEngine;
import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.nvseditor.mask.MaskInfoData;

import java.util.Collections;
import java.util.List;

import animation.AnimationSet;
import image.crop.CropRect;
import decoration.KeyframesInfo;
import decoration.StickerDecoration;
import decoration.TextDecoration;
import app.effect2.EffectInfo;
import app.effect2.FrameEffect;
import app.sticker.style.LayerStyle;
import app.music5.MusicInfo;
import app.music5.MusicPlayer;
import editor.timeline.EditClip;
import editor.timeline.EditorController;
import editor.timeline.EditorListener;
import editor.timeline.ExportCallback;
import editor.timeline.MediaClip;
import editor.timeline.PlaybackCallback;
import editor.timeline.VideoPlayerView;
import app.event.StatusInfo;
import app.audio.AssetManager2;
import app.audio.TimelineUtils;
import app.audio.VideoUtils;

public class PlayerBridge implements EditorController {
    /**
     * Holds the one context behind every delegated call; release sets it to null, which turns the
     * methods that read it into no-ops returning their defaults.
     */
    public EditorContext core = new EditorContext();

    /**
     * Answers with the record manager's isTrackMuted flag for the track at index; isDecorated
     * makes the same call, and both give false when no context exists.
     */
    @Override
    public boolean isMirrored(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.isTrackMuted(index);
    }

    /**
     * Asks the collage manager to set the IMAGE_PASTER decoration type for the item at position;
     * the GIF_PASTER variant goes through setAnchor with the same manager.
     */
    @Override
    public void setCanvasSize(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.setDecorationType(DecorationType.IMAGE_PASTER, position);
    }

    /**
     * Counts the keyframes of the media item at index, so a clip holding three keyframes yields 3;
     * a missing context or a missing clip both yield 0.
     */
    @Override
    public int getTrackIndex(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        EditClip clip = context.clipManager.getMediaItem(index);
        return clip == null ? 0 : clip.getKeyframes().size();
    }

    /**
     * Hands path and the optional time, null included, to the record manager's prepareNewRecord
     * and reports true whenever a context exists, without any result from that call.
     */
    @Override
    public boolean insertMedia(@NonNull String path, @Nullable Long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        context.recordManager.prepareNewRecord(path, time);
        return true;
    }

    /**
     * Builds the ending timeline from the given clips through the context and passes on its
     * success flag.
     */
    @Override
    public boolean addClips(@NonNull MediaClip[] clips) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.initEndingTimeline(clips);
    }

    /**
     * Passes position and order to the effect manager's setLayer; collageManager.setLayer is
     * reached through setBorder instead.
     */
    @Override
    public void setLayerOrder(Pair<Integer, Integer> position, int order) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.setLayer(position, order);
    }

    /**
     * Asks TimelineUtils for the display size of the current timeline fitted to the given width
     * and height; before a context exists the answer is a 0 by 0 Size.
     */
    @Override
    public Size computeSize(int width, int height) {
        EditorContext context = core;
        if (context == null) {
            return new Size(0, 0);
        }
        return TimelineUtils.getDisplaySize(context.getTimeline(), width, height);
    }

    /**
     * Tells the effect manager to update the keyframe of the item at position.
     */
    @Override
    public void setCanvasRatio(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.updateKeyFrame(position);
    }

    /**
     * Forwards index to the playback manager's setAspectRatio and returns that call's result as
     * the answer.
     */
    @Override
    public boolean isLocked(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.playbackManager.setAspectRatio(index);
    }

    /**
     * Passes alpha as the value argument of the caption helper's setTrackVolume for the track at
     * index.
     */
    @Override
    public boolean setClipAlpha(int index, float alpha) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.setTrackVolume(index, alpha);
    }

    /**
     * Forwards the flag to the frame-effect handler's onSlotsReset and returns its result.
     */
    @Override
    public boolean setAutoPlay(boolean enabled) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.onSlotsReset(enabled);
    }

    /**
     * Asks the collage manager to set the GIF_PASTER decoration type for the item at position.
     */
    @Override
    public void setAnchor(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.setDecorationType(DecorationType.GIF_PASTER, position);
    }

    /**
     * Answers false for any resource and does not read the context; resource checks that take a
     * type and source go through hasTypedResource.
     */
    @Override
    public boolean hasResource(String resource) {
        return false;
    }

    /**
     * Reads the mute flag of the media item at index; a missing context or an index with no item
     * gives false.
     */
    @Override
    public boolean isSelected(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        MediaClip clip = context.clipManager.getMediaItem(index);
        if (clip == null) {
            return false;
        }
        return clip.isMuted();
    }

    /**
     * Calls the record manager's pause and returns its result, so asking this question also pauses
     * the record manager.
     */
    @Override
    public boolean isLoaded() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.pause();
    }

    /**
     * Reads the current playback position of the timeline through TimelineUtils; 0 is returned
     * when no context exists.
     */
    @Override
    public long getCurrentPosition() {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getCurrentPosition(context.getTimeline());
    }

    /**
     * Applies the loop flag as the wrap mode of all clips through the playback manager.
     */
    @Override
    public boolean setLooping(boolean loop) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.playbackManager.setAllClipWrapMode(loop);
    }

    /**
     * Lets the mask manager fit the mask of the item at index into width by height; without a
     * context a 0 by 0 Size comes back.
     */
    @Override
    public Size computeThumbnailSize(int index, int width, int height) {
        EditorContext context = core;
        if (context == null) {
            return new Size(0, 0);
        }
        return context.maskManager.fitMaskSize(index, width, height);
    }

    /**
     * Adds a keyframe for the collage item at position.
     */
    @Override
    public void updateDisplay(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.addKeyFrame(position);
    }

    /**
     * Returns the speed-curve string the watermark manager holds for the clip at index, or null
     * when no context exists.
     */
    @Override
    public String getTrackName(int index) {
        EditorContext context = core;
        if (context == null) {
            return null;
        }
        return context.watermarkManager.getSpeedCurvesString(index);
    }

    /**
     * Seeks through the caption helper rather than the live window; isKeyframe and isFinished seek
     * through the live window manager instead.
     */
    @Override
    public boolean seekTo(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.seekTo(time);
    }

    /**
     * Casts the generic style to LayerStyle before handing it to the audio manager's
     * applyBackground, so a style of any other type throws ClassCastException at that cast.
     */
    @Override
    public <T> boolean updateWith(boolean all, int index, T style, boolean apply) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.audioManager.applyBackground(all, index, (LayerStyle) style, apply);
    }

    /**
     * Asks the caption helper to prepare itself.
     */
    @Override
    public void refresh() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.captionHelper.prepare();
    }

    /**
     * Forwards the flag to the audio manager's applyGlobalBackgroundState.
     */
    @Override
    public boolean setMuted(boolean apply) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.audioManager.applyGlobalBackgroundState(apply);
    }

    /**
     * Returns the audio manager's background info, or a new default LayerStyle when no context
     * exists, so callers never receive null from this path.
     */
    @Override
    public LayerStyle getTransition() {
        EditorContext context = core;
        if (context != null) {
            return context.audioManager.getBackgroundInfo();
        }
        return new LayerStyle();
    }

    /**
     * Hands index, the status object and the all flag to the track manager's onRequest and returns
     * its result.
     */
    @Override
    public boolean applyEffect(int index, StatusInfo transition, boolean all) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackManager.onRequest(index, transition, all);
    }

    /**
     * Returns the paste-info list of the editor data; getLayerClips and getAllClips return the
     * same list, and without a context an immutable empty list comes back.
     */
    @Override
    @NonNull
    public List<List<TextDecoration>> getTrackClips() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.clipManager.getEditorData().getPasteInfoList();
    }

    /**
     * Forwards the flag to the theme manager's switchGlobalVolume; setTrackVolume reaches the same
     * call when its enable argument is true.
     */
    @Override
    public boolean setSelected(boolean apply) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.themeManager.switchGlobalVolume(apply);
    }

    /**
     * Replaces the keyframes of the item at index with infos through the transition manager,
     * passing notify along.
     */
    @Override
    public void setKeyframes(int index, List<KeyframesInfo> infos, boolean notify) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.transitionManager.replaceKeyframes(index, infos, notify);
    }

    /**
     * Clears the host's current video frame; nothing happens until a preview view is bound,
     * because getHost is null before then.
     */
    @Override
    public void flush() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().clearVideoFrame();
        }
    }

    /**
     * Adds one music item through the caption helper; the record manager receives music through
     * removeOverlay and addOverlays instead.
     */
    @Override
    public boolean addOverlay(@NonNull MusicInfo clip) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.addMusic(clip);
    }

    /**
     * Returns the global zoom mode stored in the editor data as the count, or 0 without a context.
     */
    @Override
    public int getOverlayCount() {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        return context.clipManager.getEditorData().getGlobalZoomMode();
    }

    /**
     * Moves the text decoration to index through the collage manager; insertClip issues the
     * identical call.
     */
    @Override
    public void removeClip(@NonNull TextDecoration clip, int index) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.moveTo(clip, index);
    }

    /**
     * Returns the audio manager's canvas size, falling back to a new Point at 0,0 when no context
     * exists.
     */
    @Override
    public Point getCanvasPoint() {
        EditorContext context = core;
        if (context != null) {
            return context.audioManager.getCanvasSize();
        }
        return new Point(0, 0);
    }

    /**
     * Passes the sticker material for the item at position to the effect manager.
     */
    @Override
    public void setScaleMode(Pair<Integer, Integer> position, StickerDecoration.Material style) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.setMaterial(position, style);
    }

    /**
     * Applies the frame effect through the frame-effect handler, with transition passed as the
     * second argument.
     */
    @Override
    public boolean applyFilter(FrameEffect effect, boolean transition) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.onFrameEffectChanged(effect, transition);
    }

    /**
     * Sets the record manager's volume for the track at index.
     */
    @Override
    public boolean setVolume(int index, float value) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.setTrackVolume(index, value);
    }

    /**
     * Sets the FONT decoration type through the effect manager, unlike the paster types, which go
     * through the collage manager.
     */
    @Override
    public void removeDecoration(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.setDecorationType(DecorationType.FONT, position);
    }

    /**
     * Removes the effect manager's keyframe at the given offset pair.
     */
    @Override
    public void setCropRect(Pair<Integer, Integer> offset) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.removeKeyFrameAt(offset);
    }

    /**
     * Passes the visibility flag and the effect string to the playback manager's setWatermark.
     */
    @Override
    public void setSubtitleVisible(boolean visible, String effect) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.playbackManager.setWatermark(visible, effect);
    }

    /**
     * Calls the record manager's stop and returns its result, so this check also stops recording.
     */
    @Override
    public boolean canUndo() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.stop();
    }

    /**
     * A clip exists at time when TimelineUtils finds an index other than -1, which marks that no
     * clip covers the time.
     */
    @Override
    public boolean hasClipAt(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return TimelineUtils.getClipIndex(context.getTimeline(), time) != -1;
    }

    /**
     * Clears all decorations held by the effect manager.
     */
    @Override
    public void clearSelection() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.clearDecorations();
    }

    /**
     * Sets the record manager's looping flag from preview.
     */
    @Override
    public boolean setPreview(boolean preview) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.setLooping(preview);
    }

    /**
     * Forwards index, time and keep to the track manager's updateDuration.
     */
    @Override
    public boolean setKeyframe(int index, long time, boolean keep) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackManager.updateDuration(index, time, keep);
    }

    /**
     * Hands the music player listener to the record manager's setListener.
     */
    @Override
    public void addListener(MusicPlayer.Listener listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.recordManager.setListener(listener);
    }

    /**
     * Passes speed as the value of the theme manager's updateClipVolume for the clip at index.
     */
    @Override
    public boolean setSpeed(int index, float speed) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.themeManager.updateClipVolume(index, speed);
    }

    /**
     * Returns the index of the timeline's current clip, or 0 when no context exists.
     */
    @Override
    public int getFrameRate() {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        return TimelineUtils.getCurrentClipIndex(context.getTimeline());
    }

    /**
     * Removes the collage keyframe at position.
     */
    @Override
    public void setRotation(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.removeKeyFrame(position);
    }

    /**
     * Makes the same isTrackMuted query as isMirrored.
     */
    @Override
    public boolean isDecorated(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.isTrackMuted(index);
    }

    /**
     * Forwards index and the integer value to onSlotPercentChanged; setClipIntensity makes the
     * same call.
     */
    @Override
    public boolean setBrightness(int index, int brightness) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.onSlotPercentChanged(index, brightness);
    }

    /**
     * Lets the context check whether the clips and stickers are compatible; setContent makes the
     * same check.
     */
    @Override
    public boolean reorderClips(List<EditClip> clips, List<TextDecoration> stickers) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.checkClipsCompatible(clips, stickers);
    }

    /**
     * Applies the crop rectangle as a mask with the flag true; setTransitionAt uses
     * applyMaskAndUpdate with the same arguments.
     */
    @Override
    public boolean applyTransition(int index, CropRect transition) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.dataManager.applyMask(index, transition, true);
    }

    /**
     * Adds a keyframe at time for the item at index through the transition manager.
     */
    @Override
    public void trimClip(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.transitionManager.addKeyframe(index, time);
    }

    /**
     * Adds a batch of music items to the record manager.
     */
    @Override
    public boolean addOverlays(@NonNull List<MusicInfo> clips) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.addMusics(clips);
    }

    /**
     * Sets the caption of the item at position; a null caption is passed on unchanged.
     */
    @Override
    public void placeDecoration(Pair<Integer, Integer> position, @Nullable StickerDecoration.Caption caption) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.setCaption(position, caption);
    }

    /**
     * Forwards the flag to the record manager's setTrackMuted for the track at index.
     */
    @Override
    public boolean setTrackVisible(int index, boolean visible) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.setTrackMuted(index, visible);
    }

    /**
     * Sets the attach time of the record track at index; a null start is passed on as is.
     */
    @Override
    public boolean moveClip(int index, @Nullable Long start) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.setTrackAttachTime(index, start);
    }

    /**
     * Colors the host's play view background when a host is bound; otherwise the call does
     * nothing.
     */
    @Override
    public void setBackgroundColor(int color) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        PreviewView view = context.getHost();
        if (view != null) {
            view.setPlayViewBackground(color);
        }
    }

    /**
     * Trims the record manager to time and returns that call's result.
     */
    @Override
    public boolean isSeekable(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.trimTo(time);
    }

    /**
     * Passes region and pan to the effect manager's setSpeed.
     */
    @Override
    public void setZoom(Pair<Integer, Integer> region, int pan) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.setSpeed(region, pan);
    }

    /**
     * Sets the caption helper's volume from rate.
     */
    @Override
    public boolean setPlaybackRate(float rate) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.setVolume(rate);
    }

    /**
     * Makes the same collage moveTo call as removeClip.
     */
    @Override
    public void insertClip(@NonNull TextDecoration clip, int index) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.moveTo(clip, index);
    }

    /**
     * Sets the host's target ratio before refreshing data, so the refresh runs with the new ratio;
     * returns true only when a host is bound and both steps ran.
     */
    @Override
    public boolean isTrackMuted(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        if (context.getHost() != null) {
            core.getHost().setTargetRatio(index);
            core.dataManager.refreshIfNeeded(true);
            return true;
        }
        return false;
    }

    /**
     * Forwards the flag to the frame-effect handler's onApply.
     */
    @Override
    public boolean setRepeat(boolean repeat) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.onApply(repeat);
    }

    /**
     * Returns the global rotation mode stored in the editor data, or 0 without a context.
     */
    @Override
    public int getTrackCount() {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        return context.clipManager.getEditorData().getGlobalRotationMode();
    }

    /**
     * Reads the start time of the media item at index; getMediaItem's result is used without a
     * null check, so index must name an existing item.
     */
    @Override
    public long getClipStart(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return context.clipManager.getMediaItem(index).getStartTime();
    }

    /**
     * Sizes the host's cut view from the video at index and returns true, or returns false when no
     * host is bound.
     */
    @Override
    public boolean isClipSelected(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        if (context.getHost() != null) {
            core.getHost().setCutViewSizeByVideo(index);
            return true;
        }
        return false;
    }

    /**
     * Hands region, multi, overlay and decoration to the effect manager's setFlip.
     */
    @Override
    public void setCropRegion(Pair<Integer, Integer> region, boolean multi, int overlay, int decoration) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.setFlip(region, multi, overlay, decoration);
    }

    /**
     * Reports the host view's current width and height, which View reports as 0 until it has been
     * laid out; a missing context or host gives 0 by 0.
     */
    @Override
    public Size getVideoSize() {
        EditorContext context = core;
        if (context == null) {
            return new Size(0, 0);
        }
        View view = context.getHost();
        if (view == null) {
            return new Size(0, 0);
        }
        return new Size(view.getWidth(), view.getHeight());
    }

    /**
     * Passes label as the file argument of the playback manager's replaceClipFile for the clip at
     * index.
     */
    @Override
    public boolean setClipLabel(int index, String label) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.playbackManager.replaceClipFile(index, label);
    }

    /**
     * Reads the video size of the timeline through TimelineUtils.
     */
    @Override
    public Size getDisplaySize() {
        EditorContext context = core;
        if (context == null) {
            return new Size(0, 0);
        }
        return TimelineUtils.getVideoSize(context.getTimeline());
    }

    /**
     * Forwards the progress value to the frame-effect handler's onSpeedChanged.
     */
    @Override
    public boolean setProgress(int progress) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.onSpeedChanged(progress);
    }

    /**
     * Returns the media-info list of the editor data, or an immutable empty list when no context
     * exists.
     */
    @Override
    @NonNull
    public List<EditClip> getClips() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.clipManager.getEditorData().getMediaInfoList();
    }

    /**
     * Returns the transition manager's translation for the item at index, or a PointF at 0,0
     * without a context.
     */
    @Override
    public PointF getPointAt(int index) {
        EditorContext context = core;
        if (context == null) {
            return new PointF(0.0F, 0.0F);
        }
        return context.transitionManager.getTranslation(index);
    }

    /**
     * Returns TimelineUtils.getClipInPoint for index, the same value getClipPosition and
     * getFrameTime return.
     */
    @Override
    public long getClipEnd(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getClipInPoint(context.getTimeline(), index);
    }

    /**
     * Finds the clip covering time and returns that clip's in point; if clip 2 spans 4000 to 6000
     * on the timeline, time 5200 gives 4000.
     */
    @Override
    public long snapToFrame(long time) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getClipInPoint(context.getTimeline(), TimelineUtils.getClipIndex(context.getTimeline(), time));
    }

    /**
     * Hands index and the locked flag to the track manager's onStateChanged.
     */
    @Override
    public boolean setTrackLocked(int index, boolean locked) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackManager.onStateChanged(index, locked);
    }

    /**
     * Sets the caption helper's muted flag from fade.
     */
    @Override
    public boolean setAudioFade(boolean fade) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.setMuted(fade);
    }

    /**
     * Seeks the live window to time and returns the result; isFinished makes the same call.
     */
    @Override
    public boolean isKeyframe(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.liveWindowManager.seekTo(time);
    }

    /**
     * Sets the caption text of the item at position from font and index through the effect
     * manager.
     */
    @Override
    public void setClipPath(Pair<Integer, Integer> position, String font, int index) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.setCaptionText(position, font, index);
    }

    /**
     * Rejects negative times before touching the context, so captureFrame(-1) returns null even
     * while a context exists.
     */
    @Override
    public Bitmap captureFrame(long time) {
        if (time < 0L) {
            return null;
        }
        EditorContext context = core;
        if (context == null) {
            return null;
        }
        // The frame position inside the source file is trimIn plus the offset into the clip: with
        // in point 2000, trim in 500 and time 2600, the frame is read at 500 + 2600 - 2000 = 1100.
        NvsVideoClip clip = context.playbackManager.getVideoClipAt(time);
        return clip == null ? null : VideoUtils.extractFrame(clip.getFilePath(), clip.getTrimIn() + time - clip.getInPoint());
    }

    /**
     * Selects the caption at region on the host; without a context or host nothing happens.
     */
    @Override
    public void setRegion(Pair<Integer, Integer> region) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() == null) {
            return;
        }
        core.getHost().selectCaptionByPair(region);
    }

    /**
     * Changes the duration of the collage item at range, passing the nullable start as given.
     */
    @Override
    public void setDecorationRange(Pair<Integer, Integer> range, Long start, long duration) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.changeDuration(range, start, duration);
    }

    /**
     * Passes the visibility flags for the item at bounds to the effect manager.
     */
    @Override
    public void setBounds(Pair<Integer, Integer> bounds, boolean show, boolean multi, boolean select) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.setVisibility(bounds, show, multi, select);
    }

    /**
     * Inserts the text decoration at position through the collage manager; the callback is handed
     * along for that manager to use.
     */
    @Override
    public void moveDecoration(@NonNull TextDecoration deco, Pair<Integer, Integer> position, PlaybackCallback listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.insertElement(deco, position, listener);
    }

    /**
     * Adds the sticker at index and position through the effect manager.
     */
    @Override
    public void placeTrack(@NonNull StickerDecoration deco, int index, Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.addAt(deco, index, position);
    }

    /**
     * Returns the data manager's scale for the clip at index, with 1.0 as the default when no
     * context exists.
     */
    @Override
    public float getScale(int index) {
        EditorContext context = core;
        if (context == null) {
            return 1.0F;
        }
        return context.dataManager.getClipScale(index);
    }

    /**
     * Returns the global video-mute flag of the editor data.
     */
    @Override
    public boolean isEmpty() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.clipManager.getEditorData().isGlobalVideoMute();
    }

    /**
     * Returns the watermark path stored in the editor data, or null without a context.
     */
    @Override
    public String getCurrentPath() {
        EditorContext context = core;
        if (context == null) {
            return null;
        }
        return context.clipManager.getEditorData().getWaterMarkPath();
    }

    /**
     * Applies a layout ratio of width to height on the host and then refreshes data with the
     * changed flag; isSameTrack does the first step only.
     */
    @Override
    public boolean setTrackSize(int width, int height, boolean changed) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        if (context.getHost() != null) {
            core.getHost().applyLayoutRatio(width, height);
            core.dataManager.refreshIfNeeded(changed);
            return true;
        }
        return false;
    }

    /**
     * Re-trims the clip at index from time up to its current trim out; with trim out 9000 and time
     * 3000 the range becomes 3000 to 9000. No clip at index gives false.
     */
    @Override
    public boolean seekTrack(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        NvsVideoClip clip = context.playbackManager.getVideoClipByIndex(index);
        if (clip == null) {
            return false;
        }
        context.captionManager.updateReverseTrim(index, time, clip.getTrimOut());
        return true;
    }

    /**
     * Hands the animation set for the track at index to the filter manager's onTrackSelected.
     */
    @Override
    public boolean setFilterEffect(int index, @NonNull AnimationSet effect, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.filterManager.onTrackSelected(index, effect, smooth);
    }

    /**
     * Returns the out point of the clip at index, not its length; getClipDuration subtracts the in
     * point.
     */
    @Override
    public long getTrackDuration(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getClipOutPoint(context.getTimeline(), index);
    }

    /**
     * Removes the clips the playback manager has marked.
     */
    @Override
    public void clearTracks() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.playbackManager.removeMarkedClips();
    }

    /**
     * Sets the stabilized flag on each media item and returns true, including when the list is
     * empty.
     */
    @Override
    public boolean setStabilize(boolean value) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        for (EditClip clip : context.clipManager.getMediaItems()) {
            clip.setStabilized(value);
        }
        return true;
    }

    /**
     * Toggles the slot at index through the frame-effect handler.
     */
    @Override
    public boolean setTrackMode(int index, boolean flag) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.onSlotToggled(index, flag);
    }

    /**
     * Pauses live-window playback, the same call pause makes.
     */
    @Override
    public void resetAll() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.pausePlayback();
    }

    /**
     * Returns 0 when no context exists but -1 when no music covers time, so the two cases can be
     * told apart; the first match in list order wins when spans overlap.
     */
    @Override
    public int indexForTime(long time) {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        // The music whose span on the timeline holds the time; -1 for none.
        List<MusicInfo> musics = context.captionHelper.getMusics();
        for (int i = 0; i < musics.size(); i++) {
            Long attach = musics.get(i).getAttachTime();
            // Spans are half-open: attach time 1000 with play duration 500 covers 1000 through
            // 1499, so time 1500 matches no item; items with a null attach time are skipped.
            if (attach != null && time >= attach && time < attach + musics.get(i).getPlayDuration()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Stores range as the layer of the clip at index; the mask argument is not read. A missing
     * clip gives false.
     */
    @Override
    public boolean checkBounds(int index, int range, boolean mask) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        EditClip clip = context.clipManager.getMediaItem(index);
        if (clip == null) {
            return false;
        }
        clip.setLayer(range);
        return true;
    }

    /**
     * Passes the enabled flag and width for the item at position to the effect manager's
     * setLocked.
     */
    @Override
    public void setTransformBefore(Pair<Integer, Integer> position, boolean enabled, int width) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.setLocked(position, enabled, width);
    }

    /**
     * Sets the record manager's muted flag from reverse.
     */
    @Override
    public boolean setReverse(boolean reverse) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.setMuted(reverse);
    }

    /**
     * Starts range playback from start to end with the first argument false; setCrop takes a start
     * and a duration instead.
     */
    @Override
    public void setTimeRange(long start, long end) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.setRangePlayback(false, start, end);
    }

    /**
     * Returns the transition manager's rotation for index, defaulting to 1.0 when no context
     * exists.
     */
    @Override
    public float getRotation(int index) {
        EditorContext context = core;
        if (context == null) {
            return 1.0F;
        }
        return context.transitionManager.getRotationAt(index);
    }

    /**
     * Sets the caption helper's track offset for index from value.
     */
    @Override
    public boolean setClipTrim(int index, long value) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.setTrackOffset(index, value);
    }

    /**
     * Rebuilds the context's timeline with the given flag and returns whether it succeeded.
     */
    @Override
    public boolean setDenoise(boolean denoise) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.rebuildTimeline(denoise);
    }

    /**
     * Clears the background through the audio manager for one index or for all.
     */
    @Override
    public boolean setOverlayMode(boolean all, int index, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.audioManager.clearBackground(all, index, smooth);
    }

    /**
     * Binds the view with clip index -1, the value bindClips then passes to initTimeline.
     */
    @Override
    public void bindView(@NonNull VideoPlayerView view, @NonNull MediaClip[] clips) {
        bindClips(view, clips, -1);
    }

    /**
     * Replaces the frame effect of the slot at index.
     */
    @Override
    public boolean setOverlayLayer(int index, FrameEffect layer, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.onSlotEffectChanged(index, layer, smooth);
    }

    /**
     * Calls setRotation once per clip on the video track with the same value: with three clips it
     * runs setRotation(0, index), (1, index) and (2, index). No video track gives false.
     */
    @Override
    public boolean setAudioEnabled(int index, boolean enabled) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        NvsVideoTrack track = TimelineUtils.getVideoTrack(context.getTimeline());
        if (track == null) {
            return false;
        }
        for (int i = 0; i < track.getClipCount(); i++) {
            context.transitionManager.setRotation(i, index);
        }
        return true;
    }

    /**
     * Refreshes data with the given flag and reports true once a context exists.
     */
    @Override
    public boolean setFlip(boolean visible) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        context.dataManager.refreshIfNeeded(visible);
        return true;
    }

    /**
     * Reports whether the live window plays the whole timeline; isFullscreen gives the same
     * answer.
     */
    @Override
    public boolean hasAudio() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.liveWindowManager.isWholeTimeline();
    }

    /**
     * Reports whether the timeline manager has its timeline ready.
     */
    @Override
    public boolean hasVideo() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.timelineManager.isTimelineReady();
    }

    /**
     * Duplicates the clip at index through the playback manager and returns that result.
     */
    @Override
    public boolean isTrackVisible(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.playbackManager.duplicateClip(index);
    }

    /**
     * Adds a segment from start to end for the record track at index.
     */
    @Override
    public boolean setSegment(int index, long start, long end, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.addTrackSegment(index, start, end, smooth);
    }

    /**
     * Resets the host's region when a host is bound.
     */
    @Override
    public void attachSurface() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().resetRegion();
        }
    }

    /**
     * Returns the record manager's enabled flag.
     */
    @Override
    public boolean isInitialized() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.isEnabled();
    }

    /**
     * Returns the record manager's isPlaying flag as the answer.
     */
    @Override
    public boolean isPaused() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.isPlaying();
    }

    /**
     * Sets the record manager's volume from the value.
     */
    @Override
    public boolean setContrast(float volume) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.setVolume(volume);
    }

    /**
     * Returns the rotation of the clip at index, or 0 when the context or clip is missing.
     */
    @Override
    public int getIndexOf(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        EditClip clip = context.clipManager.getMediaItem(index);
        return clip == null ? 0 : clip.getRotation();
    }

    /**
     * Applies the crop as a mask and updates, with the flag true.
     */
    @Override
    public void setTransitionAt(int index, CropRect transition) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.dataManager.applyMaskAndUpdate(index, transition, true);
    }

    /**
     * Sets the effect-item rotation at snap from track.
     */
    @Override
    public void updateDecoration(Pair<Integer, Integer> snap, int track) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.setRotation(snap, track);
    }

    /**
     * Hands the visibility change for index to the track controller.
     */
    @Override
    public boolean setOverlayVisible(int index, boolean visible) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onEnabledChanged(index, visible);
    }

    /**
     * Redraws the host's draw rectangle when a host is bound.
     */
    @Override
    public void prepareSurface() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().refreshDrawRect();
        }
    }

    /**
     * Returns the watermark manager's clip length for index as a double, or 0.0 without a context.
     */
    @Override
    public double getAspect(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0.0;
        }
        return context.watermarkManager.getClipLength(index);
    }

    /**
     * Uses width as the clip index and height as its rotation, then applies the clip settings so
     * playback picks up the change: setClipSize(2, 90, x) rotates clip 2 by 90. smooth is not
     * read.
     */
    @Override
    public boolean setClipSize(int width, int height, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        EditClip clip = context.clipManager.getMediaItem(width);
        if (clip == null) {
            return false;
        }
        clip.setRotation(height);
        context.playbackManager.applyClipSettings(width);
        return true;
    }

    /**
     * Returns the record manager's prepared flag.
     */
    @Override
    public boolean isPrepared() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.isPrepared();
    }

    /**
     * Hands the effect for index to the track controller's onEffectChanged.
     */
    @Override
    public boolean setColorFilter(int index, EffectInfo filter, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onEffectChanged(index, filter, smooth);
    }

    /**
     * Uses one value for both scale axes, so strength 1.5 scales the clip at index to 1.5 by 1.5.
     */
    @Override
    public boolean setStrength(int index, float strength) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.dataManager.setClipScale(index, strength, strength);
    }

    /**
     * Applies the layout ratio on the host without the data refresh that setTrackSize follows it
     * with.
     */
    @Override
    public boolean isSameTrack(int width, int height) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        if (context.getHost() != null) {
            core.getHost().applyLayoutRatio(width, height);
            return true;
        }
        return false;
    }

    /**
     * Seeks the record track at index to time and returns that result.
     */
    @Override
    public boolean isClipAt(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.seekTrack(index, time);
    }

    /**
     * Registers the listener with the context's callback observers.
     */
    @Override
    public void addEditorListener(@NonNull EditorListener listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.callback.addObserver(listener);
    }

    /**
     * Answers false for any ratio and does not read the context.
     */
    @Override
    public boolean setAspectRatio(float ratio) {
        return false;
    }

    /**
     * Sets the live-window range from a start and a duration.
     */
    @Override
    public void setCrop(long start, long duration) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.setRange(start, duration);
    }

    /**
     * Removes the keyframe at start for the item at index.
     */
    @Override
    public void setClipOffset(int index, long start) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.transitionManager.removeKeyframe(index, start);
    }

    /**
     * Resets the transform of the item at index and returns true whenever a context exists.
     */
    @Override
    public boolean isAnimated(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        context.transitionManager.resetTransform(index);
        return true;
    }

    /**
     * Hands min and max to the track controller's onParamChanged.
     */
    @Override
    public boolean setScaleRange(int min, int max) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onParamChanged(min, max);
    }

    /**
     * Removes the effect item at position.
     */
    @Override
    public void setCenter(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.removeAt(position);
    }

    /**
     * Calls swapClips with track 0, treating width as the source index and height as the target
     * index; smooth is not read.
     */
    @Override
    public boolean setFitMode(int width, int height, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return swapClips(0, width, height);
    }

    /**
     * Returns the same transition-manager value that getRotation and getVolume return.
     */
    @Override
    public int getLayerIndex(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        return context.transitionManager.getRotationAt(index);
    }

    /**
     * Sets the decoration alpha on the host from angle.
     */
    @Override
    public void setAngle(float angle) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() == null) {
            return;
        }
        core.getHost().setDecorationAlpha(angle);
    }

    /**
     * Sets the label of the effect item at position from uri.
     */
    @Override
    public void setSource(Pair<Integer, Integer> position, @NonNull String uri) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.setLabel(position, uri);
    }

    /**
     * Re-trims the clip at index from start to the value passed as duration, used as the end of
     * the range, and returns true.
     */
    @Override
    public boolean setFadeRange(int index, long start, long duration) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        context.captionManager.updateReverseTrim(index, start, duration);
        return true;
    }

    /**
     * Toggles the global speed through the watermark manager.
     */
    @Override
    public boolean setShadow(boolean shadow) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.watermarkManager.toggleGlobalSpeed(shadow);
    }

    /**
     * Sets the speed of the clip at index from alpha.
     */
    @Override
    public boolean setAlpha(int index, double alpha) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.watermarkManager.setClipSpeed(index, alpha);
    }

    /**
     * Sets the mute flag of the clip at index from enabled; setClipMuted makes the same call.
     */
    @Override
    public boolean setTrackEnabled(int index, boolean enabled) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.themeManager.setClipMute(index, enabled);
    }

    /**
     * Hands the animation to the filter manager's onTrackUpdated for index.
     */
    @Override
    public boolean applyTransitionEffect(int index, @NonNull AnimationSet animation, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.filterManager.onTrackUpdated(index, animation, smooth);
    }

    /**
     * Selects the collage item at position.
     */
    @Override
    public void setPosition(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.selectAt(position);
    }

    /**
     * Splits the timeline at time through splitAt, so a true answer means a clip was actually cut
     * there.
     */
    @Override
    public boolean isTimeValid(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return splitAt(time);
    }

    /**
     * Adds the text decoration at index and position through the collage manager.
     */
    @Override
    public void applyClip(@NonNull TextDecoration deco, int index, Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.addAt(deco, index, position);
    }

    /**
     * Seeks the record manager to time and returns that result.
     */
    @Override
    public boolean isClipAvailable(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.seekTo(time);
    }

    /**
     * Trims the caption helper to time and returns that result.
     */
    @Override
    public boolean isSeekComplete(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.trimTo(time);
    }

    /**
     * Resets the speeds of all clips through the watermark manager.
     */
    @Override
    public void reset() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.watermarkManager.resetClipSpeeds();
    }

    /**
     * Applies the host's transform for the target at index.
     */
    @Override
    public void setTrackIndex(int index) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().applyTransformForTarget(index);
        }
    }

    /**
     * Shows the cut rectangle on the host.
     */
    @Override
    public void setTransition(CropRect rect) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().showCutRect(rect);
        }
    }

    /**
     * Sets the wrap mode of the clip at index from focus.
     */
    @Override
    public boolean setTrackFocus(int index, boolean focus) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.playbackManager.setClipWrapModeAt(index, focus);
    }

    /**
     * Returns 0 without a context but -1 when the timeline has no video track, otherwise the
     * track's duration.
     */
    @Override
    public long getDuration() {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        NvsTrack track = TimelineUtils.getVideoTrack(context.getTimeline());
        if (track == null) {
            return -1L;
        }
        return track.getDuration();
    }

    /**
     * Asks the theme manager whether an audio clip lies at time.
     */
    @Override
    public boolean isRangeValid(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.themeManager.isAudioClipAt(time);
    }

    /**
     * Converts the MediaClip with VideoUtils.toMediaClip before appending it at index.
     */
    @Override
    public boolean insertClipAt(int index, @NonNull MediaClip clip) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.playbackManager.appendClip(index, VideoUtils.toMediaClip(clip));
    }

    /**
     * Inserts the sticker at position through the effect manager, passing the callback along.
     */
    @Override
    public void placeClip(@NonNull StickerDecoration clip, Pair<Integer, Integer> position, PlaybackCallback listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.insertElement(clip, position, listener);
    }

    /**
     * Changes the duration of the effect item at offset from the nullable time and duration.
     */
    @Override
    public void setRangeOffset(Pair<Integer, Integer> offset, Long time, long duration) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.changeDuration(offset, time, duration);
    }

    /**
     * Reports whether the live-window engine is running.
     */
    @Override
    public boolean isPlaying() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.liveWindowManager.isEngineRunning();
    }

    /**
     * Hands the flag to the track controller's onReset.
     */
    @Override
    public boolean setMirror(boolean mirror) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onReset(mirror);
    }

    /**
     * Returns the in point of the record clip at index; getKeyTime reads the same value.
     */
    @Override
    public long getTrimStart(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getRecordClipInPoint(context.getTimeline(), index);
    }

    /**
     * Returns the index of the second audio clip at time, -1 when none is found and 0 when no
     * context exists.
     */
    @Override
    public int frameIndexOf(long time) {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        NvsClip clip = context.recordManager.getSecondAudioClipAt(time);
        return clip == null ? -1 : clip.getIndex();
    }

    /**
     * Returns the in point of the clip at index.
     */
    @Override
    public long getClipPosition(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getClipInPoint(context.getTimeline(), index);
    }

    /**
     * Returns the watermark manager's second global speed value.
     */
    @Override
    public double getDurationSeconds() {
        EditorContext context = core;
        if (context == null) {
            return 0.0;
        }
        return context.watermarkManager.getGlobalSpeed2();
    }

    /**
     * Never returns null: the stored global frame effect, or a new default FrameEffect when either
     * the context or the stored value is missing.
     */
    @Override
    public FrameEffect getFilter() {
        EditorContext context = core;
        if (context == null) {
            return new FrameEffect();
        }
        FrameEffect globalFrameEffectInfo = context.clipManager.getEditorData().getGlobalFrameEffectInfo();
        return globalFrameEffectInfo == null ? new FrameEffect() : globalFrameEffectInfo;
    }

    /**
     * Moves the sticker to index through the effect manager.
     */
    @Override
    public void attachTrack(@NonNull StickerDecoration track, int index) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.moveTo(track, index);
    }

    /**
     * Returns the out point of the record clip at index.
     */
    @Override
    public long getTrackEnd(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getRecordClipOutPoint(context.getTimeline(), index);
    }

    /**
     * Returns the transition manager's rotation value for index.
     */
    @Override
    public float getVolume(int index) {
        EditorContext context = core;
        if (context == null) {
            return 1.0F;
        }
        return context.transitionManager.getRotationAt(index);
    }

    /**
     * Adds a record track with key, offset and duration.
     */
    @Override
    public boolean setKeyframeRange(int index, long key, long offset, long duration, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.addTrack(index, key, offset, duration, smooth);
    }

    /**
     * Adds a caption-helper track with the same arguments setKeyframeRange gives the record
     * manager.
     */
    @Override
    public boolean setTrackRange(int index, long key, long offset, long duration, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.addTrack(index, key, offset, duration, smooth);
    }

    /**
     * Returns the timeline duration that remains after time, as TimelineUtils computes it.
     */
    @Override
    public long alignTime(long time) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getRemainingDuration(context.getTimeline(), time);
    }

    /**
     * Uses mode as the zoom mode of the clip at index, then applies the clip settings; a missing
     * clip gives false.
     */
    @Override
    public boolean setTrackName(int index, int mode, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        EditClip clip = context.clipManager.getMediaItem(index);
        if (clip == null) {
            return false;
        }
        clip.setZoomMode(mode);
        context.playbackManager.applyClipSettings(index);
        return true;
    }

    /**
     * Reads the rotation of the keyframe at time from the item's video fx; gives 1.0 without a
     * context but 0.0 when no fx exists.
     */
    @Override
    public float getKeyValue(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return 1.0F;
        }
        NvsVideoFx fx = context.transitionManager.getVideoFx(index);
        return fx == null ? 0.0F : context.transitionManager.readKeyframe(fx, time).getRotation();
    }

    /**
     * Adds the music item to the record manager and returns that result.
     */
    @Override
    public boolean removeOverlay(@NonNull MusicInfo clip) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.addMusic(clip);
    }

    /**
     * Hands the effect and the all flag to the track controller's onEffectSelected.
     */
    @Override
    public boolean setFilterEnabled(EffectInfo effect, boolean all) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onEffectSelected(effect, all);
    }

    /**
     * Adds time to the in point of the clip at index: in point 4000 and time 250 give 4250.
     */
    @Override
    public long getTimeAt(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getClipInPoint(context.getTimeline(), index) + time;
    }

    /**
     * Widens track and speed to long and uses them as the trim range of the clip at index; returns
     * true once a context exists.
     */
    @Override
    public boolean checkTrackRange(int index, int track, int speed) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        context.captionManager.updateReverseTrim(index, track, speed);
        return true;
    }

    /**
     * Re-trims the clip at index to a span of time starting at its trim in: trim in 400 and time
     * 1000 give 400 to 1400.
     */
    @Override
    public boolean isOverlayVisible(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        NvsVideoClip clip = context.playbackManager.getVideoClipByIndex(index);
        if (clip == null) {
            return false;
        }
        context.captionManager.updateReverseTrim(index, clip.getTrimIn(), clip.getTrimIn() + time);
        return true;
    }

    /**
     * Returns the text-info list of the editor data.
     */
    @Override
    public List<List<StickerDecoration>> getTrackList() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.clipManager.getEditorData().getTextInfoList();
    }

    /**
     * Adds the music items to the caption helper and returns that result.
     */
    @Override
    public boolean removeOverlays(@NonNull List<MusicInfo> clips) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.addMusics(clips);
    }

    /**
     * Loads the source of the clip at index with the export callback.
     */
    @Override
    public void setExportListener(int index, ExportCallback listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.playbackManager.loadClipSource(index, listener);
    }

    /**
     * Applies animation settings to the text decoration at position through the collage manager
     * and returns that result.
     */
    @Override
    public boolean moveClipInTrack(Pair<Integer, Integer> position, TextDecoration clip, boolean keep) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.collageManager.applyAnimationSettings(position, clip, keep);
    }

    /**
     * Hides the cut rectangle on the host.
     */
    @Override
    public void stopPlayback() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().hideCutRect();
        }
    }

    /**
     * Answers false for any index and does not read the context.
     */
    @Override
    public boolean isClipLocked(int index) {
        return false;
    }

    /**
     * Plays the next clip in the live window.
     */
    @Override
    public void next() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.playNextClip();
    }

    /**
     * Hands percent to the track controller's onPercentChanged, the same call setIntensity makes.
     */
    @Override
    public boolean setSpeedPercent(int percent) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onPercentChanged(percent);
    }

    /**
     * Sets the rotation of item index from track and returns true; animated is not read.
     */
    @Override
    public boolean setAnimated(int index, int track, boolean animated) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        context.transitionManager.setRotation(index, track);
        return true;
    }

    /**
     * Moves the clip at index to x and y through the data manager.
     */
    @Override
    public boolean setTranslation(int index, float x, float y) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.dataManager.setClipPosition(index, x, y);
    }

    /**
     * Seeks the live window to time, as isKeyframe does.
     */
    @Override
    public boolean isFinished(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.liveWindowManager.seekTo(time);
    }

    /**
     * Reads the fade-in duration of the clip at index on audio track 0; the chain has no null
     * checks, so that track and clip must exist.
     */
    @Override
    public long getTrackTime(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return context.getTimeline().getAudioTrackByIndex(0).getClipByIndex(index).getFadeInDuration();
    }

    /**
     * Seeks the caption-helper track at index to time.
     */
    @Override
    public boolean setClipStart(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.seekTrack(index, time);
    }

    /**
     * Returns the context's compose engine, or null once the context is gone.
     */
    @Override
    public ComposeEngine getComposeState() {
        EditorContext context = core;
        if (context != null) {
            return context.composeEngine;
        }
        return null;
    }

    /**
     * Applies a named speed curve to the clip at index.
     */
    @Override
    public boolean setClipSource(int index, String name, boolean active) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.watermarkManager.applyCurveSpeed(index, name, active);
    }

    /**
     * Sets the mute flag of all clips; setLocked makes the same call.
     */
    @Override
    public boolean setSnap(boolean snap) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.themeManager.setAllMute(snap);
    }

    /**
     * Casts view to PreviewView, so any other VideoPlayerView throws ClassCastException; the host
     * is stored before initTimeline builds the timeline from clips and index.
     */
    @Override
    public void bindClips(@NonNull VideoPlayerView view, @NonNull MediaClip[] clips, int index) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.setHost((PreviewView) view);
        core.initTimeline(clips, index);
    }

    /**
     * Pauses live-window playback.
     */
    @Override
    public void pause() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.pausePlayback();
    }

    /**
     * Plays the live window's current range.
     */
    @Override
    public void play() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.playCurrentRange();
    }

    /**
     * Plays the previous clip in the live window.
     */
    @Override
    public void previous() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.playPreviousClip();
    }

    /**
     * Hands the flag to the track controller's onApply.
     */
    @Override
    public boolean setFullscreen(boolean fullscreen) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onApply(fullscreen);
    }

    /**
     * Sets the global volume from the value.
     */
    @Override
    public boolean setSaturation(float saturation) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.themeManager.setGlobalVolume(saturation);
    }

    /**
     * Sets whether the live window plays the whole timeline.
     */
    @Override
    public void setAutoSave(boolean enabled) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.setWholeTimeline(enabled);
    }

    /**
     * Returns the in point of the clip at index.
     */
    @Override
    public long getFrameTime(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getClipInPoint(context.getTimeline(), index);
    }

    /**
     * Returns the in point of the record clip at index.
     */
    @Override
    public long getKeyTime(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getRecordClipInPoint(context.getTimeline(), index);
    }

    /**
     * Returns the caption helper's music list; getSelectedOverlays returns the same list.
     */
    @Override
    @NonNull
    public List<MusicInfo> getOverlays() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.captionHelper.getMusics();
    }

    /**
     * Adds a decoration of the given type at position with the nullable start time and duration.
     */
    @Override
    public void addDecoration(DecorationType type, Pair<Integer, Integer> position, Long time, long duration) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.addDecoration(type, position, time, duration);
    }

    /**
     * Reports the live window's seeking flag.
     */
    @Override
    public boolean isExporting() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.liveWindowManager.isSeeking();
    }

    /**
     * Answers false for any index and does not read the context.
     */
    @Override
    public boolean removeTrack(int index) {
        return false;
    }

    /**
     * Applies ratio as the global speed.
     */
    @Override
    public boolean setRatio(double ratio) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.watermarkManager.applyGlobalSpeed(ratio);
    }

    /**
     * Releases the context and then drops it, so later calls return their defaults and a second
     * release returns at once.
     */
    @Override
    public void release() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.release();
        core = null;
    }

    /**
     * Hands the flag to the frame-effect handler's onMirror.
     */
    @Override
    public boolean setHdr(boolean hdr) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.onMirror(hdr);
    }

    /**
     * Sets the fade-in of the caption-helper item at index from time.
     */
    @Override
    public void setClipEnd(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.captionHelper.setFadeIn(index, time);
    }

    /**
     * Removes the collage item at position.
     */
    @Override
    public void setPivot(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.removeAt(position);
    }

    /**
     * Sets the record track offset for index and returns that result.
     */
    @Override
    public boolean isTrackAvailable(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.setTrackOffset(index, time);
    }

    /**
     * Returns the record manager's music list, distinct from the caption helper's list returned by
     * getOverlays.
     */
    @Override
    @NonNull
    public List<MusicInfo> getDecorations() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.recordManager.getMusics();
    }

    /**
     * Adds a caption-helper segment from start to end; setTrimRange makes the same call.
     */
    @Override
    public boolean setClipRange(int index, long start, long end, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.addTrackSegment(index, start, end, smooth);
    }

    /**
     * Never returns null: the stored global effect, or a new default EffectInfo.
     */
    @Override
    public EffectInfo getFilterEffect() {
        EditorContext context = core;
        if (context == null) {
            return new EffectInfo();
        }
        EffectInfo globalEffectInfo = context.clipManager.getEditorData().getGlobalEffectInfo();
        return globalEffectInfo == null ? new EffectInfo() : globalEffectInfo;
    }

    /**
     * Returns the same paste-info list as getTrackClips.
     */
    @Override
    @NonNull
    public List<List<TextDecoration>> getLayerClips() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.clipManager.getEditorData().getPasteInfoList();
    }

    /**
     * Rotates the host's sticker by level.
     */
    @Override
    public void setVolumeLevel(float level) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() == null) {
            return;
        }
        core.getHost().rotateStickerBy(level);
    }

    /**
     * Reconnects the context's timeline and returns whether that succeeded.
     */
    @Override
    public boolean isMuted() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.reconnectTimeline();
    }

    /**
     * Sets the slot value at index with the manual flag.
     */
    @Override
    public boolean setFocus(int index, float strength, boolean manual) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.onSlotValueChanged(index, strength, manual);
    }

    /**
     * Sets the caption helper's looping flag from enabled.
     */
    @Override
    public boolean setDeblur(boolean enabled) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.setLooping(enabled);
    }

    /**
     * Returns the same paste-info list as getTrackClips.
     */
    @Override
    @NonNull
    public List<List<TextDecoration>> getAllClips() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.clipManager.getEditorData().getPasteInfoList();
    }

    /**
     * Sets the fade-out of the caption-helper item at index from time.
     */
    @Override
    public void setTrackOffset(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.captionHelper.setFadeOut(index, time);
    }

    /**
     * Attaches the view through attachHost, without the timeline initialization bindClips
     * performs.
     */
    @Override
    public void attachView(VideoPlayerView view) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.attachHost(view);
    }

    /**
     * Unregisters the listener from the context's callback observers.
     */
    @Override
    public void removeEditorListener(@NonNull EditorListener listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.callback.removeObserver(listener);
    }

    /**
     * Enables or disables play-area click reporting on the host.
     */
    @Override
    public void setCaptionVisible(boolean show) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().setSendPlayAreaClickEnable(show);
        }
    }

    /**
     * Sets the layer of the collage item at position.
     */
    @Override
    public void setBorder(Pair<Integer, Integer> position, int layer) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.setLayer(position, layer);
    }

    /**
     * Uses core only to decide whether to answer; the resource check itself is a static
     * AssetManager2 lookup.
     */
    @Override
    public boolean hasTypedResource(EditConfig.ResourceType type, String source, String name) {
        if (core == null) {
            return false;
        }
        return AssetManager2.hasResource(type, source, name);
    }

    /**
     * Reads the horizontal scale of the keyframe at time, defaulting to 1.0 without a context or
     * fx.
     */
    @Override
    public float getValueAt(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return 1.0F;
        }
        NvsVideoFx fx = context.transitionManager.getVideoFx(index);
        return fx == null ? 1.0F : context.transitionManager.readKeyframe(fx, time).getScaleX();
    }

    /**
     * Removes the clip at index through the playback manager and returns that result.
     */
    @Override
    public boolean isVisible(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.playbackManager.removeClip(index);
    }

    /**
     * Sets the depth of the effect item at position from layer.
     */
    @Override
    public void setPadding(Pair<Integer, Integer> position, int layer) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.setDepth(position, layer);
    }

    /**
     * The valid range is half-open: with a duration of 10000, times 0 through 9999 pass and 10000
     * fails, as do negative times.
     */
    @Override
    public boolean isTimeInside(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return time >= 0 && time < TimelineUtils.getDuration(context.getTimeline());
    }

    /**
     * Selects the host's sticker at position.
     */
    @Override
    public void setScaleRange(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() == null) {
            return;
        }
        core.getHost().selectStickerByPair(position);
    }

    /**
     * Casts the generic mask to MaskInfoData before the mask manager applies it, so a mask of
     * another type throws ClassCastException at that cast.
     */
    @Override
    public <T> boolean setOverlayMode(int index, T mask) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.maskManager.applyMaskInfo(index, (MaskInfoData) mask);
    }

    /**
     * Returns the global video volume stored in the editor data.
     */
    @Override
    public float getSpeed() {
        EditorContext context = core;
        if (context == null) {
            return 0.0F;
        }
        return context.clipManager.getEditorData().getGlobalVideoVolume();
    }

    /**
     * Inserts the text decoration at index through the collage manager, passing the callback
     * along.
     */
    @Override
    public void insertDecoration(@NonNull TextDecoration clip, int index, PlaybackCallback listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.insertAt(clip, index, listener);
    }

    /**
     * Measures the host's live-window child view rather than the host itself, which getVideoSize
     * measures.
     */
    @Override
    public Size getPreviewSize() {
        EditorContext context = core;
        if (context == null) {
            return new Size(0, 0);
        }
        PreviewView view = context.getHost();
        if (view == null) {
            return new Size(0, 0);
        }
        View nvsLiveWindow = view.getNvsLiveWindow();
        return new Size(nvsLiveWindow.getWidth(), nvsLiveWindow.getHeight());
    }

    /**
     * Sets rotation and location for item index from track.
     */
    @Override
    public void setPointAt(int index, int track, float rotation, PointF location) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.transitionManager.setAllTransform(index, track, rotation, location);
    }

    /**
     * Returns the aspect-ratio value stored in the editor data.
     */
    @Override
    public int getClipCount() {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        return context.clipManager.getEditorData().getAspectRadio();
    }

    /**
     * Changes the slot range at index with alpha and smooth.
     */
    @Override
    public boolean setColorRange(int index, int track, float alpha, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.onSlotRangeChanged(index, track, alpha, smooth);
    }

    /**
     * Hides the host's scale rectangle.
     */
    @Override
    public void flushBuffer() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().hideScaleRect();
        }
    }

    /**
     * Gives every media item index as its layer, whichever item it is; selected is not read.
     */
    @Override
    public boolean setClipSelected(int index, boolean selected) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        for (EditClip clip : context.clipManager.getMediaItems()) {
            clip.setLayer(index);
        }
        return true;
    }

    /**
     * Sets the caption-helper mute flag for index from selected.
     */
    @Override
    public boolean setClipStabilized(int index, boolean selected) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.setTrackMuted(index, selected);
    }

    /**
     * Applies animation to the text decoration at position.
     */
    @Override
    public void setClipPlacement(Pair<Integer, Integer> position, TextDecoration clip, boolean keep) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.applyAnimation(position, clip, keep);
    }

    /**
     * Sets the caption-helper attach time for index; null is passed on as given.
     */
    @Override
    public boolean setKeyframeAt(int index, @Nullable Long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.setTrackAttachTime(index, time);
    }

    /**
     * Signals the track manager to finish.
     */
    @Override
    public void close() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.trackManager.onFinish();
    }

    /**
     * Prepares the record manager.
     */
    @Override
    public void open() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.recordManager.prepare();
    }

    /**
     * Applies volume to the text decoration at position.
     */
    @Override
    public void moveTo(Pair<Integer, Integer> position, TextDecoration clip) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.applyVolume(position, clip);
    }

    /**
     * Returns the clip index at time, which can be -1, or 0 without a context.
     */
    @Override
    public int frameAt(long time) {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        return TimelineUtils.getClipIndex(context.getTimeline(), time);
    }

    /**
     * Returns the caption-helper mute flag for index.
     */
    @Override
    public boolean hasTrack(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.isTrackMuted(index);
    }

    /**
     * Reports whether the live window plays the whole timeline.
     */
    @Override
    public boolean isFullscreen() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.liveWindowManager.isWholeTimeline();
    }

    /**
     * Returns the caption helper's prepared flag.
     */
    @Override
    public boolean isReady() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.isPrepared();
    }

    /**
     * Sets the mute flag of all clips.
     */
    @Override
    public boolean setLocked(boolean enable) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.themeManager.setAllMute(enable);
    }

    /**
     * Sets the global volume from factor.
     */
    @Override
    public boolean setBrightness(float factor) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.themeManager.setGlobalVolume(factor);
    }

    /**
     * With enable true the global switch is used and trackIndex is ignored; otherwise only the
     * clip at trackIndex receives the apply flag.
     */
    @Override
    public boolean setTrackVolume(boolean enable, int trackIndex, boolean apply) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return enable ? context.themeManager.switchGlobalVolume(apply) : context.themeManager.applyClipVolume(trackIndex, apply);
    }

    /**
     * Looks up the video clip at trackIndex first and passes it with the crop to applyCrop.
     */
    @Override
    public boolean applyCrop(int trackIndex, CropRect crop) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.dataManager.applyCrop(trackIndex, context.dataManager.getVideoClipByIndex(trackIndex), crop);
    }

    /**
     * Seeks the live window to position for clip index.
     */
    @Override
    public void seekClip(int index, long position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.seekTimelineTo(position, index);
    }

    /**
     * Hands percent to the track controller's onPercentChanged.
     */
    @Override
    public boolean setIntensity(int percent) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onPercentChanged(percent);
    }

    /**
     * Hands trackIndex and percent to onParamChanged.
     */
    @Override
    public boolean setClipSpeedPercent(int trackIndex, int percent) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onParamChanged(trackIndex, percent);
    }

    /**
     * Sets the slot percent at trackIndex.
     */
    @Override
    public boolean setClipIntensity(int trackIndex, int percent) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.onSlotPercentChanged(trackIndex, percent);
    }

    /**
     * Splits the video track at position and then mirrors the split in the media list.
     */
    @Override
    public boolean splitAt(long position) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        NvsVideoTrack track = TimelineUtils.getVideoTrack(context.getTimeline());
        int index = TimelineUtils.getClipIndex(context.getTimeline(), position);
        // The checks run in order, so splitClip is tried only once a track and a covering clip
        // exist; any failure leaves both track and list unchanged.
        if (track == null || index == -1 || !track.splitClip(index, position)) {
            return false;
        }
        // The media list follows the track: the clip keeps the part before the cut, a copy the rest.
        EditClip first = context.clipManager.getMediaItem(index);
        // If the track reports trims 3000 to 8000 for the second piece, the copy gets those
        // values; trims above Integer.MAX_VALUE would wrap in the int casts.
        EditClip second = first.clone().setTrimIn((int) track.getClipByIndex(index + 1).getTrimIn())
                .setTrimOut((int) track.getClipByIndex(index + 1).getTrimOut());
        // Runs after the copy is taken, so the copy keeps the original's settings other than its
        // trims.
        first.setTrimOut((int) track.getClipByIndex(index).getTrimOut());
        // The copy goes just after the original, matching the track's new piece order.
        return context.clipManager.insertMediaItem(index + 1, second);
    }

    /**
     * Sets the mute flag of the clip at trackIndex.
     */
    @Override
    public boolean setClipMuted(int trackIndex, boolean muted) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.themeManager.setClipMute(trackIndex, muted);
    }

    /**
     * Returns true without work when the clip already has the requested state, false when no clip
     * exists, and otherwise toggles the clip source.
     */
    @Override
    public boolean setClipReversed(int trackIndex, boolean reversed) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        EditClip clip = context.clipManager.getMediaItem(trackIndex);
        if (clip == null || clip.isReversed() == reversed) {
            return clip != null;
        }
        return context.playbackManager.toggleClipSource(trackIndex);
    }

    /**
     * Removes the clip at from and then appends it at to; if removal fails nothing is appended.
     * trackIndex is not read.
     */
    @Override
    public boolean swapClips(int trackIndex, int from, int to) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        EditClip clip = context.clipManager.getMediaItem(from);
        return clip != null && context.playbackManager.removeClip(from) && context.playbackManager.appendClip(to, clip);
    }

    /**
     * Adds a caption-helper segment from start to end.
     */
    @Override
    public boolean setTrimRange(int trackIndex, long start, long end, boolean apply) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.addTrackSegment(trackIndex, start, end, apply);
    }

    /**
     * Checks compatibility through the context, as reorderClips does.
     */
    @Override
    public boolean setContent(List<EditClip> clips, List<TextDecoration> decorations) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.checkClipsCompatible(clips, decorations);
    }

    /**
     * Out point minus in point: 6000 and 4000 give 2000.
     */
    @Override
    public long getClipDuration(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getClipOutPoint(context.getTimeline(), index) - TimelineUtils.getClipInPoint(context.getTimeline(), index);
    }

    /**
     * Returns -1 without a context, unlike frameAt, which returns 0.
     */
    @Override
    public int trackIndexForTime(long time) {
        EditorContext context = core;
        if (context == null) {
            return -1;
        }
        return TimelineUtils.getClipIndex(context.getTimeline(), time);
    }

    /**
     * Returns the alpha of the clip at trackIndex, or 1.0 without a context or clip.
     */
    @Override
    public float getAlpha(int trackIndex) {
        EditorContext context = core;
        if (context == null) {
            return 1.0F;
        }
        EditClip clip = context.clipManager.getMediaItem(trackIndex);
        return clip == null ? 1.0F : clip.getAlpha();
    }

    /**
     * Returns the caption helper's music list.
     */
    @NonNull
    @Override
    public List<MusicInfo> getSelectedOverlays() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.captionHelper.getMusics();
    }

    /**
     * Seeks the live window to the in point of clip index.
     */
    @Override
    public boolean selectClip(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.liveWindowManager.seekTimelineTo(TimelineUtils.getClipInPoint(context.getTimeline(), index), index);
    }

    /**
     * Maps a position inside the clip at index to a timeline position through the clip's
     * curve-speed conversion; -1 marks a missing context or clip.
     */
    @Override
    public long toTimelinePosition(int index, long clipPosition) {
        EditorContext context = core;
        if (context == null) {
            return -1L;
        }
        NvsVideoClip clip = context.watermarkManager.getVideoClipByIndex(index);
        if (clip == null) {
            return -1L;
        }
        return clip.GetTimelinePosByClipPosCurvesVariableSpeed(clipPosition);
    }

    /**
     * Maps a timeline position to a position inside the clip covering it, using the curve-speed
     * conversion; -1 marks a missing context or clip.
     */
    @Override
    public long toClipPosition(long timelinePosition) {
        EditorContext context = core;
        if (context == null) {
            return -1L;
        }
        NvsVideoClip clip = context.watermarkManager.getVideoClipAt(timelinePosition);
        if (clip == null) {
            return -1L;
        }
        return clip.GetClipPosByTimelinePosCurvesVariableSpeed(timelinePosition);
    }
}
