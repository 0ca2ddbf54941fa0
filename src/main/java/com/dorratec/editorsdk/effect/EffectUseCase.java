/*
 * Routes effect operations either to the whole project through the EditorController or to one clip
 * of the effects list by index. The public pairs (applyEffect/applyEffectAt,
 * removeCurrentEffect/removeEffectAt, canMoveCurrent/canMoveTo, getCurrentEffect/getEffectAt) each
 * funnel into one internal method, whose boolean flag selects the project-wide branch. Only the
 * per-clip branch checks the index against effects. Private static helpers make the engine calls,
 * and the boolean they return becomes the public result. An EffectInfo whose effect id is -1 is
 * handled as a removal.
 */
package com.dorratec.editorsdk.effect;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorratec.editorsdk.fundation.IUseCase;
import com.dorratec.editortemplate.TemplateUtils;

import java.util.Arrays;
import java.util.List;

import editor.timeline.EditClip;
import editor.timeline.EditorController;
import app.effect2.EffectInfo;
import streaming.StreamingConfig;

public class EffectUseCase implements IUseCase {

    /**
     * Receives every apply, remove and move call, while effects only bounds indices and supplies
     * per-clip reads.
     */
    public final EditorController engine;
    /**
     * The index parameters point into this list, and its size bounds the valid range.
     */
    public final List<EditClip> effects;

    public EffectUseCase(EditorController engine, List<EditClip> effects) {
        this.engine = engine;
        this.effects = effects;
    }

    /**
     * 应用指定索引的特效
     * @param index 指定应用的特效的位置
     * @param commit 指定是否立即应用效果
     * @return 若应用成功，则返回 TRUE，否则返回 FALSE
     */
    public boolean applyEffectAt(int index, @NonNull EffectInfo colorFx, boolean commit) {
        return applyEffectInternal(false, index, colorFx, commit);
    }

    /**
     * 应用当前特效
     * @param commit 指定是否立即应用效果
     * @return 若应用成功，则返回 TRUE，否则返回 FALSE
     */
    public boolean applyEffect(@NonNull EffectInfo colorFx, boolean commit) {
        return applyEffectInternal(true, -1, colorFx, commit);
    }

    /**
     * With apply true the project is targeted and index is ignored (callers pass -1). With apply
     * false the clip at index is targeted.
     */
    public final boolean applyEffectInternal(boolean apply, int index, @NonNull EffectInfo colorFx, boolean commit) {
        // @NonNull is only an annotation, so a null can still reach here; it yields false.
        if (colorFx == null) {
            return false;
        }

        // 如果特效 id 为 -1，表示删除
        if (colorFx.getEffectId() == -1) {
            // The removal gets the same apply and index, so deleting on a clip still goes through
            // the range check.
            return removeEffectInternal(apply, index, commit);
        }

        // 名称为空且路径无效时无法应用
        if (TextUtils.isEmpty(colorFx.getEffectName()) &&
                TemplateUtils.isInvalidPath(colorFx.getEffectPath())) {
            // A non-empty name or a valid path is enough to continue.
            return false;
        }

        if (apply) {
            // The project-wide branch needs no index, so the range check below is skipped.
            return applyInternal(engine, colorFx, commit);
        }

        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }

        return applyInternal(engine, index, colorFx, commit);
    }

    public boolean canMoveCurrent(int duration) {
        return canMoveInternal(duration, -1, true);
    }

    public boolean canMoveTo(int duration, int index) {
        return canMoveInternal(duration, index, false);
    }

    /**
     * 检查当前特效是否可以平移到指定的时间点
     * @param duration 需要平移当前特效到指定时间的位置
     * @return 如果可以平移到指定位置，则返回 true
     */
    public final boolean canMoveInternal(int duration, int index, boolean apply) {
        // duration is checked first, so a rejected duration gives false even when an effect
        // exists.
        if (TemplateUtils.isInvalidIndex(duration)) {
            return false;
        }

        if (apply) {
            EffectInfo colorFilter = getCurrentEffect();
            // There is nothing to move when the project has no effect or holds the removal marker.
            if (colorFilter == null || colorFilter.getEffectId() == -1) {
                return false;
            }

            return canMoveInternal(engine, duration);
        }

        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }

        // Read after the range check, so the fallback in getInternal is not reached here.
        EffectInfo colorFilter = getEffectAt(index);
        if (colorFilter == null || colorFilter.getEffectId() == -1) {
            return false;
        }

        return canMoveInternal(engine, index, duration);
    }

    /**
     * 获取指定索引的滤镜值
     */
    public EffectInfo getEffectAt(int index) {
        return getInternal(false, index);
    }

    public final EffectInfo getInternal(boolean current, int index) {
        if (current) {
            return getInternal(engine);
        }

        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            // An index out of range gives a fresh EffectInfo rather than null.
            return new EffectInfo();
        }

        return getInternal(effects.get(index));
    }

    public int getEffectTypeOf(String effectName) {
        if (effectName == null || TextUtils.isEmpty(effectName)) {
            return -1;
        }

        boolean resultOf;
        // The split is on a literal dot. For example, "glow.fx" gives two parts whose last is not
        // "videofx", so the result is 2.
        String[] splits = effectName.split("\\.");

        // A name with no dot is a built-in effect: it returns 0 if listed in EFFECT_NAMES and -1
        // otherwise. A dotted name returns 1 if its last segment is "videofx" and 2 otherwise.
        if (splits.length == 1) {
            resultOf = Arrays.asList(StreamingConfig.Keys.EFFECT_NAMES).contains(effectName);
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
    public EffectInfo getCurrentEffect() {
        return getInternal(true, -1);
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
            // Project-wide removal is passed on to the engine's setMirror with commit.
            return removeInternal(engine, commit);
        }

        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }

        return removeInternal(engine, index, commit);
    }

    /**
     * The project-wide effect comes from getFilterEffect, and a clip's effect from getColorFilter.
     */
    private static EffectInfo getInternal(EditorController editor) {
        return editor.getFilterEffect();
    }

    private static EffectInfo getInternal(EditClip clip) {
        return clip.getColorFilter();
    }

    private static boolean applyInternal(EditorController editor, @NonNull EffectInfo colorFx, boolean commit) {
        return editor.setFilterEnabled(colorFx, commit);
    }

    private static boolean applyInternal(EditorController editor, int trackIndex, @NonNull EffectInfo colorFx, boolean commit) {
        return editor.setColorFilter(trackIndex, colorFx, commit);
    }

    private static boolean removeInternal(EditorController editor, boolean commit) {
        return editor.setMirror(commit);
    }

    private static boolean removeInternal(EditorController editor, int trackIndex, boolean commit) {
        return editor.setOverlayVisible(trackIndex, commit);
    }

    /**
     * duration is passed straight through as setSpeedPercent's argument; the per-clip overload
     * calls setScaleRange with the index first.
     */
    private static boolean canMoveInternal(EditorController editor, int duration) {
        return editor.setSpeedPercent(duration);
    }

    private static boolean canMoveInternal(EditorController editor, int trackstartIndex, int duration) {
        return editor.setScaleRange(trackstartIndex, duration);
    }

    /**
     * Passes flag to setFullscreen and returns its result, outside the apply/remove/move routing.
     */
    public boolean checkEffect(boolean flag) {
        return engine.setFullscreen(flag);
    }
}
