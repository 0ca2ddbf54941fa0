/*
 * Bitmap and stream helpers for sharing: encoding a bitmap to PNG bytes, decoding an image file
 * sampled down below MAX_PIXELS with an optional centre crop, and copying a stream into a file.
 * The methods are static and independent of each other. Decode and copy failures are logged and
 * reported as null or false.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import logging.Logger;

/**
 * 分享功能的公共函数
 */
public class ShareBitmapUtils {
    public static final String TAG = " SHARE_COMMON_UTIL";
    // 最大像素数 1280*720*3
    public static final int MAX_PIXELS = 1280 * 720 * 3;

    /**
     * 压缩位图成byte数组
     *
     * @param bitmap 位图文件
     * @param del    是否删除位图
     * @return 压缩后的byte数组
     */
    public static byte[] compressToBytes(Bitmap bitmap, boolean del) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Android's PNG encoding is lossless, so the quality value 80 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos);
        if (del) {
            // Recycling is possible here because the encoded bytes are already in the stream; with
            // del set, the caller's bitmap cannot be used afterwards.
            bitmap.recycle();
        }
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * 读取指定路径下大小接近指定长度和宽度的图片文件
     *
     * @param pathName  图片文件的全路径名称
     * @param reqHeight 指定长度
     * @param reqWidth  指定宽
     * @param isCrop    是否需要居中裁剪
     * @return 裁剪后的位图
     */
    public static Bitmap decodeSampledBitmap(String pathName, int reqHeight, int reqWidth, boolean isCrop) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        try {
            // 只读取图片尺寸和类型信息
            opts.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in; no pixel
            // memory is normally allocated.
            Bitmap bmp = BitmapFactory.decodeFile(pathName, opts);
            if (bmp != null) {
                bmp.recycle();
            }
            //计算宽高比例
            double ratioY = (opts.outHeight * 1.0) / reqHeight;
            double ratioX = (opts.outWidth * 1.0) / reqWidth;
            // Cropping takes the smaller ratio so the decoded image still covers the requested
            // box; fitting takes the larger so it fits inside. The cast truncates. Example: a
            // 4000x3000 file with reqWidth 1280 and reqHeight 720 gives ratioX 3.125 and ratioY
            // 4.17, so 3 when cropping and 4 otherwise.
            int inSampleSize = (int) (isCrop ? Math.min(ratioY, ratioX) : Math.max(ratioY, ratioX));
            if (inSampleSize <= 1) {
                inSampleSize = 1;
            }
            opts.inSampleSize = inSampleSize;
            // The decoder shrinks each side by inSampleSize, so the pixel count shrinks by its square.
            while ((opts.outHeight * opts.outWidth / (opts.inSampleSize * opts.inSampleSize)) > MAX_PIXELS) {
                opts.inSampleSize++;
            }

            int compare = Double.compare(ratioY, ratioX);
            //按照inSampleSize对原图进行采样压缩，避免读取入内存的bitmap太大
            opts.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(pathName, opts);

            if (null == bitmap) {
                Logger.e("%sbitmap decode failed", TAG);
                return null;
            }
            if (isCrop) {
                // A decoded size that exactly matches the request skips cropping.
                if (reqWidth == bitmap.getWidth() && reqHeight == bitmap.getHeight()) {
                    return bitmap;
                }
                //裁剪原图以获得更好的显示效果
                int cropWidth = Math.min(reqWidth, bitmap.getWidth());
                int cropHeight = Math.min(reqHeight, bitmap.getHeight());
                // The offsets are half the excess on each axis, which centres the crop: a
                // 1333-wide bitmap cropped to 1280 starts at x = 26.
                Bitmap clip = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) >> 1, (bitmap.getHeight() - cropHeight) >> 1, cropWidth, cropHeight);
                if (null == clip) {
                    return bitmap;
                }
                // The source is recycled only once the crop exists, so the fallback above can
                // still return it.
                bitmap.recycle();
                return clip;
            } else {
                return bitmap;
            }
        } catch (OutOfMemoryError oom) {
            Logger.e(TAG + "decode bitmap failed: " + oom.getMessage());
            return null;
        }
    }

    /**
     * 将输入流写入文件
     *
     * @param savePath 保存文件的路径
     * @param inStream 输入流
     * @return boolean 当成功时返回true
     */
    public static boolean writeStreamToFile(String savePath, InputStream inStream) {
        if (inStream == null) {
            return false;
        }
        // Copies in 2048-byte chunks until read returns -1; an existing file at savePath is
        // truncated and overwritten.
        byte[] buffer = new byte[2048];
        FileOutputStream fos = null;
        File saveFile = new File(savePath);

        try {
            fos = new FileOutputStream(saveFile);

            int count;
            while ((count = inStream.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed here on success and on failure, so this method consumes and
            // closes the caller's input stream. A failing close is only logged and does not change
            // the result.
            try {
                if (null != fos) {
                    fos.close();
                }
                inStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
