/*
 * Carries one immutable event code; toString shows it in hex, so code 26 prints as
 * CameraEvent{code=0x1a}.
 */
package camera;

/**
 * An event that the camera reports through the gimbal, one of the codes in
 * {@link app.camera.photo.CameraEventCodes}.
 */
public class CameraEvent {
    public final int code;

    public CameraEvent(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "CameraEvent{code=0x" + Integer.toHexString(code) + '}';
    }
}
