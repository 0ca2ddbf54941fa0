// Stand-in for an obfuscated equality helper of Guava's com.google.common.base.
package com.google.common.base;

public final class s_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
