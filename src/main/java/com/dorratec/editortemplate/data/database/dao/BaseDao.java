package com.dorratec.editortemplate.data.database.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

/**
 * Writes shared by the template DAOs. insert keeps a stored row that conflicts (IGNORE, id -1);
 * replace overwrites it (REPLACE). The Single forms run when subscribed.
 */
public interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(T obj);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> insert(List<T> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long replace(T obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> replace(List<T> list);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Single<List<Long>> insertSingle(List<T> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<List<Long>> replaceSingle(List<T> list);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(T obj);

    @Delete
    void delete(T obj);

    @Delete
    void delete(List<T> list);
}
