/*
 * Supplies an RxJava BiFunction that ignores its Object and Long inputs and always returns
 * Boolean.TRUE.
 */
package app.camera.ui2;

import io.reactivex.functions.BiFunction;

/**
 * 合并函数的占位实现，忽略两个输入，永远返回 Boolean.TRUE。
 */
public final class AlwaysTrueLongCombiner implements BiFunction<Object, Long, Boolean> {
    @Override
    public Boolean apply(Object lastValue, Long newValue) {
        return Boolean.TRUE;
    }
}
