/*
 * Copies the display fields of a CameraExceptionHint into a hint object, and lets later chained
 * with-calls attach title format arguments and click and close listeners. The caller supplies the
 * show flag separately from the message, and hasDelay counts only a positive delay as a delay.
 */
package app.camera.ui;

import androidx.annotation.NonNull;

import com.dorratec.cama.camera.data.CameraExceptionHint;


public class CameraHint {
  @NonNull
  public final String name;
  public final int title;
  public final int clickableText;
  public final boolean showStartIcon;
  public final long delay;
  public final boolean show;
  /**
   * Null until withTitleArgs is called, which stores the varargs array as given.
   */
  public Object[] titleArgs;
  public Listener clickListener;
  public Listener closeListener;

  public CameraHint(@NonNull CameraExceptionHint message, boolean show) {
    this.name = message.name();
    this.title = message.getTitle();
    this.clickableText = message.getClickableText();
    this.showStartIcon = message.isShowStartIcon();
    this.delay = message.getDelay();
    this.show = show;
  }

  public Listener getClickListener() {
    return clickListener;
  }

  public int getClickableText() {
    return clickableText;
  }

  public Listener getCloseListener() {
    return closeListener;
  }

  public long getDelay() {
    return delay;
  }

  @NonNull
  public String getName() {
    return name;
  }

  public int getTitle() {
    return title;
  }

  public Object[] getTitleArgs() {
    return titleArgs;
  }

  /**
   * A delay of zero or below counts as no delay.
   */
  public boolean hasDelay() {
    return delay > 0;
  }

  public boolean isShow() {
    return show;
  }

  public boolean isShowStartIcon() {
    return showStartIcon;
  }

  public CameraHint withClickListener(Listener clickListener) {
    this.clickListener = clickListener;
    return this;
  }

  public CameraHint withCloseListener(Listener closeListener) {
    this.closeListener = closeListener;
    return this;
  }

  public CameraHint withTitleArgs(Object... args) {
    this.titleArgs = args;
    return this;
  }

  /**
   * A single-method callback used for both the click action and the close action.
   */
  public interface Listener {
    void onAction();
  }
}
