/*
 * Recording state callbacks for start, pause, resume and stop, plus inherited error reporting.
 */
package app.callback4;

public interface StateCallback extends ErrorCallback {
    /**
     * 开始录制
     */
    void onRecordStart();
    /**
     * 暂停录制
     */
    void onRecordPause();
    /**
     * 继续录制
     */
    void onRecordResume();
    /**
     * 停止录制
     */
    void onRecordStop();
}
