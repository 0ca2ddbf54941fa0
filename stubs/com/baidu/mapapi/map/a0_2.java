// Stand-in for an obfuscated file-exists helper of com.baidu.mapapi.map.
package com.baidu.mapapi.map;

import java.io.File;

public final class a0_2 {
    public static boolean a(String path) {
        return new File(path).exists();
    }
}
