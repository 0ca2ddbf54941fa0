/*
 * Controls PCM audio capture and recording on the camera facade. Starting capture applies audio
 * control 1 with preview zoom 1.001 and then subscribes the listener to PCM chunks. Stopping
 * applies control 2, resets zoom to 1.0 and unsubscribes that same listener instance.
 * bindCameraSet swaps the facade, so later calls target the new one.
 */
package app.camera.viewmodel;

import app.camera.params.PcmLiveData;

import com.dorratec.android.CameraFacade;

import app.parameter.ParameterInfo;

import app.observable.Observable2;

public class PcmRecordParam extends LiveSession {

  /**
   * Kept in step with the superclass binding by bindCameraSet.
   */
  public CameraFacade cameraSet;

  public PcmRecordParam(CameraFacade cameraFacade) {
    super(cameraFacade);
    cameraSet = cameraFacade;
  }

  public void startPcmCapture(Observable2.Listener<PcmLiveData.PcmChunk> pcmChunkListener) {
    new ParameterInfo.ParameterInfoBuilder().
      setAudioControl(1).
      setPreviewZoom(1.001f)
      .applyTo(cameraSet);
    cameraSet.getRecordPcm().addListener(pcmChunkListener);
  }

  public void stopPcmCapture(Observable2.Listener<PcmLiveData.PcmChunk> pcmChunkListener) {
    new ParameterInfo.ParameterInfoBuilder().
      setAudioControl(2).
      setPreviewZoom(1.0f)
      .applyTo(cameraSet);
    cameraSet.getRecordPcm().removeListener(pcmChunkListener);
  }

  public boolean isRecording() {
    // Any status other than stop counts as recording.
    return !cameraSet.getRecordStatus().isStop();
  }

  /**
   * Burst recording (1) or not (0), and the record mode, for the next recording.
   */
  public void setRecordParams(boolean burst, int mode) {
    new ParameterInfo.ParameterInfoBuilder()
      .setRecordBurst(burst ? 1 : 0)
      .setRecordMode(mode)
      .applyTo(cameraSet);
  }

  public void toggleRecord() {
    if (isRecording()) {
      cameraSet.stopRecord();
    } else {
      cameraSet.startRecord();
    }
  }

  @Override
  public void bindCameraSet(CameraFacade cameraSet) {
    super.bindCameraSet(cameraSet);
    this.cameraSet = cameraSet;
  }
}
