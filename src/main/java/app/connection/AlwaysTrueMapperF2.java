/*
 * Maps each Command in an Rx stream to true and drops its content; any other type fails the cast.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class AlwaysTrueMapperF2 implements Function {

    @Override
    public final Object apply(Object value) {
        Command command = (Command) value;
        return true;
    }
}
