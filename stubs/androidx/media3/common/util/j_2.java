// Stand-in for an obfuscated string helper of androidx.media3.common.util.
package androidx.media3.common.util;

public final class j_2 {
    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
