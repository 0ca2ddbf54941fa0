// Stand-in for AutoDispose.autoDisposable under an obfuscated name.
package com.uber.autodispose;

public final class b_2 {
    public static <T> AutoDisposeConverter<T> a(ScopeProvider provider) {
        return AutoDispose.autoDisposable(provider);
    }
}
