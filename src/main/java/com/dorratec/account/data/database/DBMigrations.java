/*
 * Holds the schema migrations for the database; MIGRATION_1_2 upgrades the UserInfo table from
 * version 1 to 2.
 */
package com.dorratec.account.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DBMigrations {

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            // Each added column is NOT NULL with DEFAULT 0, so rows that already exist get 0
            // instead of breaking the constraint.
            MigrationUtils.executeSql(database,
                    "ALTER TABLE UserInfo ADD COLUMN unionPrime INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE UserInfo ADD COLUMN primeActivatedEver INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE UserInfo ADD COLUMN unionPrimeActivatedEver INTEGER NOT NULL DEFAULT 0",
                    "ALTER TABLE UserInfo ADD COLUMN unionPrimeLatest INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Groups the migrations in one array, which holds only the 1-to-2 step.
     */
    public static final Migration[] MIGRATION = new Migration[]{MIGRATION_1_2};
}
