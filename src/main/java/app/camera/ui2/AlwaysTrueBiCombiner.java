/*
 * Supplies an RxJava BiFunction that ignores both Boolean inputs and always returns Boolean.TRUE.
 */
package app.camera.ui2;

import io.reactivex.functions.BiFunction;

/**
 * 合并函数的占位实现，忽略两个输入，永远返回 Boolean.TRUE。
 */
public final class AlwaysTrueBiCombiner implements BiFunction<Boolean, Boolean, Boolean> {
    @Override
    public Boolean apply(Boolean lastValue, Boolean newValue) {
        return Boolean.TRUE;
    }
}
