// Stand-in for an obfuscated string helper of com.davemorrissey.labs.subscaleview.
package com.davemorrissey.labs.subscaleview;

public final class a_2 {
    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
