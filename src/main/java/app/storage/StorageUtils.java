/*
 * Scoped storage counts as on from Android Q onward unless legacy external storage is still
 * granted.
 */
package app.storage;

import android.os.Build;
import android.os.Environment;

public final class StorageUtils {

    /**
     * 是否使用分区存储
     *
     * @return true ：开启
     */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy();
    }
}
