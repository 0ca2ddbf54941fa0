/*
 * Implements FilterRepository with no data: loadPage returns null rather than a LiveData, and
 * refresh and release do nothing. One shared instance is built when InstanceHolder is first
 * loaded.
 */
package app.settings;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.database.model.filter.FilterData;

import java.util.List;
import java.util.Map;

import resource.Resource;

/**
 * 空的数据源
 */
public class EmptyFilterRepository implements FilterRepository {
    @Override
    public LiveData<Resource<List<FilterData>>> loadPage(boolean refresh, Map<String, String> params) {
        // Callers must check for null before observing.
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void release() {

    }

    public static class InstanceHolder {
        public static final EmptyFilterRepository instance = new EmptyFilterRepository();

        public static EmptyFilterRepository getInstance() {
            return instance;
        }
    }

    public static EmptyFilterRepository getInstance() {
        return InstanceHolder.getInstance();
    }
}
