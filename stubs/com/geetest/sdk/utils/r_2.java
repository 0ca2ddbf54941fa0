// Stand-in for an obfuscated StringBuilder helper of com.geetest.sdk.utils.
package com.geetest.sdk.utils;

public final class r_2 {
    public static String a(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }
}
