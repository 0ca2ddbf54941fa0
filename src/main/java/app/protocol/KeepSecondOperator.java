/*
 * Raw BinaryOperator that ignores its first argument and returns the second unchanged.
 */
package app.protocol;

import java.util.function.BinaryOperator;

public final class KeepSecondOperator implements BinaryOperator {
    @Override
    public final Object apply(Object a, Object b) {
        return b;
    }
}
