/*
 * Loads the tensorFlowGpu native library when the class is first initialized.
 */
package app.gpu;

public class GpuLoader {
  public static String controllerClassName = "com.valmezo.tesnsorFlowGpu.Controller";
  static {
    System.loadLibrary("tensorFlowGpu");
  }

}
