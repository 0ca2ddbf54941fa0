package app.protocol;

import js.BinaryOp;

/**
 * Binary operator that ignores its second argument and returns the first.
 */
public final class KeepFirstOperator implements BinaryOp {
    @Override
    public final Object apply(Object a, Object b) {
        return a;
    }
}
