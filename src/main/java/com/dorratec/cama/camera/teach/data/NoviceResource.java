/*
 * Plain mutable holder for a result code plus separate install and function guide-step lists, with
 * no behavior of its own.
 */
package com.dorratec.cama.camera.teach.data;

import java.util.List;

public class NoviceResource {
    public int code;
    public List<GuideStep> installGuide;
    public List<GuideStep> functionGuide;

    public NoviceResource(int code, List<GuideStep> installGuide, List<GuideStep> functionGuide) {
        this.code = code;
        this.installGuide = installGuide;
        this.functionGuide = functionGuide;
    }
}
