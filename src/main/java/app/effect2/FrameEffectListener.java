package app.effect2;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * The interface Frame effect listener.
 */
public interface FrameEffectListener {

    /**
     * 获取FrameEffect Model
     *
     * @return the frame effect
     */
    FrameEffect getFrameEffect();

    /**
     * @param frameEffect 新的参数
     * @param doAdd       是否添加记录
     */
    boolean onFrameEffectChanged(@NonNull FrameEffect frameEffect, boolean doAdd);

    /**
     * isOk tells confirm from cancel.
     */
    boolean onSlotsReset(boolean isOk);

    boolean onApply(boolean isOk);

    /**
     * isHorizontal selects horizontal rather than vertical mirroring.
     */
    boolean onMirror(boolean isHorizontal);

    /**
     * @param effectIndex  the effect index
     * @param savingRecord 是否保存记录
     */
    boolean onSlotToggled(int effectIndex, boolean savingRecord);

    /**
     * On slot value changed boolean.
     *
     * @param index the index
     * @param value the value
     */
    boolean onSlotValueChanged(int index, @FloatRange(from = -1F, to = 1F) float value, boolean isSlot0);

    /**
     * @param newProgress 百分比
     * @return 是修改成功
     */
    boolean onSpeedChanged(@IntRange(from = 0, to = 100) int newProgress);

    /**
     * On slot percent changed boolean.
     *
     * @param index  the index
     * @param newPct 新的效果值
     * @return 是否修改成功
     */
    boolean onSlotPercentChanged(int index, @IntRange(from = 0, to = 100) int newPct);

    /**
     * On slot effect changed boolean.
     *
     * @param position the position
     * @param effect   the effect
     * @return the boolean
     */
    boolean onSlotEffectChanged(int position, @NonNull FrameEffect effect, boolean isLastOperation);

    /**
     * On slot range changed boolean.
     *
     * @param position the position
     * @param index    the index
     * @param value    the value
     * @param isAdd    the is add
     * @return the boolean
     */
    boolean onSlotRangeChanged(int position, int index, @FloatRange(from = -1F, to = 1F) float value, boolean isAdd);
}
