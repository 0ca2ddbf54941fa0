/*
 * Mode controller contract that Camera2Api drives through restart, request and teardown.
 */
package app.camera1;

public interface PreviewController {
    void restart();

    void startPreview();

    void applyRequest();

    void destroy();
}
