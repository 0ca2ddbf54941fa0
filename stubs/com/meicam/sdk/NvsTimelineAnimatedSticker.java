// Stand-in for the Meishe video engine's NvsTimelineAnimatedSticker (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

public class NvsTimelineAnimatedSticker extends NvsAnimatedSticker {
    NvsTimelineAnimatedSticker(long inPoint, long duration, String packageId) {
        super(inPoint, duration, packageId);
    }
}
