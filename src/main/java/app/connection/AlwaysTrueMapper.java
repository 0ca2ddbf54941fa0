/*
 * Maps any RxJava item, whatever its value, to the boxed Boolean true.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class AlwaysTrueMapper implements Function {
    public AlwaysTrueMapper() {
    }

    @Override
    public final Object apply(Object value) {
        return true;
    }
}
