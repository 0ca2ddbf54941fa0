/*
 * Declares the contract between its callers and an implementation that plays and edits a timeline.
 * It covers lifecycle and surface setup, playback and seeking, per-clip and per-track edits,
 * decorations, audio overlays, listeners and export callbacks. It holds no state and no default
 * methods, so every implementation must supply all of them and owns the clip lists, tracks and
 * player state behind them. Many operations return a boolean result, and many address an item
 * through a Pair of two Integers. Range annotations such as FloatRange and IntRange document
 * expected values for lint only and do no checking at run time.
 */
package editor.timeline;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Size;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import app.effect2.EffectInfo;
import app.effect2.FrameEffect;
import app.event.StatusInfo;
import app.music5.MusicInfo;
import app.music5.MusicPlayer;
import app.sticker.style.LayerStyle;
import animation.AnimationSet;
import decoration.KeyframesInfo;
import decoration.StickerDecoration;
import decoration.TextDecoration;
import image.crop.CropRect;

import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorinterface.compose.ComposeEngine;
import com.dorratec.editorinterface.decoration.DecorationType;

import java.util.List;

public interface EditorController {

    void attachSurface();

    void reset();

    void resetAll();

    boolean hasTrack(int trackIndex);

    int getTrackIndex(int trackIndex);

    boolean setStabilize(boolean enable);

    boolean isLocked(int trackIndex);

    boolean applyEffect(int trackIndex, StatusInfo info, boolean blend);

    /**
     * The 0 to 1 range is advisory; nothing in this contract clamps the value, so callers should
     * keep it in range themselves.
     */
    boolean setVolume(int trackIndex, @FloatRange(from = 0, to = 1) float volume);


    /**
     * NonNull, so an implementation returns an empty list rather than null when there are no
     * clips.
     */
    @NonNull
    List<EditClip> getClips();

    /**
     * position is a boxed, Nullable Long, so passing null is a legal call, unlike path; what a
     * null position means is left to the implementation.
     */
    boolean insertMedia(@NonNull String path, @Nullable Long position);

    Bitmap captureFrame(long timeUs);

    long getDuration();

    boolean setDenoise(boolean enable);

    /**
     * The annotation limits factor to 0 to 1, so a speed written as a multiplier above 1 does not
     * fit this parameter as annotated.
     */
    boolean setSpeed(int trackIndex, @FloatRange(from = 0, to = 1) float factor);

    boolean setHdr(boolean enable);

    boolean setDeblur(boolean enable);

    double getAspect(int trackIndex);

    ComposeEngine getComposeState();

    void open();

    /**
     * The first of many methods taking a Pair of two Integers. The contract does not say which
     * element is which, so callers and the implementation must agree on the order.
     */
    boolean moveClipInTrack(Pair<Integer, Integer> params, TextDecoration clip, boolean active);

    float getValueAt(int keyIndex, long position);

    String getTrackName(int trackIndex);

    void release();

    void setVolumeLevel(float volume);

    boolean setColorFilter(int trackIndex, EffectInfo filter, boolean blend);

    void setCropRegion(Pair<Integer, Integer> params, boolean blend, int factor, int position);

    boolean hasVideo();

    boolean setShadow(boolean enable);

    void pause();

    void setRegion(Pair<Integer, Integer> params);

    boolean isRangeValid(long position);

    void setAngle(float factor);

    /**
     * Both the view and the array are NonNull. A MediaClip array can also hold EditClip instances,
     * since EditClip extends MediaClip.
     */
    void bindClips(@NonNull VideoPlayerView playerView, @NonNull MediaClip[] mediaClips, int enabledTrack);

    boolean isClipAt(int index, long position);

    void setPosition(Pair<Integer, Integer> params);

    EffectInfo getFilterEffect();

    Size getDisplaySize();

    boolean applyTransitionEffect(int trackIndex, @NonNull AnimationSet style, boolean blend);

    void setScaleMode(Pair<Integer, Integer> params, StickerDecoration.Material resetStyle);

    void setTransition(CropRect resetState);

    void removeClip(@NonNull TextDecoration clip, int position);

    Point getCanvasPoint();

    boolean setTrackMode(int mode, boolean minus);

    boolean isClipLocked(int trackIndex);

    boolean setRepeat(boolean enable);

    String getCurrentPath();

    void setZoom(Pair<Integer, Integer> params, int center);

    void setSource(Pair<Integer, Integer> params, @NonNull String sourcePath);

    boolean isTrackVisible(int trackIndex);

    void placeTrack(@NonNull StickerDecoration sticker, int position, Pair<Integer, Integer> params);

    void stopPlayback();

    void clearTracks();

    void setRotation(Pair<Integer, Integer> params);

    boolean addClips(@NonNull MediaClip[] mediaClips);

    /**
     * Overlays are MusicInfo entries throughout: the same type is taken by addOverlay,
     * removeOverlays and removeOverlay and returned by getOverlays and getSelectedOverlays.
     */
    boolean addOverlays(@NonNull List<MusicInfo> overlayClips);

    int indexForTime(long tick);

    Size getPreviewSize();

    boolean isTimeInside(long position);

    void refresh();

    void setPadding(Pair<Integer, Integer> params, int offset);

    <M> boolean updateWith(boolean active, int time, M value, boolean loop);

    float getScale(int trackIndex);

    void previous();

    boolean isFullscreen();

    void prepareSurface();

    Size computeThumbnailSize(int resizeMode, int targetWidth, int targetHeight);

    long getFrameTime(int trackIndex);

    boolean setFlip(boolean enable);

    long getClipPosition(int index);

    void setTimeRange(long position, long duration);

    void setCrop(long position, long duration);

    /**
     * An integer percent from 0 to 100, unlike setSpeed and setPlaybackRate, which take a float
     * factor from 0 to 1.
     */
    boolean setSpeedPercent(@IntRange(from = 0, to = 100) int percent);

    boolean setPreview(boolean enable);

    boolean setContrast(@FloatRange(from = 0, to = 1) float factor);

    /**
     * NonNull and nested, so an empty result is an empty outer list. getLayerClips and
     * getTrackClips have the same List of lists shape, but getTrackClips carries no NonNull
     * promise.
     */
    @NonNull
    List<List<TextDecoration>> getAllClips();

    void setPointAt(int trackIndex, int handleIndex, float positionX, PointF position);

    /**
     * start is a Nullable boxed Long, so null is a legal argument here.
     */
    boolean setKeyframeAt(int keyIndex, @Nullable Long start);

    void trimClip(int clipIndex, long trimPosition);

    int frameIndexOf(long position);

    void setCaptionVisible(boolean enable);

    int getLayerIndex(int trackIndex);

    boolean setKeyframe(int trackIndex, long position, boolean add);

    void flushBuffer();

    boolean setTrackVolume(boolean enable, int trackIndex, boolean apply);

    boolean isFinished(long position);

    void placeClip(@NonNull StickerDecoration sticker, Pair<Integer, Integer> params, PlaybackCallback playback);

    int getFrameRate();

    boolean isClipSelected(int trackIndex);

    void setBounds(Pair<Integer, Integer> params, boolean clip, boolean enabled, boolean watermark);

    void setBorder(Pair<Integer, Integer> params, int index);

    @NonNull
    List<List<TextDecoration>> getLayerClips();

    boolean setAspectRatio(float factor);

    boolean setTranslation(int duration, float posX, float posY);

    void setSubtitleVisible(boolean enable, String caption);

    boolean setStrength(int segment, float index);

    boolean setClipLabel(int trackIndex, String label);

    boolean setMirror(boolean enable);

    @NonNull
    List<List<StickerDecoration>> getTrackList();

    boolean setClipTrim(int trackIndex, long position);

    void setTransformBefore(Pair<Integer, Integer> params, boolean enabled, int position);

    boolean setFilterEnabled(EffectInfo filter, boolean enabled);

    long getTrackTime(int index);

    void setLayerOrder(Pair<Integer, Integer> params, int index);

    boolean setPlaybackRate(@FloatRange(from = 0, to = 1) float factor);

    void next();

    boolean setClipStart(int segment, long index);

    void setExportListener(int mode, ExportCallback exportCallback);

    /**
     * Only a lower bound of 0 is annotated and the value is a double, unlike setClipAlpha, which
     * takes a float from 0 to 1.
     */
    boolean setAlpha(int trackIndex, @FloatRange(from = 0) double factor);

    /**
     * ColorInt marks a packed ARGB colour value, not a colour resource id.
     */
    void setBackgroundColor(@ColorInt int cachedValue);

    <M> boolean setOverlayMode(int trackIndex, M adjust);

    boolean setFullscreen(boolean enabled);

    boolean applyFilter(FrameEffect filter, boolean trimmed);

    boolean setTrackRange(int trackIndex, long duration, long position, long overlay, boolean enabled);

    void bindView(@NonNull VideoPlayerView keyIndex, @NonNull MediaClip[] time);

    boolean isClipAvailable(long trackIndex);

    boolean isDecorated(int trackIndex);

    boolean isMuted();

    void setClipPath(Pair<Integer, Integer> params, String range, int paddingRate);

    boolean isSelected(int position);

    void placeDecoration(Pair<Integer, Integer> params, @Nullable StickerDecoration.Caption config);

    boolean setTrackSize(int start, int length, boolean enabled);

    Size getVideoSize();

    boolean setFitMode(int index, int imageWidth, boolean imageHeight);

    boolean setFilterEffect(int index, @NonNull AnimationSet trackName, boolean enabled);

    boolean isPrepared();

    void setCanvasSize(Pair<Integer, Integer> params);

    void moveTo(Pair<Integer, Integer> params, TextDecoration clip);

    boolean removeOverlays(@NonNull List<MusicInfo> metadata);

    boolean isVisible(int trackIndex);

    boolean hasAudio();

    /**
     * paddingRate is annotated as a signed range from -1 to 1, unlike the 0 to 1 factors
     * elsewhere.
     */
    boolean setColorRange(int keyIndex, int column, @FloatRange(from = -1, to = 1) float paddingRate, boolean height);

    float getKeyValue(int clipIndex, long position);

    /**
     * aspectRatio uses the same signed -1 to 1 range as setColorRange.
     */
    boolean setFocus(int trackIndex, @FloatRange(from = -1, to = 1) float aspectRatio, boolean zoom);

    boolean isInitialized();

    long alignTime(long position);

    long getCurrentPosition();

    boolean checkBounds(int count, int size, boolean cropInfo);

    /**
     * clip is a boxed Long with no Nullable mark. A null passes the compiler, but unboxing it in
     * an implementation throws NullPointerException; setDecorationRange and addDecoration take a
     * boxed Long the same way.
     */
    void setRangeOffset(Pair<Integer, Integer> params, Long clip, long aspectRatio);

    PointF getPointAt(int trackIndex);

    Size computeSize(int width, int height);

    boolean hasClipAt(long position);

    boolean isAnimated(int trackIndex);

    long getClipStart(int trackIndex);

    void insertClip(@NonNull TextDecoration clip, int index);

    boolean setClipSize(int size, int width, boolean enabled);

    void setTrackIndex(int trackIndex);

    boolean setTrackEnabled(int offset, boolean enabled);

    void addListener(MusicPlayer.Listener listener);

    void setTransitionAt(int trackIndex, CropRect style);

    void setAnchor(Pair<Integer, Integer> params);

    void close();

    void setCenter(Pair<Integer, Integer> params);

    void play();

    boolean isTrackAvailable(int trackIndex, long position);

    float getSpeed();

    boolean setKeyframeRange(int trackIndex, long position, long duration, long index, boolean enabled);

    void clearSelection();

    boolean setRatio(@FloatRange(from = 0) double aspectRatio);

    boolean setClipAlpha(int trackIndex, @FloatRange(from = 0, to = 1) float rate);

    List<List<TextDecoration>> getTrackClips();

    int getIndexOf(int trackIndex);

    /**
     * Follows the same Nullable Long pattern as insertMedia and setKeyframeAt.
     */
    boolean moveClip(int index, @Nullable Long selectedPosition);

    void attachTrack(@NonNull StickerDecoration sticker, int position);

    /**
     * NonNull, unlike getDecorations, which also returns MusicInfo entries but makes no promise
     * about null.
     */
    @NonNull
    List<MusicInfo> getOverlays();

    long getTimeAt(int trackIndex, long position);

    /**
     * gravity is annotated as -180 to 180 inclusive.
     */
    boolean setAnimated(int trackIndex, @IntRange(from = -180, to = 180) int gravity, boolean enabled);

    void setClipOffset(int index, long value);

    boolean isEmpty();

    void addDecoration(DecorationType type, Pair<Integer, Integer> params, Long position, long clipIndex);

    boolean setTrackLocked(int trackIndex, boolean locked);

    void setCanvasRatio(Pair<Integer, Integer> params);

    FrameEffect getFilter();

    boolean setFadeRange(int space, long start, long tracksEnd);

    boolean setOverlayVisible(int trackIndex, boolean mode);

    long getClipEnd(int index);

    boolean setTrackName(int segment, int correctedTier, boolean name);

    long getTrackDuration(int trackIndex);

    boolean isKeyframe(long position);

    LayerStyle getTransition();

    boolean hasResource(String state);

    float getVolume(int trackIndex);

    boolean isExporting();

    boolean isTrackMuted(int trackIndex);

    boolean seekTo(long position);

    boolean seekTrack(int start, long position);

    boolean isSeekable(long position);

    boolean setOverlayLayer(int overlayRes, FrameEffect filter, boolean enabled);

    void updateDisplay(Pair<Integer, Integer> params);

    void moveDecoration(@NonNull TextDecoration clip, Pair<Integer, Integer> params, PlaybackCallback playback);

    boolean setSnap(boolean enable);

    double getDurationSeconds();

    /**
     * Pairs with removeEditorListener; both take a NonNull EditorListener.
     */
    void addEditorListener(@NonNull EditorListener listener);

    boolean setAutoPlay(boolean enable);

    void applyClip(@NonNull TextDecoration clip, int row, Pair<Integer, Integer> params);

    boolean setMuted(boolean enable);

    void setCropRect(Pair<Integer, Integer> params);

    boolean hasTypedResource(EditConfig.ResourceType resourceType, String resourcesPath, String actionAfterCreateWorld);

    boolean isSameTrack(int currentIndex, int newIndex);

    boolean isOverlayVisible(int trackIndex, long duration);

    void setPivot(Pair<Integer, Integer> params);

    boolean addOverlay(@NonNull MusicInfo overlayClip);

    boolean isReady();

    void setAutoSave(boolean enable);

    void flush();

    boolean isTimeValid(long position);

    boolean setReverse(boolean position);

    boolean setTrackFocus(int columnIndex, boolean selected);

    long getTrackEnd(int trackIndex);

    void insertDecoration(@NonNull TextDecoration keyframe, int position, PlaybackCallback callback);

    boolean setTrackVisible(int trackIndex, boolean enabled);

    boolean insertClipAt(int index, @NonNull MediaClip mediaClip);

    long snapToFrame(long time);

    boolean setLooping(boolean enable);

    int getOverlayCount();

    void setScaleRange(Pair<Integer, Integer> params);

    void setClipPlacement(Pair<Integer, Integer> params, TextDecoration mediaClip, boolean enabled);

    void setClipEnd(int segment, long i);

    boolean isPlaying();

    boolean isLoaded();

    int getTrackCount();

    int getClipCount();

    @NonNull
    List<MusicInfo> getSelectedOverlays();

    void removeDecoration(Pair<Integer, Integer> params);

    void updateDecoration(Pair<Integer, Integer> params, int value);

    void setDecorationRange(Pair<Integer, Integer> params, Long start, long duration);

    void setKeyframes(int trackIndex, List<KeyframesInfo> keyframes, boolean apply);

    boolean applyCrop(int trackIndex, CropRect crop);

    void attachView(VideoPlayerView playerView);

    void removeEditorListener(@NonNull EditorListener listener);

    void seekClip(int index, long position);

    boolean removeTrack(int trackIndex);

    boolean selectClip(int index);

    /**
     * This and the two methods after it share the 0 to 100 IntRange; the Clip variants also take
     * the track index first.
     */
    boolean setIntensity(@IntRange(from = 0, to = 100) int percent);

    boolean setClipSpeedPercent(int trackIndex, @IntRange(from = 0, to = 100) int percent);

    boolean setClipIntensity(int trackIndex, @IntRange(from = 0, to = 100) int percent);

    boolean setLocked(boolean enable);

    boolean setSelected(boolean enable);

    boolean splitAt(long position);

    boolean setBrightness(@FloatRange(from = 0, to = 1) float factor);

    boolean setClipMuted(int trackIndex, boolean muted);

    boolean setClipReversed(int trackIndex, boolean reversed);

    boolean setClipStabilized(int trackIndex, boolean enabled);

    boolean swapClips(int trackIndex, int from, int to);

    boolean setClipSource(int trackIndex, String path, boolean keepRange);

    boolean setClipRange(int trackIndex, long start, long end, boolean apply);

    boolean setTrimRange(int trackIndex, long start, long end, boolean apply);

    boolean removeOverlay(@NonNull MusicInfo overlayClip);

    /**
     * Takes EditClip lists rather than MediaClip arrays, as reorderClips does, so the per-clip
     * settings travel with the content.
     */
    boolean setContent(List<EditClip> clips, List<TextDecoration> decorations);

    long getClipDuration(int index);

    long getTrimStart(int index);

    int trackIndexForTime(long time);

    float getAlpha(int trackIndex);

    int frameAt(long time);

    boolean reorderClips(List<EditClip> clips, List<TextDecoration> stickers);

    /**
     * Overloads the generic setOverlayMode. A call with a boolean, an int and a boolean resolves
     * here, while a two-argument call resolves to the generic one.
     */
    boolean setOverlayMode(boolean all, int index, boolean smooth);

    /**
     * Overloads the Pair-taking setScaleRange; Java picks by argument types, so two int arguments
     * reach this one.
     */
    boolean setScaleRange(int min, int max);

    boolean setProgress(int progress);

    /**
     * Overloads setBrightness(float): two int arguments resolve here, and a single float resolves
     * to the other.
     */
    boolean setBrightness(int index, int brightness);

    boolean setAudioFade(boolean fade);

    boolean applyTransition(int index, CropRect transition);

    boolean setAudioEnabled(int index, boolean enabled);

    boolean checkTrackRange(int index, int track, int speed);

    boolean setClipSelected(int index, boolean selected);

    /**
     * Returns a float, whereas EditClip stores rotation as an int.
     */
    float getRotation(int index);

    boolean setSaturation(float saturation);

    /**
     * The recorded voice-over clips.
     */
    List<MusicInfo> getDecorations();

    void setTrackOffset(int index, long time);

    long getKeyTime(int index);

    boolean isSeekComplete(long time);

    boolean canUndo();

    boolean isMirrored(int index);

    boolean isPaused();

    boolean setSegment(int index, long start, long end, boolean smooth);

    /**
     * Maps a position inside the clip's source to the timeline through the clip's speed curve; -1
     * when there is no such clip.
     */
    long toTimelinePosition(int index, long clipPosition);

    /**
     * Maps a timeline position to the source position of the clip under it through that clip's
     * speed curve; -1 when no clip lies there.
     */
    long toClipPosition(long timelinePosition);
}
