/*
 * Integer mode codes 0, 1 and 2, kept as plain constants.
 */
package stabilizer;

public class StabilizerMode {

  public static final int MODE_DEFAULT = 0;

  public static final int MODE_ALTERNATE = 1;

  public static final int MODE_EXTENDED = 2;
}
