/*
 * Applies a recording start on a posted task. The first run hands the initial 640x480 surface to
 * renderEnv.onAdd and clears it. Then info.recordSurface gets onStart and onFailure, and the
 * listener, if any, is told the recording started.
 */
package com.dorratec.renderengine.business.display.high;

import util.Logger2;

public class StartRecordTask extends HighRecordBusiness.RecordTask {
    public final HighRecordBusiness outer;

    public StartRecordTask(HighRecordBusiness outer) {
        outer.super();
        this.outer = outer;
    }

    @Override public void run() {
        if (outer.recordSurface != null) {
            outer.renderEnv.onAdd(outer.recordSurface);
            outer.recordSurface = null;
        }
        outer.renderEnv.onStart(info.recordSurface);
        outer.renderEnv.onFailure(info.recordSurface);
        if (info.listener != null) {
            info.listener.onRecordStart();
        } else {
            Logger2.info("DisplayRender startRecord  recordInfo.recordListener = null");
        }
    }
}
