/*
 * Binds SQL NULL to each given placeholder of a statement, in argument order.
 */
package com.dorratec.cama.data.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds NULL to a run of placeholders, as the DAO implementations do for an absent embedded object.
 */
public final class StatementNullBinder {

    private StatementNullBinder() {
    }

    /**
     * Indexes are 1-based; an empty varargs call binds nothing.
     */
    public static void bindNulls(SupportSQLiteStatement stmt, int... indexes) {
        for (int index : indexes) {
            stmt.bindNull(index);
        }
    }
}
