/*
 * Accepts String items and does nothing with them apart from the type check done by the cast.
 */
package app.connection;

import io.reactivex.functions.Consumer;

public final class StringConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        String str = (String) obj;
    }
}
