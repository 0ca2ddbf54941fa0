/*
 * Closes a stream and swallows both IOException and runtime exceptions; a null stream is a no-op.
 */
package com.dorratec.common.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams without throwing.
 */
public class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException ignored) {
            // nothing to do: the stream is finished with either way
        }
    }

    /**
     * Same as closeQuietly, so it never throws either.
     */
    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }
}
