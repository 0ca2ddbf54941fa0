package app.connection;

import com.dorratec.protocol.core.entities.Functions;

import functions.Function2;

/**
 * Extracts the moveline field. Throws if the Functions value is null.
 */
public final class MovelineMapper implements Function2 {
    @Override
    public final Object apply(Object value) {
        Functions functions = (Functions) value;
        return functions.moveline;
    }
}
