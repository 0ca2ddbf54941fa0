/*
 * Generic Room writes that entity DAOs extend for their type T. Blocking forms return row ids at
 * once; the Single forms wait until subscribed. The two default methods subscribe those Singles on
 * the RxJava io scheduler and pass the ids to an optional callback.
 */
package com.dorratec.cama.data.database.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;
import java.util.function.Consumer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;

/**
 * Writes shared by the resource DAOs: insert keeps an existing row, replace overwrites it; the
 * Single forms run the write when subscribed.
 */
public interface BaseDao<T> {

    /**
     * IGNORE skips a row whose key already exists, and Room reports -1 for that row instead of an
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert(T obj);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> insert(List<T> list);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Single<List<Long>> insertSingle(List<T> list);

    /**
     * REPLACE deletes the conflicting row and inserts the new one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long replace(T obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> replace(List<T> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<List<Long>> replaceSingle(List<T> list);

    @Update
    void update(T obj);

    @Delete
    void delete(T obj);

    @Delete
    void delete(List<T> list);

    /**
     * Inserts the list on an io thread; postTask, when given, then receives the new row ids.
     */
    default void defaultInsertSingle(List<T> list, Consumer<List<Long>> postTask) {
        // The subscription is not returned, so callers cannot cancel it; errors are only printed,
        // and postTask runs on the io thread rather than the caller's.
        insertSingle(list).subscribeOn(Schedulers.io()).subscribe(ids -> {
            if (postTask != null) {
                postTask.accept(ids);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Replaces the list's rows on an io thread; postTask, when given, then receives the row ids.
     */
    default void defaultReplaceSingle(List<T> list, Consumer<List<Long>> postTask) {
        replaceSingle(list).subscribeOn(Schedulers.io()).subscribe(ids -> {
            if (postTask != null) {
                postTask.accept(ids);
            }
        }, Throwable::printStackTrace);
    }
}
