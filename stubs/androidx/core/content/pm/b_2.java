// Stand-in for an obfuscated string helper of androidx.core.content.pm.
package androidx.core.content.pm;

public final class b_2 {
    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
