package app.connection;

import functions.Consumer2;

/**
 * Does nothing with the value. The cast rejects anything other than a String.
 */
public final class StringConsumer implements Consumer2 {

    @Override
    public final void accept(Object obj) {
        String str = (String) obj;
    }
}
