/*
 * Declares the queries for the animation_file table: a live list of every row in no set order,
 * deletion by path, deletion of rows with a negative hash, and a full clear.
 */
package com.dorratec.cama.data.database.dao.animation;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dorratec.cama.data.database.dao.BaseDao;
import com.dorratec.cama.data.database.model.animation.AnimationFile;

import java.util.List;

@Dao
public interface AnimationFileDao extends BaseDao<AnimationFile> {

    String DELETE_ALL = "DELETE FROM animation_file";
    String GET_ALL_ANIMATION_FILE = "select * from animation_file";
    String DELETE_ANIMATION_FILE_BY_PATH = "delete from animation_file where path = :path";
    /**
     * Despite the name, only rows whose hash is below 0 are deleted, and deleteAll removes the
     * rest.
     */
    String DELETE_ALL_ANIMATION_FILE = "delete from animation_file where hash < 0";

    @Query(DELETE_ANIMATION_FILE_BY_PATH)
    void deleteFileByPath(String path);

    @Query(DELETE_ALL_ANIMATION_FILE)
    void deleteAllAssetsFile();

    @Query(GET_ALL_ANIMATION_FILE)
    LiveData<List<AnimationFile>> getAllAnimationFile();

    @Query(DELETE_ALL)
    void deleteAll();
}
