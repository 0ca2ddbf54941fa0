package app.connection;

import functions.Function2;

/**
 * Returns true whatever the Boolean input is, including false.
 */
public final class BooleanTrueMapper implements Function2 {
    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        return true;
    }
}
