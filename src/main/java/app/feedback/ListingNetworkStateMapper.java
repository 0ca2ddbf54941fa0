/*
 * Maps a CacheEntry listing to its network state, for use as a LiveData switchMap function.
 */
package app.feedback;

import com.dorratec.cama.data.CacheEntry;

import kotlin.jvm.functions.Function1;

public final class ListingNetworkStateMapper implements Function1 {

    @Override
    public final Object invoke(Object listing) {
        return ((CacheEntry) listing).networkState;
    }
}
