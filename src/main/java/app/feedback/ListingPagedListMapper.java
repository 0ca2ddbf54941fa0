package app.feedback;

import com.dorratec.cama.data.CacheEntry;

import gt.l_2;

/**
 * Switch-map function that turns a listing into its paged list LiveData.
 */
public final class ListingPagedListMapper implements l_2 {

    @Override
    public final Object invoke(Object listing) {
        return ((CacheEntry) listing).pagedList;
    }
}
