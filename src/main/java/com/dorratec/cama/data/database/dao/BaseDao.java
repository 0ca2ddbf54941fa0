package com.dorratec.cama.data.database.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

import reactive.Observable2;

/**
 * Writes shared by the resource DAOs: insert keeps an existing row, replace overwrites it; the
 * Single forms run the write when subscribed.
 */
public interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(T obj);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> insert(List<T> list);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Observable2<List<Long>> insertSingle(List<T> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long replace(T obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> replace(List<T> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Observable2<List<Long>> replaceSingle(List<T> list);

    @Update
    void update(T obj);

    @Delete
    void delete(T obj);

    @Delete
    void delete(List<T> list);
}
