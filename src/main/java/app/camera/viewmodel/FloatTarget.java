/*
 * Callback interface through which one float value is handed to its receiver.
 */
package app.camera.viewmodel;

/**
 * Receiver of a float value forwarded by FloatCallbackAdapter.
 */
public interface FloatTarget {
    void setFloatValue(float value);
}
