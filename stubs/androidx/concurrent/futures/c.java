// Stand-in for an obfuscated string helper of androidx.concurrent.futures: starts a StringBuilder with three parts.
package androidx.concurrent.futures;

public final class c {
    public static StringBuilder a(String first, long value, String second) {
        return new StringBuilder(first).append(value).append(second);
    }
}
