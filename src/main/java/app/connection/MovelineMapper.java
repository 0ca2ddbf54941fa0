/*
 * Replaces each Functions item with its moveline field; any other input type throws
 * ClassCastException, which ends the stream with an error.
 */
package app.connection;

import com.dorratec.protocol.core.entities.Functions;

import io.reactivex.functions.Function;

public final class MovelineMapper implements Function {
    @Override
    public final Object apply(Object value) {
        Functions functions = (Functions) value;
        return functions.moveline;
    }
}
