/*
 * Creates one helper per process and builds the Room database in cama_comm.db only on the first
 * getDataBase call, using the application context that AppContextHolder supplies; every later call
 * returns that same database.
 */
package com.dorratec.cama.data.database;

import androidx.room.Room;

import app.AppContextHolder;

/**
 * Holds the database of the editing resources, opened on first use.
 */
public class DatabaseCommHelper {

    private static final String DATABASE_NAME = "cama_comm.db";

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * helper.
     */
    private static volatile DatabaseCommHelper instance;

    private volatile AppDatabaseComm dataBase;

    public static DatabaseCommHelper getInstance() {
        if (instance == null) {
            synchronized (DatabaseCommHelper.class) {
                if (instance == null) {
                    instance = new DatabaseCommHelper();
                }
            }
        }
        return instance;
    }

    public AppDatabaseComm getDataBase() {
        if (dataBase == null) {
            synchronized (this) {
                if (dataBase == null) {
                    // allowMainThreadQueries switches off Room's main-thread check.
                    dataBase = Room.databaseBuilder(AppContextHolder.getInstance().getApplication(),
                            AppDatabaseComm.class, DATABASE_NAME).allowMainThreadQueries().build();
                }
            }
        }
        return dataBase;
    }
}
