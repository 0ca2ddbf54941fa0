package app.editor3;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.meicam.sdk.NvsTrack;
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

/**
 * Adapter from the EditorController interface onto one EditorContext. The context is held in a
 * single mutable field that release() sets to null. Every call after that falls back to a neutral
 * value: false, 0, an empty list, a 0x0 size or a fresh default object. Callers do not have to
 * track whether the editor is still alive.
 */
public class PlayerBridge implements EditorController {
    /**
     * Non-null from construction until release(). After release() it stays null for the rest of
     * this object's life, and nothing here creates a new context.
     */
    public EditorContext core = new EditorContext();

    @Override
    public boolean isMirrored(int index) {
        // The field is read once into a local so the null check and the call below see the same
        // context, even if release() runs on another thread in between. The same pattern is
        // repeated in every method that follows.
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.isTrackMuted(index);
    }

    @Override
    public void removeImageSticker(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.removeDecoration(DecorationType.IMAGE_PASTER, position);
    }

    @Override
    public int getKeyframeCount(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        return context.keyframes.getKeyframeCount(index);
    }

    @Override
    public boolean insertMedia(@NonNull String path, @Nullable Long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        context.recordManager.prepareNewRecord(path, time);
        return false;
    }

    @Override
    public boolean addClips(@NonNull MediaClip[] clips) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.addClips(clips);
    }

    @Override
    public void setLayerOrder(Pair<Integer, Integer> position, int order) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.setLayerOrder(position, order);
    }

    @Override
    public Size computeSize(int width, int height) {
        EditorContext context = core;
        if (context == null) {
            return new Size(0, 0);
        }
        return TimelineUtils.computeSize(context.getTimeline(), width, height);
    }

    @Override
    public void setCanvasRatio(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.setCanvasRatio(position);
    }

    @Override
    public boolean isLocked(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.clips.isLocked(index);
    }

    @Override
    public boolean setClipAlpha(int index, float alpha) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.setTrackVolume(index, alpha);
    }

    @Override
    public boolean setAutoPlay(boolean enabled) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.setAutoPlay(enabled);
    }

    @Override
    public void removeGifSticker(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.removeDecoration(DecorationType.GIF_PASTER, position);
    }

    @Override
    public boolean hasResource(String resource) {
        // Answers false whether or not a context exists. For a lookup by resource type, use
        // hasTypedResource.
        return false;
    }

    @Override
    public boolean isSelected(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        // getMediaClip may yield null for an index with no clip. That case is mapped to false, the
        // same answer as an unselected clip, so callers cannot tell the two apart.
        MediaClip clip = context.clipManager.getMediaItem(index);
        if (clip == null) {
            return false;
        }
        return clip.isMuted();
    }

    @Override
    public boolean canUndoRecording() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.voiceover.canUndo();
    }

    @Override
    public long getCurrentPosition() {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getCurrentPosition(context.getTimeline());
    }

    @Override
    public boolean setLooping(boolean loop) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.clips.setLooping(loop);
    }

    @Override
    public Size computeThumbnailSize(int index, int width, int height) {
        EditorContext context = core;
        if (context == null) {
            return new Size(0, 0);
        }
        return context.maskManager.fitMaskSize(index, width, height);
    }

    @Override
    public void duplicateSticker(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.duplicateSticker(position);
    }

    @Override
    public String getSpeedCurve(int index) {
        EditorContext context = core;
        if (context == null) {
            return null;
        }
        return context.watermarkManager.getSpeedCurvesString(index);
    }

    @Override
    public boolean seekTo(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.seekTo(time);
    }

    @Override
    public <T> boolean updateWith(boolean all, int index, T style, boolean apply) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.audioManager.applyBackground(all, index, (LayerStyle) style, apply);
    }

    @Override
    public void refresh() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.music.refresh();
    }

    @Override
    public boolean applyLayerStyleToAll(boolean apply) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.audioManager.applyGlobalBackgroundState(apply);
    }

    @Override
    public LayerStyle getLayerStyle() {
        EditorContext context = core;
        if (context != null) {
            return context.audioManager.getBackgroundInfo();
        }
        return new LayerStyle();
    }

    @Override
    public boolean setTransitionInfo(int index, StatusInfo transition, boolean all) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackManager.onRequest(index, transition, all);
    }

    @Override
    @NonNull
    public List<List<StickerDecoration>> getTrackClips() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.project.getTrackClips();
    }

    @Override
    public boolean applyFilterToAll(boolean apply) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.filters.applyFilterToAll(apply);
    }

    @Override
    public void setDecorations(int index, List<KeyframesInfo> infos, boolean notify) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.transitionManager.replaceKeyframes(index, infos, notify);
    }

    @Override
    public void flushCache() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().flushCache();
        }
    }

    @Override
    public boolean addOverlay(@NonNull MusicInfo clip) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.addMusic(clip);
    }

    @Override
    public int getOverlayCount() {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        // The count comes straight from the project's global zoom mode value, with no mapping
        // applied.
        return context.clipManager.getEditorData().getGlobalZoomMode();
    }

    @Override
    public void removeClip(@NonNull TextDecoration clip, int index) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.addItem(clip, index);
    }

    @Override
    public Point getCanvasPoint() {
        EditorContext context = core;
        if (context != null) {
            return context.audioManager.getCanvasSize();
        }
        return new Point(0, 0);
    }

    @Override
    public void setScaleMode(Pair<Integer, Integer> position, TextDecoration.Style style) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.setScaleMode(position, style);
    }

    @Override
    public boolean applyFilter(FrameEffect effect, boolean transition) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.applyFilter(effect, transition);
    }

    @Override
    public boolean setVolume(int index, float value) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.setTrackVolume(index, value);
    }

    @Override
    public void removeText(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.removeDecoration(DecorationType.FONT, position);
    }

    @Override
    public void setOffset(Pair<Integer, Integer> offset) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.setOffset(offset);
    }

    @Override
    public void setSubtitleVisible(boolean visible, String effect) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.clips.setSubtitleVisible(visible, effect);
    }

    @Override
    public boolean canUndo() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.music.canUndo();
    }

    @Override
    public boolean isFrameAvailable(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return TimelineUtils.isFrameAvailable(context.getTimeline(), time);
    }

    @Override
    public void refreshVoiceover() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.voiceover.refresh();
    }

    @Override
    public boolean setPreview(boolean preview) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.setLooping(preview);
    }

    @Override
    public boolean setKeyframe(int index, long time, boolean keep) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackManager.updateDuration(index, time, keep);
    }

    @Override
    public void addListener(MusicPlayer.Listener listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.recordManager.setListener(listener);
    }

    @Override
    public boolean setSpeed(int index, float speed) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.filters.setSpeed(index, speed);
    }

    @Override
    public int getFrameRate() {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        return TimelineUtils.getFrameRate(context.getTimeline());
    }

    @Override
    public void setRotation(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.setRotation(position);
    }

    @Override
    public boolean isRecordingMirrored(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.isTrackMuted(index);
    }

    @Override
    public boolean setBrightness(int index, int brightness) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.setBrightness(index, brightness);
    }

    @Override
    public boolean reorderClips(List<EditClip> clips, List<TextDecoration> stickers) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.checkClipsCompatible(clips, stickers);
    }

    @Override
    public boolean applyTransition(int index, CropRect transition) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.dataManager.applyMask(index, transition, true);
    }

    @Override
    public void trimClip(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.keyframes.trimClip(index, time);
    }

    @Override
    public boolean removeVoiceovers(@NonNull List<MusicInfo> clips) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.addMusics(clips);
    }

    @Override
    public void showDecoration(Pair<Integer, Integer> position, @Nullable TextDecoration.Caption caption) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.showDecoration(position, caption);
    }

    @Override
    public boolean setTrackVisible(int index, boolean visible) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.setTrackMuted(index, visible);
    }

    @Override
    public boolean moveClip(int index, @Nullable Long start) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.setTrackAttachTime(index, start);
    }

    @Override
    public void setBackgroundColor(int color) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        // The colour is applied only while a host preview view is bound. A colour set before
        // binding is not stored, so it must be set again after bindView.
        PreviewView view = context.getHost();
        if (view != null) {
            view.setPlayViewBackground(color);
        }
    }

    @Override
    public boolean isSeekable(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.trimTo(time);
    }

    @Override
    public void setZoom(Pair<Integer, Integer> region, int pan) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.setZoom(region, pan);
    }

    @Override
    public boolean setPlaybackRate(float rate) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.setVolume(rate);
    }

    @Override
    public void insertClip(@NonNull TextDecoration clip, int index) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.addItem(clip, index);
    }

    @Override
    public boolean isTrackMuted(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        if (context.getHost() != null) {
            core.getHost().setCutViewRatio(index);
            core.crop.setChanged(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean setRepeat(boolean repeat) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.setRepeat(repeat);
    }

    @Override
    public int getTrackCount() {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        // The count comes straight from the project's global rotation mode value.
        return context.clipManager.getEditorData().getGlobalRotationMode();
    }

    @Override
    public long getClipStart(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        // getClipInfo must return a clip for this index. An out-of-range index is not guarded
        // here.
        return context.clipManager.getMediaItem(index).getStartTime();
    }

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

    @Override
    public void setCropRegion(Pair<Integer, Integer> region, boolean multi, int overlay, int decoration) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.setCropRegion(region, multi, overlay, decoration);
    }

    /**
     * Reports the measured size of the host view itself. Before the first layout pass Android
     * reports 0 for both, the same result as the no-context case.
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

    @Override
    public boolean setClipLabel(int index, String label) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.clips.setClipLabel(index, label);
    }

    @Override
    public Size getDisplaySize() {
        EditorContext context = core;
        if (context == null) {
            return new Size(0, 0);
        }
        return TimelineUtils.getDisplaySize(context.getTimeline());
    }

    @Override
    public boolean setProgress(int progress) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.setProgress(progress);
    }

    @Override
    @NonNull
    public List<EditClip> getClips() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        // The returned list comes from the project info as it is, not as a copy, so callers edit
        // the project's own list.
        return context.clipManager.getEditorData().getMediaInfoList();
    }

    @Override
    public PointF getPointAt(int index) {
        EditorContext context = core;
        if (context == null) {
            return new PointF(0.0F, 0.0F);
        }
        return context.transitionManager.getTranslation(index);
    }

    @Override
    public long getClipEnd(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getClipEnd(context.getTimeline(), index);
    }

    @Override
    public long snapToFrame(long time) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.snapToFrame(context.getTimeline(), time);
    }

    @Override
    public boolean setTrackLocked(int index, boolean locked) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.transitions.setTrackLocked(index, locked);
    }

    @Override
    public boolean setAudioFade(boolean fade) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.setMuted(fade);
    }

    @Override
    public boolean isKeyframe(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.overlays.isKeyframe(time);
    }

    @Override
    public void setTextFont(Pair<Integer, Integer> position, String font, int index) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.setTextFont(position, font, index);
    }

    @Override
    public Bitmap captureFrame(long time) {
        if (time < 0L) {
            return null;
        }
        EditorContext context = core;
        if (context == null) {
            return null;
        }
        return TimelineUtils.captureFrame(context.getTimeline(), time);
    }

    @Override
    public void setRegion(Pair<Integer, Integer> region) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() == null) {
            return;
        }
        core.getHost().setRegion(region);
    }

    @Override
    public void setRange(Pair<Integer, Integer> range, Long start, long duration) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.setTimeRange(range, start, duration);
    }

    @Override
    public void setBounds(Pair<Integer, Integer> bounds, boolean show, boolean multi, boolean select) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.setBounds(bounds, show, multi, select);
    }

    @Override
    public void moveDecoration(@NonNull TextDecoration deco, Pair<Integer, Integer> position, PlaybackCallback listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.insertElement(deco, position, listener);
    }

    @Override
    public void placeTrack(@NonNull StickerDecoration deco, int index, Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.addAt(deco, index, position);
    }

    /**
     * Neutral fallback for a scale: 1.0 leaves sizes unchanged if the caller multiplies by it.
     */
    @Override
    public float getScale(int index) {
        EditorContext context = core;
        if (context == null) {
            return 1.0F;
        }
        return context.dataManager.getClipScale(index);
    }

    @Override
    public boolean isEmpty() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        // Reflects the project's global video mute flag.
        return context.clipManager.getEditorData().isGlobalVideoMute();
    }

    @Override
    public String getCurrentPath() {
        EditorContext context = core;
        if (context == null) {
            return null;
        }
        // May be null both when released and when the project has no watermark path.
        return context.clipManager.getEditorData().getWaterMarkPath();
    }

    @Override
    public boolean setTrackSize(int width, int height, boolean changed) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        if (context.getHost() != null) {
            core.getHost().setCutViewSize(width, height);
            core.crop.setChanged(changed);
            return true;
        }
        return false;
    }

    @Override
    public boolean seekTrack(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.overlays.seekTrack(index, time);
    }

    @Override
    public boolean setFilterEffect(int index, @NonNull AnimationSet effect, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.animations.setFilterEffect(index, effect, smooth);
    }

    @Override
    public long getTrackDuration(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getTrackDuration(context.getTimeline(), index);
    }

    @Override
    public void clearTracks() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.clips.clearTracks();
    }

    @Override
    public boolean setStabilize(boolean value) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.background.setStabilize(value);
    }

    @Override
    public boolean setTrackMode(int index, boolean flag) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.setTrackMode(index, flag);
    }

    @Override
    public void resetAll() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.player.resetAll();
    }

    @Override
    public int indexForTime(long time) {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        return TimelineUtils.indexForTime(context.getTimeline(), time);
    }

    @Override
    public boolean checkBounds(int index, int range, boolean mask) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.background.checkBounds(index, range, mask);
    }

    @Override
    public void setTextStroke(Pair<Integer, Integer> position, boolean enabled, int width) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.setTextStroke(position, enabled, width);
    }

    @Override
    public boolean setReverse(boolean reverse) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.setMuted(reverse);
    }

    @Override
    public void setTimeRange(long start, long end) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.setRangePlayback(false, start, end);
    }

    @Override
    public float getRotation(int index) {
        EditorContext context = core;
        if (context == null) {
            return 1.0F;
        }
        return context.transitionManager.getRotationAt(index);
    }

    @Override
    public boolean setClipTrim(int index, long value) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.music.setClipTrim(index, value);
    }

    @Override
    public boolean setDenoise(boolean denoise) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.setDenoise(denoise);
    }

    @Override
    public boolean setOverlayMode(boolean all, int index, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.audioManager.clearBackground(all, index, smooth);
    }

    @Override
    public void bindView(@NonNull VideoPlayerView view, @NonNull MediaClip[] clips) {
        bindClips(view, clips, -1);
    }

    @Override
    public boolean setOverlayLayer(int index, FrameEffect layer, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.setOverlayLayer(index, layer, smooth);
    }

    @Override
    public boolean setAudioEnabled(int index, boolean enabled) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.transform.setAudioEnabled(index, enabled);
    }

    @Override
    public boolean setAudioVisible(boolean visible) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.transform.setAudioVisible(visible);
    }

    @Override
    public boolean hasAudio() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.player.hasAudio();
    }

    @Override
    public boolean hasVideo() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.mainTrack.hasVideo();
    }

    @Override
    public boolean isTrackVisible(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.clips.isTrackVisible(index);
    }

    @Override
    public boolean setSegment(int index, long start, long end, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.addTrackSegment(index, start, end, smooth);
    }

    @Override
    public void attachSurface() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().attachSurface();
        }
    }

    @Override
    public boolean isInitialized() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.voiceover.isInitialized();
    }

    @Override
    public boolean isPaused() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.voiceover.isPaused();
    }

    @Override
    public boolean setVoiceoverVolume(float volume) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.setVolume(volume);
    }

    @Override
    public int getIndexOf(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        return context.transform.getIndexOf(index);
    }

    @Override
    public void setTransitionAt(int index, CropRect transition) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.dataManager.applyMaskAndUpdate(index, transition, true);
    }

    @Override
    public void setSnapGrid(Pair<Integer, Integer> snap, int track) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.setSnapGrid(snap, track);
    }

    @Override
    public boolean setOverlayVisible(int index, boolean visible) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onEnabledChanged(index, visible);
    }

    @Override
    public void prepareSurface() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().prepareSurface();
        }
    }

    @Override
    public double getAspect(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0.0;
        }
        return context.watermarkManager.getClipLength(index);
    }

    @Override
    public boolean setClipSize(int width, int height, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.transform.setClipSize(width, height, smooth);
    }

    @Override
    public boolean isPrepared() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.isPrepared();
    }

    @Override
    public boolean setColorFilter(int index, EffectInfo filter, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onEffectChanged(index, filter, smooth);
    }

    @Override
    public boolean setStrength(int index, float strength) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.transform.setTranslation(index, strength, strength);
    }

    @Override
    public boolean isSameTrack(int width, int height) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        if (context.getHost() != null) {
            core.getHost().setCutViewSize(width, height);
            return true;
        }
        return false;
    }

    @Override
    public boolean isClipAt(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.voiceover.setClipStart(index, time);
    }

    @Override
    public void addEditorListener(@NonNull EditorListener listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.callback.addObserver(listener);
    }

    @Override
    public boolean setAspectRatio(float ratio) {
        return false;
    }

    @Override
    public void setCrop(long start, long duration) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.player.setCrop(start, duration);
    }

    @Override
    public void setClipOffset(int index, long start) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.keyframes.setClipOffset(index, start);
    }

    @Override
    public boolean resetClipTransform(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.transform.resetClipTransform(index);
    }

    @Override
    public boolean setScaleRange(int min, int max) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onParamChanged(min, max);
    }

    @Override
    public void setCenter(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.center(position);
    }

    @Override
    public boolean setFitMode(int width, int height, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.overlays.setFitMode(width, height, smooth);
    }

    @Override
    public int getLayerIndex(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        return context.transform.getLayerIndex(index);
    }

    @Override
    public void setAngle(float angle) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() == null) {
            return;
        }
        core.getHost().setAngle(angle);
    }

    @Override
    public void setSource(Pair<Integer, Integer> position, @NonNull String uri) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.setSource(position, uri);
    }

    @Override
    public boolean setFadeRange(int index, long start, long duration) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.overlays.setFadeRange(index, start, duration);
    }

    @Override
    public boolean setShadow(boolean shadow) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.watermarkManager.toggleGlobalSpeed(shadow);
    }

    @Override
    public boolean setAlpha(int index, double alpha) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.watermarkManager.setClipSpeed(index, alpha);
    }

    @Override
    public boolean setTrackEnabled(int index, boolean enabled) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.filters.setTrackEnabled(index, enabled);
    }

    @Override
    public boolean applyTransitionEffect(int index, @NonNull AnimationSet animation, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.animations.applyTransitionEffect(index, animation, smooth);
    }

    @Override
    public void setPosition(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.setPosition(position);
    }

    @Override
    public boolean isTimeValid(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.overlays.isTimeValid(time);
    }

    @Override
    public void moveClipTo(@NonNull StickerDecoration deco, int index, Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.moveItem(deco, index, position);
    }

    @Override
    public boolean isClipAvailable(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.seekTo(time);
    }

    @Override
    public boolean isSeekComplete(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.trimTo(time);
    }

    @Override
    public void reset() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.watermarkManager.resetClipSpeeds();
    }

    @Override
    public void setTrackIndex(int index) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().setTrackIndex(index);
        }
    }

    @Override
    public void setTransition(CropRect rect) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().setTransition(rect);
        }
    }

    @Override
    public boolean setTrackFocus(int index, boolean focus) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.clips.setTrackFocus(index, focus);
    }

    @Override
    public long getDuration() {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        NvsTrack track = TimelineUtils.getMainTrack(context.getTimeline());
        if (track == null) {
            return -1L;
        }
        return track.getDuration();
    }

    @Override
    public boolean isRangeValid(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.filters.isRangeValid(time);
    }

    @Override
    public boolean insertClipAt(int index, @NonNull MediaClip clip) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.clips.insertClipAt(index, VideoUtils.toMediaClip(clip));
    }

    @Override
    public void placeClip(@NonNull StickerDecoration clip, Pair<Integer, Integer> position, PlaybackCallback listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.effectManager.insertElement(clip, position, listener);
    }

    @Override
    public void setRangeOffset(Pair<Integer, Integer> offset, Long time, long duration) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.setTimeRange(offset, time, duration);
    }

    @Override
    public boolean isPlaying() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.liveWindowManager.isEngineRunning();
    }

    @Override
    public boolean setMirror(boolean mirror) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.effects.setMirror(mirror);
    }

    @Override
    public long getTrackStart(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getTrackStart(context.getTimeline(), index);
    }

    @Override
    public int frameIndexOf(long time) {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        return TimelineUtils.frameIndexOf(context.getTimeline(), time);
    }

    @Override
    public long getClipPosition(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getClipPosition(context.getTimeline(), index);
    }

    @Override
    public double getDurationSeconds() {
        EditorContext context = core;
        if (context == null) {
            return 0.0;
        }
        return context.watermarkManager.getGlobalSpeed2();
    }

    @Override
    public FrameEffect getFrameEffect() {
        EditorContext context = core;
        if (context == null) {
            return new FrameEffect();
        }
        FrameEffect globalFrameEffectInfo = context.clipManager.getEditorData().getGlobalFrameEffectInfo();
        return globalFrameEffectInfo == null ? new FrameEffect() : globalFrameEffectInfo;
    }

    @Override
    public void attachTrack(@NonNull StickerDecoration track, int index) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.addItem(track, index);
    }

    @Override
    public long getTrackEnd(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getTrackEnd(context.getTimeline(), index);
    }

    @Override
    public float getVolume(int index) {
        EditorContext context = core;
        if (context == null) {
            return 1.0F;
        }
        return context.transitionManager.getRotationAt(index);
    }

    @Override
    public boolean setKeyframeRange(int index, long key, long offset, long duration, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.addTrack(index, key, offset, duration, smooth);
    }

    @Override
    public boolean setTrackRange(int index, long key, long offset, long duration, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.addTrack(index, key, offset, duration, smooth);
    }

    @Override
    public long alignTime(long time) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.alignTime(context.getTimeline(), time);
    }

    @Override
    public boolean setClipFlip(int index, int mode, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.transform.setClipFlip(index, mode, smooth);
    }

    @Override
    public float getKeyValue(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return 1.0F;
        }
        return context.transform.getKeyValue(index, time);
    }

    @Override
    public boolean removeOverlay(@NonNull MusicInfo clip) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.recordManager.addMusic(clip);
    }

    @Override
    public boolean applyEffect(EffectInfo effect, boolean all) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onEffectSelected(effect, all);
    }

    @Override
    public long getTimeAt(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getTimeAt(context.getTimeline(), index, time);
    }

    @Override
    public boolean checkTrackRange(int index, int track, int speed) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.transform.checkTrackRange(index, track, speed);
    }

    @Override
    public boolean isOverlayVisible(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.overlays.isOverlayVisible(index, time);
    }

    @Override
    public List<List<StickerDecoration>> getTrackList() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.clipManager.getEditorData().getTextInfoList();
    }

    @Override
    public boolean removeOverlays(@NonNull List<MusicInfo> clips) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.addMusics(clips);
    }

    @Override
    public void setExportListener(int index, ExportCallback listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.clips.setExportListener(index, listener);
    }

    @Override
    public boolean moveClipInTrack(Pair<Integer, Integer> position, TextDecoration clip, boolean keep) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.stickers.moveClipInTrack(position, clip, keep);
    }

    @Override
    public void stopPlayback() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().stopPlayback();
        }
    }

    @Override
    public boolean isClipLocked(int index) {
        return false;
    }

    @Override
    public void next() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.playNextClip();
    }

    @Override
    public boolean setSpeedPercent(int percent) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.trackController.onPercentChanged(percent);
    }

    @Override
    public boolean setAnimated(int index, int track, boolean animated) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.transform.setAnimated(index, track, animated);
    }

    @Override
    public boolean setTranslation(int index, float x, float y) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.transform.setTranslation(index, x, y);
    }

    @Override
    public boolean isFinished(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.player.isFinished(time);
    }

    @Override
    public long getTrackTime(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        // Walks audio track 0 down to the clip at the index. Both must exist, or the chain throws
        // before a value is returned.
        return context.getTimeline().getAudioTrackByIndex(0).getClipByIndex(index).getFadeInDuration();
    }

    @Override
    public boolean setClipStart(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.music.setClipStart(index, time);
    }

    @Override
    public ComposeEngine getComposeState() {
        EditorContext context = core;
        if (context != null) {
            return context.composeEngine;
        }
        return null;
    }

    @Override
    public boolean setTrackName(int index, String name, boolean active) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.watermarkManager.applyCurveSpeed(index, name, active);
    }

    @Override
    public boolean setSnap(boolean snap) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.filters.setSnap(snap);
    }

    @Override
    public void bindClips(@NonNull VideoPlayerView view, @NonNull MediaClip[] clips, int index) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.setPreviewView((PreviewView) view);
        core.loadClips(clips, index);
    }

    @Override
    public void pause() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.pausePlayback();
    }

    @Override
    public void play() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.playCurrentRange();
    }

    @Override
    public void previous() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.liveWindowManager.playPreviousClip();
    }

    @Override
    public boolean setFullscreen(boolean fullscreen) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.effects.setFullscreen(fullscreen);
    }

    @Override
    public boolean setSaturation(float saturation) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.filters.setSaturation(saturation);
    }

    @Override
    public void setAutoSave(boolean enabled) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.player.setAutoSave(enabled);
    }

    @Override
    public long getFrameTime(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getFrameTime(context.getTimeline(), index);
    }

    @Override
    public long getKeyTime(int index) {
        EditorContext context = core;
        if (context == null) {
            return 0L;
        }
        return TimelineUtils.getKeyTime(context.getTimeline(), index);
    }

    @Override
    @NonNull
    public List<MusicInfo> getOverlays() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.captionHelper.getMusics();
    }

    @Override
    public void addDecoration(DecorationType type, Pair<Integer, Integer> position, Long time, long duration) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.addDecoration(type, position, time, duration);
    }

    @Override
    public boolean isExporting() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.player.isExporting();
    }

    @Override
    public boolean isClipEnabled(int index) {
        return false;
    }

    @Override
    public boolean setRatio(double ratio) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.watermarkManager.applyGlobalSpeed(ratio);
    }

    @Override
    public void release() {
        core.release();
        core = null;
    }

    @Override
    public boolean setHdr(boolean hdr) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.setHdr(hdr);
    }

    @Override
    public void setClipEnd(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.music.setClipEnd(index, time);
    }

    @Override
    public void setZoomCenter(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.center(position);
    }

    @Override
    public boolean isTrackAvailable(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.voiceover.setClipTrim(index, time);
    }

    @Override
    @NonNull
    public List<MusicInfo> getDecorations() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.recordManager.getMusics();
    }

    @Override
    public boolean setClipRange(int index, long start, long end, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.addTrackSegment(index, start, end, smooth);
    }

    @Override
    public EffectInfo getFilterEffect() {
        EditorContext context = core;
        if (context == null) {
            return new EffectInfo();
        }
        EffectInfo globalEffectInfo = context.clipManager.getEditorData().getGlobalEffectInfo();
        return globalEffectInfo == null ? new EffectInfo() : globalEffectInfo;
    }

    @Override
    @NonNull
    public List<List<TextDecoration>> getLayerClips() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.clipManager.getEditorData().getTextInfoList();
    }

    @Override
    public void setVolumeLevel(float level) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() == null) {
            return;
        }
        core.getHost().setVolumeLevel(level);
    }

    @Override
    public boolean isMuted() {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.isMuted();
    }

    @Override
    public boolean setFocus(int index, float strength, boolean manual) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.setFocus(index, strength, manual);
    }

    @Override
    public boolean setDeblur(boolean enabled) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.setLooping(enabled);
    }

    @Override
    @NonNull
    public List<List<TextDecoration>> getAllClips() {
        EditorContext context = core;
        if (context == null) {
            return Collections.emptyList();
        }
        return context.clipManager.getEditorData().getPasteInfoList();
    }

    @Override
    public void setTrackOffset(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.captionHelper.setTrackOffset(index, time);
    }

    @Override
    public void attachView(VideoPlayerView view) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.attachView(view);
    }

    @Override
    public void removeEditorListener(@NonNull EditorListener listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.callback.removeObserver(listener);
    }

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

    @Override
    public void setBorder(Pair<Integer, Integer> position, int layer) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.setLayer(position, layer);
    }

    @Override
    public boolean hasTypedResource(EditConfig.ResourceType type, String source, String name) {
        if (core == null) {
            return false;
        }
        return AssetManager2.hasResource(type, source, name);
    }

    @Override
    public float getValueAt(int index, long time) {
        EditorContext context = core;
        if (context == null) {
            return 1.0F;
        }
        return context.transform.getValueAt(index, time);
    }

    @Override
    public boolean isVisible(int index) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.clips.isVisible(index);
    }

    @Override
    public void setPadding(Pair<Integer, Integer> position, int layer) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.texts.setLayer(position, layer);
    }

    @Override
    public boolean isTimeInside(long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return TimelineUtils.isTimeInside(context.getTimeline(), time);
    }

    @Override
    public void setMargin(Pair<Integer, Integer> position) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() == null) {
            return;
        }
        core.getHost().setMargin(position);
    }

    @Override
    public <T> boolean updateValue(int index, T mask) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.maskManager.applyMaskInfo(index, (MaskInfoData) mask);
    }

    @Override
    public float getSpeed() {
        EditorContext context = core;
        if (context == null) {
            return 0.0F;
        }
        // Reads the project's global video volume value.
        return context.clipManager.getEditorData().getGlobalVideoVolume();
    }

    @Override
    public void insertDecoration(@NonNull TextDecoration clip, int index, PlaybackCallback listener) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.collageManager.insertAt(clip, index, listener);
    }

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

    @Override
    public void setPointAt(int index, int track, float rotation, PointF location) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.transitionManager.setAllTransform(index, track, rotation, location);
    }

    @Override
    public int getCanvasAspect() {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        // Returns the project's aspect value as stored, with no conversion.
        return context.clipManager.getEditorData().getAspectRadio();
    }

    @Override
    public boolean setColorRange(int index, int track, float alpha, boolean smooth) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.frameEffects.setColorRange(index, track, alpha, smooth);
    }

    @Override
    public void flushBuffer() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        if (context.getHost() != null) {
            core.getHost().flushBuffer();
        }
    }

    @Override
    public boolean setClipSelected(int index, boolean selected) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.background.setClipSelected(index, selected);
    }

    @Override
    public boolean setTrackSelected(int index, boolean selected) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.setTrackMuted(index, selected);
    }

    @Override
    public void setClipPlacement(Pair<Integer, Integer> position, TextDecoration clip, boolean keep) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.setClipPlacement(position, clip, keep);
    }

    @Override
    public boolean setKeyframeAt(int index, @Nullable Long time) {
        EditorContext context = core;
        if (context == null) {
            return false;
        }
        return context.captionHelper.setTrackAttachTime(index, time);
    }

    @Override
    public void close() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.transitions.close();
    }

    @Override
    public void open() {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.voiceover.refresh();
    }

    @Override
    public void moveTo(Pair<Integer, Integer> position, TextDecoration clip) {
        EditorContext context = core;
        if (context == null) {
            return;
        }
        context.stickers.moveTo(position, clip);
    }

    @Override
    public int frameAt(long time) {
        EditorContext context = core;
        if (context == null) {
            return 0;
        }
        return TimelineUtils.frameAt(context.getTimeline(), time);
    }
}
