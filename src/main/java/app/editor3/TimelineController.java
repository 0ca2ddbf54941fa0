/*
 * Builds and manages two NvsTimeline objects: a main one and a story one, with mainStory choosing
 * which is active. Building a timeline converts MediaClips to EditClips and picks a resolution. It
 * then creates a timeline at 25 fps with 44.1 kHz stereo audio and fills one video track. After
 * that it appends two audio tracks, and applyTimelineExtras layers music, recordings, frame
 * effects, stickers, captions and transitions from the editor data. startEndingMode and
 * exitEndingMode switch to the story timeline and back, optionally merging its clips into the
 * primary data; release and reset remove timelines from the streaming context.
 */
package app.editor3;

import android.util.Size;

import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsAudioTrack;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineAnimatedSticker;
import com.meicam.sdk.NvsTimelineCaption;
import com.meicam.sdk.NvsTimelineCompoundCaption;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;
import com.dorratec.editorinterface.edit.MediaType;
import com.dorratec.nvseditor.data.ZyEditorData;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.audio.Log2;
import app.audio.TimelineUtils;
import app.audio.VideoUtils;
import app.effect2.FrameEffect;
import app.music5.MusicInfo;
import decoration.StickerDecoration;
import decoration.TextDecoration;
import editor.timeline.EditClip;
import editor.timeline.MediaClip;
import logging.Logger;
import app.event.StatusInfo;

/**
 * 时间线控制器 主时间线，故事线
 */
public class TimelineController extends EditorComponent {
    public NvsTimeline mainTimeline;
    public NvsTimeline storyTimeline;
    /**
     * True selects mainTimeline in getCurrentTimeline and the has/is checks; false selects
     * storyTimeline.
     */
    public boolean mainStory = true;

    public TimelineController(EditorContext ctx) { super(ctx); }

    /**
     * A ratio of -1 makes buildTimeline derive the width bucket from the clips themselves.
     */
    public boolean initMainTimeline(MediaClip[] info, int ratio) {
        mainStory = true;

        if (mainTimeline != null) {
            NvsStreamingContext.getInstance().removeTimeline(mainTimeline);
            mainTimeline = null;
        }

        final NvsTimeline timeline = buildTimeline(info, ratio, false);
        // buildTimeline already set the field before filling the track, so this reassignment turns
        // a failed fill into null rather than a reference to a timeline it has just removed.
        mainTimeline = timeline;

        boolean success = timeline != null;

        Log2.logInfo(String.format("initMainTimeline success = %s",success));
        return success;
    }


    public boolean startEndingMode(MediaClip[] info) {
        mainStory = false;
        if (storyTimeline != null) {
            // Secondary data is cleared before the old story timeline is dropped, so the new build
            // starts without clips left over from the previous session.
            getDataManager().clearSecondaryData();

            NvsStreamingContext.getInstance().removeTimeline(storyTimeline);
            storyTimeline = null;
        }

        // Passing -1 makes the story timeline take its aspect value and pixel size from the
        // primary data, matching the main output.
        NvsTimeline timeline = buildTimeline(info, -1, true);
        storyTimeline = timeline;
        final boolean success = timeline != null;
        if (!success) {
            // Building failed, so the flag goes back to main and getCurrentTimeline does not
            // return a null story timeline.
            mainStory = true;
        }
        return success;
    }

    public void exitEndingMode(boolean merge) {
        mainStory = true;
        // Merging must come before clearing, because mergeEndingMedia reads the secondary data
        // that the next step discards.
        if (merge) mergeEndingMedia();

        // 清理zy数据
        getDataManager().clearSecondaryData();

        // 清理时间线
        NvsStreamingContext.getInstance().removeTimeline(storyTimeline);
        storyTimeline = null;

        Log2.logInfo("exitEndingMode");
    }

    public void release() {
        if (mainTimeline != null) {
            NvsStreamingContext.getInstance().removeTimeline(mainTimeline);
            mainTimeline = null;
        }

        if (storyTimeline != null) {
            NvsStreamingContext.getInstance().removeTimeline(storyTimeline);
            storyTimeline = null;
        }
    }

    /**
     * 生成时间线
     */
    public final NvsTimeline buildTimeline(MediaClip[] info, int widthRatio, boolean story) {
        final List<EditClip> mediaInfoList = VideoUtils.toMediaClips(info);
        // With no usable clips, nothing is created and both caller fields are left to be set to
        // null.
        if (mediaInfoList.isEmpty()) return null;

        NvsVideoResolution resolution;
        if (story) {
            ZyEditorData ed = getDataManager().getPrimaryData();

            if (widthRatio == -1) {
                widthRatio = ed.getAspectRadio();
            }

            Size r = ed.getResolutionSize();
            resolution = new NvsVideoResolution();
            resolution.imageWidth = r.getWidth();
            resolution.imageHeight = r.getHeight();

        } else {
            // 动态获取
            if (widthRatio == -1) widthRatio = VideoUtils.getWidthBucket(mediaInfoList);
            // The output size depends on both the ratio and the first clip, so reordering clips
            // can change the resolution.
            resolution = VideoUtils.resolutionFor(widthRatio, mediaInfoList.get(0));
        }

        final NvsTimeline timeline = createTimeline(resolution);

        // The field is set before the track is filled; on a failed fill it still points at the
        // removed timeline until initMainTimeline or startEndingMode overwrites it with the null
        // result.
        if (story) {
            storyTimeline = timeline;
        } else {
            mainTimeline = timeline;
        }

        if (timeline != null) {
            getEditorData().setAspectRadio(widthRatio);
            getEditorData().setResolutionSize(new Size(resolution.imageWidth, resolution.imageHeight));

            // On failure the data set for this timeline is cleared and the timeline is removed.
            // Callers get null and treat the build as failed.
            if (!fillMainVideoTrack(timeline, mediaInfoList)) {
                if (story) {
                    getDataManager().clearSecondaryData();
                } else {
                    getDataManager().clearPrimaryData();
                }

                streamingContext.removeTimeline(timeline);
                return null;
            }

            // Two audio tracks are added before the extras run, because music and recordings are
            // placed on audio tracks looked up through TimelineUtils.
            timeline.appendAudioTrack();
            timeline.appendAudioTrack();
            applyTimelineExtras(timeline);
        }

        return timeline;
    }

    public final NvsTimeline createTimeline(NvsVideoResolution resolution) {
        // This forces square pixels and mutates the caller's resolution object. Frame rate and
        // audio format are fixed, whatever the source clips use.
        resolution.imagePAR = new NvsRational(1, 1);

        final NvsRational videoFrameRate = new NvsRational(25, 1);
        final NvsAudioResolution audioRes = new NvsAudioResolution();
        audioRes.sampleRate = 44100;
        audioRes.channelCount = 2;

        return streamingContext.createTimeline(resolution, videoFrameRate, audioRes);
    }

    /**
     * 视频轨道
     */
    public final boolean fillMainVideoTrack(NvsTimeline timeline, List<EditClip> mediaInfoList) {
        if (timeline == null) {
            return false;
        }

        final NvsVideoTrack vt = timeline.appendVideoTrack();
        if (vt == null) {
            return false;
        }

        // 视频轨道
        final List<EditClip> videos = mediaInfoList.stream().filter(info -> appendVideoMedia(this, vt, info)).collect(Collectors.toList());
        if (videos.isEmpty()) return false;

        // The editor's media list is replaced, not merged, so it mirrors exactly what landed on
        // the track.
        getEditorData().getMediaInfoList().clear();
        getEditorData().getMediaInfoList().addAll(videos);

        float gain = getEditorData().getGlobalVideoVolume() * 1.0f;
        vt.setVolumeGain(gain, gain);
        return true;
    }

    // 添加视频片段
    public static boolean appendVideoMedia(TimelineController con, NvsVideoTrack track, EditClip edt) {
        return con.appendMediaToTrack(track, edt);
    }

    public final boolean appendMediaToTrack(NvsVideoTrack track, EditClip edt) {
        if (track == null || edt == null)
            return false;

        final String path = edt.getDisplayName();
        NvsVideoClip vc;
        if (edt.getMediaType() == MediaType.VIDEO) {
            // 直接添加进去
            vc = track.appendClip(path);
        } else { // 图片
            final NvsAVFileInfo info = NvsStreamingContext.getInstance().getAVFileInfo(path);
            final long max = Math.max(info.getDuration(), edt.getDuration());
            vc = track.appendClip(path, 0, max);
            if (vc != null) {
                vc.changeTrimOutPoint(edt.getDuration(), true);
            }
        }

        // The clip counts as added only if it appended and its stored settings were applied.
        return vc != null && getPlaybackManager().applyClipSettingsToClip(vc, edt);
    }

    public boolean applyFlatTexts(NvsTimeline timeline, List<StickerDecoration> sticketInfos) {
        if (timeline == null) {
            return false;
        }

        // removeCaption returns the next caption, which drives the loop until none remain;
        // compound captions are cleared the same way.
        for (NvsTimelineCaption caption = timeline.getFirstCaption(); caption != null; ) {
            caption = timeline.removeCaption(caption);
        }

        for (NvsTimelineCompoundCaption compoundCaption = timeline.getFirstCompoundCaption(); compoundCaption != null; ) {
            compoundCaption = timeline.removeCompoundCaption(compoundCaption);
        }

        // Each non-null entry is recreated through the effect manager after the old captions are
        // gone, so repeated calls do not duplicate captions.
        sticketInfos.stream().filter(Objects::nonNull).forEach(this::applyFlatText);
        return true;
    }

    public boolean applyFlatPastes(NvsTimeline timeline, List<TextDecoration> textDecorations) {
        if (timeline == null) {
            return false;
        }

        // Every existing animated sticker is removed first, so the list fully defines the stickers
        // afterwards.
        for (NvsTimelineAnimatedSticker animatedSticker = timeline.getFirstAnimatedSticker(); animatedSticker != null; ) {
            animatedSticker = timeline.removeAnimatedSticker(animatedSticker);
        }

        textDecorations.stream().filter(Objects::nonNull).forEach(this::applyFlatPaste);
        return true;
    }

    public boolean applyMusic(NvsTimeline timeline, List<MusicInfo> musicInfoList) {
        final NvsAudioTrack track = TimelineUtils.getMusicTrack(timeline);
        // The global music gain is applied only when the track was filled with at least one entry
        // and the global music volume is enabled.
        if (fillAudioTrack(track, musicInfoList)) {
            if (getEditorData().isGlobalMusicVolumeEnable()) {
                final float gain = getEditorData().getGlobalMusicVolume() * 1.0f;
                track.setVolumeGain(gain, gain);
            }

            return true;
        }

        return false;
    }

    public boolean applyRecord(NvsTimeline timeline, List<MusicInfo> recordInfoList) {
        final NvsAudioTrack at = TimelineUtils.getRecordTrack(timeline);
        if (fillAudioTrack(at, recordInfoList)) {

            // The recording gain follows the same rule as music, gated by its own enable flag.
            if (getEditorData().isGlobalRecordVolumeEnable()) {
                final float gain = getEditorData().getGlobalRecordVolume() * 1.0f;
                at.setVolumeGain(gain, gain);
            }

        }

        return false;
    }

    public static void addAudioClip(NvsAudioTrack at, MusicInfo mi) {
        // The attach time and the start and end times are passed as the clip's three position
        // arguments; a null result skips the volume step.
        final NvsClip clip = at.addClip(mi.getMusicPath(), mi.getAttachTime().longValue(), mi.getStartTime(), mi.getEndTime());

        if (clip != null) {
            float gain = mi.getVolume() * 1.0f;
            clip.setVolumeGain(gain, gain);
        }
    }

    public final boolean fillAudioTrack(NvsAudioTrack at, List<MusicInfo> infos) {
        if (at == null)
            return false;

        // A null or empty list still clears the track, but it returns false so callers skip
        // applying a global gain.
        if (infos == null || infos.isEmpty()) {
            at.removeAllClips();
            return false;
        }

        at.removeAllClips();
        infos.stream().filter(Objects::nonNull).forEach(mu -> addAudioClip(at, mu));
        return true;
    }

    public final boolean applyGlobalEffect(NvsTimeline timeline, FrameEffect effect) {
        final NvsVideoTrack vt = TimelineUtils.getVideoTrack(timeline);
        // Returns true whatever the manager does with the effect.
        getFrameEffectManager().applyEffect(vt, effect);
        return true;
    }

    public final boolean addGlobalFrameEffect(NvsTimeline timeline, FrameEffect effect) {
        final NvsVideoTrack vt = TimelineUtils.getVideoTrack(timeline);

        if (vt == null) {
            return false;
        }

        return getFrameEffectManager().addFrameEffect(vt, effect);
    }

    public void applyTimelineExtras(NvsTimeline timeline) {
        if (timeline == null)
            return;

        final List<MusicInfo> musics = getEditorData().getMusicInfoList();
        if (musics != null) {
            applyMusic(timeline, musics);
        }

        final List<MusicInfo> records = getEditorData().getRecordInfoList();
        if (records != null) {
            applyRecord(timeline, records);
        }

        FrameEffect e = getEditorData().getGlobalFrameEffectInfo();
        // A frame effect is added only when its id is zero or greater. The following
        // applyGlobalEffect call runs regardless, even when e is null.
        if (e != null && e.getId() >= 0) {
            addGlobalFrameEffect(timeline, e);
        }

        applyGlobalEffect(timeline, e);

        final List<TextDecoration> pastes = getEditorData().getFlatPasteInfoList();
        if (pastes != null) {
            applyFlatPastes(timeline, pastes);
        }

        final List<StickerDecoration> decorations = getEditorData().getFlatTextInfoList();
        if (decorations != null) {
            applyFlatTexts(timeline, decorations);
        }

        // Transitions are applied last, after the clip list has been updated by
        // fillMainVideoTrack.
        applyMediaEffects();
    }

    public NvsTimeline getCurrentTimeline() {
        NvsTimeline current = mainStory ? mainTimeline : storyTimeline;
        if (current == null) {
            // The error is only logged, so callers still receive null and must check it.
            Logger.e("NvsTimeline should be initialization :isMainStory = " + mainStory);
        }
        return current;
    }

    public boolean hasCurrentTimeline() {
        return (mainStory ? mainTimeline : storyTimeline) != null;
    }

    public boolean isTimelineEmpty() {
        // This is the exact negation of hasCurrentTimeline.
        return (mainStory ? mainTimeline : storyTimeline) == null;
    }

    public boolean hasActiveTimeline() {
        return (mainStory ? mainTimeline : storyTimeline) != null;
    }

    @Override
    public boolean isTimelineReady() {
        // Reports only the mode flag; it is true in main mode even when mainTimeline is null.
        return mainStory;
    }

    private void applyFlatText(StickerDecoration stickerInfo) {
        getEffectManager().restoreCaption(stickerInfo);
    }

    private void applyFlatPaste(TextDecoration pasteInfo) {
        getCollageManager().addStickerToTimeline(pasteInfo);
    }

    public final void mergeEndingMedia() {
        final ZyEditorData sourceData = getDataManager().getSecondaryData();
        final ZyEditorData ed = getDataManager().getPrimaryData();

        // Nothing is merged unless both data sets exist and both media lists are non-empty.
        if (sourceData == null || ed == null) return ;

        final List<EditClip> mediaInfoList = sourceData.getMediaInfoList();
        final List<TextDecoration> textInfoList = sourceData.getFlatPasteInfoList();

        final List<EditClip> currentMediaList = ed.getMediaInfoList();

        if (mediaInfoList != null && !mediaInfoList.isEmpty() && currentMediaList != null && !currentMediaList.isEmpty()) {
            // Clips marked stabilized by an earlier merge are removed first, so merging twice does
            // not stack copies.
            dropInvalidMedia();

            // The duration is measured after that removal and before appending, so it marks where
            // the appended clips begin.
            long duration = TimelineUtils.getDuration(getTimeline());
            // 媒体转移编辑
            for (EditClip info : mediaInfoList) {
                info.setStabilized(true);

                // The size is read on each pass, so each clip is appended after the one added
                // before it.
                getPlaybackManager().appendClip(ed.getMediaInfoList().size(), info);
            }

            // 响应如贴纸之类的资源
            if (textInfoList != null && !textInfoList.isEmpty()) {
                for (TextDecoration decorInfo : textInfoList) {
                    // The layer id is shifted by the timeline duration. For example, 2000000 with
                    // a duration of 10000000 becomes 12000000.
                    decorInfo.setLayerId(decorInfo.getLayerId() + duration);

                    getCollageManager().addStickerToTimeline(decorInfo);
                    getDataManager().insertPasteItem(0, decorInfo);
                }
            }
        }
    }

    public final void dropInvalidMedia() {
        final ZyEditorData ed = getDataManager().getPrimaryData();
        if (ed == null || ed.getMediaInfoList() == null)
            return;

        final List<EditClip> infoList = ed.getMediaInfoList();
        // Walking from the end keeps each lower index pointing at the same clip even if removeClip
        // shortens the list.
        for (int i = infoList.size() - 1; i >= 0; i--) {
            final EditClip info = infoList.get(i);
            // 去除稳定视频的
            if (info.isStabilized()) {
                getPlaybackManager().removeClip(i);
            }
        }
    }

    /**
     * 根据数据处理视频剪辑
     */
    public final void applyMediaEffects() {
        final List<EditClip> clips = getEditorData().getMediaInfoList();

        // The last clip is never visited: with 4 clips, indices 0 to 2 are handled, and an empty
        // list runs no passes.
        for (int i = 0; i < clips.size() - 1; i++) {
            final EditClip mediaClip = clips.get(i);
            if (mediaClip == null) {
                continue;
            }

            final StatusInfo st = mediaClip.getAdjustments();
            // Missing adjustments or a status of 0 remove any transition at this index; any other
            // status applies one.
            if (st == null || st.getStatus() == 0) {
                getTrackManager().removeTransition(i);
            } else {
                getTrackManager().applyTransition(i, st);
            }
        }
    }

    public void reset() {
        // Merged clips are dropped before the flag and the secondary data are reset.
        dropInvalidMedia();

        // 清理正在进行的片尾模式
        mainStory = true;
        getDataManager().clearSecondaryData();
        NvsStreamingContext.getInstance().removeTimeline(storyTimeline);
        storyTimeline = null;
    }

}
