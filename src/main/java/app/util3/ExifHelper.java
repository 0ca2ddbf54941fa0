/*
 * Caches a fixed set of EXIF tags read from one image's bytes in a static map. It then writes that
 * map, plus GPS tags derived from a static location, into another image by content Uri or by file
 * path. loadExif and setLocation must run before saveExifToUri or saveExifToPath. All state is
 * static, so the next loadExif replaces the tags of the previous one.
 */
package app.util3;

import android.content.ContentResolver;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ExifHelper {
    // 缓存的Exif属性
    public static final Map<String, String> exifAttributes = new HashMap<>();
    public static Location location = null;

    /**
     * Builds the EXIF rational form "deg/1,min/1,sec/1". The sign is dropped because the reference
     * letter carries it, and seconds are truncated. For example, 37.7749 gives 37 degrees, 46.494
     * minutes (46 kept), then 29.64 seconds (29 kept), so the result is "37/1,46/1,29/1".
     */
    public static String toDmsString(double latOrLngValue) {
        double dms = Math.abs(latOrLngValue);
        int degrees = (int) Math.floor(dms);
        double minutesValue = (dms - degrees) * 60;
        int minutes = (int) Math.floor(minutesValue);
        int seconds = (int) Math.floor((minutesValue - minutes) * 60);

        return String.format(Locale.US, "%d/1,%d/1,%d/1", degrees, minutes, seconds);
    }

    @Nullable
    public static Location getLocation() {
        return location;
    }

    /**
     * Returns a number string, or null before any loadExif.
     */
    public static String getOrientation() {
        return exifAttributes.get(ExifInterface.TAG_ORIENTATION);
    }

    public static void loadExif(byte[] imageData) {
        ByteArrayInputStream in = null;
        BufferedInputStream bIn = null;
        try {
            Log2.log("saveExifToVar");
            //写到变量
            in = new ByteArrayInputStream(imageData);
            bIn = new BufferedInputStream(in);

            final Map<String, String> attr = ExifHelper.exifAttributes;
            // The map is cleared before parsing, so GPS tags from an earlier save are dropped too.
            // If the ExifInterface constructor throws, the map stays empty.
            attr.clear();
            ExifInterface exif = new ExifInterface(bIn);
            // 翻转与否
            attr.put(ExifInterface.TAG_ORIENTATION, String.valueOf(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)));

            attr.put(ExifInterface.TAG_DATETIME, exif.getAttribute(ExifInterface.TAG_DATETIME));
            attr.put(ExifInterface.TAG_EXPOSURE_TIME, exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME));
            attr.put(ExifInterface.TAG_FOCAL_LENGTH, exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH));

            attr.put(ExifInterface.TAG_IMAGE_LENGTH, exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH));
            attr.put(ExifInterface.TAG_IMAGE_WIDTH, exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH));

            //  相机（制造商）
            attr.put(ExifInterface.TAG_MODEL, exif.getAttribute(ExifInterface.TAG_MODEL));
            attr.put(ExifInterface.TAG_MAKE, exif.getAttribute(ExifInterface.TAG_MAKE));

            for (Map.Entry<String, String> item : attr.entrySet()) {
                Log2.log("read key=" + item.getKey() + ",value=" + item.getValue());
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedInputStream also closes the stream it wraps, and closing a
            // ByteArrayInputStream has no effect.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bIn != null) {
                try {
                    bIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The GPS entries stay in the shared map until the next loadExif. A latitude of exactly 0 gets
     * "S" and a longitude of exactly 0 gets "W", because both tests use > 0.
     */
    public static void putGpsAttributes() {
        // Gps 信息配置
        if (location == null) {
            return;
        }
        String latitude = toDmsString(location.getLatitude());
        String latitudeRef = location.getLatitude() > 0 ? "N" : "S";
        String longitude = toDmsString(location.getLongitude());
        String longitudeRef = location.getLongitude() > 0 ? "E" : "W";
        final Map<String, String> attr = ExifHelper.exifAttributes;
        attr.put(ExifInterface.TAG_GPS_LATITUDE, latitude);
        attr.put(ExifInterface.TAG_GPS_LATITUDE_REF, latitudeRef);
        attr.put(ExifInterface.TAG_GPS_LONGITUDE, longitude);
        attr.put(ExifInterface.TAG_GPS_LONGITUDE_REF, longitudeRef);
    }

    public static void setLocation(@Nullable Location location) {
        ExifHelper.location = location;
    }

    /**
     * The image is opened read-write, and saveAttributes rewrites it with every cached entry. Any
     * exception is only logged, so the caller gets no sign of failure.
     */
    public static void saveExifToUri(Context context, Uri rUri) {
        try {
            putGpsAttributes();

            final ContentResolver contentResolver = context.getContentResolver();
            try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(rUri, "rw")) {
                final ExifInterface originalImageExif = new ExifInterface(parcelFileDescriptor.getFileDescriptor());

                Set<Map.Entry<String, String>> entries = exifAttributes.entrySet();
                for (Map.Entry<String, String> entry : entries) {

                    String key = entry.getKey();
                    String value = entry.getValue();
                    originalImageExif.setAttribute(key, value);
                    Log2.log("write uri, key=" + key + ",value=" + value);
                }
                originalImageExif.saveAttributes();
            }
        } catch (Exception e) {
            Log2.log("PhotoExif error =" + e.getMessage());
        }
    }

    /**
     * Same as saveExifToUri but for a file path: the GPS tags are added first and every exception
     * is only logged.
     */
    public static void saveExifToPath(String path) {
        try {
            putGpsAttributes();

            final ExifInterface originalImageExif = new ExifInterface(path);

            Set<Map.Entry<String, String>> entries = ExifHelper.exifAttributes.entrySet();
            for (Map.Entry<String, String> entry : entries) {

                String key = entry.getKey();
                String value = entry.getValue();
                originalImageExif.setAttribute(key, value);
                Log2.log("write path, key=" + key + ",value=" + value);
            }
            originalImageExif.saveAttributes();
        } catch (Exception e) {
            Log2.log("PhotoExif save error =" + e.getMessage());
        }
    }
}
