/*
 * Creates one DataManager on first use with double-checked locking; the volatile field lets later
 * readers skip the lock once the instance is set.
 */
package draftstore;

/**
 * Hands out the one draft store of the app.
 */
public class DataManagerFactory {

    private static volatile DataManager instance;

    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManagerFactory.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }
}
