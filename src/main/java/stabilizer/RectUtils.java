/*
 * Tests RectF values for emptiness and scales them through an android Matrix.
 */
package stabilizer;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * This class contains methods for checking and scaling {@link RectF}s.
 */
public final class RectUtils {

  public static boolean isEmpty(RectF rectF) {
    // Null counts as empty, but a rect with zero width and nonzero height does not, since both
    // sides must be zero.
    return rectF == null || ((rectF.width() == 0) && (rectF.height() == 0));
  }

  public static RectF scaleRect(RectF rectF, float scale) {
    Matrix m = new Matrix();
    m.setScale(scale, scale);
    // mapRect changes the passed rect in place, so the caller's own rect is returned; scale 2
    // turns (1,1,2,2) into (2,2,4,4).
    m.mapRect(rectF);
    return rectF;
  }

  public static RectF scaleRectXY(RectF rectF, float scaleX, float scaleY) {
    Matrix m = new Matrix();
    m.setScale(scaleX, scaleY);
    m.mapRect(rectF);
    return rectF;
  }
}
