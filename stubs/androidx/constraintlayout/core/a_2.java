// Stand-in for an obfuscated StringBuilder helper of androidx.constraintlayout.core.
package androidx.constraintlayout.core;

public final class a_2 {
    public static StringBuilder a(Object start) {
        return new StringBuilder().append(start);
    }
}
