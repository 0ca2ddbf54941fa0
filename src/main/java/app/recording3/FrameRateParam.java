/*
 * Observable integer whose value starts at 30, set by an instance initializer.
 */
package app.recording3;

import app.observable.ObservableValue;

public class FrameRateParam extends ObservableValue<Integer> {
  {
    value = 30;
  }
}
