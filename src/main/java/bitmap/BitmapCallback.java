/*
 * Declares a callback that receives decoded bytes together with integer flags.
 */
package bitmap;

public interface BitmapCallback {
    void onDataReady(byte[] bytes, int flags);
}
