/*
 * Kotlin function that returns a CacheEntry's paged list; any other argument type fails the cast.
 */
package message;

import com.dorratec.cama.data.CacheEntry;

import kotlin.jvm.functions.Function1;

public final class PagedListSelector implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ((CacheEntry) obj).pagedList;
    }
}
