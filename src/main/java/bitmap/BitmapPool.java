package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.LruCache;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Pool of bitmaps handed back through release, held in an LruCache sized by byte count; keys
 * mirrors the cache's keys so they can be iterated.
 */
public class BitmapPool {

    public Set<String> keys = new HashSet<>();
    public LruCache<String, Bitmap> cache;

    public BitmapPool() {
        // Use an eighth of the maximum heap for the cache
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            public void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);

                // Only an evicted bitmap (trimmed for size or cleared) is recycled, so it must not
                // be used afterwards. A bitmap removed by findReusable is handed to a caller, and
                // one replaced under the same key is dropped, so neither is recycled.
                if (evicted && oldValue != null && !oldValue.isRecycled() && oldValue != newValue) {
                    oldValue.recycle();
                }

                // Keeps keys in step with the cache; findReusable also prunes keys whose entry is
                // gone.
                keys.remove(key);

                Log.e("BitmapPool", "entryRemoved   evicted:" + evicted);
            }

            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                // Size is in bytes, matching the byte budget given to the constructor.
                return bitmap.getByteCount();
            }
        };
    }

    /**
     * Decode bytes into bitmap using a reusable bitmap
     */
    public Bitmap decodeBytes(byte[] bytes, int offset, int length) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First read only the bounds to know what size the reusable bitmap has to be.
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds this call only fills outWidth and outHeight; no pixels are
        // decoded.
        BitmapFactory.decodeByteArray(bytes, offset, length, options);

        // Options have been set, lets search for a reusable bitmap
        options.inMutable = true;
        // When the bounds decode fails, outWidth and outHeight are -1 and null is returned.
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        Bitmap reusable = obtain(options.outWidth, options.outHeight, options.inPreferredConfig);
        if (reusable != null) options.inBitmap = reusable;

        // Set decode only to false
        options.inJustDecodeBounds = false;
        try {
            // A bitmap obtained from the pool is removed from the cache, so a later eviction
            // does not recycle it while the caller still holds it.
            return BitmapFactory.decodeByteArray(bytes, offset, length, options);

        } catch (Exception e) {
            // Retries without inBitmap when the reusable bitmap cannot take the decoded image.
            options.inBitmap = null;
            return BitmapFactory.decodeByteArray(bytes, offset, length, options);
        }
    }

    /**
     * Decode a file into bitmap using a reusable bitmap
     */
    public Bitmap decodeFile(String file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First read only the bounds to know what size the reusable bitmap has to be.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);

        // Options have been set, lets search for a reusable bitmap
        options.inMutable = true;
        // Same bounds-then-reuse sequence as decodeBytes.
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        Bitmap reusable = obtain(options.outWidth, options.outHeight, options.inPreferredConfig);
        if (reusable != null) options.inBitmap = reusable;

        // Set decode only to false
        options.inJustDecodeBounds = false;
        try {
            return BitmapFactory.decodeFile(file, options);

        } catch (Exception ignore) {
            options.inBitmap = null;
            return BitmapFactory.decodeFile(file, options);
        }
    }

    /**
     * Get a mutable bitmap using a reusable bitmap or create a new one
     */
    public final Bitmap obtain(int width, int height, Bitmap.Config config) {
        // The returned bitmap may be larger than requested; callers get its real size from
        // getWidth and getHeight.
        Bitmap bitmap = findReusable(width, height, config);
        if (bitmap != null) return bitmap;
        else return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Makes a key based off the bitmaps width/height, its instances hash and the current time.
     */
    public final String makeKey(int w, int h, int hashCode) {
        // Precedence makes this (w + h) ^ hashCode; the time suffix makes repeated releases of one
        // bitmap add separate keys.
        return (w + h ^ hashCode) + "" + System.currentTimeMillis();
    }

    /**
     * Search for a reusable bitmap based on size and config (ARGB_8888, etc)
     */
    public final Bitmap findReusable(int width, int height, Bitmap.Config config) {
        for (Iterator<String> it = keys.iterator(); it.hasNext(); ) {
            String key = it.next();
            // get also marks the entry as most recently used.
            Bitmap b = cache.get(key);

            if (b == null) {
                it.remove();
                continue;
            }

            if (b.getWidth() >= width && b.getHeight() >= height) {
                // A null config matches a bitmap of any config.
                if (config != null) {
                    if (b.getConfig() == config && !b.isRecycled()) {
                        cache.remove(key);
                        return b;
                    }

                } else if (!b.isRecycled()) {
                    cache.remove(key);
                    return b;
                }
            }
        }
        return null;
    }

    public Bitmap get(int width, int height, Bitmap.Config config) {
        return obtain(width, height, config);
    }

    /**
     * Clear this reusable bitmap cache. Evicted bitmaps are recycled.
     */
    public void clear() {
        // Each entry goes through entryRemoved, so every pooled bitmap is recycled and its key
        // dropped.
        cache.evictAll();
    }

    /**
     * Releases a bitmap for reuse.
     */
    public void release(Bitmap bitmap) {
        // Recycled bitmaps are never pooled.
        if (bitmap != null && !bitmap.isRecycled()) {
            String key = makeKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.hashCode());
            keys.add(key);
            cache.put(key, bitmap);
        }
    }
}
