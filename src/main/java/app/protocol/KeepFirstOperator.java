/*
 * Raw BinaryOperator that ignores its second argument and returns the first unchanged.
 */
package app.protocol;

import java.util.function.BinaryOperator;

public final class KeepFirstOperator implements BinaryOperator {
    @Override
    public final Object apply(Object a, Object b) {
        return a;
    }
}
