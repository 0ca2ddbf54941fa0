/*
 * Compares each status report with the last one seen and calls the listener. Connection, working
 * mode and box mode are reported only on a change. Status, progress and count are reported on
 * every report that carries them. The three nullable fields hold the last values seen. They start
 * as null, so the first report of each always counts as a change.
 */
package com.dorratec.device;

import com.dorratec.protocol.constants.BoxWorkingMode;
import com.dorratec.protocol.constants.WorkingMode;

import device.protocol2.StatusReport;

/**
 * Turns the status tables the gimbal reports into box events for its listener. Keys of the
 * table: 1 box connected ("1"), 2 box status, 3 working mode, 4 box working mode, 5 progress,
 * 6 count. Connection and modes are reported when they change, the values whenever present.
 */
public class StatusManager {

    public interface Listener {
        void onBoxConnected();

        void onBoxWorkingModeChanged(BoxWorkingMode mode);

        void onBoxStatus(Integer value);

        void onBoxDisconnected();

        void onBoxError(Integer value);

        void onBoxMode(int value);

        void onBoxProgress(Integer value);

        void onWorkingModeChanged(WorkingMode mode);

        void onBoxCount(Integer value);

        void onBoxValues(int first, int second);
    }

    public Listener listener;
    public Boolean boxConnected;
    public WorkingMode workingMode;
    public BoxWorkingMode boxMode;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void update(StatusReport report) {
        Listener listener = this.listener;
        // Without a listener a report is dropped untouched, so the saved state does not advance.
        // Later reports are judged against the last one seen while a listener was set.
        if (report == null || listener == null) {
            return;
        }
        if (report.hasValueOne()) {
            boolean connected = report.isFirstFlagSet();
            // The null check comes first because boxConnected is unboxed for the comparison that
            // follows.
            if (boxConnected == null || boxConnected != connected) {
                boxConnected = connected;
                if (connected) {
                    listener.onBoxConnected();
                } else {
                    listener.onBoxDisconnected();
                }
            }
        }
        if (report.hasValueTwo()) {
            listener.onBoxStatus(report.getValueTwo());
        }
        // Modes are compared by identity, and an unchanged mode is not reported again.
        if (report.hasValueThree() && report.getWorkingMode() != workingMode) {
            workingMode = report.getWorkingMode();
            listener.onWorkingModeChanged(workingMode);
        }
        if (report.hasValueFour() && report.getBoxMode() != boxMode) {
            boxMode = report.getBoxMode();
            listener.onBoxWorkingModeChanged(boxMode);
            // The raw value of key 4 is sent along with the decoded mode, on the same change.
            listener.onBoxMode(report.getIntValue(4));
        }
        if (report.hasValueFive()) {
            listener.onBoxProgress(report.getValueFive());
        }
        if (report.hasValueSix()) {
            listener.onBoxCount(report.getValueSix());
        }
    }
}
