// Stand-in for an obfuscated string helper of androidx.concurrent.futures.
package androidx.concurrent.futures;

public final class a_2 {
    public static String a(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
