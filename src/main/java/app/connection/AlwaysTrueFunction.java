/*
 * RxJava mapping function that ignores its input, null included, and yields Boolean true.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class AlwaysTrueFunction implements Function {
    public AlwaysTrueFunction() {
    }

    @Override
    public final Object apply(Object value) {
        return true;
    }
}
