/*
 * Loads lists of T as LiveData resources from a parameter map, optionally appending; can be reset
 * and released.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Map;

import resource.Resource;

public interface DataSource2<T> {
    LiveData<Resource<List<T>>> load(boolean append, Map<String, String> params);

    void reset();

    void release();
}
