/*
 * Fixed compile-time constants: debug logging off, the package name and a release build type.
 */
package render2;

public final class AppConfig {
    public static final boolean DEBUG = false;

    /**
     * 包名
     */
    public static final String PACKAGE_NAME = "com.dorratec.renderengine.business";

    public static final String BUILD_TYPE = "release";
}
