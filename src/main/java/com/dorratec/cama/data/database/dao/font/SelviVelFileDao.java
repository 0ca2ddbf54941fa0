/*
 * Room queries on caption_template_file beyond the write calls BaseDao<SelviVelFile> supplies;
 * getDistinctSelviVelLiveData filters the observable getAllSelviVelFile query.
 */
package com.dorratec.cama.data.database.dao.font;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.font.SelviVelFile;

import java.util.List;

/**
 * Room DAO of the downloaded caption template files in caption_template_file.
 */
@Dao
public interface SelviVelFileDao extends BaseDao<SelviVelFile> {

    @Query("DELETE FROM caption_template_file")
    void deleteAll();

    @Query("SELECT * FROM caption_template_file")
    LiveData<List<SelviVelFile>> getAllSelviVelFile();

    /**
     * Forwards a list only when it is not equal, by List.equals, to the last one forwarded, so
     * equal re-reads stay silent.
     */
    default LiveData<List<SelviVelFile>> getDistinctSelviVelLiveData() {
        return Transformations.distinctUntilChanged(getAllSelviVelFile());
    }
}
