/*
 * Abstract runnable carrying decode input, a cancel flag, a result callback and a cache pool.
 */
package bitmap;

public abstract class DecodeTask implements Runnable {
    public int flags;
    public float[] matrix;
    public byte[] data;
    public boolean cancelled = false;
    public BitmapCallback callback;
    public FilterModel.CachePool pool;
}
