package com.dorratec.editortemplate.data.database;

import androidx.room.Room;

import app.AppContextHolder;

/**
 * Holds the one template database of the app, opened on first use.
 */
public class DatabaseHelperTemplate {

    private static final String DATABASE_NAME = "editor_template.db";

    private static volatile DatabaseHelperTemplate instance;

    private volatile AppDatabaseTemplate dataBase;

    public static DatabaseHelperTemplate getInstance() {
        if (instance == null) {
            synchronized (DatabaseHelperTemplate.class) {
                if (instance == null) {
                    instance = new DatabaseHelperTemplate();
                }
            }
        }
        return instance;
    }

    public AppDatabaseTemplate getDataBase() {
        if (dataBase == null) {
            synchronized (this) {
                if (dataBase == null) {
                    dataBase = Room.databaseBuilder(AppContextHolder.getInstance().getApplication(),
                            AppDatabaseTemplate.class, DATABASE_NAME).build();
                }
            }
        }
        return dataBase;
    }
}
