package app.connection;

import functions.Function2;

/**
 * Always yields true. The cast rejects anything other than a Command.
 */
public final class AlwaysTrueMapperD2 implements Function2 {

    @Override
    public final Object apply(Object obj) {
        Command command = (Command) obj;
        return true;
    }
}
