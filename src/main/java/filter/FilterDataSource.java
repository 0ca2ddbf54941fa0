/*
 * Contract for a list source of filter types that also exposes live filter results and a live flag
 * for whether filters are synced.
 */
package filter;

import androidx.lifecycle.LiveData;

import app.api.ListDataSource;

import com.dorratec.cama.data.database.model.filter.FilterType;

import java.util.List;

import resource.Resource;

public interface FilterDataSource extends ListDataSource<FilterType> {

    LiveData<Resource<List<FilterType>>> observeFilters();

    LiveData<Boolean> observeSynced();
}
