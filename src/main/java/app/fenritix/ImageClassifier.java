/*
 * Wraps a native model reached through Helper; the shared instance is created when SingletonHolder
 * is first used. Creating it loads the native library and reads the model from the app assets.
 * recognize squares the bitmap to 224 by 224, reads its pixels, runs the model and returns the
 * best-scoring label, or null for no bitmap or no result. recognizeAsync does the same inside an
 * RxJava Single but feeds the bitmap at its own size and reports failures through onError.
 */
package app.fenritix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.valmezo.scenedistinguish.Helper;

import app.AppContextHolder;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

public class ImageClassifier {
    /**
     * Side length of the square input built in recognize; the pixel buffer there holds 224 * 224 =
     * 50176 ints.
     */
    public static final int INPUT_SIZE = 224;

    public static class SingletonHolder {
        public static final ImageClassifier INSTANCE = new ImageClassifier();

        public static ImageClassifier get() {
            return INSTANCE;
        }
    }

    public static ImageClassifier getInstance() {
        return SingletonHolder.get();
    }

    public ImageClassifier() {
        // Construction loads the native library and model assets before any model run, so it does
        // this I/O on whichever thread first creates the instance.
        Helper.loadLibrary();
        Helper.nativeReadFromAssets(AppContextHolder.getInstance().getContext().getAssets());
    }

    public String recognize(Bitmap bitmap) {
        if(bitmap == null){
            return null;
        }

        // resizeToSquare recycles the caller's bitmap, so the caller must not use it after
        // recognize returns; the recycleQuietly calls below then do nothing.
        Bitmap resized = resizeToSquare(bitmap, INPUT_SIZE, INPUT_SIZE);
        recycleQuietly(bitmap);

        int w = resized.getWidth();
        int h = resized.getHeight();
        int[] intValues = new int[INPUT_SIZE * INPUT_SIZE];
        Logger.debug("----width = %s,height = %s", w, h);
        resized.getPixels(intValues, 0, w, 0, 0, w, h);

        recycleQuietly(bitmap);

        HashMap<String, Float> detectResults = Helper.runModelOnFrame(intValues);
        if (detectResults == null || detectResults.isEmpty()) {
            return null;
        } else {
            ArrayList<Map.Entry<String, Float>> entries = new ArrayList<>(detectResults.entrySet());
            // A single result is returned without sorting; otherwise a descending sort puts the
            // best label first, so scores {a: 0.2, b: 0.7} return b.
            if (entries.size() == 1) {
                return entries.get(0).getKey();
            }
            entries.sort(ImageClassifier::compareByScore);
            return entries.get(0).getKey();
        }
    }

    /**
     * Unlike recognize, uses the bitmap at its own size, never recycles it, and turns a null
     * bitmap or an empty result into an IllegalArgumentException on the emitter.
     */
    private static void runClassification(Bitmap bitmap, SingleEmitter<String> emitter) throws Exception {
        if(bitmap == null){
            emitter.onError(new IllegalArgumentException("Bitmap can not be null"));
            return;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] intValues = new int[w * h];
        bitmap.getPixels(intValues, 0, w, 0, 0, w, h);

        HashMap<String, Float> detectResults = Helper.runModelOnFrame(intValues);
        if (detectResults == null || detectResults.isEmpty()) {
            emitter.onError(new IllegalArgumentException("Bitmap can not be null"));
            return;
        }

        List<Map.Entry<String, Float>> list = new ArrayList<>(detectResults.entrySet());
        if (list.size() == 1) {
            emitter.onSuccess(list.get(0).getKey());
        } else {
            list.sort(ImageClassifier::compareByConfidence);
            emitter.onSuccess(list.get(0).getKey());
        }
    }

    // Scales the bitmap to fit the target size and centers it on a transparent canvas; recycles the source.
    public final Bitmap resizeToSquare(Bitmap bm, int newWidth, int newHeight) {
        if (bm == null) {
            return null;
        }
        int w = bm.getWidth();
        int h = bm.getHeight();
        // The smaller ratio keeps the whole image inside the target: a 448 by 224 bitmap gets
        // scale 0.5 and becomes 224 by 112.
        float scale = Math.min(newHeight / (float) h, newWidth / (float) w);

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap resizeBmp = Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true);

        Bitmap square = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(square);
        Paint paint = new Paint();

        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);

        float widthOffset = 0;
        float heightOffset = 0;
        if (w > h) {
            // Centers along the short side; these offsets match the empty margin only when
            // newWidth equals newHeight, e.g. (224 - 112) / 2 = 56.
            heightOffset = (float) ((resizeBmp.getWidth() - resizeBmp.getHeight()) / 2.0);
        } else {
            widthOffset = (float) ((resizeBmp.getHeight() - resizeBmp.getWidth()) / 2.0);
        }
        canvas.drawBitmap(resizeBmp, widthOffset, heightOffset, null);

        if (!bm.isRecycled()) {
            bm.recycle();
        }

        return square;
    }

    public final void recycleQuietly(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public Single<String> recognizeAsync(Bitmap bitmap) {
        // Nothing runs until subscription, and the work happens on the subscribing thread because
        // no scheduler is set here.
        return Single.create(emitter -> runClassification(bitmap, emitter));
    }

    /**
     * Descending order: returns 1 when the second score is larger, so higher scores sort first.
     */
    private static int compareByScore(Map.Entry<String, Float> entry1, Map.Entry<String, Float> entry2) {
        if (entry2.getValue() > entry1.getValue()) {
            return 1;
        } else if (entry2.getValue().floatValue() == entry1.getValue().floatValue()) {
            return 0;
        } else {
            return -1;
        }
    }

    private static int compareByConfidence(Map.Entry<String, Float> entry1, Map.Entry<String, Float> entry2) {
        // Also descending, but the difference is scaled by 100 and truncated, so scores closer
        // than 0.01 compare equal and keep their map order; 0.705 against 0.70 gives 0.
        return (int) ((entry2.getValue() - entry1.getValue()) * 100);
    }
}
