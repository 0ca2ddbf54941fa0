/*
 * Holds one static method that takes nothing and does nothing.
 */
package app.camera2;

public final class CameraStubs {
    public static void noop() { }
}
