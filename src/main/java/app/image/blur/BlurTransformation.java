/*
 * Glide bitmap transformation that shrinks the source by sampleSize and then blurs the shrunken
 * copy in place with FastBlur at radius. equals, hashCode and the disk cache key all derive from
 * exactly radius and sampleSize.
 */
package app.image.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    public static final int VERSION = 1;
    public static final String ID = "BlurTransformation.1";

    public BlurTransformation() {
        this(defaultRadius, defaultSampleSize);
    }

    public BlurTransformation(int radius) {
        this(radius, defaultSampleSize);
    }

    public BlurTransformation(int radius, int sampleSize) {
        this.radius = radius;
        this.sampleSize = sampleSize;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                              int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division truncates: a 1001x801 source with sampleSize 4 gives a 250x200 target.
        // A sampleSize of 0 throws ArithmeticException.
        int scaledWidth = width / sampleSize;
        int scaledHeight = height / sampleSize;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampleSize draws the full-size source into the smaller bitmap;
        // the filter flag smooths the downscale.
        canvas.scale(1 / (float) sampleSize, 1 / (float) sampleSize);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        return FastBlur.blur(bitmap, radius, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For radius 25 and sampleSize 1 the hashed string is BlurTransformation.1251.
        String sRadius = radius + "" + sampleSize;
        String radmonKey = ID + sRadius;
        messageDigest.update(radmonKey.getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == radius && other.sampleSize == sampleSize;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For radius 25 and sampleSize 1 this yields 589092581.
        int result = radius * 1000 + 589067571;
        return sampleSize * 10 + result;
    }

    public int radius;
    public int sampleSize;
    public static int defaultRadius = 25;
    public static int defaultSampleSize = 1;
}
