/*
 * Connects transition requests from the editor to the Meishe video track, and keeps each clip's
 * stored StatusInfo in step with what the track holds. The transition after clip i is stored on
 * clip i's EditClip record and sits on the track under source clip index i. Requests pass through
 * onRequest to applyTransition, which places a builtin or packaged effect by status and then sets
 * its duration. Removal goes through removeTransition and clears the record. The refresh methods
 * re-apply stored records after clips change and drop any that no longer fit, and the live-window
 * helpers center playback on the join between two clips.
 */
package app.editor.transition;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;
import com.meicam.sdk.NvsVideoTransition;
import com.dorratec.nvseditor.data.NvsAssetInfo;

import app.audio.AssetManager2;
import app.editor3.EditorComponent;
import app.editor3.EditorContext;
import app.event.StatusInfo;
import app.event.StatusListener;

import editor.timeline.EditClip;

/** 时间线转场控制器
 *
 * <p>职责：</p>
 * <ul>
 * <li>处理转场应用/更新请求
 * <li>新增和删除转场：创建 ({@link NvsVideoTrack#setPackagedTransition(int, String)})、删除 ({@link NvsVideoTrack#setBuiltinTransition(int, String)})
 * </ul>
 *
 **/
public class TimelineTransitionController extends EditorComponent implements StatusListener {

    public TimelineTransitionController(EditorContext context) {
        super(context);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(int index) {

    }

    @Override
    public boolean onStateChanged(int index, boolean isStart) {
        // Removal is tried first, and the stored record is reset only when a transition really
        // existed on the track.
        boolean removed = removeTransition(index);
        // 转场移除后，将该 Clip 的转场信息 StatusInfo 从数据层清空
        if (removed) {
            EditClip mediaInfo = getDataManager().getMediaItem(index);
            if (mediaInfo != null) {
                // The seek runs before the record is cleared because seekToTransitionStart reads
                // the old timestamp from this same record.
                if (isStart) {
                    this.seekToTransitionStart(index);
                }
                mediaInfo.setAdjustments(new StatusInfo());
            }
        }
        return removed;
    }

    /**
     * 处理转场更新请求
     * @param index 被更新的转场索引
     * @param status 被更新的转场信息 {@link StatusInfo}
     */
    @Override
    public boolean onRequest(int index, @NonNull StatusInfo status, boolean isStart) {
        // The track is changed first and the status is saved only if the engine accepted it, so a
        // rejected request leaves the old record in place; any default duration applyTransition
        // wrote into status is what gets stored.
        boolean applied = applyTransition(index, status);
        if (!applied) {
            return false;
        } else {
            // 将配置到 Clip 上的转场信息 StatusInfo 保存到数据层
            EditClip mediaInfo = getDataManager().getMediaItem(index);
            if (mediaInfo != null) {
                mediaInfo.setAdjustments(status);
            }
            if (isStart) {
                // Selects a live-window range that covers the transition, half on each side of
                // clip index's out point.
                this.setTrimForDuration(index, status.getTimestamp());
            }
        }
        return true;
    }

    /**
     * 更新指定转场的时长
     */
    public boolean updateTransitionDuration(int index, long duration) {
        // Needs a stored record and an existing transition on the track; otherwise nothing changes
        // and false is returned.
        NvsVideoTrack track = getVideoTrack();
        EditClip mediaInfo = getDataManager().getMediaItem(index);
        if (mediaInfo == null) {
            return false;
        }
        StatusInfo statusInfo = mediaInfo.getAdjustments();
        if (statusInfo == null) {
            return false;
        }
        NvsVideoTransition transition = track.getTransitionBySourceClipIndex(index);
        if (transition == null) {
            return false;
        }

        // Both the engine transition and the stored timestamp change, so a later refresh
        // re-applies the new length.
        transition.setVideoTransitionDuration(duration, NvsVideoTransition.VIDEO_TRANSITION_DURATION_MATCH_MODE_STRETCH);
        statusInfo.setTimestamp(duration);
        return true;
    }

    /**
     * 更新指定转场的时长，并设置入出点
     */
    public boolean updateDuration(int index, long duration, boolean isStart) {
        // The trim range moves only when the new duration was actually applied.
        boolean updated = updateTransitionDuration(index, duration);
        if (updated && isStart){
            setTrimForDuration(index, duration);
        }
        return updated;
    }

    /**
     * 应用（新增或更新）转场
     * @param index 转场位于 clip [index] 与 clip [index+1] 之间
     * @param statusInfo 转场的新状态参数
     */
    public boolean applyTransition(int index, StatusInfo statusInfo) {
        NvsVideoTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return false;
        }

        // 节目上视频 Clip 的数量
        int numClips = videoTrack.getClipCount();

        // 最后一个视频片段不允许添加转场
        if (index >= numClips - 1) {
            // Transitions sit between clip index and index+1, so the last clip has none; with 3
            // clips only indices 0 and 1 pass.
            return false;
        }

        // Status 0 means no transition and is rejected before any default duration is written into
        // statusInfo.
        if (statusInfo == null || statusInfo.getStatus() == 0) {
            return false;
        }

        // 更新默认转场时长
        if (statusInfo.getTimestamp() <= 0) {
            // Writes into the caller's StatusInfo, so the default becomes part of the saved
            // record; it uses the same units as clip in and out points.
            statusInfo.setTimestamp(2000000L);
        }

        // 在 Clip [index] 与后一个 Clip [index+1] 之间添加一个配置的转场
        boolean ok = true;
        NvsVideoTransition videoTransition = null;
        // Status 1 picks a builtin effect by its token name and status 2 a packaged asset by its
        // open id; any other value returns false without touching the track.
        switch (statusInfo.getStatus()) {
            case 1:
                videoTransition = applyBuiltinTransition(videoTrack, index, statusInfo);
                break;
            case 2:
                videoTransition = applyPackagedTransition(videoTrack, index, statusInfo);
                break;
            case 0:
            default:
                return false;
        }
        if (videoTransition == null) {
            ok = false;
        }

        if (videoTransition != null) {
            //保存点击转场时的时长
            long saveDuration = statusInfo.getTimestamp();
            // The duration can only be set after placement, because the transition object comes
            // from the set call; stretch match mode is used.
            videoTransition.setVideoTransitionDuration(saveDuration, NvsVideoTransition.VIDEO_TRANSITION_DURATION_MATCH_MODE_STRETCH);
        }

        return ok;
    }

    /**
     * 移除转场
     */
    public boolean removeTransition(int index) {
        NvsVideoTrack videoTrack = getVideoTrack();
        // The index must be below the clip count and a transition must already exist there;
        // otherwise false is returned, so callers can tell whether anything was removed.
        if (videoTrack != null && index < videoTrack.getClipCount()) {
            NvsVideoTransition builtinTransition = videoTrack.getTransitionBySourceClipIndex(index);
            if (builtinTransition == null) {
                return false;
            }
            // Deletion is done through setBuiltinTransition with an empty name, as the class
            // comment describes.
            videoTrack.setBuiltinTransition(index, "");
        } else {
            return false;
        }
        return true;
    }

    /**
     * 为 index & index+1 之间的转场设置出入点（转场两侧各占 1 半）
     */
    public final void setTrimForDuration(int index, long duration) {
        NvsClip clip = this.getVideoClipByIndex(index);
        if (clip != null) {
            long outPoint = clip.getOutPoint();
            // Integer halving, so 2,000,001 gives 1,000,000. Example: outPoint 10,000,000 and
            // duration 2,000,000 give the range 9,000,000 to 11,000,000.
            long halfDuration = duration / 2;
            this.getLiveWindowManager().applyRange(true, outPoint - halfDuration, outPoint + halfDuration, true);
        }
    }

    public final void seekToTransitionStart(int index) {
        StatusInfo adjustment = this.getDataManager().getMediaItem(index).getAdjustments();
        NvsClip videoClip = this.getVideoClipByIndex(index);
        if (videoClip != null) {
            long duration = adjustment.getTimestamp();
            long outPoint = videoClip.getOutPoint();
            // Seeks to where the transition begins, half its stored duration before clip index's
            // out point.
            this.getLiveWindowManager().seekTo(outPoint - duration / 2L);
        }
    }

    /**
     * 添加内建转场
     */
    public final NvsVideoTransition applyBuiltinTransition(NvsVideoTrack videoTrack, int index, StatusInfo statusInfo) {
        String transitionName = statusInfo.getToken();
        // An absent or empty token yields null, which applyTransition reports as failure.
        if (videoTrack == null || transitionName == null || TextUtils.isEmpty(transitionName)) {
            return null;
        }

        return videoTrack.setBuiltinTransition(index, transitionName);
    }

    /**
     * 添加包装转场
     */
    public final NvsVideoTransition applyPackagedTransition(NvsVideoTrack videoTrack, int index, StatusInfo statusInfo) {
        String assetOpenId = statusInfo.getOpenId();
        if (videoTrack == null || assetOpenId == null || TextUtils.isEmpty(assetOpenId)) {
            return null;
        }
        // The open id is resolved through AssetManager2; only an asset with status 1 and a
        // non-empty uuid is used, and that uuid is the package id given to the track.
        NvsAssetInfo asset = AssetManager2.getAssetInfo(assetOpenId);
        if (asset == null || asset.getStatus() != 1) {
            return null;
        }

        String effectId = asset.getUuid();
        if (effectId == null || TextUtils.isEmpty(effectId)) {
            return null;
        }

        return videoTrack.setPackagedTransition(index, effectId);
    }

    /**
     * 刷新所有转场特效
     */
    public void refreshAllTransitions() {
        // Visits every clip including the last; refreshTransition clears the last clip's record,
        // so a clip that has just become last loses its transition.
        int vClipCount = this.getVideoTrack().getClipCount();
        for (int i = 0; i < vClipCount; i++) {
            refreshTransition(i);
        }
    }

    /**
     * 刷新指定转场特效
     * @param index 需要刷新的转场特效索引值
     */
    public void refreshTransition(int index) {
        NvsVideoTrack videoTrack = this.getVideoTrack();
        NvsClip videoClip = this.getVideoClipByIndex(index);
        EditClip mediaInfo = getDataManager().getMediaItem(index);
        if (mediaInfo == null || videoTrack == null || videoClip == null) {
            return;
        }

        // 最后一个视频片段不允许设置转场
        if (index >= this.getDataManager().getEditorData().getMediaInfoList().size() - 1) {
            // The last clip is found from the size of the editor data's media list, not from the
            // track's clip count; its transition is removed and its record reset.
            removeTransition(index);
            mediaInfo.setAdjustments(new StatusInfo());
            return;
        }

        videoTrack.getTransitionBySourceClipIndex(index);
        StatusInfo statusInfo = mediaInfo.getAdjustments();
        if (statusInfo == null || statusInfo.getStatus() == 0) {
            removeTransition(index);
            return;
        }

        // 转场时长的一半
        float durationAdjusted = statusInfo.getTimestamp() / 2.0f;
        // clip 可用的持续时间
        long durationClip = videoClip.getOutPoint() - videoClip.getInPoint();
        // Half the length is compared with the clip's in-to-out span, in float so odd timestamps
        // stay exact. Example: timestamp 2,000,000 gives 1,000,000, and a clip spanning 800,000
        // fails, so the transition is removed and the record reset.
        if (durationAdjusted <= durationClip) {
            applyTransition(index, statusInfo);
        } else {
            removeTransition(index);
            // 配置的转场时长超过 clip 的持续时间，清空转场信息
            mediaInfo.setAdjustments(new StatusInfo());
        }
    }

    /**
     * 刷新前一个转场特效
     * @param index 需要刷新的转场特效索引值
     */
    public void refreshPreviousTransition(int index) {
        NvsVideoTrack videoTrack = this.getVideoTrack();
        NvsClip videoClip = this.getVideoClipByIndex(index);

        // Index 0 has no transition before it, so nothing happens for the first clip.
        if (videoTrack == null || videoClip == null || index <= 0) {
            return;
        }

        // The previous transition is stored on clip index-1's record and sits on the track under
        // source index index-1.
        EditClip mediaInfo = getDataManager().getMediaItem(index - 1);
        NvsVideoClip videoClip1 = getVideoClipByIndex(index - 1);
        if (mediaInfo == null || videoClip1 == null) {
            return;
        }

        videoTrack.getTransitionBySourceClipIndex(index - 1);
        StatusInfo statusInfo = mediaInfo.getAdjustments();
        if (statusInfo == null || statusInfo.getStatus() == 0) {
            removeTransition(index - 1);
            return;
        }

        // 转场时长的一半
        float durationAdjusted = statusInfo.getTimestamp() / 2.0f;
        // clip 可用的持续时间
        long durationClip = videoClip.getOutPoint() - videoClip.getInPoint();
        // The span checked is that of clip index, the clip after the join, not clip index-1.
        if (durationAdjusted <= durationClip) {
            applyTransition(index - 1, statusInfo);
        } else {
            removeTransition(index - 1);
            // 配置的转场时长超过 clip 的持续时间，清空转场信息
            mediaInfo.setAdjustments(new StatusInfo());
        }
    }

    /**
     * 刷新指定 clip 附近的转场（包含自身与前一个转场）
     */
    public void refreshTransitionsAround(int index) {
        // The previous join is refreshed before the clip's own, so both joins that touch clip
        // index are checked again.
        refreshPreviousTransition(index);
        refreshTransition(index);
    }
}
