/*
 * Fixed build constants: a package name, a build type and a debug flag.
 */
package app.gpu;

public final class GpuConfig {
	public static final String gpuPackage = "com.valmezo.tensorFlowGpu";
	public static final String buildType = "release";
	public static final boolean debug = false;
}
