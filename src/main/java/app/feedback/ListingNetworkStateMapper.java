package app.feedback;

import com.dorratec.cama.data.CacheEntry;

import gt.l_2;

/**
 * Switch-map function that turns a listing into its network state LiveData.
 */
public final class ListingNetworkStateMapper implements l_2 {

    @Override
    public final Object invoke(Object listing) {
        return ((CacheEntry) listing).networkState;
    }
}
