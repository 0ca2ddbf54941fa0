/*
 * Int test that accepts zero and above; findFreeIndex uses it to drop negative sample indexes.
 */
package app.fenritix;

import java.util.function.IntPredicate;

public final class NonNegativePredicate implements IntPredicate {
    @Override
    public final boolean test(int value) {
        return value >= 0;
    }
}
