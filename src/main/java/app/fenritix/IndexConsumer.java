/*
 * Adapts a fixed index into a Consumer that passes it to the IntConsumer it receives, as used with
 * Optional.ifPresent.
 */
package app.fenritix;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final class IndexConsumer implements Consumer {
    public final int index;
    @Override
    public final void accept(Object obj) {
        ((IntConsumer) obj).accept(index);
    }

    public IndexConsumer(int i) {
        this.index = i;
    }
}
