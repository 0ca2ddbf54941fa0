/*
 * Lazily opens the app's single Room account database, using DBMigrations.MIGRATION. Both the
 * provider and the database are built with double-checked locking. The fields are volatile so that
 * no thread sees a partly built object.
 */
package accountdata;

import androidx.room.Room;

import com.dorratec.account.data.database.DBMigrations;
import com.dorratec.accountcore.data.database.AccountDatabase;

import app.AppContextHolder;

/**
 * Holds the one account database of the app, opened on first use.
 */
public class AccountDatabaseProvider {

    private static final String DATABASE_NAME = "account.db";

    private static volatile AccountDatabaseProvider instance;

    private volatile AccountDatabase database;

    public static AccountDatabaseProvider getInstance() {
        if (instance == null) {
            synchronized (AccountDatabaseProvider.class) {
                if (instance == null) {
                    instance = new AccountDatabaseProvider();
                }
            }
        }
        return instance;
    }

    public AccountDatabase getDatabase() {
        if (database == null) {
            synchronized (this) {
                if (database == null) {
                    // This runs at most once per provider. The application context comes from
                    // AppContextHolder.
                    database = Room.databaseBuilder(AppContextHolder.getInstance().getApplication(),
                            AccountDatabase.class, DATABASE_NAME)
                            .addMigrations(DBMigrations.MIGRATION)
                            .build();
                }
            }
        }
        return database;
    }
}
