/*
 * Fans out preview status events from a camera facade to registered PreviewListeners.
 * bindPreviewStatus subscribes to the facade's status. Each status, once the lens list is
 * non-empty, becomes dispatchStart calls (onPreviewChanged), dispatchStop calls
 * (onPreviewingChanged), or both, carrying true, null or false. A lazily created static instance
 * holds the listener list. clear empties the list and drops the instance, so the next getInstance
 * builds a fresh one.
 */
package app.camera.viewmodel;

import androidx.annotation.NonNull;

import com.dorratec.android.CameraFacade;
import com.dorratec.camera.parameter.preview.PreviewId;
import com.dorratec.camera.parameter.preview.PreviewStatus;
import com.dorratec.editortemplate.TemplateUtils;

import camera.setting.PreviewListener;

import app.parameter.ParameterInfo;

import java.util.ArrayList;
import java.util.List;

public class PreviewStateManager {

  /**
   * Not deduplicated: a listener added twice is notified twice per event.
   */
  public final List<PreviewListener> listeners = new ArrayList<>();
  public static PreviewStateManager instance;

  /**
   * Static helpers that pass the flag to one listener's callback without touching the listener
   * list.
   */
  public static void notifyPreviewChanged(Boolean flag, PreviewListener previewStateListener) {
    previewStateListener.onPreviewChanged(flag);
  }

  public static void notifyPreviewingChanged(Boolean flag, PreviewListener previewStateListener) {
    previewStateListener.onPreviewingChanged(flag);
  }

  public static void dispatchPreviewChanged(Boolean flag, PreviewListener previewStateListener) {
    previewStateListener.onPreviewChanged(flag);
  }

  public static void dispatchPreviewingChanged(Boolean flag, PreviewListener previewStateListener) {
    previewStateListener.onPreviewingChanged(flag);
  }

  private void onPreviewStatus(CameraFacade cameraFacade, PreviewStatus.StatusType statusType,
                               int error) {
    // Status events that arrive before the facade lists any lens are dropped.
    List<PreviewId.LensType> values = cameraFacade.getPreviewId().getList();
    if (!TemplateUtils.isNullOrEmpty(values)) {
      // INIT reports preview changed true, and ING reports previewing true. STOP sends null to
      // both callbacks, previewing first. ERROR sends false to both.
      switch (statusType) {
        case PREVIEW_INIT:
          List<PreviewId.LensType> callValues = cameraFacade.getPreviewId().getList();
          if (TemplateUtils.isNullOrEmpty(callValues)) {
            return;
          }
          dispatchStart(cameraFacade, true);
          break;
        case PREVIEW_ING:
          dispatchStop(cameraFacade, true);
          break;
        case PREVIEW_STOP:
          dispatchStop(cameraFacade, null);
          dispatchStart(cameraFacade, null);
          break;
        case PREVIEW_ERROR:
          dispatchStop(cameraFacade, false);
          dispatchStart(cameraFacade, false);
          break;
        default:
          break;
      }
    }
  }

  public static PreviewStateManager getInstance() {
    // Created lazily on first use, and again after clear.
    if (instance == null)
      instance = new PreviewStateManager();
    return instance;
  }

  public void addListener(PreviewListener previewStateListener) {
    if (previewStateListener == null) {
      return;
    }
    listeners.add(previewStateListener);
  }

  public final void dispatchStart(CameraFacade cameraFacade, Boolean flag) {
    // Iterating a snapshot lets a listener add listeners during dispatch without a
    // ConcurrentModificationException.
    List<PreviewListener> copy = new ArrayList<>(listeners);

    copy.forEach(new PreviewStateNotifier(flag));
  }

  public final void dispatchStop(CameraFacade cameraFacade, Boolean status) {
    List<PreviewListener> copy = new ArrayList<>(listeners);
    copy.forEach(new PreviewErrorNotifier(status));
  }

  public void clear() {
    listeners.clear();
    instance = null;
  }

  public void bindPreviewStatus(CameraFacade cameraFacade) {
    // A null facade is ignored.
    if (cameraFacade == null) {
      return;
    }
    cameraFacade.getPreviewStatus().addListener(
      (statusType, error) -> onPreviewStatus(cameraFacade, statusType, error));
  }

  @NonNull
  public ParameterInfo.ParameterInfoBuilder createCaptureInfo() {
    return new ParameterInfo.ParameterInfoBuilder();
  }
}
