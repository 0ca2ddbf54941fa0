/*
 * Declares Room access to three tables. PublishWorks is only read as its row with the largest
 * publishId, either observed or fetched once. Works rows are found and deleted by id. Likes rows
 * are listed by work id, optionally narrowed by user, and deleted by likeId.
 */
package com.dorratec.cama.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.cama.data.database.model.Likes;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.data.database.model.Works;

import java.util.List;

/**
 * Room DAO of the user's works, the work being published and the likes on works.
 */
@Dao
public interface WorksDao {

    /**
     * Emits again whenever PublishWorks changes, and emits null while the table is empty.
     */
    @Query("SELECT * FROM PublishWorks ORDER BY publishId DESC LIMIT 1")
    LiveData<PublishWorks> loadPublishWorks();

    @Query("SELECT * FROM PublishWorks ORDER BY publishId DESC LIMIT 1")
    PublishWorks loadPublishWorksData();

    /**
     * A publishId of 0 is bound as NULL, so the row gets a fresh larger id and becomes the one
     * both loaders return.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPublishWorks(PublishWorks publishWorks);

    @Delete
    void deletePublishWorks(PublishWorks publishWorks);

    @Query("DELETE FROM PublishWorks")
    void deletedAllPublish();

    @Query("SELECT * FROM Works WHERE id = :worksId")
    Works loadWorksData(int worksId);

    @Query("SELECT * FROM Works WHERE id = :approvalId")
    Works loadWorksDataWithApprovalId(int approvalId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWorks(Works works);

    @Delete
    void deleteWorks(Works works);

    @Query("SELECT * FROM Likes WHERE user = :userId AND id = :worksId")
    List<Likes> loadLikesData(int userId, int worksId);

    @Query("SELECT * FROM Likes WHERE id = :worksId")
    List<Likes> loadLikesData(int worksId);

    @Delete
    void deleteLikes(List<Likes> likes);
}
