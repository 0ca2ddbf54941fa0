package app.connection;

import functions.Function2;

/**
 * Always yields true. The cast rejects anything other than a Command.
 */
public final class AlwaysTrueMapperU implements Function2 {

    @Override
    public final Object apply(Object value) {
        Command command = (Command) value;
        return true;
    }
}
