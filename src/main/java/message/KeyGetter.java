/*
 * Maps a CacheEntry, passed as Object, to its key field. Any other input throws
 * ClassCastException.
 */
package message;

import com.dorratec.cama.data.CacheEntry;

import functions.Mapper;

public final class KeyGetter implements Mapper {
    @Override
    public final Object invoke(Object cacheEntry) {
        return ((CacheEntry) cacheEntry).key;
    }
}
