/*
 * Receives camera output: each frame's bytes with format, size, matrix, angle and camera type, and
 * separately the camera's size.
 */
package render2;

import com.dorratec.renderengine.bean.TextureFormat;
import com.dorratec.renderengine.business.display.CameraType;

public interface CameraCallback {
    void onFrame(byte[] data, TextureFormat textureFormat, int width, int height, float[] matrix, int angle, CameraType cameraType);

    void onCameraSize(int width, int height, CameraType cameraType);
}
