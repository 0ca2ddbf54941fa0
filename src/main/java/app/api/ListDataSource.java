/*
 * Contract for a paged list: loadPage returns LiveData of a Resource-wrapped list, with refresh
 * and release alongside.
 */
package app.api;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Map;

import resource.Resource;

public interface ListDataSource<T> {
    LiveData<Resource<List<T>>> loadPage(boolean isLoadMore, Map<String, String> param);
    void refresh();
    void release();
}
