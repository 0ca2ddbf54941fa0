/*
 * Bundles what a paged list screen observes and triggers: the list and the request state as
 * LiveData, plus three loaders. refresh and retry come from whoever builds the entry, while
 * loadMore is made here and works on whatever list the LiveData holds at call time.
 */
package com.dorratec.cama.data;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

/**
 * A paged list as a repository hands it to a screen: the pages, the state of the latest request,
 * and the actions that reload it from the start, retry the failed request or load the next page.
 */
public class CacheEntry<T> {

    /** Starts a load. */
    public interface Loader {
        void load();
    }

    public final LiveData<PagedList<T>> pagedList;

    public final LiveData<PagingRequestHelper.RequestState> networkState;

    public final Loader refresh;

    public final Loader retry;

    /**
     * Bound to this instance at construction, so each call reads the current list, not the one
     * present when the entry was made.
     */
    public final Loader loadMore = this::loadNextPage;

    public CacheEntry(LiveData<PagedList<T>> pagedList, LiveData<PagingRequestHelper.RequestState> networkState,
                      Loader refresh, Loader retry) {
        this.pagedList = pagedList;
        this.networkState = networkState;
        this.refresh = refresh;
        this.retry = retry;
    }

    /** Asks the paged list for the items after the last one loaded; nothing happens before the first page. */
    private void loadNextPage() {
        PagedList<T> list = pagedList.getValue();
        if (list != null && !list.isEmpty()) {
            list.loadAround(list.size() - 1);
        }
    }
}
