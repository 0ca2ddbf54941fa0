/*
 * Fixed build constants for the payment module: a release build with debug off, plus its version
 * name, channel and payment package name.
 */
package app.pay;

public final class PayConfig {

    public static final boolean DEBUG = false;

    /**
     * 当前的编译的版本信息
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 当前编译版本
     */
    public static final String VERSION_NAME = "1.0.0";

    /**
     * 编译渠道
     */
    public static final String CHANNEL = "weixin";

    public static final String PAY_PACKAGE = "com.dorratec.pay";
}
