// Stand-in for the Meishe (com.cdv) muxer set-up hook; Android's MediaMuxer needs none.
package com.cdv.utils;

public final class MuxerFactory {
    public static void init() {
        // nothing to prepare
    }
}
