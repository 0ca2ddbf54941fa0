// Stand-in for an obfuscated string helper of androidx.core.content.
package androidx.core.content;

public final class w_2 {
    public static String a(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
