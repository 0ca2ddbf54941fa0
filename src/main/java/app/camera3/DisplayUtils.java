/*
 * Adds media helpers to the inherited display utilities. saveImage decodes JPEG bytes on the io
 * scheduler and hands the bitmap to saveToGallery. That method inserts a MediaStore row under
 * DCIM/Camera named by createFileName and deletes the row again if writing fails, so a failed save
 * leaves no empty entry. captureBitmap reads a scaled frame from the facade and rotates it.
 * formatTime, isRotated, isPortrait and getViewRect are pure helpers for the UI.
 */
package app.camera3;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Size;
import android.view.View;

import app.AppContextHolder;
import com.dorratec.android.CameraFacade;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The camera screen's display helpers of panorama.DisplayUtils, plus the ones for its media:
 * album folders, file names, saving frames and the recording clock.
 */
public class DisplayUtils extends panorama.DisplayUtils {

    /**
     * Folders the camera saves photos and videos into.
     */
    public static String[] getMediaPath() {
        return new String[]{getAlbumDir()};
    }

    /**
     * A name from the current time, such as 20240105_134501_123.
     */
    public static String createFileName() {
        // Locale.US keeps the digits ASCII, and a new formatter per call avoids sharing a
        // SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    /**
     * Saves the bitmap as a JPEG into the camera album; null when the media store refuses it.
     */
    public static Uri saveToGallery(Bitmap bitmap) {
        ContentResolver resolver = AppContextHolder.getInstance().getContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, createFileName() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
        // The row exists from here on, so every failure below must delete it.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // JPEG quality is 95; a null stream and a failed compress both count as failure.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                resolver.delete(uri, null, null);
                return null;
            }
            return uri;
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return null;
        }
    }

    /**
     * The preview's frame at the given scale, turned by quarter turns; with release set the held
     * frame is let go afterwards.
     */
    public static Bitmap captureBitmap(CameraFacade preview, float scale, int quarterTurns, boolean release) {
        Size size = preview.getTextureSize().get();
        if (size == null) {
            // Without a known texture size, the view's on-screen size is used.
            size = new Size(preview.getPreviewView().getWidth(), preview.getPreviewView().getHeight());
        }
        // Each side is at least one pixel, so a tiny scale such as 0.0001 on 1080 still yields 1
        // instead of 0.
        Bitmap bitmap = preview.captureBitmap(Math.max(1, (int) (size.getWidth() * scale)),
            Math.max(1, (int) (size.getHeight() * scale)));
        // Negative turns rotate the other way: -1 gives -90 degrees, while 4 or -4 skip the copy.
        if (quarterTurns % 4 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90f * quarterTurns);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        if (release) {
            // The release happens only after the rotated copy is made.
            preview.setFrameState(0);
        }
        return bitmap;
    }

    /**
     * Writes JPEG bytes to the gallery off the main thread; completes empty when nothing was
     * saved.
     */
    public static Maybe<Uri> saveImage(byte[] jpeg) {
        // Maybe.fromCallable completes empty when saveJpeg returns null, whether the bytes do not
        // decode or the save is refused.
        return Maybe.fromCallable(() -> saveJpeg(jpeg))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public static Uri saveJpeg(byte[] jpeg) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        return bitmap == null ? null : saveToGallery(bitmap);
    }

    /**
     * Seconds as mm:ss, or h:mm:ss from one hour on.
     */
    public static String formatTime(long seconds) {
        // Example: 3725 seconds gives h 1, m 2, s 5, formatted as 1:02:05; 125 seconds gives
        // 02:05.
        long h = seconds / 3600;
        long m = seconds / 60 % 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * True for a quarter or three-quarter turn, given in degrees.
     */
    public static boolean isRotated(int degrees) {
        // Folding into 0..359 handles negatives and full turns: -90 becomes 270 and 450 becomes
        // 90.
        int normalized = ((degrees % 360) + 360) % 360;
        return normalized == 90 || normalized == 270;
    }

    /**
     * A display orientation (Surface rotation) that keeps the screen upright.
     */
    public static boolean isPortrait(int rotation) {
        // Portrait is whatever the inherited isLandscape rejects.
        return !isLandscape(rotation);
    }

    public static boolean isPortrait(Size size) {
        // A square size counts as not portrait.
        return size.getHeight() > size.getWidth();
    }

    /**
     * The view's bounds in screen coordinates.
     */
    public static RectF getViewRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Adding the view's width and height to its screen position gives the right and bottom
        // edges.
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
