package app.settings;

import app.api.ListDataSource;

import com.dorratec.cama.data.database.model.filter.FilterData;

/**
 * 特效数据源
 */
public interface FilterRepository extends ListDataSource<FilterData> {}
