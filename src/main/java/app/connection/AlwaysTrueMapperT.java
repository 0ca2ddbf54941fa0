/*
 * Maps each Command in an Rx stream to true; any other type fails the cast.
 */
package app.connection;

import io.reactivex.functions.Function;

public final class AlwaysTrueMapperT implements Function {

    @Override
    public final Object apply(Object obj) {
        Command command = (Command) obj;
        return true;
    }
}
