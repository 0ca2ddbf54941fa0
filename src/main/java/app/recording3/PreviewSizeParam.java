/*
 * Observable size that starts at 1280 by 720. The width and height getters read the current value
 * directly.
 */
package app.recording3;

import android.util.Size;

import app.observable.ObservableValue;

public class PreviewSizeParam extends ObservableValue<Size> {
  {
    value = new Size(1280, 720);
  }

  public int getHeight() {
    return value.getHeight();
  }

  public int getWidth() {
    return value.getWidth();
  }
}
