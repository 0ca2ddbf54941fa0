/*
 * Maps follow-shoot states, given as strings, to modes. Any string that matches no mode, or null,
 * resolves to NONE.
 */
package com.dorratec.cama.camera.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

public enum CaptureFollowMode {
    NONE("Idle"),
    FOLLOW_SHOOT_MODE_LIST("FenriTixModeList"),
    FOLLOW_SHOOT_MODE("FenriTixMode");

    CaptureFollowMode(String fenriTixState){
        this.mFenriTixState=fenriTixState;
    }

    public final String mFenriTixState;

    public static CaptureFollowMode[] getAll() {
        return new CaptureFollowMode[]{
                NONE,
                FOLLOW_SHOOT_MODE_LIST,
                FOLLOW_SHOOT_MODE
        };
    }

    /**
     * Objects.equals accepts null, so a null state only matches a mode whose string is null, and
     * no mode here has one.
     */
    public static boolean matchesState(String fenriTixState,CaptureFollowMode captureFollowMode){
        return Objects.equals(captureFollowMode.mFenriTixState,fenriTixState);
    }

    @NonNull
    public static CaptureFollowMode to(@Nullable String fenriTixState){
        return Arrays.stream(values())
                .filter(it -> matchesState(fenriTixState,it))
                .findFirst()
                .orElse(NONE);
    }

}
