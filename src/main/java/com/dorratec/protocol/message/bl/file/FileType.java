/*
 * Lists the file kinds of a transfer and converts between each constant and its lower-case wire
 * text.
 */
package com.dorratec.protocol.message.bl.file;

import java.nio.charset.StandardCharsets;

/**
 * Kind of file asked for in a file transfer. It goes on the wire as its name in lower case (at
 * most ten bytes, zero padded).
 */
public enum FileType {
    SUPPORT,
    MODULES,
    PATHPOINT,
    PATHSHOT;

    @Override
    public String toString() {
        // toFileType compares against this text, so changing it changes which names parse.
        return name().toLowerCase();
    }

    /** The type named in data (up to the first zero byte), or null. */
    public static FileType toFileType(byte[] data) {
        // Scans to the first zero byte, or to the end when there is none, so padding after the
        // name is ignored; "support" followed by zeros gives SUPPORT, and an empty or unmatched
        // name gives null.
        int end = 0;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        String text = new String(data, 0, end, StandardCharsets.UTF_8);
        for (FileType type : values()) {
            if (type.toString().equals(text)) {
                return type;
            }
        }
        return null;
    }
}
