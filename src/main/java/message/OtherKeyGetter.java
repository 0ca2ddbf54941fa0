/*
 * Maps a CacheEntry, passed as Object, to its key field, as KeyGetter does.
 */
package message;

import com.dorratec.cama.data.CacheEntry;

import functions.Mapper;

public final class OtherKeyGetter implements Mapper {
    @Override
    public final Object invoke(Object cacheEntry) {
        return ((CacheEntry) cacheEntry).key;
    }
}
