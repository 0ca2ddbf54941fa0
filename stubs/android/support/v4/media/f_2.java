// Stand-in for an obfuscated string helper of android.support.v4.media.
package android.support.v4.media;

public final class f_2 {
    public static String a(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
