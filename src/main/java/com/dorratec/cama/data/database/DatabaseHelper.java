/*
 * Keeps one process-wide holder whose Room database, stored in cama.db, is built on the first
 * getDataBase call from the application context held by AppContextHolder.
 */
package com.dorratec.cama.data.database;

import androidx.room.Room;

import app.AppContextHolder;

/**
 * Holds the app's main database, opened on first use; PrimeHelper reads it on the main thread.
 */
public class DatabaseHelper {

    private static final String DATABASE_NAME = "cama.db";

    private static volatile DatabaseHelper instance;

    /**
     * The null check runs once without a lock and again inside synchronized(this), so concurrent
     * first callers build one database; volatile makes it visible to other threads.
     */
    private volatile AppDatabase dataBase;

    public static DatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper();
                }
            }
        }
        return instance;
    }

    public AppDatabase getDataBase() {
        if (dataBase == null) {
            synchronized (this) {
                if (dataBase == null) {
                    // Without allowMainThreadQueries, Room would throw on blocking queries from
                    // the UI thread.
                    dataBase = Room.databaseBuilder(AppContextHolder.getInstance().getApplication(),
                            AppDatabase.class, DATABASE_NAME).allowMainThreadQueries().build();
                }
            }
        }
        return dataBase;
    }
}
