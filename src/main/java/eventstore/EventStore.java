package eventstore;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.AppContextHolder;
import app.event2.EventDao;
import event.EventEntity;

/**
 * Database of the tracked events whose upload failed, kept until a later upload succeeds.
 */
@Database(entities = {EventEntity.class}, version = 1, exportSchema = false)
public abstract class EventStore extends RoomDatabase {

    private static final String DATABASE_NAME = "event.db";

    public abstract EventDao eventDao();

    public static class Holder {
        private static final Holder INSTANCE = new Holder();

        private volatile EventStore database;

        public static Holder getInstance() {
            return INSTANCE;
        }

        public EventStore getDatabase() {
            if (database == null) {
                synchronized (this) {
                    if (database == null) {
                        database = Room.databaseBuilder(AppContextHolder.getInstance().getApplication(),
                                EventStore.class, DATABASE_NAME).build();
                    }
                }
            }
            return database;
        }
    }
}
