/*
 * Fluent setters for size, extra data and bitrate, each returning the self-bound type T for
 * chaining.
 */
package encoder2;

import androidx.annotation.NonNull;

import codec.Configurable;

public interface BaseOptions<T extends BaseOptions<T>> extends Configurable<T> {
    T setWidth(int width);

    T setHeight(int height);

    T setExtraData(@NonNull byte[] data);

    T setBitrate(int bitrate);
}
