/*
 * Builds an NV21 frame from a YUV_420_888 Image: the full Y plane first, then V and U samples
 * interleaved at quarter resolution. Each plane's row and pixel strides are honoured, so row
 * padding is dropped.
 */
package app.util3;

import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Copies a YUV_420_888 camera image into one NV21 array, the frame format the preview data
 * listeners read.
 */
public final class ImageConverter {

    private ImageConverter() {
    }

    public static byte[] toBytes(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        // Y takes width times height bytes and chroma half that again: a 4x2 image gives 8 Y bytes
        // plus 2 V/U pairs, 12 in all.
        byte[] nv21 = new byte[width * height * 3 / 2];

        ByteBuffer yBuffer = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        int pos = 0;
        for (int row = 0; row < height; row++) {
            int rowStart = row * yRowStride;
            for (int col = 0; col < width; col++) {
                // Absolute get reads by index and leaves the buffer position unchanged; col times
                // pixel stride skips interleaved bytes.
                nv21[pos++] = yBuffer.get(rowStart + col * yPixelStride);
            }
        }

        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        // U's strides are used for V too, so both chroma planes are read with the same layout.
        int uvPixelStride = planes[1].getPixelStride();
        for (int row = 0; row < height / 2; row++) {
            int rowStart = row * uvRowStride;
            for (int col = 0; col < width / 2; col++) {
                int index = rowStart + col * uvPixelStride;
                nv21[pos++] = vBuffer.get(index);
                nv21[pos++] = uBuffer.get(index);
            }
        }
        return nv21;
    }
}
