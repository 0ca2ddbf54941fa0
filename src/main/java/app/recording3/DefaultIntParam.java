/*
 * Observable integer whose value starts at 0, set by an instance initializer.
 */
package app.recording3;

import app.observable.ObservableValue;

/**
 * 默认值
 */
public class DefaultIntParam extends ObservableValue<Integer> {

  {
    value = 0;
  }
}
