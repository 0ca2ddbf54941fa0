/*
 * Contract for a device orientation source that can be switched on and off and notifies registered
 * listeners when the orientation changes.
 */
package app.orientation;

public interface OrientationSensor {
    int getOrientation();

    void setEnabled(boolean enabled);

    void refresh();

    void close();

    void addListener(OrientationChangeListener listener);

    void removeListener(OrientationChangeListener listener);

    interface OrientationChangeListener {
        void onOrientationChanged(int orientation);
    }
}
