/*
 * Applies color-filter effects to clips on the editor's video track, either to one clip or to
 * every clip as a global effect. It keeps each EditClip's stored color filter and the editor
 * data's global effect info in step with the fx on the clips. ClipEffectUtils does the adding and
 * removing, and it finds old fx through the filter stored on the EditClip, so that record must be
 * updated after every apply or remove. Intensity arrives as a 0–100 percent and is written as 0–1
 * to every fx of a clip. Afterwards the preview is re-seeked through seekToCurrentPosition, or
 * synced through refreshPreview when the caller passes refresh.
 */
package brarovel;

import androidx.annotation.NonNull;

import com.meicam.sdk.NvsTrack;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;
import com.meicam.sdk.NvsVideoTrack;

import java.util.List;

import app.audio.TimelineUtils;
import app.audio.VideoUtils;
import app.editor3.EditorComponent;
import app.editor3.EditorContext;
import app.effect2.EffectInfo;
import app.effect2.EffectListener;
import editor.timeline.EditClip;

/**
 * 时间线 - 特效
 */
public class BraroVelController extends EditorComponent implements EffectListener {
    public BraroVelController(EditorContext editorContext) {
        super(editorContext);
    }

    /**
     * 时间线开启/关闭效果（时间线上某个有效果片段，删除该片段的效果）
     */
    @Override
    public boolean onEnabledChanged(int targetClipIndex, boolean refresh) {
        // The same index picks both the track clip and the data manager's item, so the two lists
        // are taken to line up index for index.
        NvsVideoClip targetClip = getVideoClipByIndex(targetClipIndex);
        if (targetClip == null) {
            return false;
        }

        EditClip editClip = getDataManager().getMediaItem(targetClipIndex);
        if (editClip == null) {
            return false;
        }

        EffectInfo oldEffect = editClip.getColorFilter();
        // removeMatchingFx returns true whenever the clip and the stored filter are non-null, even
        // if no fx matched. On success the record is reset to an empty EffectInfo.
        boolean result = ClipEffectUtils.removeMatchingFx(targetClip, oldEffect);

        if (result) {
            editClip.setColorFilter(new EffectInfo());
            if (refresh) {
                refreshPreview();
            }
            return true;
        }

        return false;
    }

    /**
     * 时间线切换当前片段效果（每次新效果仅保留一个效果）
     */
    @Override
    public boolean onEffectChanged(int targetClipIndex, @NonNull EffectInfo effectInfo, boolean refresh) {
        // invalid operation
        if (effectInfo.getEffectId() == -1) {
            return false;
        }

        // Either lookup may be null here. A null clip makes applyEffect return false, and a null
        // EditClip only means no old filter is removed first.
        NvsVideoClip targetClip = getVideoClipByIndex(targetClipIndex);
        EditClip editClip = getDataManager().getMediaItem(targetClipIndex);

        boolean result = ClipEffectUtils.applyEffect(targetClip, effectInfo, editClip);

        if (result) {
            // Writes the new intensity to every fx on the clip and re-seeks, so the added effect
            // shows at effectInfo's percent.
            onParamChanged(targetClipIndex, effectInfo.getEffectPercent());

            if (editClip != null) {
                editClip.setColorFilter(effectInfo);
            }
            if (refresh) {
                refreshPreview();
            }
            return true;
        }

        return false;
    }

    /**
     * @param fxPercent [0,100]
     */
    @Override
    public boolean onParamChanged(int targetClipIndex, int fxPercent) {
        // 设置0-1.0的强度，需要将[0,100]映射到[0,1.0]
        boolean result = setClipFxIntensity(targetClipIndex, fxPercent / 100F);
        // Maps the percent to an intensity, for example 75 becomes 0.75F. The percent is recorded
        // only after the track accepted it.
        if (result) {
            EditClip editClip = getDataManager().getMediaItem(targetClipIndex);
            if (editClip != null) {
                editClip.getColorFilter().setEffectPercent(fxPercent);
            }
            seekToCurrentPosition();
            return true;
        }
        return false;
    }

    /**
     * 设置某片段所有特效的强度
     */
    public final boolean setClipFxIntensity(int clipIndex, float intensity) {
        NvsVideoTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return false;
        }

        NvsVideoClip targetVideoClip = videoTrack.getClipByIndex(clipIndex);
        if (targetVideoClip == null) {
            return false;
        }

        // Every fx on the clip gets the same intensity, including fx this controller did not add.
        // A clip with no fx still returns true.
        int fxCount = targetVideoClip.getFxCount();
        for (int i = 0; i < fxCount; i++) {
            NvsVideoFx targetFx = targetVideoClip.getFxByIndex(i);

            targetFx.setFilterIntensity(intensity);
        }

        return true;
    }

    @Override
    public boolean onPercentChanged(int percent) {
        return applyGlobalIntensity(percent / 100F);
    }

    public final boolean applyGlobalIntensity(float intensity) {
        NvsTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return false;
        }

        // Sets each clip's fx through setClipFxIntensity. The percent saved to the global info is
        // truncated, for example 0.755F becomes 75.5 and then 75.
        int clipCount = videoTrack.getClipCount();
        for (int idx = 0; idx < clipCount; idx++) {
            setClipFxIntensity(idx, intensity);
        }
        // 更新全局特效
        getEditorData().getGlobalEffectInfo().setEffectPercent((int) (intensity * 100f));
        seekToCurrentPosition();
        return true;
    }

    /**
     * 特效取消：除当前片段外的所有片段去除特效
     */
    public void disableGlobalEffect() {
        NvsVideoTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return;
        }

        int clipCount = videoTrack.getClipCount();
        // The clip at the timeline's current position keeps its effect and its stored filter.
        // Every other clip has its matching fx removed and its record emptied.
        long cur = TimelineUtils.getCurrentClipIndex(getTimeline());
        for (int idx = 0; idx < clipCount; idx++) {
            if (idx != cur) {
                NvsVideoClip videoClip = videoTrack.getClipByIndex(idx);
                if (videoClip == null) {
                    continue;
                }

                EditClip editClip = getDataManager().getMediaItem(idx);
                if (editClip == null) {
                    continue;
                }

                // 删除对应effect
                EffectInfo effectInfo = editClip.getColorFilter();
                ClipEffectUtils.removeMatchingFx(videoClip, effectInfo);
                editClip.setColorFilter(new EffectInfo());
            }
        }
        seekToCurrentPosition();
        // Only the enabled flag is cleared here; the global effect info itself is kept, which
        // onReset relies on to reapply it.
        getEditorData().setGlobalEffectEnable(false);
    }

    /**
     * 移除所有片段的效果并重置全局效果
     */
    @Override
    public boolean onApply(boolean refresh) {

        // Walks the data manager's list and looks up the track clip at the same index. The
        // EditClips' stored filters are left unchanged, and only the global info is replaced with
        // an empty EffectInfo.
        List<EditClip> editClipList = getDataManager().getMediaItems();

        for (int idx = 0; idx < editClipList.size(); idx++) {
            NvsVideoClip videoClip = getVideoClipByIndex(idx);
            if (videoClip == null) {
                continue;
            }

            EditClip editClip = editClipList.get(idx);
            if (editClip == null) {
                continue;
            }

            // 删除对应effect
            EffectInfo effectInfo = editClip.getColorFilter();
            ClipEffectUtils.removeMatchingFx(videoClip, effectInfo);
        }

        if (refresh) {
            refreshPreview();
        }

        getEditorData().setGlobalEffectInfo(new EffectInfo());

        return true;
    }

    /**
     * 时间线切换全局效果
     */
    @Override
    public boolean onEffectSelected(@NonNull EffectInfo effectInfo, boolean refresh) {
        if (effectInfo.getEffectId() == -1) {
            return false;
        }

        // Returns true for any non-null track and non-negative id, even if no clip took the
        // effect.
        boolean result = applyEffectToAllClips(getVideoTrack(), effectInfo);

        if (result) {
            // Sets the intensity on every clip's fx before the global info and the enabled flag
            // are stored.
            onPercentChanged(effectInfo.getEffectPercent());
            getEditorData().setGlobalEffectInfo(effectInfo);
            getEditorData().setGlobalEffectEnable(true);

            if (refresh) {
                refreshPreview();
            }
            return true;
        }

        return false;
    }

    /**
     * 为时间线所有片段应用当前效果
     *
     * @param videoTrack 主时间线
     * @param effectInfo 要应用的效果
     */
    public boolean applyEffectToAllClips(NvsVideoTrack videoTrack, EffectInfo effectInfo) {
        if (videoTrack == null || effectInfo == null || effectInfo.getEffectId() < 0) {
            return false;
        }

        // Stabilized clips are skipped, so they keep their previous fx and stored filter.
        for (int idx = 0; idx < videoTrack.getClipCount(); idx++) {
            NvsVideoClip videoClip = videoTrack.getClipByIndex(idx);
            EditClip editClip = getDataManager().getMediaItem(idx);

            // 稳定器的clip 不添加滤镜
            if (videoClip != null && editClip != null && !editClip.isStabilized()) {
                ClipEffectUtils.applyEffect(videoClip, effectInfo, editClip);
                editClip.setColorFilter(effectInfo);
            }
        }

        return true;
    }

    /**
     * timeline reset
     *
     * @param apply 是否应用效果 apply=true:effect is applied
     */
    @Override
    public boolean onReset(boolean apply) {
        NvsVideoTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return false;
        }

        // When apply is true and the global effect is enabled, only the preview is refreshed. When
        // it is disabled, the stored global effect is reapplied and that result is returned, which
        // is false if its id is -1. When apply is false, every clip but the current one loses its
        // effect.
        if (apply) {
            if (getEditorData().isGlobalEffectEnable()) {
                refreshPreview();
            } else {
                return onEffectSelected(getEditorData().getGlobalEffectInfo(), true);
            }
        } else {
            disableGlobalEffect();
        }

        return true;
    }

    /**
     * 使效果生效（播放某帧）
     */
    public final void seekToCurrentPosition() {
        // Seeks only while the engine is not running, so the frame at the current position is
        // redrawn with the new fx. While the engine runs, nothing is done.
        if (!getLiveWindowManager().isEngineRunning()) {
            long curPos = TimelineUtils.getCurrentPosition(getTimeline());
            getLiveWindowManager().seekTo(curPos);
        }
    }

    public final void refreshPreview() {
        getLiveWindowManager().syncSeekPosition();
    }

    public final boolean removeInvalidFx(NvsVideoClip videoClip) {
        if (videoClip == null) {
            return false;
        }

        // Keeps only the fx that VideoUtils.isColorAdjustFx accepts. idx-- makes the loop check
        // the same index again after a removal.
        for (int idx = 0, fxCount = videoClip.getFxCount(); idx < fxCount; idx++) {
            NvsVideoFx videoFx = videoClip.getFxByIndex(idx);
            if (videoFx == null) {
                continue;
            }

            if (!VideoUtils.isColorAdjustFx(videoFx)) {
                videoClip.removeFx(idx--);
            }
        }

        return true;
    }
}
