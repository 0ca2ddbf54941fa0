package app.protocol;

import js.BinaryOp;

/**
 * Binary operator that ignores its first argument and returns the second.
 */
public final class KeepSecondOperator implements BinaryOp {
    @Override
    public final Object apply(Object a, Object b) {
        return b;
    }
}
