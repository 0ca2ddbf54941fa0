// Stand-in for an obfuscated string helper of android.support.v4.media.
package android.support.v4.media;

public final class b_2 {
    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
