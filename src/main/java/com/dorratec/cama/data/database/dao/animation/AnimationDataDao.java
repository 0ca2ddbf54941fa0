/*
 * Declares the queries for the animation_data table: a live list ordered by descending sort, a
 * lookup by res_id, a path update keyed by hash, and deletes chosen by the sign of res_id.
 */
package com.dorratec.cama.data.database.dao.animation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.animation.AnimationData;

import java.util.List;

@Dao
public interface AnimationDataDao extends BaseDao<AnimationData> {

    /**
     * Rows with res_id 0 match neither this delete nor DELETE_DOWNLOAD_ANIMATION, so only
     * DELETE_ALL removes them.
     */
    String DELETE_ASSETS_ANIMATION = "DELETE FROM animation_data WHERE res_id < 0";
    String DELETE_ALL = "DELETE FROM animation_data";
    String DELETE_DOWNLOAD_ANIMATION = "DELETE FROM animation_data WHERE res_id > 0";
    String GET_ALL_ANIMATION = "SELECT * FROM animation_data ORDER BY sort desc";

    @Query("SELECT * FROM animation_data ORDER BY sort desc")
    LiveData<List<AnimationData>> getAllAnimationData();

    /**
     * Observers are notified only when the reloaded list differs, by List equality and so by
     * AnimationData.equals, from the previous one.
     */
    default LiveData<List<AnimationData>> getDistinctAnimationDataLiveData() {
        return Transformations.distinctUntilChanged(getAllAnimationData());
    }

    @Query("select * from animation_data where res_id = :resId ORDER BY sort desc")
    List<AnimationData> getAnimationDataByResId(long resId);

    @Query("UPDATE animation_data SET filePath = :path WHERE hash = :hash")
    int updateAnimationPath(String path, String hash);

    @Query(DELETE_ASSETS_ANIMATION)
    void deleteAssetsAnimation();

    @Query(DELETE_DOWNLOAD_ANIMATION)
    void deleteDownloadAnimation();

    @Query(DELETE_ALL)
    void deleteAll();
}
