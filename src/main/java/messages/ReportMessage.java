/*
 * Sends an empty request of kind 0x29 and wraps the reply bytes in a DeviceReport.
 */
package messages;

import report.DeviceReport;

/**
 * Asks the gimbal for its report (kind 0x29).
 */
public class ReportMessage extends FrameMessage<ReportBody> {
    public static final int CODE = 0x29;

    public ReportMessage() {
        super(CODE, new ReportBody());
    }

    public DeviceReport getReport() {
        // A new report is made on each call.
        return new DeviceReport(getBody().data);
    }
}
