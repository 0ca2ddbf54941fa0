/*
 * Applies, removes, moves and tunes frame effects, either for the whole project through the
 * EditorController or for one clip of the effects list by index. Public pairs funnel into internal
 * methods whose boolean flag picks the project-wide branch. Only the per-clip branch range-checks
 * index, and private static helpers make the engine calls whose results are returned. Slider maps
 * become scaled integers fed one key at a time into setEffectParam or setCurrentEffectParam.
 * isModified and isParamModified read effects back to report whether a filter or a non-default
 * value is set.
 */
package com.dorratec.editorsdk.frame;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.dorratec.editorsdk.fundation.IUseCase;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.TemplateUtils;

import java.util.Arrays;
import java.util.List;

import editor.timeline.EditClip;
import editor.timeline.EditorController;
import app.effect2.FrameEffect;
import streaming.StreamingConfig;

public class FrameEffectUseCase implements IUseCase {

    /**
     * Receives all apply, remove, move and parameter calls.
     */
    public final EditorController engine;
    /**
     * Bounds the valid index range and supplies the per-clip effects that getEffectAt reads.
     */
    public final List<EditClip> effects;

    public FrameEffectUseCase(EditorController engine, List<EditClip> effects) {
        this.engine = engine;
        this.effects = effects;
    }

    /**
     * 应用指定索引的特效
     * @param index 指定应用的特效的位置
     * @param commit 指定是否立即应用效果
     * @return 若应用成功，则返回 TRUE，否则返回 FALSE
     */
    public boolean applyEffectAt(int index, @NonNull FrameEffect frame, boolean commit) {
        return applyEffectInternal(false, index, frame, commit);
    }

    /**
     * 应用当前特效
     * @param commit 指定是否立即应用效果
     * @return 若应用成功，则返回 TRUE，否则返回 FALSE
     */
    public boolean applyEffect(@NonNull FrameEffect frame, boolean commit) {
        return applyEffectInternal(true, -1, frame, commit);
    }

    /**
     * apply true targets the project and ignores index; apply false targets the clip at index.
     */
    public final boolean applyEffectInternal(boolean apply, int index, @NonNull FrameEffect frame, boolean commit) {
        // The annotation does not stop a null from arriving; a null returns false.
        if (frame == null) {
            return false;
        }

        // 如果特效 id 为 -1，表示删除
        if (frame.getId() == -1) {
            // The removal reuses apply and index, so a per-clip delete is still range-checked.
            return removeEffectInternal(apply, index, commit);
        }

        // 名称为空且路径无效时无法应用
        if (TextUtils.isEmpty(frame.getName()) &&
                TemplateUtils.isInvalidPath(frame.getPath())) {
            // A non-empty name or a valid path is enough to continue.
            return false;
        }

        if (apply) {
            return applyInternal(engine, frame, commit);
        }

        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }

        return applyInternal(engine, index, frame, commit);
    }

    public boolean canMoveCurrent(int trackstart) {
        return canMoveInternal(trackstart, -1, true);
    }

    public boolean canMoveTo(int trackstart, int index) {
        return canMoveInternal(trackstart, index, false);
    }

    /**
     * 检查当前特效是否可以平移到指定的时间点
     * @param trackstart 需要平移当前特效到指定时间的位置
     * @return 如果可以平移到指定位置，则返回 true
     */
    public final boolean canMoveInternal(int trackstart, int index, boolean apply){
        // trackstart is validated before anything else, so a rejected value gives false whatever
        // the effect.
        if (TemplateUtils.isInvalidTrack(trackstart)) {
            return false;
        }

        if (apply) {
            // Moving needs a real effect; a missing one or the id -1 marker returns false.
            FrameEffect effect = getCurrentEffect();
            if (effect == null || effect.getId() == -1) {
                return false;
            }

            return canMoveInternal(engine, trackstart);
        }

        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }

        // Read after the range check, so the fallback in getInternal is not used here.
        FrameEffect effect = getEffectAt(index);
        if (effect == null || effect.getId() == -1) {
            return false;
        }

        return canMoveInternal(engine, index, trackstart);
    }

    /**
     * A name without a dot returns 0 when listed in FRAME_NAMES and -1 otherwise. A dotted name
     * returns 1 when its last segment is "videofx" and 2 otherwise; for example, "edge.mask"
     * returns 2.
     */
    public int getEffectTypeOf(String effectName ) {
        if (effectName == null
                || TextUtils.isEmpty(effectName)) {
            return -1;
        }

        boolean resultOf;
        String[] splits = effectName.split("\\.");

        if (splits.length == 1) {
            resultOf = Arrays.asList(StreamingConfig.Keys.FRAME_NAMES).contains(effectName);
            return resultOf ? 0 : -1;
        } else  {
            if (splits[splits.length - 1].equals("videofx")) {
                return 1;
            } else {
                return 2;
            }
        }
    }

    /***
     * 获取当前特效
     */
    public FrameEffect getCurrentEffect() {
        return getInternal(true, -1);
    }

    /**
     * 获取指定索引的滤镜值
     */
    public FrameEffect getEffectAt(int index) {
        return getInternal(false, index);
    }

    public final FrameEffect getInternal(boolean current, int index) {
        if (current) {
            return getInternal(engine);
        }

        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            // An index out of range gives a fresh FrameEffect rather than null.
            return new FrameEffect();
        }

        return getInternal(effects.get(index));
    }

    /**
     * 移除指定的特效
     */
    public boolean removeEffectAt(int index, boolean commit) {
        return removeEffectInternal(false, index, commit);
    }

    /**
     * 移除当前特效
     */
    public boolean removeCurrentEffect(boolean commit) {
        return removeEffectInternal(true, -1, commit);
    }

    public final boolean removeEffectInternal(boolean apply, int index, boolean commit) {
        if (apply) {
            // Project-wide removal goes to the engine's setAutoPlay; per-clip removal goes to
            // setTrackMode with the index.
            return removeInternal(engine, commit);
        }

        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }

        return removeInternal(engine, index, commit);
    }

    private static FrameEffect getInternal(EditorController engine) {
        // The project-wide effect comes from the engine's getFilter, and a clip's from its own
        // getFilter.
        return engine.getFilter();
    }

    private static FrameEffect getInternal(EditClip clip) {
        return clip.getFilter();
    }


    private static boolean applyInternal(EditorController engine, @NonNull FrameEffect frame, boolean commit) {
        return engine.applyFilter(frame, commit);
    }

    private static boolean applyInternal(EditorController engine, int index, @NonNull FrameEffect frame, boolean commit) {
        return engine.setOverlayLayer(index, frame, commit);
    }

    private static boolean removeInternal(EditorController engine, boolean commit) {
        return engine.setAutoPlay(commit);
    }

    private static boolean removeInternal(EditorController engine, int index, boolean commit) {
        return engine.setTrackMode(index, commit);
    }

    private static boolean canMoveInternal(EditorController engine, int trackstart) {
        return engine.setProgress(trackstart);
    }

    private static boolean canMoveInternal(EditorController engine, int index, int trackstart) {
        return engine.setBrightness(index, trackstart);
    }

    /**
     * 应用特效参数
     */
    public void applyEffectValues(int index, @NonNull SparseArray<Float> sliderValues, boolean commit) {
        // The annotation does not stop a null map from arriving; a null map changes nothing.
        if (sliderValues == null) {
            return;
        }

        // Each key is a parameter type and each value a slider percent. Each key's result is
        // ignored, so a failing key does not stop the later ones.
        for (int i = 0, size = sliderValues.size(); i < size; i++) {
            // slider value
            float percent;
            // A null value counts as 0. The value is then multiplied by VALUE_SCALE, and the int
            // cast drops the fraction, so a scaled 2.9 becomes 2.
            Float sliderValue = sliderValues.valueAt(i);
            if (sliderValue == null) {
                percent = 0;
            } else {
                percent = sliderValue;
            }

            // effect value
            setEffectParam(index, sliderValues.keyAt(i), (int) (percent * TemEditorConfig.VALUE_SCALE), commit);
        }
    }

    /**
     * 设置指定索引特效的参数
     */
    public boolean setEffectParam(int index, int type, int value, boolean commit) {
        return setParamInternal(false, index, type, value, commit);
    }

    /***
     * 设置当前特效的参数
     */
    public boolean setCurrentEffectParam(int type, int value, boolean commit) {
        return setParamInternal(true, -1, type, value, commit);
    }

    public final boolean setParamInternal(boolean apply, int index, int type, int value, boolean commit) {
        // Value and type are both checked before the branch, so a bad parameter fails for project
        // and clip alike.
        if (TemplateUtils.isInvalidValue(value) || TemplateUtils.isInvalidParam(type)) {
            return false;
        }

        if (apply) {
            // The project-wide setting goes to the engine's setFocus; the per-clip setting goes to
            // setColorRange.
            return setParamInternal(engine, type, value, commit);
        }

        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }

        return setParamInternal(engine, index, type, value, commit);
    }

    /**
     * 应用特效参数
     */
    public void setCurrentEffectValues(@NonNull SparseArray<Float> sliderValues, boolean commit) {
        if (sliderValues == null) {
            return;
        }

        // The same conversion as applyEffectValues, but each key goes to the project-wide
        // parameter.
        for (int i = 0, size = sliderValues.size(); i < size; i++) {
            // slider value
            float percent;
            Float sliderValue = sliderValues.valueAt(i);
            if (sliderValue == null) {
                percent = 0;
            } else {
                percent = sliderValue;
            }

            // effect value
            setCurrentEffectParam(sliderValues.keyAt(i), (int)(percent * TemEditorConfig.VALUE_SCALE), commit);
        }
    }

    public boolean commitCurrentEffect(boolean commit) {
        // Returns setHdr's result; commitAllEffects likewise returns setRepeat's.
        return engine.setHdr(commit);
    }

    public boolean commitAllEffects(boolean commit) {
        return engine.setRepeat(commit);
    }

    private static boolean setParamInternal(EditorController engine, int type, int value, boolean commit) {
        // The scaled int goes back through TemplateUtils.toFloat before reaching the engine.
        return engine.setFocus(type, TemplateUtils.toFloat(value), commit);
    }

    private static boolean setParamInternal(EditorController engine, int index, int type, int value, boolean commit) {
        return engine.setColorRange(index, type, TemplateUtils.toFloat(value), commit);
    }

    /**
     * With global, whether a filter is set for all clips; else whether any clip has one.
     */
    public boolean isModified(boolean global) {
        if (global) {
            return hasFilter(getCurrentEffect());
        }
        // Stops at the first clip that has a filter; an empty list gives false.
        for (int i = 0; i < effects.size(); i++) {
            if (hasFilter(getEffectAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * With global, whether the adjustments for all clips differ from the defaults; else whether
     * any clip's do.
     */
    public boolean isParamModified(boolean global) {
        if (global) {
            // Compares against a fresh FrameEffect, so the defaults are whatever its constructor
            // sets.
            return FrameEffect.isValuesDifferent(getCurrentEffect(), new FrameEffect());
        }
        for (int i = 0; i < effects.size(); i++) {
            if (FrameEffect.isValuesDifferent(getEffectAt(i), new FrameEffect())) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasFilter(FrameEffect effect) {
        // A null effect or the id -1 marker both count as no filter.
        return effect != null && effect.getId() != -1;
    }
}
