// Stand-in for the Meishe (com.cdv) helper that opens a MediaMuxer on a file descriptor (API 26).
package com.cdv.utils;

import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;

public final class Api26Utils {
    public static MediaMuxer createMuxer(FileDescriptor fd, int format) throws IOException {
        return new MediaMuxer(fd, format);
    }
}
