/*
 * Plain mutable holder pairing a result code and an update time with the list of guide steps they
 * describe.
 */
package com.dorratec.cama.camera.teach.data;

import java.util.List;

public class GuideResource {
    public int code;
    public List<GuideStep> guide;
    public long updateTime;

    public GuideResource(int code, List<GuideStep> guide, long updateTime) {
        this.code = code;
        this.guide = guide;
        this.updateTime = updateTime;
    }
}
