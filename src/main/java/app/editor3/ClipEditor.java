/*
 * Edits the clips of the timeline's video track while keeping the data manager's list of EditClip
 * models index-aligned with the track: inserts and removals touch both, and settings are read from
 * the model at the same index. insertClipAt adds a clip, replays its stored settings through
 * applyClipSettings and, optionally, the project-wide ones through applyGlobalEffects. Track-wide
 * state such as the round mask effect, the watermark and the output size is handled here too.
 * setAspectRatio reapplies the watermark from the fields set by setWatermark. Several edits end by
 * re-seeking the paused live window so the preview shows the change.
 */
package app.editor3;

import android.text.TextUtils;
import android.util.Size;

import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsMaskRegionInfo;
import com.meicam.sdk.NvsPosition2D;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTrack;
import com.meicam.sdk.NvsTrackVideoFx;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;
import com.dorratec.common.util.FileUtils;
import com.dorratec.editorinterface.edit.MediaType;
import com.dorratec.nvseditor.data.ZyEditorData;

import java.util.Iterator;
import java.util.List;

import app.audio.DownloadManager;
import app.audio.TimelineUtils;
import app.audio.VideoUtils;
import app.audio.WatermarkUtil;
import app.event.StatusInfo;
import app.effect2.FrameEffect;
import decoration.TextDecoration;
import editor.timeline.EditClip;
import editor.timeline.ExportCallback;
import editor.timeline.MediaClip;
import brarovel.FilterUtil;

public class ClipEditor extends EditorComponent {

    /**
     * Read by setAspectRatio to decide whether to reapply the watermark after a resize; it stays
     * true until setWatermark is called with false.
     */
    public boolean watermarkEnabled = true;
    /**
     * Image path last passed to setWatermark. It is stored even when applying it fails, and
     * setAspectRatio reuses it.
     */
    public String watermarkPath;
    /**
     * Shared downloader used by loadClipSource and cancelDownload; loadClipSource resets it and
     * sets a new listener for every download.
     */
    public final DownloadManager downloader = DownloadManager.DownloadManagerHolder.getInstance();
    public static void setTitle(String title, EditClip clip) {
        clip.setTransitionName(title);
    }

    public ClipEditor(EditorContext context) {
        super(context);
    }

    /**
     * Removes the track clip and its model at the same index, then refreshes the transition of the
     * clip that now sits before the gap. Example: with five clips, removing index 2 leaves four
     * and refreshes index 1, while removing index 0 refreshes nothing. The data cleanup and the
     * preview re-seek run even when the track removal fails.
     */
    public boolean removeClip(int trackIndex) {
        NvsTrack track = getVideoTrack();
        if (track == null)
            return false;
        boolean clipDeleted = track.removeClip(trackIndex, false);
        if (clipDeleted) {
            getDataManager().removeMediaItemAt(trackIndex);
            int size = track.getClipCount();
            if (trackIndex != 0 && trackIndex <= size) {
                getTrackManager().refreshTransition(trackIndex - 1);
            }
        }
        this.getDataManager().removeExpired();
        this.getLiveWindowManager().syncSeekPosition();
        return clipDeleted;
    }

    /**
     * Removes the first built-in "Mask Generator" among the track effects that cover timeline
     * position 40000. Only one is removed per call, and setAspectRatio calls this before adding a
     * new mask.
     */
    public final void removeMaskGenerator() {
        NvsVideoTrack videoTrack = getVideoTrack();
        List<NvsTrackVideoFx> trackVideoFxList = videoTrack.getTrackVideoFxByPosition(40000);
        if (trackVideoFxList != null) {
            for (NvsTrackVideoFx trackVideoFx : trackVideoFxList) {
                if (trackVideoFx != null && trackVideoFx.getBuiltinTrackVideoFxName().equals("Mask Generator")) {
                    videoTrack.removeTrackVideoFx(trackVideoFx);
                    break;
                }
            }
        }
    }

    /**
     * Switches a clip between its two source files and flips the reversed flag. It uses the
     * model's getPath file when the clip becomes forward and getUri when it becomes reversed.
     * Returns false when either the model or the track clip is missing at that index.
     */
    public final boolean toggleClipSource(int mediaIndex) {
        EditClip media = this.getDataManager().getMediaItem(mediaIndex);
        NvsVideoClip clip = getVideoClipByIndex(mediaIndex);
        if (media == null || clip == null) {
            return false;
        }
        boolean current = media.isReversed();
        String path = current ? media.getPath() : media.getUri();
        clip.changeFilePath(path);
        long clipStart = clip.getTrimIn();
        long clipEnd = clip.getTrimOut();
        long duration = media.getDuration();
        // A trimmed window is mirrored for the other file: with a duration of 10,000,000 and a
        // trim of 2,000,000 to 5,000,000, the new trim is 5,000,000 to 8,000,000. An untrimmed
        // clip needs no change.
        if (clipStart != 0 || clipEnd != duration) {
            this.getCaptionManager().updateReverseTrim(mediaIndex, duration - clipEnd, duration - clipStart);
        }
        media.setReversed(!current);
        // Volume is reapplied with the new direction flag, after the model has been updated.
        getThemeManager().applyClipVolume(mediaIndex, !current);
        this.getLiveWindowManager().syncSeekPosition();
        return true;
    }

    /**
     * Switches a clip's direction like toggleClipSource, but first downloads the target file when
     * it is absent. Playback is paused before anything else. Progress and cancellation are
     * forwarded to the optional callback.
     */
    public void loadClipSource(int trackIndex, ExportCallback callback) {
        this.getLiveWindowManager().pausePlayback();
        EditClip media = this.getDataManager().getMediaItem(trackIndex);
        if (media == null) {
            if (callback != null) {
                callback.onSucceeded("媒体片段不存在");
            }
            return;
        }
        if (callback != null) {
            callback.start();
        }
        boolean current = media.isReversed();
        String url = media.getPath();
        String path = media.getUri();
        // The target file is missing: it has to be produced from the other one first
        if (current && (TextUtils.isEmpty(url) || !FileUtils.exists(url))) {
            url = path;
        } else if (current || !TextUtils.isEmpty(path) && FileUtils.exists(path)) {
            if (this.toggleClipSource(trackIndex)) {
                if (callback != null) {
                    callback.onFailed(media.getDisplayName());
                }
            } else {
                if (callback != null) {
                    callback.onSucceeded("unKnow error");
                }
            }
            url = null;
        }
        if (!TextUtils.isEmpty(url)) {
            downloader.reset();
            // The listener captures current, so the downloaded file is stored as getPath for a
            // reversed clip and as getUri for a forward one. That is the same slot the toggle
            // reads next.
            downloader.setListener(new DownloadManager.DownloadListener() {
                @Override
                public void onSuccess(String cleanPath) {
                    if (cleanPath != null) {
                        if (current) {
                            media.setPath(cleanPath);
                        } else {
                            media.setUri(cleanPath);
                        }
                        if (toggleClipSource(trackIndex)) {
                            if (callback != null) {
                                callback.onFailed(media.getDisplayName());
                            }
                        } else {
                            if (callback != null) {
                                callback.onSucceeded("unKnow error");
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onSucceeded("unKnow error");
                        }
                    }
                }

                @Override
                public void onCancel() {
                    if (callback != null) {
                        callback.cancel();
                    }
                }

                @Override
                public void onError(String e) {
                    if (callback != null) {
                        callback.onSucceeded(e);
                    }
                }

                @Override
                public void onProgress(float progress) {
                    if (callback != null) {
                        callback.onProgress(progress);
                    }
                }
            });
            downloader.download(url);
        }
    }

    /**
     * Applies the same pan and scan values to every clip of the track; setAspectRatio calls it
     * with 0, 0 after resizing.
     */
    public final void setPanAndScanAll(float pan, float scan) {
        NvsVideoTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return;
        }
        int clipCount = videoTrack.getClipCount();
        for (int i = 0; i < clipCount; i++) {
            NvsVideoClip clip = videoTrack.getClipByIndex(i);
            clip.setPanAndScan(pan, scan);
        }
    }

    /**
     * true selects CLIP_WRAPMODE_REPEAT and false selects CLIP_WRAPMODE_CLAMP_TO_EDGE. Returns
     * false when no clip exists at the index.
     */
    public boolean setClipWrapModeAt(int clipIndex, boolean center) {
        NvsVideoClip clip = this.getVideoClipByIndex(clipIndex);
        if (clip == null) return false;
        clip.setClipWrapMode(center ? NvsVideoClip.CLIP_WRAPMODE_REPEAT : NvsVideoClip.CLIP_WRAPMODE_CLAMP_TO_EDGE);
        return true;
    }

    /**
     * Same mapping as setClipWrapModeAt, applied to every clip; returns false only when there is
     * no video track.
     */
    public boolean setAllClipWrapMode(boolean center) {
        NvsVideoTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return false;
        }
        int clipCount = videoTrack.getClipCount();
        for (int i = 0; i < clipCount; i++) {
            NvsVideoClip clip = videoTrack.getClipByIndex(i);
            clip.setClipWrapMode(center ? NvsVideoClip.CLIP_WRAPMODE_REPEAT : NvsVideoClip.CLIP_WRAPMODE_CLAMP_TO_EDGE);
        }
        return true;
    }

    /**
     * Both fields are stored first, so a later setAspectRatio uses them even when b is false or
     * the watermark could not be applied. The model updates and the re-seek happen only after a
     * successful apply.
     */
    public void setWatermark(boolean b, String watermark) {
        this.watermarkPath = watermark;
        this.watermarkEnabled = b;
        if (b && WatermarkUtil.applyWatermark(getTimeline(), watermarkPath)) {
            getDataManager().getEditorData().getMediaInfoList().forEach(clip -> setTitle(watermark, clip));
            getEditorData().setWaterMarkPath(watermarkPath);
            this.getLiveWindowManager().syncSeekPosition();
        }
    }

    /**
     * Points a clip at a new file and resets its trim to start at 0 and to cover the clip's
     * current timeline length in source time. Example: speed 2 and a timeline length of 3,000,000
     * give a trim-out of 6,000,000. The model's trim and path change only when the file change
     * succeeds.
     */
    public boolean replaceClipFile(int pos, String newPath) {
        NvsClip clip = getVideoClipByIndex(pos);
        EditClip mediaClip = getDataManager().getMediaItem(pos);
        if (clip != null && mediaClip != null) {
            double dur = clip.getOutPoint() - clip.getInPoint();
            long inPos = 0;
            long outPos = (long) (clip.getSpeed() * dur);
            boolean ret = clip.changeFilePath(newPath);
            if (ret) {
                clip.changeTrimInPoint(inPos, true);
                clip.changeTrimOutPoint(outPos, true);
                mediaClip.setTrimIn((int) inPos).setTrimOut((int) outPos).setPath(newPath);
            }
            return ret;
        }
        return false;
    }

    /**
     * Reapplies the zoom mode to every track clip, using the global mode when it is enabled and
     * each model's own mode otherwise. The model list must have at least as many entries as the
     * track has clips, matched by index.
     */
    public void refreshClipEffects() {
        NvsVideoTrack videoTrack = this.getVideoTrack();
        if (videoTrack == null) return;
        ZyEditorData editorData = this.getEditorData();
        boolean isZoomEnable = editorData.isGlobalZoomModeEnable();
        int zoom = editorData.getGlobalZoomMode();
        List<EditClip> editClips = editorData.getMediaInfoList();
        int clipCount = videoTrack.getClipCount();
        for (int i = 0; i < clipCount; i++) {
            EditClip clip = editClips.get(i);
            this.getSubtitleManager().applyZoomMode(videoTrack.getClipByIndex(i), isZoomEnable ? zoom : clip.getZoomMode(), clip.getAnimation());
        }
    }

    /**
     * Adds a mask effect that runs from 0 to the track's current duration, with a single circle of
     * radius r centred at (0, 0). It does not remove an existing mask. The region is built in full
     * before it is set as Region Data.
     */
    public final void addMaskGenerator(float r) {
        NvsVideoTrack videoTrack = this.getVideoTrack();
        NvsFx maskFx = videoTrack.addBuiltinTrackVideoFx(0, videoTrack.getDuration(), "Mask Generator");
        NvsMaskRegionInfo maskRegionInfo = new NvsMaskRegionInfo();
        NvsMaskRegionInfo.RegionInfo subRegionInfo = new NvsMaskRegionInfo.RegionInfo(NvsMaskRegionInfo.MASK_REGION_TYPE_ELLIPSE2D);
        NvsMaskRegionInfo.Ellipse2D ellipse2D = new NvsMaskRegionInfo.Ellipse2D();
        ellipse2D.setCenter(new NvsPosition2D(0f, 0f));
        ellipse2D.setA(r);
        ellipse2D.setB(r);
        subRegionInfo.setEllipse2D(ellipse2D);
        maskRegionInfo.addRegionInfo(subRegionInfo);
        maskFx.setIntVal("Region Coordinate System Type", 1);
        maskFx.setBooleanVal("Reverse Region", false);
        maskFx.setBooleanVal("Ignore Region Background", true);
        maskFx.setBooleanVal("Enable Region", true);
        maskFx.setArbDataVal("Region Data", maskRegionInfo);
    }

    /**
     * Inserts at index with global effects applied; duplicateClip goes through here.
     */
    public boolean appendClip(int index, EditClip editClip) {
        return this.insertClipAt(index, editClip, true);
    }

    /**
     * Inserts the file named by getDisplayName at atIndex, then the model at the same index, then
     * replays the settings. The model must be inserted before applyClipSettings runs, because that
     * method looks it up by index. Returns false without changes for a null clip, a missing track,
     * an empty name or a failed track insert.
     */
    public boolean insertClipAt(int atIndex, EditClip importVideoClip, boolean applyGlobalEffect) {
        if (importVideoClip == null) {
            return false;
        }
        NvsVideoTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return false;
        }
        String filePath = importVideoClip.getDisplayName();
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        MediaType type = importVideoClip.getMediaType();
        // Videos keep their own length. Other media are inserted with explicit bounds from 0 to
        // the longer of the file's duration and the model's duration. Example: a file duration of
        // 40,000 and a model duration of 3,000,000 give a clip of 3,000,000.
        NvsVideoClip videoClip = type == MediaType.VIDEO ? videoTrack.insertClip(filePath, atIndex) : videoTrack.insertClip(filePath, 0, Math.max(NvsStreamingContext.getInstance().getAVFileInfo(filePath).getDuration(), importVideoClip.getDuration()), atIndex);
        if (videoClip == null) {
            return false;
        }
        this.getDataManager().insertMediaItem(atIndex, importVideoClip);
        if (type == MediaType.GIF) {
            videoClip.setClipWrapMode(NvsVideoClip.CLIP_WRAPMODE_REPEAT);
        }
        long startTime = importVideoClip.getTrimIn();
        long endTime = importVideoClip.getTrimOut();
        videoClip.changeTrimInPoint(startTime, true);
        // A trim-out of 0 means untrimmed, so the out point from the insert is kept.
        if (endTime != 0) {
            videoClip.changeTrimOutPoint(endTime, true);
        }
        videoClip.setPanAndScan(0, 0);
        videoClip.setSoftWareDecoding(true);
        this.applyClipSettings(atIndex);
        if (applyGlobalEffect)
            this.applyGlobalEffects(atIndex);
        return true;
    }

    /**
     * Applies each enabled project-wide setting to the clip at index, overriding the clip's own
     * values; a global speed other than 1 mutes the clip. Does nothing when the model or the track
     * clip is missing.
     */
    public final void applyGlobalEffects(int index) {
        EditClip mediaClip = getDataManager().getMediaItem(index);
        NvsVideoClip videoClip = getVideoClipByIndex(index);
        if (mediaClip == null || videoClip == null) {
            return;
        }
        ZyEditorData editorData = this.getEditorData();
        if (editorData.isGlobalFrameEffectEnable()) {
            getFrameEffectManager().applyFrameEffect(videoClip, editorData.getGlobalFrameEffectInfo());
        }
        if (editorData.isGlobalFilterEnable()) {
            FilterUtil.applyFilter(videoClip, editorData.getGlobalFrameEffectInfo(), mediaClip);
        }
        if (editorData.isGlobalRotationModeEnable()) {
            this.getTransitionManager().setRotation(index, editorData.getGlobalRotationMode());
        }
        if (editorData.isGlobalVideoVolumeEnable()) {
            videoClip.setVolumeGain(editorData.getGlobalVideoVolume() * 1.0f, editorData.getGlobalVideoVolume() * 1.0f);
        }
        if (editorData.isGlobalSpeedEnable()) {
            videoClip.changeSpeed(editorData.getGlobalSpeed());
            if (editorData.getGlobalSpeed() != 1.0f) {
                videoClip.setVolumeGain(0f, 0f);
            }
        }
        if (editorData.isGlobalZoomModeEnable()) {
            this.getSubtitleManager().applyZoomMode(videoClip, editorData.getGlobalZoomMode(), mediaClip.getAnimation());
        }
        // Lengthens the first track effect by the new clip's timeline length so that it still
        // reaches the end of the track. Example: an effect ending at 10,000,000 plus a 3,000,000
        // clip gives 13,000,000.
        if (this.getVideoTrack().getFirstTrackVideoFx() != null) {
            NvsTrackVideoFx videoFx = this.getVideoTrack().getFirstTrackVideoFx();
            videoFx.changeOutPoint(videoFx.getOutPoint() + (videoClip.getOutPoint() - videoClip.getInPoint()));
        }
        if (editorData.isGlobalBackgroundEnable()) {
            getAudioManager().applyBackground(false, index, editorData.getGlobalBackgroundInfo(), true);
        }
        if (editorData.isGlobalEffectEnable()) {
            this.getFilterManager().onEffectChanged(index, editorData.getGlobalEffectInfo(), true);
        }
    }

    /**
     * Replays the model's stored settings on the clip at index: frame effect and filter, volume,
     * speed, zoom and transform, then the transitions next to it. insertClipAt calls it right
     * after inserting the model.
     */
    public final void applyClipSettings(int index) {
        EditClip mediaClip = getDataManager().getMediaItem(index);
        NvsVideoClip videoClip = this.getVideoClipByIndex(index);
        if (mediaClip == null || videoClip == null) {
            return;
        }
        FrameEffect filterInfo = mediaClip.getFilter();
        if (filterInfo != null) {
            getFrameEffectManager().applyFrameEffect(videoClip, filterInfo);
            // A filter id of -1 gets the frame effect only, without the filter.
            if (filterInfo.getId() != -1) {
                FilterUtil.applyFilter(videoClip, filterInfo, mediaClip);
            }
        }
        videoClip.setVolumeGain(mediaClip.getVolume() * 1.0f, mediaClip.getVolume() * 1.0f);
        // Reversed clips take a speed curve from getLabel instead of a constant speed. Either
        // change mutes the clip after the volume set above. A speed of 0 or below, or exactly 1,
        // leaves both speed and volume untouched.
        if (mediaClip.isReversed()) {
            String variableSpeedCurve = mediaClip.getLabel();
            if (variableSpeedCurve != null) {
                getWatermarkManager().applyCurveSpeed(index, variableSpeedCurve, true);
                videoClip.setVolumeGain(0f, 0f);
            }
        } else {
            double speed = mediaClip.getSpeed();
            if (speed > 0 && speed != 1) {
                videoClip.changeSpeed(speed, true);
                videoClip.setVolumeGain(0f, 0f);
            }
        }
        getSubtitleManager().applyZoomMode(videoClip, mediaClip.getZoomMode(), mediaClip.getAnimation());
        if (mediaClip.getRotation() != 0) {
            getTransitionManager().setRotation(index, mediaClip.getRotation());
        } else {
            getTransitionManager().setRotation(index, mediaClip.getBrightness());
            getTransitionManager().setScale(index, mediaClip.getAlpha(), mediaClip.getVolume());
            getTransitionManager().setTranslation(index, mediaClip.getPosX(), mediaClip.getPosY(), false);
            getTransitionManager().setAnchorAt(index, mediaClip.getAnchorX(), mediaClip.getAnchorY());
        }
        // Neighbouring transitions are refreshed last, after a speed change may have altered the
        // clip's length.
        getTrackManager().refreshTransitionsAround(index);
    }

    /**
     * Applies the same settings as insertClipAt plus applyClipSettings, but to a clip object
     * already on the track. Trim, wrap mode and pan and scan are set here, and the speed curve
     * goes straight to the clip. Transform calls use the clip's own index, and transitions are not
     * refreshed. Returns false if either argument is null.
     */
    public boolean applyClipSettingsToClip(NvsVideoClip videoClip, EditClip mediaClip) {
        if (videoClip == null || mediaClip == null) {
            return false;
        }
        if (mediaClip.getMediaType() == MediaType.GIF) {
            videoClip.setClipWrapMode(NvsVideoClip.CLIP_WRAPMODE_REPEAT);
        }
        long startTime = mediaClip.getTrimIn();
        long endTime = mediaClip.getTrimOut();
        videoClip.changeTrimInPoint(startTime, true);
        if (endTime != 0) {
            videoClip.changeTrimOutPoint(endTime, true);
        }
        videoClip.setPanAndScan(0, 0);
        videoClip.setSoftWareDecoding(true);
        FrameEffect filterInfo = mediaClip.getFilter();
        if (filterInfo != null) {
            getFrameEffectManager().applyFrameEffect(videoClip, filterInfo);
            if (filterInfo.getId() != -1) {
                FilterUtil.applyFilter(videoClip, filterInfo, mediaClip);
            }
        }
        // Volume goes through the theme manager here instead of setVolumeGain; the mute below
        // still overrides it when the speed changes.
        getThemeManager().setClipVolume(videoClip, mediaClip.getVolume(), false);
        if (mediaClip.isReversed()) {
            String variableSpeedCurve = mediaClip.getLabel();
            if (variableSpeedCurve != null) {
                videoClip.changeCurvesVariableSpeed(variableSpeedCurve, true);
                videoClip.setVolumeGain(0f, 0f);
            }
        } else {
            double speed = mediaClip.getSpeed();
            if (speed > 0 && speed != 1) {
                videoClip.changeSpeed(speed, true);
                videoClip.setVolumeGain(0f, 0f);
            }
        }
        getSubtitleManager().applyZoomMode(videoClip, mediaClip.getZoomMode(), mediaClip.getAnimation());
        if (mediaClip.getRotation() != 0) {
            getTransitionManager().setRotation(videoClip.getIndex(), mediaClip.getRotation());
        } else {
            getTransitionManager().setRotation(videoClip.getIndex(), mediaClip.getBrightness());
            getTransitionManager().setScale(videoClip.getIndex(), mediaClip.getAlpha(), mediaClip.getVolume());
            getTransitionManager().setTranslation(videoClip.getIndex(), mediaClip.getPosX(), mediaClip.getPosY(), false);
            getTransitionManager().setAnchorAt(videoClip.getIndex(), mediaClip.getAnchorX(), mediaClip.getAnchorY());
        }
        return true;
    }

    /**
     * Stops the shared downloader; the listener set by loadClipSource forwards this through
     * onCancel.
     */
    public void cancelDownload() {
        downloader.cancel();
    }

    /**
     * Resizes the timeline, then adds a round mask whose radius is half the shorter side (1080 by
     * 1920 gives 540). Zoom and caption placement are then redone for the new size.
     */
    public void changeVideoSize(int width, int height) {
        getTimeline().changeVideoSize(width, height);
        // Aspect ratio 6 is the round mask layout
        if (this.getEditorData().getAspectRadio() == 6) {
            addMaskGenerator(Math.min(width, height) / 2.0f);
        }
        refreshClipEffects();
        this.getEffectManager().updateCaptionTranslations();
    }

    /**
     * Derives the output resolution from the ratio code and the first clip, so it returns false
     * for an empty project. On success it reapplies the watermark from the stored fields, records
     * the size and ratio, and replaces or drops the round mask. It then resets pan and scan and
     * either resumes playback or re-seeks to the current position.
     */
    public boolean setAspectRatio(int aspectRadio) {
        List<EditClip> media = getEditorData().getMediaInfoList();
        if (media == null || media.isEmpty()) {
            return false;
        }
        NvsVideoResolution resolution = VideoUtils.resolutionFor(aspectRadio, media.get(0));
        // Read before the resize, so playback resumes only if it was already running.
        boolean isPlaying = getLiveWindowManager().isEngineRunning();
        boolean success = getTimeline().changeVideoSize(resolution.imageWidth, resolution.imageHeight);
        if (success) {
            if (watermarkEnabled)
                WatermarkUtil.applyWatermark(getTimeline(), watermarkPath);
            this.getEffectManager().updateCaptionTranslations();
            getEditorData().setResolutionSize(new Size(resolution.imageWidth, resolution.imageHeight));
            getEditorData().setAspectRadio(aspectRadio);
            if (aspectRadio == 6) {
                removeMaskGenerator();
                // The radius here is half the height, whereas changeVideoSize uses half the
                // shorter side.
                addMaskGenerator(resolution.imageHeight / 2f);
            } else {
                removeMaskGenerator();
            }
            setPanAndScanAll(0f, 0f);
            refreshClipEffects();
            long atPos = TimelineUtils.getCurrentPosition(getTimeline());
            if (isPlaying) {
                this.getLiveWindowManager().playCurrentRange();
            } else {
                this.getLiveWindowManager().seekTimelineTo(atPos, 0);
            }
        }
        return success;
    }

    /**
     * Clones the model with fresh adjustments and inserts the copy at the same index, which moves
     * the original one place later.
     */
    public boolean duplicateClip(final int index) {
        EditClip videoClip = getDataManager().getMediaItem(index).clone();
        videoClip.setAdjustments(new StatusInfo());
        return this.appendClip(index, videoClip);
    }

    /**
     * Replaces any earlier temporary import: old temporary clips are removed first, then the new
     * clips are marked temporary and appended without global effects. pos is the timeline duration
     * after that removal, and each decoration's layer id is shifted by it. Always returns true.
     */
    public boolean importMedia(List<EditClip> clips, List<TextDecoration> decorations) {
        removeMarkedClips();
        long pos = TimelineUtils.getDuration(getTimeline());
        for (EditClip c : clips) {
            VideoUtils.fillClipInfo(c);
            c.setTemporary(true);
            insertClipAt(getEditorData().getMediaInfoList().size(), c, false);
        }
        for (TextDecoration des : decorations) {
            //调整初始状态
            des.setLayerId(des.getLayerId() + pos);
            getCollageManager().restorePaste(0, des);
            getDataManager().insertPasteItem(0, des);
        }
        return true;
    }

    /**
     * Removes every model flagged temporary, together with the track clip at its index. indexOf
     * runs on the live list before iterator.remove, so earlier removals have already shifted both
     * lists alike and the index still matches the track. Example: temporary items at 2 and 3 are
     * both removed at index 2.
     */
    public final void removeMarkedClips() {
        ZyEditorData editorData = getDataManager().getEditorData();
        NvsTrack nvsVideoTrack = getVideoTrack();
        if (editorData == null || editorData.getMediaInfoList() == null || nvsVideoTrack == null)
            return;
        List<EditClip> mediaClips = editorData.getMediaInfoList();
        for (Iterator<EditClip> iterator = mediaClips.iterator(); iterator.hasNext(); ) {
            EditClip c = iterator.next();
            if (c.isTemporary()) {
                int index = mediaClips.indexOf(c);
                if (index != -1) {
                    nvsVideoTrack.removeClip(index, true);
                    iterator.remove();
                }
            }
        }
        this.getDataManager().removeExpired();
        this.getLiveWindowManager().syncSeekPosition();
    }

}
