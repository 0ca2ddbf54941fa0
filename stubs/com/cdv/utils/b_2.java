// Stand-in for the Meishe (com.cdv) muxer set-up hook; Android's MediaMuxer needs none.
package com.cdv.utils;

public final class b_2 {
    public static void a() {
        // nothing to prepare
    }
}
