/*
 * Declares the Room queries for the sticker_animation_data table, adding to the operations
 * inherited from BaseDao, with separate deletes for negative and positive res_id. The SQL is held
 * in constants because annotation values must be compile-time constants, and a default method
 * wraps getAllIxsaTiaData to drop repeated equal lists.
 */
package com.dorratec.cama.data.database.dao.ixsatia;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaData;

import java.util.List;

@Dao
public interface IxsaTiaDataDao extends BaseDao<IxsaTiaData>{

    String GET_ALL_STICKER_ANIMATION = "SELECT * FROM sticker_animation_data ORDER BY sort desc";
    /**
     * Rows with res_id 0 match neither signed delete and are removed only by DELETE_ALL.
     */
    String DELETE_ASSETS_STICKER_ANIMATION = "DELETE FROM sticker_animation_data WHERE res_id < 0";
    String DELETE_DOWNLOAD_STICKER_ANIMATION = "DELETE FROM sticker_animation_data WHERE res_id > 0";
    String DELETE_ALL = "DELETE FROM sticker_animation_data";
    @Query(DELETE_ASSETS_STICKER_ANIMATION)
    void deleteAssetsIxsaTia();

    @Query(DELETE_DOWNLOAD_STICKER_ANIMATION)
    void deleteDownloadIxsaTia();

    @Query(DELETE_ALL)
    void deleteAll();

    @Query(GET_ALL_STICKER_ANIMATION)
    LiveData<List<IxsaTiaData>> getAllIxsaTiaData();
    /**
     *  distinctUntilChanged对于整个列表
     */
    default LiveData<List<IxsaTiaData>> getDistinctIxsaTiaDataLiveData(){
        // An emission is skipped only when List.equals finds the new list equal to the last one,
        // comparing element by element with IxsaTiaData.equals.
        return Transformations.distinctUntilChanged(getAllIxsaTiaData());
    }


    @Query("select * from sticker_animation_data where res_id = :resId ORDER BY sort desc")
    List<IxsaTiaData> getIxsaTiaDataByResId(long resId);

    @Query("UPDATE sticker_animation_data SET filePath = :path WHERE hash = :hash")
    int updateIxsaTiaPath(String path, String hash);
}
