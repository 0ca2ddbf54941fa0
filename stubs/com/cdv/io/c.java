// Stand-in for an obfuscated StringBuilder helper of com.cdv.io.
package com.cdv.io;

public final class c {
    public static StringBuilder a(Object unused, String start) {
        return new StringBuilder(start);
    }
}
