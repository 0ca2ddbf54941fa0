/*
 * Every lifecycle step returns the concrete type T, so setMimeType, build, prepare and start chain
 * without casts; release ends a chain.
 */
package codeccore;

import java.io.IOException;

import callback.StatusListener;

/**
 * Lifecycle of a self-typed codec: build creates and configures it, prepare builds it, start and
 * stop run it, release frees it.
 */
public interface Codec<T extends Codec<T, X>, X extends StatusListener> {
    T self();

    T setMimeType(String mimeType);

    T build() throws IOException;

    T prepare();

    T start();

    T stop();

    void release();
}
