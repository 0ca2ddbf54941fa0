/*
 * Applies colour and image adjustments to video clips, either one global set copied to every clip
 * or a set per clip, and keeps the editor data in step. Each slot maps to a builtin fx on the
 * clip, found or appended by name, with the value scaled by the effect's percent; FilterUtil
 * handles the rest of the effect. Clip i of the video track is paired with media item i from the
 * data manager, so both must stay in the same order. Most handlers end with refreshPreview, gated
 * by their boolean argument.
 */
package app.effect2;

import androidx.annotation.NonNull;

import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;
import com.meicam.sdk.NvsVideoTrack;
import com.dorratec.editorinterface.EditConfig;

import app.audio.TimelineUtils;
import app.editor3.EditorComponent;
import app.editor3.EditorContext;
import brarovel.FilterUtil;
import editor.timeline.EditClip;

/**
 * 时间线 - 画面调节（全局与单个片段的 FrameEffect）
 */
public class FrameEffectManager extends EditorComponent implements FrameEffectListener {
    public FrameEffectManager(EditorContext editorContext) {
        super(editorContext);
    }

    @Override
    public FrameEffect getFrameEffect() {
        // Returns the stored global object itself, so the slot and speed handlers change it in
        // place before reapplying it.
        return getEditorData().getGlobalFrameEffectInfo();
    }

    /**
     * 全局画面调节：应用到所有片段
     */
    @Override
    public boolean onFrameEffectChanged(@NonNull FrameEffect frameEffect, boolean doAdd) {
        // The global info is stored and enabled only after it reached the clips; on a null track
        // nothing changes.
        if (!addFrameEffect(getVideoTrack(), frameEffect)) {
            return false;
        }
        getEditorData().setGlobalFrameEffectInfo(frameEffect);
        getEditorData().setGlobalFrameEffectEnable(true);
        if (doAdd) {
            refreshPreview();
        }
        return true;
    }

    /**
     * 移除所有片段的画面调节并重置全局值
     */
    @Override
    public boolean onSlotsReset(boolean isOk) {
        NvsVideoTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return false;
        }
        for (int idx = 0; idx < videoTrack.getClipCount(); idx++) {
            removeFrameEffect(idx);
        }
        // A fresh FrameEffect replaces the global one and the flag is cleared, so onMirror does
        // nothing until a global change is made again.
        getEditorData().setGlobalFrameEffectInfo(new FrameEffect());
        getEditorData().setGlobalFrameEffectEnable(false);
        if (isOk) {
            refreshPreview();
        }
        return true;
    }

    /**
     * 提交所有片段的画面调节
     */
    @Override
    public boolean onApply(boolean isOk) {
        NvsVideoTrack videoTrack = getVideoTrack();
        if (videoTrack == null) {
            return false;
        }
        for (int idx = 0; idx < videoTrack.getClipCount(); idx++) {
            EditClip editClip = getDataManager().getMediaItem(idx);
            if (editClip != null && editClip.getFilter() != null) {
                // Only the fx values are rewritten here; FilterUtil.applyFilter is not called
                // again for these clips.
                applyFrameEffect(videoTrack.getClipByIndex(idx), editClip.getFilter());
            }
        }
        if (isOk) {
            refreshPreview();
        }
        return true;
    }

    /**
     * 提交当前（全局）画面调节
     */
    @Override
    public boolean onMirror(boolean isHorizontal) {
        // Reapplies the global effect to every clip, overwriting per-clip settings, but only while
        // a global effect is enabled.
        if (!getEditorData().isGlobalFrameEffectEnable()) {
            return false;
        }
        boolean result = addFrameEffect(getVideoTrack(), getFrameEffect());
        if (result && isHorizontal) {
            refreshPreview();
        }
        return result;
    }

    /**
     * 移除某片段的画面调节
     */
    @Override
    public boolean onSlotToggled(int effectIndex, boolean savingRecord) {
        if (!removeFrameEffect(effectIndex)) {
            return false;
        }
        if (savingRecord) {
            refreshPreview();
        }
        return true;
    }

    @Override
    public boolean onSlotValueChanged(int index, float value, boolean isSlot0) {
        FrameEffect effect = getFrameEffect();
        if (effect == null) {
            return false;
        }
        // Edits the global effect in place, then pushes it to every clip through
        // onFrameEffectChanged.
        effect.putSlot(index, value);
        return onFrameEffectChanged(effect, isSlot0);
    }

    @Override
    public boolean onSpeedChanged(int newProgress) {
        FrameEffect effect = getFrameEffect();
        if (effect == null) {
            return false;
        }
        effect.setPercent(newProgress);
        return onFrameEffectChanged(effect, true);
    }

    @Override
    public boolean onSlotPercentChanged(int index, int newPct) {
        EditClip editClip = getDataManager().getMediaItem(index);
        if (editClip == null || editClip.getFilter() == null) {
            return false;
        }
        editClip.getFilter().setPercent(newPct);
        return onSlotEffectChanged(index, editClip.getFilter(), true);
    }

    /**
     * 单个片段的画面调节
     */
    @Override
    public boolean onSlotEffectChanged(int position, @NonNull FrameEffect effect, boolean isLastOperation) {
        NvsVideoClip videoClip = getVideoClipByIndex(position);
        EditClip editClip = getDataManager().getMediaItem(position);
        if (videoClip == null || editClip == null) {
            return false;
        }
        applyFrameEffect(videoClip, effect);
        // The clip keeps the passed object itself, unlike addFrameEffect which gives each clip a
        // clone.
        FilterUtil.applyFilter(videoClip, effect, editClip);
        editClip.setFilter(effect);
        if (isLastOperation) {
            refreshPreview();
        }
        return true;
    }

    @Override
    public boolean onSlotRangeChanged(int position, int index, float value, boolean isAdd) {
        EditClip editClip = getDataManager().getMediaItem(position);
        if (editClip == null || editClip.getFilter() == null) {
            return false;
        }
        editClip.getFilter().putSlot(index, value);
        return onSlotEffectChanged(position, editClip.getFilter(), isAdd);
    }

    /**
     * 把画面调节的各项数值写到片段的调节特效上
     */
    public void applyFrameEffect(NvsVideoClip videoClip, FrameEffect effect) {
        if (videoClip == null || effect == null) {
            return;
        }
        String[] names = EditConfig.EditDefaults.COLOR_ADJUST_NAMES;
        for (int i = 0; i < names.length; i++) {
            // Slot i goes with names[i], so the slot order must match COLOR_ADJUST_NAMES. The
            // written value is the slot scaled by the percent fraction: a slot of 0.6 at a
            // fraction of 0.5 writes 0.3.
            Float value = effect.getSlots().get(i);
            // Slots 11 and 12 hold -1 while unset.
            if (value == null || (i >= 11 && value == -1F)) {
                continue;
            }
            NvsVideoFx fx = findOrAppendFx(videoClip, fxNameOf(names[i]));
            // A null fx from findOrAppendFx skips the slot rather than failing the whole effect.
            if (fx != null) {
                fx.setFloatVal(names[i], value * effect.getPercentFraction());
            }
        }
    }

    public void applyEffect(NvsVideoTrack videoTrack, FrameEffect effect) {
        addFrameEffect(videoTrack, effect);
    }

    /**
     * Returns true whenever the track and effect exist, even if no clip had a matching media item.
     */
    public boolean addFrameEffect(NvsVideoTrack videoTrack, FrameEffect effect) {
        if (videoTrack == null || effect == null) {
            return false;
        }
        for (int idx = 0; idx < videoTrack.getClipCount(); idx++) {
            NvsVideoClip videoClip = videoTrack.getClipByIndex(idx);
            EditClip editClip = getDataManager().getMediaItem(idx);
            if (videoClip != null && editClip != null) {
                applyFrameEffect(videoClip, effect);
                FilterUtil.applyFilter(videoClip, effect, editClip);
                // A clone is stored so the clip does not hold the global object that the slot
                // handlers edit in place.
                editClip.setFilter(effect.clone());
            }
        }
        return true;
    }

    public boolean removeFrameEffect(int index) {
        NvsVideoClip videoClip = getVideoClipByIndex(index);
        EditClip editClip = getDataManager().getMediaItem(index);
        if (videoClip == null || editClip == null) {
            return false;
        }
        // Walks backwards because removeFx shifts the later fx down; going forwards would skip the
        // fx after each removed one.
        for (int i = videoClip.getFxCount() - 1; i >= 0; i--) {
            NvsVideoFx fx = videoClip.getFxByIndex(i);
            if (fx != null && isAdjustFx(fx.getBuiltinVideoFxName())) {
                videoClip.removeFx(i);
            }
        }
        // The old filter is handed to FilterUtil before it is replaced with an empty FrameEffect.
        FilterUtil.removeFilter(videoClip, editClip.getFilter());
        editClip.setFilter(new FrameEffect());
        return true;
    }

    public static String fxNameOf(String slotName) {
        // Several slots share one fx, e.g. ColorTemp, Temperature and Tint all write to the Tint
        // fx; any other slot name goes to BasicImageAdjust.
        switch (slotName) {
            case "Hue":
                return "Color Property";
            case "ColorTemp":
            case "Temperature":
            case "Tint":
                return "Tint";
            case "VIGNETTING":
                return "Vignette";
            case "SHARPEN":
                return "Sharpen";
            case "Intensity":
                return "Noise";
            default:
                return "BasicImageAdjust";
        }
    }

    public static boolean isAdjustFx(String fxName) {
        // Must name every fx that fxNameOf can return, or removeFrameEffect would leave that fx on
        // the clip.
        return "Color Property".equals(fxName) || "Tint".equals(fxName) || "Vignette".equals(fxName)
                || "Sharpen".equals(fxName) || "Noise".equals(fxName) || "BasicImageAdjust".equals(fxName);
    }

    public static NvsVideoFx findOrAppendFx(NvsVideoClip videoClip, String fxName) {
        // Reusing the first fx of that name means repeated applies update one fx instead of
        // stacking new ones.
        for (int i = 0; i < videoClip.getFxCount(); i++) {
            NvsVideoFx fx = videoClip.getFxByIndex(i);
            if (fx != null && fxName.equals(fx.getBuiltinVideoFxName())) {
                return fx;
            }
        }
        return videoClip.appendBuiltinFx(fxName);
    }

    public void refreshPreview() {
        // Seeks only while playback is stopped: seeking to the current position redraws the still
        // frame with the new values.
        if (!getLiveWindowManager().isEngineRunning()) {
            getLiveWindowManager().seekTo(TimelineUtils.getCurrentPosition(getTimeline()));
        }
    }
}
