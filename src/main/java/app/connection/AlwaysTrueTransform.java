/*
 * RxJava function that returns true for every input it is given.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class AlwaysTrueTransform implements Function {
    @Override
    public final Object apply(Object value) {
        return true;
    }
}
