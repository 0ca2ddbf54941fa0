/*
 * Holds the latest captured photo bytes as an observable value and sends each incoming photo
 * either to observers or, once, to a filter callback. setPhotoData is the entry point. When
 * needFilter is set and a listener exists, the bytes go to the listener and the flag is cleared.
 * Otherwise the bytes are stored in the value and listeners are notified. mirrorPhotoData is a
 * separate helper that returns a horizontally flipped JPEG copy.
 */
package app.camera.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.annotation.RestrictTo;

import app.observable.ByteData;
import app.observable.ObservableValue;

import app.util3.ExifHelper;
import app.util3.Log2;

import java.io.ByteArrayOutputStream;

public class PhotoFilterParameter extends ObservableValue<ByteData> {
    public int photoOrientation;

    public OnPhotoDataListener filterListener;

    public boolean needFilter = false;
    public boolean needMirror = false;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PhotoFilterParameter() {
        value = new ByteData();
    }

    @Override
    public void destroy() {
        super.destroy();
        filterListener = null;
    }

    /**
     * photoData must hold an image BitmapFactory can decode; otherwise decodeByteArray returns
     * null and the size lookups below throw. The flip matrix with filtering produces a mirrored
     * bitmap, which is recompressed as JPEG at quality 80, so the result is a new encoding rather
     * than the input bytes.
     */
    public byte[] mirrorPhotoData(byte[] photoData) {
        Bitmap originalBitmap = BitmapFactory.decodeByteArray(photoData, 0, photoData.length);
        Matrix matrix = new Matrix();
        //镜像水平翻转变换
        matrix.setScale(-1f, 1f);
        Bitmap mirrorBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        mirrorBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        // Both bitmaps are recycled only after compress has written into baos, so the returned
        // bytes are not affected.
        try {
            baos.close();
            if (!originalBitmap.isRecycled()) {
                originalBitmap.recycle();
            }
            if (!mirrorBitmap.isRecycled()) {
                mirrorBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }

    public void setNeedFilter(boolean needsFilter) {
        Log2.logVerbose("set filter needFilter=" + needsFilter);
        this.needFilter = needsFilter;
    }

    public void setPhotoData(byte[] photoData) {
        Log2.logVerbose("setPhotoData mNeedFilter=" + needFilter + "，mNeedMirror=" + needMirror);
        // Null input returns early, so the stored value stays unchanged and no listener is
        // notified.
        if (photoData == null) {
            Log2.logVerbose("set photo data ,invalid photo data");
            return;
        }
        int orientation = 0;
        ExifHelper.loadExif(photoData);

        Log2.logVerbose("photo data photoData Size=" + photoData.length);

        if (needFilter && filterListener != null) {
            Log2.logVerbose(  "handle filter effect,return");
            // The flag is cleared before the callback, so filtering applies to one photo only;
            // later photos go to observers until setNeedFilter(true) is called again.
            needFilter = false;
            filterListener.onPhotoData(photoData, orientation);
        } else {
            value.setData(photoData);
            notifyListeners();
        }
    }

    public void setFilterListener(OnPhotoDataListener listener) {
        this.filterListener = listener;
    }

    /**
     * 需要滤镜处理时，照片数据通过此回调交出
     */
    public interface OnPhotoDataListener {
        void onPhotoData(byte[] photoData, int orientation);
    }
}
