/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package app.camera2;

public final class CameraSupport {
}
