/*
 * Build-time constants for the app: debug switch, package name, build type, flavor and version.
 * Because they are static final primitives and strings, they are compile-time constants and are
 * inlined into callers.
 */
package app.network;

public final class AppConfig {

    public static final boolean DEBUG = false;

    /** 包名 */
    public static final String PACKAGE_NAME = "com.yalantis.ucrop";

    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.yalantis.ucrop";

    /** 编译构建类型 */
    public static final String BUILD_TYPE = "release";

    /** 构建配置的味道 */
    public static final String FLAVOR = "";

    /** 版本号 */
    public static final int VERSION_CODE = 25;

    /** 版本名称 */
    public static final String VERSION_NAME = "2.2.5-non-native";
}
