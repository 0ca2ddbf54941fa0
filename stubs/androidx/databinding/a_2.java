// Stand-in for an obfuscated string helper of the data binding library.
package androidx.databinding;

public final class a_2 {
    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
