// Stand-in for the Meishe video engine's NvsVideoTransition (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

public class NvsVideoTransition extends NvsFx {
    public static final int VIDEO_TRANSITION_DURATION_MATCH_MODE_STRETCH = 0;
    public static final int VIDEO_TRANSITION_DURATION_MATCH_MODE_NONE = 1;

    private final String name;
    private final boolean packaged;
    private long duration = 1000000;

    NvsVideoTransition(String name, boolean packaged) {
        this.name = name;
        this.packaged = packaged;
    }

    public String getBuiltinVideoTransitionName() {
        return packaged ? "" : name;
    }

    public String getVideoTransitionPackageId() {
        return packaged ? name : "";
    }

    public long getVideoTransitionDuration() {
        return duration;
    }

    public void setVideoTransitionDuration(long duration, int matchMode) {
        this.duration = duration;
    }
}
