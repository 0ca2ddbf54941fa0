package app.effect2;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * Callbacks from the effect panel; each returns whether the change was handled.
 */
public interface EffectListener {


    /**
     * 参数切换时，调用该方法得到新值
     *
     * @param index    第几个参数
     * @param newValue 新值
     */
    boolean onParamChanged(int index, @IntRange(from = 0, to = 100) int newValue);

    /**
     * gotoDefaultDir chooses whether the reset also returns to the default directory.
     */
    boolean onReset(boolean gotoDefaultDir);

    /**
     * onlyOne presumably marks a single-item selection; position is the list index of effectInfo.
     */
    boolean onEffectChanged(int position, @NonNull EffectInfo effectInfo, boolean onlyOne);

    boolean onApply(boolean cancel);


    /**
     * @param effectInfo 选择的效果
     * @param doAdd      是否添加记录
     */
    boolean onEffectSelected(@NonNull EffectInfo effectInfo, boolean doAdd);

    /**
     * 按钮开关发生改变
     */
    boolean onEnabledChanged(int id, boolean isEnabled);

    /**
     * 当效果等级改变时使用
     *
     * @param pct 新的效果值
     * @return 是否修改成功
     */
    boolean onPercentChanged(@IntRange(from = 0, to = 100) int pct);

}
