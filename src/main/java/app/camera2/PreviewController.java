/*
 * Declares four no-argument operations to start, stop, pause and destroy a preview.
 */
package app.camera2;

public interface PreviewController {

    void startPreview();

    void stopPreview();

    void pauseCapture();

    void destroy();
}
