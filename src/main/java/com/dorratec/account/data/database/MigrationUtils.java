/*
 * Executes a migration's SQL statements one after another in the given order, without opening a
 * transaction of its own.
 */
package com.dorratec.account.data.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Runs the statements of one schema migration in order.
 */
public class MigrationUtils {

    public static void executeSql(SupportSQLiteDatabase database, String... statements) {
        // A failing statement throws and skips the rest; no statements means nothing runs.
        for (String sql : statements) {
            database.execSQL(sql);
        }
    }
}
