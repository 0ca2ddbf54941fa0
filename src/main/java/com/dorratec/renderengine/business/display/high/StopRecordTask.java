/*
 * Ends one surface's recording: its surface goes to renderEnv.onAdd and the listener gets
 * onRecordStop. Then the RecordInfo is removed from recordInfos by identity, so a later lookup for
 * that key creates a fresh one.
 */
package com.dorratec.renderengine.business.display.high;

public class StopRecordTask extends HighRecordBusiness.RecordTask {
    public final HighRecordBusiness outer;

    public StopRecordTask(HighRecordBusiness outer) {
        outer.super();
        this.outer = outer;
    }

    @Override public void run() {
        if (info.recordSurface != null) {
            outer.renderEnv.onAdd(info.recordSurface);
        }

        if (info.listener != null) {
            info.listener.onRecordStop();
        }

        if (outer.recordInfos != null) {
            outer.recordInfos.values().remove(info);
        }
    }
}
