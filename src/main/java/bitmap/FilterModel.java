/*
 * Groups what a frame filter needs so its image can be loaded once and reused by later frames.
 */
package bitmap;

import android.graphics.Bitmap;

/**
 * Filters applied to decoded frames.
 */
public class FilterModel {

    /**
     * One filter: the asset name of its image, its parameter type and level, and the image once
     * loaded (kept here so later frames reuse it).
     */
    public static class CachePool {
        public String name;
        public int type;
        public int level;
        public Bitmap bitmap;
    }
}
