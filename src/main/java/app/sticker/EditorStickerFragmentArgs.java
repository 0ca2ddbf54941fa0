/*
 * Holds the single required int navigation argument "row" and converts it between a Bundle, a
 * SavedStateHandle and typed access. The fromBundle and fromSavedStateHandle factories fill the
 * arguments map and reject input without "row". toBundle and toSavedStateHandle write it back out.
 * Builder assembles a new instance from a row value or from an existing instance.
 */
package app.sticker;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditorStickerFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value; "row" is the only key any method here reads or
   * writes.
   */
  public final HashMap arguments = new HashMap();

  public EditorStickerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public EditorStickerFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the caller's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditorStickerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditorStickerFragmentArgs __result = new EditorStickerFragmentArgs();
    // "row" has no default, so an absent key throws IllegalArgumentException instead of producing
    // an instance without a row.
    if (savedStateHandle.contains("row")) {
      int row;
      row = savedStateHandle.get("row");
      __result.arguments.put("row", row);
    } else {
      throw new IllegalArgumentException("Required argument \"row\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditorStickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditorStickerFragmentArgs __result = new EditorStickerFragmentArgs();
    // Sets the class loader on the Bundle before any value is read from it.
    bundle.setClassLoader(EditorStickerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("row")) {
      int row;
      row = bundle.getInt("row");
      __result.arguments.put("row", row);
    } else {
      throw new IllegalArgumentException("Required argument \"row\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getRow() {
    // Unboxes the stored Integer, so the "row" key must be present when this is called.
    return (int) arguments.get("row");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes "row" only when the map holds it; an instance built with the no-argument constructor
    // yields an empty Bundle.
    if (arguments.containsKey("row")) {
      int row = (int) arguments.get("row");
      __result.putInt("row", row);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("row")) {
      int row = (int) arguments.get("row");
      __result.set("row", row);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditorStickerFragmentArgs that = (EditorStickerFragmentArgs) object;
    // Two instances differ if only one of them holds "row"; otherwise their row values are
    // compared.
    if (arguments.containsKey("row") != that.arguments.containsKey("row")) {
      return false;
    }
    if (getRow() != that.getRow()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Seeds with 1 and adds the row, so row 4 gives 31 * 1 + 4 = 35.
    result = 31 * result + getRow();
    return result;
  }

  @Override
  public String toString() {
    return "EditorStickerFragmentArgs{"
        + "row=" + getRow()
        + "}";
  }

  /**
   * Collects arguments before creating an instance; build copies this map, so a later setRow on
   * the builder does not alter instances already built.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EditorStickerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int row) {
      this.arguments.put("row", row);
    }

    @NonNull
    public EditorStickerFragmentArgs build() {
      EditorStickerFragmentArgs result = new EditorStickerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRow(int row) {
      this.arguments.put("row", row);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getRow() {
      return (int) arguments.get("row");
    }
  }
}
