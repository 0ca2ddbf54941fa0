/*
 * Observable size paired with an enabled flag, true by default and exposed through isEnabled and
 * setEnabled. The width and height getters return 0 while no size is set. set and destroy only
 * delegate to the superclass.
 */
package app.recording3;

import android.util.Size;

import app.observable.ObservableValue;

public class ToggleSizeParam extends ObservableValue<Size> {
  public boolean enabled = true;

  @Override
  public void set(Size value) {
    super.set(value);
  }

  @Override
  public void destroy() {
    super.destroy();
  }

  public int getHeight() {
    return value == null ? 0 : value.getHeight();
  }

  public int getWidth() {
    return value == null ? 0 : value.getWidth();
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
