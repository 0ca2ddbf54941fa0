// Stand-in for AutoDispose's AndroidLifecycleScopeProvider.from under an obfuscated name.
package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.LifecycleOwner;

public final class b_2 {
    public static AndroidLifecycleScopeProvider i(LifecycleOwner owner) {
        return AndroidLifecycleScopeProvider.from(owner);
    }
}
