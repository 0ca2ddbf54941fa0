// Stand-in for the Meishe video engine's NvsVideoFx (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

public class NvsVideoFx extends NvsFx {
    public static final int VIDEOFX_TYPE_BUILTIN = 0;
    public static final int VIDEOFX_TYPE_PACKAGE = 1;
    public static final int VIDEOFX_TYPE_CUSTOM = 2;

    private final int type;
    private final String name;

    NvsVideoFx(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getVideoFxType() {
        return type;
    }

    public String getBuiltinVideoFxName() {
        return type == VIDEOFX_TYPE_BUILTIN ? name : "";
    }

    public String getVideoFxPackageId() {
        return type == VIDEOFX_TYPE_PACKAGE ? name : "";
    }
}
