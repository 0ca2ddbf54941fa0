/*
 * Reports free external storage and total device memory in whole MB. It also keeps a free-space
 * value observers can watch, seeded when the object is constructed.
 */
package app.camera.params;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.RestrictTo;

import app.AppContextHolder;
import app.observable.ObservableValue;

/**
 * Free space, in MB, on the storage that recordings go to. The observable carries the value the
 * camera last reported; getFreeSpace reads it from the file system now. Recording needs at least
 * 200 MB.
 */
public class TimeUtils extends ObservableValue<Long> {
    public static final long BYTES_PER_MB = 1024L * 1024L;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public TimeUtils() {
        // The value reflects the moment of construction until it is set again.
        value = getFreeSpace();
    }

    /**
     * Free MB on external storage; 0 when it cannot be read.
     */
    public static long getFreeSpace() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Integer division drops the remainder, so 209,715,199 free bytes read as 199 MB.
            return stat.getAvailableBytes() / BYTES_PER_MB;
        } catch (IllegalArgumentException e) {
            // StatFs throws this for a path it cannot read; 0 then reads as no free space.
            return 0L;
        }
    }

    /**
     * Total memory of the device, in MB.
     */
    public static long getTotalMemory() {
        ActivityManager manager = (ActivityManager) AppContextHolder.getInstance().getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // Converts totalMem from bytes to MB with the same truncating division.
        return info.totalMem / BYTES_PER_MB;
    }
}
