/*
 * Lazily builds the one DeviceDatabase from the application context. It uses double-checked
 * locking on the volatile field so that concurrent first callers build it only once.
 */
package device.data;

import androidx.room.Room;

import app.AppContextHolder;

/**
 * Opens the device database on first use and keeps the one instance.
 */
public class DeviceDatabaseManager {
    public static final String DATABASE_NAME = "device.db";

    private volatile DeviceDatabase database;

    public DeviceDatabase getDatabase() {
        if (database == null) {
            synchronized (this) {
                if (database == null) {
                    database = Room.databaseBuilder(AppContextHolder.getInstance().getApplication(),
                            DeviceDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return database;
    }

    /**
     * Holder.INSTANCE is created when Holder is first loaded, and every getInstance call returns
     * that same object.
     */
    public static class Holder {
        public static final DeviceDatabaseManager INSTANCE = new DeviceDatabaseManager();

        public static DeviceDatabaseManager getInstance() {
            return INSTANCE;
        }
    }
}
