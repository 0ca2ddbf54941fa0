// Stand-in for an obfuscated one-entry HashMap helper of com.baidu.lbsapi.auth.
package com.baidu.lbsapi.auth;

import java.util.HashMap;

public final class o_2 {
    public static <K, V> HashMap<K, V> a(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
