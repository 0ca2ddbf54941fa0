/*
 * Abstract runnable that holds a cache pool for its work to use.
 */
package bitmap;

public abstract class PoolTask implements Runnable {
    public FilterModel.CachePool pool;
}
