/*
 * Maps every Boolean item to true, so false also becomes true.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class BooleanTrueMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        return true;
    }
}
