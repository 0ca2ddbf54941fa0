/*
 * Holds the state of the template library screen: list positions, tab indexes, toggle flags, the
 * current template, the device model config and template download progress. Downloads go through a
 * lazily created ScriptDownloader. Its events enter onDownloadEvent, where repeats are dropped,
 * and are then handled on an executor, which posts error messages and passes each event to the
 * held template and to the download-event LiveData. The model config is written both to
 * modelConfigLiveData and to the CameraController singleton. release tears down the downloader and
 * drops the event LiveData, which getDownloadEventLiveData recreates on next use.
 */
package app.story;

import account.AccountManager2;

import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.cama.data.api.entity.BindDeviceInfo;
import com.dorratec.cama.data.api.entity.BindDeviceInfoList;
import com.dorratec.cama.data.api.entity.StatBean;
import com.dorratec.cama.widget.base.ResourceApi;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.editortemplate.util.download.AbstractDownloader;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.editortemplate.util.download.ScriptDownloader;
import com.dorratec.protocol.constants.Model;

import camera.CameraController;
import app.camera.params.TimeUtils;
import app.gesture.TemplateUtils;
import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;
import logging.Logger;
import app.net4.ApiCallback;
import util.BooleanUtils;
import util.IntUtils;
import app.viewmodel.SessionHelper;
import api.DeviceApiClient;

import java.util.Arrays;
import java.util.Optional;
import java.util.function.Consumer;

public class TemplateViewModel extends ViewModel {
  public final MutableLiveData<Boolean> playingState = new MutableLiveData<>();
  public final MutableLiveData<ModelConfig> modelConfigLiveData = new MutableLiveData<>();
  public final MutableLiveData<Boolean> expandedLiveData = new MutableLiveData<>();
  public final MutableLiveData<Integer> typeLiveData = new MutableLiveData<>();
  /**
   * Each array holds {position, offset}; the set*Position methods write it and reset zeroes it.
   */
  public final int[] leftPosition = new int[2];
  public final int[] rightPosition = new int[2];
  public final int[] centerPosition = new int[2];
  public final ObservableInt primaryIndex = new ObservableInt(0);
  public final ObservableInt secondaryIndex = new ObservableInt(0);
  public final ObservableInt stateIndex = new ObservableInt(1);
  public final MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>();
  public final ObservableBoolean enabledObservable = new ObservableBoolean(true);
  public final MutableLiveData<TemplatePOJO> templateLiveData = new MutableLiveData<>();
  public final OneShotLiveData<Boolean> templateLoadedSignal = new OneShotLiveData<>();
  public final OneShotLiveData<TemplatePOJO> diySignal = new OneShotLiveData<>();
  public final MutableLiveData<TemplatePOJO> selectedTemplateLiveData = new OneShotLiveData<>();
  /**
   * Held in a field so that release passes removeCallback the same object that
   * ensureDownloadManager added.
   */
  public final AbstractDownloader.DownloadCallback<Long, TemplatePOJO> downloadCallback = this::onDownloadEvent;

  public ScriptDownloader downloadManager;
  /**
   * The last event passed on, as {template id, snapshot}; volatile so that a write is visible to
   * whichever thread delivers the next callback.
   */
  public volatile Pair<Long, DownloadEvent> lastDownloadEvent;
  /**
   * Null until getDownloadEventLiveData first runs, and null again after release, so read it only
   * through that getter.
   */
  public MutableLiveData<Pair<Long, DownloadEvent>> downloadEventLiveData;
  public final MutableLiveData<Integer> messageLiveData = new OneShotLiveData<>();

  /**
   * Matches names without regard to case; an unmatched or null name yields Model.UNKNOWN, and if
   * several models share a name, findAny may return any of them.
   */
  public static Model findModel(String modelName) {
    return Arrays.stream(Model.values())
      .filter(model -> model.getName().equalsIgnoreCase(modelName))
      .findAny().orElse(Model.UNKNOWN);
  }

  /**
   * With no device info, the controller's current config is applied again and republished
   * unchanged; otherwise the device's model name chooses the config.
   */
  private void applyDeviceConfig(BindDeviceInfo info) {
    ModelConfig config = info == null
            ? CameraController.getInstance().getModelConfig()
            : ModelConfig.fromModel(findModel(info.getModel().getName()));
    CameraController.getInstance().setModelConfig(config);
    modelConfigLiveData.setValue(config);
  }

  /**
   * An event that equals the stored snapshot for the same template id is dropped, e.g. a second
   * identical DOWNLOADING event for template 7. The event is cloned before storing, so later
   * changes to the passed object, such as handleDownloadState raising a negative progress to 0, do
   * not alter the snapshot.
   */
  private void onDownloadEvent(Long key, TemplatePOJO template, DownloadEvent event) {
    long id = TemplateUtils.getTemplateId(template);
    if (lastDownloadEvent != null
      && lastDownloadEvent.first == id && lastDownloadEvent.second.equals(event)) {
      return;
    }
    lastDownloadEvent = new Pair<>(id, event.clone());
    notifyDownloadState(template, event);
  }

  private void handleDownloadState(TemplatePOJO template, DownloadEvent event) {
    long id = TemplateUtils.getTemplateId(template);
    if (DownloadState.DOWNLOADING == event.getDownloadState()) { //更新Progress
      // A negative progress is raised to 0 before dispatch, e.g. -1 becomes 0.
      if (event.getProgress() < 0) {
        event.setProgress(0);
      }
      dispatchDownloadEvent(id, event);
    } else {
      // The three failure states post a network error message and PARSE_ERROR posts a
      // missing-resource message; every non-downloading state is then dispatched, with or without
      // a message.
      if (DownloadState.DOWNLOAD_FAILED == event.getDownloadState()
        || DownloadState.INSUFFICIENT_RESOURCES == event.getDownloadState()
        || DownloadState.DOWNLOAD_NETWORK_FAILED == event.getDownloadState()) {
        // setValueOnMain is needed because notifyDownloadState runs this method on an executor
        // thread.
        LiveDataUpdater.setValueOnMain(messageLiveData, R.string.story_net_error_not_download);
      } else if (DownloadState.PARSE_ERROR == event.getDownloadState()) {
        LiveDataUpdater.setValueOnMain(messageLiveData, R.string.story_template_download_resource_lack);
      }
      dispatchDownloadEvent(id, event);
    }
  }

  public void emitDiyTemplate(TemplatePOJO template) {
    // Only DIY templates are emitted; null and all other templates are ignored.
    if (template != null && template.getTemplateData().isDIYTemplate()) {
      diySignal.setValue(template);
    }
  }

  public final void dispatchDownloadEvent(long templateId, DownloadEvent event) {
    updateTemplateEvent(templateId, event);
    // Goes through getDownloadEventLiveData, which recreates the LiveData after release.
    LiveDataUpdater.setValueOnMain(getDownloadEventLiveData(), Pair.create(templateId, event));
  }

  public ObservableInt getSecondaryIndex() {
    return secondaryIndex;
  }

  public LiveData<TemplatePOJO> getSelectedTemplate() {
    return selectedTemplateLiveData;
  }

  public void setSelectedTemplate(TemplatePOJO template) {
    selectedTemplateLiveData.setValue(template);
  }

  public ObservableBoolean getEnabledObservable() {
    return enabledObservable;
  }

  public MutableLiveData<Pair<Long, DownloadEvent>> getDownloadEventLiveData() {
    if (downloadEventLiveData == null) {
      downloadEventLiveData = new OneShotLiveData<>();
    }
    return downloadEventLiveData;
  }

  public int getType() {
    return IntUtils.valueOrDefault(typeLiveData.getValue(), 0);
  }

  public void setType(int type) {
    typeLiveData.setValue(type);
  }

  public ObservableInt getStateIndex() {
    return stateIndex;
  }

  public LiveData<Integer> getTypeLiveData() {
    return typeLiveData;
  }

  public int[] getCenterPosition() {
    return centerPosition;
  }

  public int[] getLeftPosition() {
    return leftPosition;
  }

  public int[] getRightPosition() {
    return rightPosition;
  }

  public void setLeftPosition(int position, int offset) {
    leftPosition[0] = position;
    leftPosition[1] = offset;
  }

  public void setRightPosition(int position, int offset) {
    rightPosition[0] = position;
    rightPosition[1] = offset;
  }

  public void setCenterPosition(int position, int offset) {
    centerPosition[0] = position;
    centerPosition[1] = offset;
  }

  public LiveData<TemplatePOJO> getTemplateLiveData() {
    return templateLiveData;
  }

  /**
   * Sets the template before raising the loaded signal, so an observer of the signal that reads
   * templateLiveData sees the new template.
   */
  public void selectTemplate(TemplatePOJO template) {
    templateLiveData.setValue(template);
    templateLoadedSignal.setValue(Boolean.TRUE);
  }

  public LiveData<Boolean> getTemplateLoadedSignal() {
    return templateLoadedSignal;
  }

  public MutableLiveData<Boolean> getVisibleLiveData() {
    return visibleLiveData;
  }

  public OneShotLiveData<TemplatePOJO> getDiySignal() {
    return diySignal;
  }

  public MutableLiveData<Boolean> getExpandedLiveData() {
    return expandedLiveData;
  }

  public MutableLiveData<Boolean> getPlayingLiveData() {
    return playingState;
  }

  /**
   * The download button: switches the library between all and only the downloaded templates.
   */
  public void onRecordClick() {
    expandedLiveData.setValue(!Boolean.TRUE.equals(expandedLiveData.getValue()));
  }

  /**
   * The ratio button: switches the library between landscape and vertical templates.
   */
  public void onRatioClick() {
    playingState.setValue(!Boolean.TRUE.equals(playingState.getValue()));
  }

  /**
   * The draft select text: enters or leaves the draft selection.
   */
  public void onDraftSelectClick() {
    visibleLiveData.setValue(!Boolean.TRUE.equals(visibleLiveData.getValue()));
  }

  public LiveData<Boolean> getDraftSelChecked() {
    return visibleLiveData;
  }

  /**
   * True while the draft page has no drafts; the draft page sets it as its list arrives.
   */
  public ObservableBoolean getDraftEmpty() {
    return enabledObservable;
  }

  public ObservableInt getPrimaryIndex() {
    return primaryIndex;
  }

  public MutableLiveData<Integer> getMessageLiveData() {
    return messageLiveData;
  }

  public LiveData<ModelConfig> getModelConfigLiveData() {
    return modelConfigLiveData;
  }

  /**
   * Unlike applyModel, this publishes to the LiveData before updating the controller, so an
   * observer that reads the controller during dispatch gets the previous config.
   */
  public void setModelConfig(ModelConfig moreDevice) {
    modelConfigLiveData.setValue(moreDevice);
    CameraController.getInstance().setModelConfig(moreDevice);
  }

  // Uses the given model, or falls back to the account's marked device when the model is unknown
  public void applyModel(Model curModel) {
    // For UNKNOWN, when logged in, the config changes only once the request completes, after this
    // method has returned.
    if (Model.UNKNOWN != curModel) {
      ModelConfig config = ModelConfig.fromModel(curModel);
      CameraController.getInstance().setModelConfig(config);
      modelConfigLiveData.setValue(config);
    } else {
      fetchBindDeviceInfo(this::applyDeviceConfig);
    }
  }

  // Passes null when not logged in or on request failure
  public final void fetchBindDeviceInfo(Consumer<BindDeviceInfo> callback) {
    if (!AccountManager2.getInstance().isLoggedIn()) {
      callback.accept(null);
      return;
    }
    String token = AccountManager2.getInstance().getToken();
    DeviceApiClient.service.getBindDeviceList(token).enqueue(new ApiCallback<BindDeviceInfoList>() {
      @Override
      public void onSuccess(BindDeviceInfoList response) {
        // If a successful response has a null list, the callback is never invoked; if several
        // devices are marked, findAny may pick any of them.
        if (response.getList() != null) {
          callback.accept(response.getList().stream().filter(BindDeviceInfo::isMarkDevice).findAny()
            .orElse(null));
        }
      }

      @Override
      public void onError(Throwable t, int code, String message) {
        callback.accept(null);
      }
    });
  }

  /**
   * Clears the downloaded flag for the id in the template repository; cancelTemplateInBackground
   * runs it on the executor.
   */
  private static void cancelTemplate(long id) {
    SessionHelper.create().templateRepository()
      .setDownloaded(id, false);
  }

  public void cancelTemplateInBackground(long templateId) {
    AppExecutors.getInstance().executor().execute(() -> cancelTemplate(templateId));
  }

  public void pushTemplateInBackground(TemplatePOJO pojo) {
    // The lambda reads pojo's template data when it runs on the executor, not at the time of this
    // call.
    AppExecutors.getInstance().executor().execute(() -> SessionHelper.create().updateTemplate(pojo.getTemplateData()));
  }

  /**
   * Shuts down and detaches the downloader, then clears both it and the event LiveData;
   * ensureDownloadManager and getDownloadEventLiveData rebuild them on next use, and a second call
   * only clears the LiveData field again.
   */
  public void release() {
    if (downloadManager != null) {
      downloadManager.shutdown();
      downloadManager.removeCallback(downloadCallback);
      downloadManager = null;
    }
    downloadEventLiveData = null;
  }

  /**
   * Zeroes the positions and the primary and secondary indexes, sets stateIndex back to 1, clears
   * the model config, sets playing and expanded to false and type to 0, then releases the
   * downloader. It leaves visibleLiveData, enabledObservable and the template LiveData untouched.
   */
  public void reset() {
    setLeftPosition(0, 0);
    setRightPosition(0, 0);
    setCenterPosition(0, 0);
    primaryIndex.set(0);
    secondaryIndex.set(0);
    stateIndex.set(1);
    modelConfigLiveData.setValue(null);
    playingState.setValue(Boolean.FALSE);
    expandedLiveData.setValue(Boolean.FALSE);
    typeLiveData.setValue(0);
    release();
  }

  public void toggleExpanded() {
    expandedLiveData.setValue(!BooleanUtils.valueOrDefault(expandedLiveData.getValue(), false));
  }

  public void togglePlaying() {
    playingState.setValue(!isPlaying());
  }

  public boolean isPlaying() {
    return BooleanUtils.valueOrDefault(playingState.getValue(), false);
  }

  public void toggleVisible() {
    visibleLiveData.setValue(!BooleanUtils.valueOrDefault(visibleLiveData.getValue(), false));
  }

  /**
   * Creates the downloader once and registers a DownloadCallbackAdapter and downloadCallback on
   * it; after release, the next call builds a new one.
   */
  public final void ensureDownloadManager() {
    if (downloadManager == null) {
      downloadManager = new ScriptDownloader();
      downloadManager.setCallback(new DownloadCallbackAdapter());
      downloadManager.addCallback(downloadCallback);
    }
  }

  /**
   * Works as a toggle: a template that is downloading is cancelled, a finished one is left alone,
   * and any other state, including no event, starts a download after the space check.
   */
  public void startDownload(TemplatePOJO template) {
    DownloadEvent currentEvent = template.getDownloadEvent();
    if (currentEvent != null) {
      if (DownloadState.DOWNLOADING == currentEvent.getDownloadState()) {
        ensureDownloadManager();
        downloadManager.cancel(template);
        return;
      } else if (DownloadState.DOWNLOAD_SUCCESSFUL == currentEvent.getDownloadState()) {
        return;
      }
    }
    // Requires the resource size plus 300 MB of free space
    if (TimeUtils.getFreeSpace() < template.getTemplateData().getResSize() / 1024 / 1024 + 300) {
      messageLiveData.setValue(R.string.story_no_more_space_to_download);
      return;
    }
    ensureDownloadManager();
    downloadManager.download(template);
    // Publishes a DOWNLOADING event at progress 0 right away, so the UI shows the download before
    // the downloader reports any progress.
    DownloadEvent downloadEvent = new DownloadEvent(DownloadState.DOWNLOADING, 0);
    dispatchDownloadEvent(TemplateUtils.getTemplateId(template), downloadEvent);
  }

  /**
   * Logs the event, then hands it to handleDownloadState on the executor, so dispatch happens
   * after this method returns.
   */
  public final void notifyDownloadState(TemplatePOJO template, DownloadEvent event) {
    Logger.debug("notifyDownloadState" + template.getTemplateData().getId() + ",title = "
      + template.getTemplateData().showTitle() + ",state = " + event.getDownloadState()
      + ",progress" + event.getProgress());
    AppExecutors.getInstance().executor().execute(() -> handleDownloadState(template, event));
  }

  public final void updateTemplateEvent(long templateId, DownloadEvent downloadEvent) {
    // Updates only the template held in templateLiveData, and changes it in place; events for
    // other ids reach observers only through the download-event LiveData.
    TemplatePOJO template = templateLiveData.getValue();
    if (template != null && TemplateUtils.getTemplateId(template) == templateId) {
      template.setDownloadEvent(downloadEvent);
      // A DOWNLOAD_SUCCESSFUL event also marks the template data as finished, while a null event
      // is stored and changes nothing else.
      Optional.ofNullable(downloadEvent)
        .filter(event -> event.getDownloadState() == DownloadState.DOWNLOAD_SUCCESSFUL)
        .ifPresent(event -> template.getTemplateData().setDownloadFinished(true));
      LiveDataUpdater.postValueOnMain(templateLiveData, template);
    }
  }

  public void reportSmartShow(TemplatePOJO templatePOJO) {
    // Sends 1 as the third stat argument, where reportSmartClick sends 2; the long reference id is
    // narrowed to int.
    ResourceApi.reportStat(new StatBean("smart",
      (int) templatePOJO.getScript().getReferenceId(),
      1));
  }

  public void reportSmartClick(TemplatePOJO templatePOJO) {
    ResourceApi.reportStat(new StatBean("smart",
      (int) templatePOJO.getScript().getReferenceId(),
      2));
  }

  public void reportNetworkTemplateStat(TemplatePOJO pojo) {
    // Only network templates are reported, and only as a show.
    if (pojo.getTemplateData().isNetworkTemplate()) {
      reportSmartShow(pojo);
    }
  }
}
