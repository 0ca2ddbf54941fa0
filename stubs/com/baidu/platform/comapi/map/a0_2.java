// Stand-in for an obfuscated one-entry Bundle helper of com.baidu.platform.comapi.map.
package com.baidu.platform.comapi.map;

import android.os.Bundle;

public final class a0_2 {
    public static Bundle a(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
