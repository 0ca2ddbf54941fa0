package stabilizer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.device.Stabilizer;
import com.dorratec.protocol.constants.Model;

/**
 * Helpers for resolving {@link Model}s.
 */
public final class ModelUtils {

  /**
   * Public yet always throws, so any instantiation fails at runtime.
   */
  public ModelUtils() {
    throw new UnsupportedOperationException("U can't instance me! ");
  }


  /**
   * Find stabilizer model.
   */
  @NonNull
  public static Model modelOf(@Nullable Stabilizer stabilizer) {
    // A null stabilizer maps to UNKNOWN; a non-null one is trusted to return its own model.
    return stabilizer == null ? Model.UNKNOWN : stabilizer.getDeviceModel();
  }


  /**
   * Returns the given Model or, if input is null, {@link Model#UNKNOWN}.
   */
  @NonNull
  public static Model orUnknown(@Nullable Model model) {
    return model == null ? Model.UNKNOWN : model;
  }
}
