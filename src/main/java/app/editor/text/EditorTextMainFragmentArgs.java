/*
 * Typed navigation arguments for the text editor screen, all kept in one HashMap keyed by name.
 * row, pageIndex and keyFrame are required; showInputMethod defaults to true. fromBundle and
 * fromSavedStateHandle parse and check the keys, and toBundle and toSavedStateHandle write them
 * back. The nested Builder collects values in its own map, and build copies that map into a new
 * instance.
 */
package app.editor.text;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * 文本编辑主界面参数
 */
public class EditorTextMainFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public EditorTextMainFragmentArgs() {
  }

  public EditorTextMainFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to argumentsMap, for example a Builder reused
    // after build, do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static EditorTextMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditorTextMainFragmentArgs __result = new EditorTextMainFragmentArgs();
    // The class loader is set before any value is read, so the Bundle can unparcel with the app's
    // classes.
    bundle.setClassLoader(EditorTextMainFragmentArgs.class.getClassLoader());
    // A missing required key throws IllegalArgumentException at once. Keys after it are not read
    // and no partial result is returned.
    if (bundle.containsKey("row")) {
      int row;
      row = bundle.getInt("row");
      __result.arguments.put("row", row);
    } else {
      throw new IllegalArgumentException("Required argument \"row\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pageIndex")) {
      int pageIndex;
      pageIndex = bundle.getInt("pageIndex");
      __result.arguments.put("pageIndex", pageIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showInputMethod")) {
      boolean showInputMethod;
      showInputMethod = bundle.getBoolean("showInputMethod");
      __result.arguments.put("showInputMethod", showInputMethod);
    } else {
      // The only optional key: when it is absent, true is stored, so getShowInputMethod works on
      // parsed arguments.
      __result.arguments.put("showInputMethod", true);
    }
    if (bundle.containsKey("keyFrame")) {
      boolean keyFrame;
      keyFrame = bundle.getBoolean("keyFrame");
      __result.arguments.put("keyFrame", keyFrame);
    } else {
      throw new IllegalArgumentException("Required argument \"keyFrame\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static EditorTextMainFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditorTextMainFragmentArgs __result = new EditorTextMainFragmentArgs();
    if (savedStateHandle.contains("row")) {
      int row;
      // The stored value is unboxed into an int, so a null stored under this key throws
      // NullPointerException, not IllegalArgumentException.
      row = savedStateHandle.get("row");
      __result.arguments.put("row", row);
    } else {
      throw new IllegalArgumentException("Required argument \"row\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("pageIndex")) {
      int pageIndex;
      pageIndex = savedStateHandle.get("pageIndex");
      __result.arguments.put("pageIndex", pageIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"pageIndex\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("showInputMethod")) {
      boolean showInputMethod;
      showInputMethod = savedStateHandle.get("showInputMethod");
      __result.arguments.put("showInputMethod", showInputMethod);
    } else {
      __result.arguments.put("showInputMethod", true);
    }
    if (savedStateHandle.contains("keyFrame")) {
      boolean keyFrame;
      keyFrame = savedStateHandle.get("keyFrame");
      __result.arguments.put("keyFrame", keyFrame);
    } else {
      throw new IllegalArgumentException("Required argument \"keyFrame\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unused")
  public boolean getKeyFrame() {
    // Casting the map value unboxes it, so reading a key that was never put throws
    // NullPointerException. equals, hashCode and toString call these getters as well.
    return (boolean) arguments.get("keyFrame");
  }

  @SuppressWarnings("unused")
  public int getPageIndex() {
    return (int) arguments.get("pageIndex");
  }

  @SuppressWarnings("unused")
  public int getRow() {
    return (int) arguments.get("row");
  }

  @SuppressWarnings("unused")
  public boolean getShowInputMethod() {
    return (boolean) arguments.get("showInputMethod");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are skipped rather than written, so a Bundle built from incomplete arguments
    // fails later in fromBundle.
    if (arguments.containsKey("row")) {
      int row = (int) arguments.get("row");
      __result.putInt("row", row);
    }
    if (arguments.containsKey("pageIndex")) {
      int pageIndex = (int) arguments.get("pageIndex");
      __result.putInt("pageIndex", pageIndex);
    }
    if (arguments.containsKey("showInputMethod")) {
      boolean showInputMethod = (boolean) arguments.get("showInputMethod");
      __result.putBoolean("showInputMethod", showInputMethod);
    } else {
      // showInputMethod is always written, with true when unset, matching the default fromBundle
      // applies.
      __result.putBoolean("showInputMethod", true);
    }
    if (arguments.containsKey("keyFrame")) {
      boolean keyFrame = (boolean) arguments.get("keyFrame");
      __result.putBoolean("keyFrame", keyFrame);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key by key, including the true default for showInputMethod.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("row")) {
      int row = (int) arguments.get("row");
      __result.set("row", row);
    }
    if (arguments.containsKey("pageIndex")) {
      int pageIndex = (int) arguments.get("pageIndex");
      __result.set("pageIndex", pageIndex);
    }
    if (arguments.containsKey("showInputMethod")) {
      boolean showInputMethod = (boolean) arguments.get("showInputMethod");
      __result.set("showInputMethod", showInputMethod);
    } else {
      __result.set("showInputMethod", true);
    }
    if (arguments.containsKey("keyFrame")) {
      boolean keyFrame = (boolean) arguments.get("keyFrame");
      __result.set("keyFrame", keyFrame);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    EditorTextMainFragmentArgs that = (EditorTextMainFragmentArgs) object;
    // Each key is compared for presence first, then by value through the getters.
    if (arguments.containsKey("row") != that.arguments.containsKey("row")) {
      return false;
    }
    if (getRow() != that.getRow()) {
      return false;
    }
    if (arguments.containsKey("pageIndex") != that.arguments.containsKey("pageIndex")) {
      return false;
    }
    if (getPageIndex() != that.getPageIndex()) {
      return false;
    }
    if (arguments.containsKey("showInputMethod") != that.arguments.containsKey("showInputMethod")) {
      return false;
    }
    if (getShowInputMethod() != that.getShowInputMethod()) {
      return false;
    }
    if (arguments.containsKey("keyFrame") != that.arguments.containsKey("keyFrame")) {
      return false;
    }
    if (getKeyFrame() != that.getKeyFrame()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier hash over the four values, with booleans as 1 or 0. Example: row 2,
    // pageIndex 5, showInputMethod true, keyFrame false gives 33, then 1028, then 31869, then
    // 987939.
    int result = 1;
    result = 31 * result + getRow();
    result = 31 * result + getPageIndex();
    result = 31 * result + (getShowInputMethod() ? 1 : 0);
    result = 31 * result + (getKeyFrame() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditorTextMainFragmentArgs{"
        + "row=" + getRow()
        + ", pageIndex=" + getPageIndex()
        + ", showInputMethod=" + getShowInputMethod()
        + ", keyFrame=" + getKeyFrame()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder(@NonNull EditorTextMainFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so setters change only the copy.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the three required values. showInputMethod is not put here, so it stays absent until
     * setShowInputMethod is called. The to-Bundle and to-SavedStateHandle methods then write true
     * for it.
     */
    public Builder(int row, int pageIndex, boolean keyFrame) {
      this.arguments.put("row", row);
      this.arguments.put("pageIndex", pageIndex);
      this.arguments.put("keyFrame", keyFrame);
    }

    @NonNull
    public EditorTextMainFragmentArgs build() {
      // The constructor copies the builder's map, so later setter calls on this builder do not
      // change the result.
      EditorTextMainFragmentArgs result = new EditorTextMainFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRow(int row) {
      this.arguments.put("row", row);
      return this;
    }

    @NonNull
    public Builder setPageIndex(int pageIndex) {
      this.arguments.put("pageIndex", pageIndex);
      return this;
    }

    @NonNull
    public Builder setShowInputMethod(boolean showInputMethod) {
      this.arguments.put("showInputMethod", showInputMethod);
      return this;
    }

    @NonNull
    public Builder setKeyFrame(boolean keyFrame) {
      this.arguments.put("keyFrame", keyFrame);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getRow() {
      return (int) arguments.get("row");
    }

    @SuppressWarnings("unchecked")
    public int getPageIndex() {
      return (int) arguments.get("pageIndex");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowInputMethod() {
      return (boolean) arguments.get("showInputMethod");
    }

    @SuppressWarnings("unchecked")
    public boolean getKeyFrame() {
      return (boolean) arguments.get("keyFrame");
    }
  }
}
