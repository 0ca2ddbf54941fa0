// Stand-in for an obfuscated string helper of androidx.constraintlayout.core.parser.
package androidx.constraintlayout.core.parser;

public final class b_2 {
    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
