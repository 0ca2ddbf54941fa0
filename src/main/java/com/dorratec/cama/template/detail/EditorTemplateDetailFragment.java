/*
 * A full-screen dialog that previews one template's video and cover, and offers a single button to
 * download the template or to apply it. onBindingCreated sets up the window, reads the template
 * id, binds the view models and attaches listeners. onViewCreated then starts loading the template
 * and subscribes to its data, to download events and to play state. A loaded template sizes the
 * video box, starts playback and sets the button text. Download events for this template id drive
 * the progress text and the error toasts. Playback of http URLs and downloads are gated by network
 * checks and by mobile-data confirmation dialogs.
 */
package com.dorratec.cama.template.detail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Size;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.EditorTemplateDetailBinding2;
import app.editor.template.AspectRatioSizes;
import app.prime.PrimeHelper;
import app.player.PlayerViewModel;
import app.text.LocalizedStrings;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorBaseDialogFragment;
import com.dorratec.cama.mediacontent.media.EditorAddVideoActivity;
import com.dorratec.cama.template.PlayLayout;
import com.dorratec.cama.template.PlayState;
import com.dorratec.cama.template.TemplateUiViewModel;
import com.dorratec.cama.template.lack.TemplateLackDialog;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.ui.ConfirmDialog;

import template.ApplyState;

import network.NetworkViewModel;
import app.ratio.RatioUtil;

/**
 * The fields below are filled by initViewModels and readArguments. Most methods dereference them,
 * so those two must run before any listener or observer fires.
 */
public class EditorTemplateDetailFragment extends EditorBaseDialogFragment {

  /**
   * Bundle key for the template id. createArguments writes it and readArguments reads it back.
   */
  public static final String ARG_TEMPLATE_ID = "templateDataID";

  public PlayLayout playLayout;

  public EditorTemplateDetailBinding2 binding;

  /**
   * detailViewModel and downloadViewModel are scoped to this fragment, so they live and die with
   * this dialog.
   */
  public ApplyState detailViewModel;
  public PlayerViewModel downloadViewModel;
  /**
   * networkViewModel and templateUiViewModel come from the activity's provider, so other screens
   * of the same activity share these instances and their state.
   */
  public NetworkViewModel networkViewModel;
  public TemplateUiViewModel templateUiViewModel;

  /**
   * Stays 0 when no arguments are set. It is both the id loaded and the filter applied to incoming
   * download events.
   */
  public long templateId;

  public ConstraintLayout rootLayout;

  public ProgressBar progressBar;
  public TextView statusText;
  public FrameLayout clipContainer;

  /**
   * Built once on the first addPreDrawListener call and reused on later adds. onStop detaches it.
   */
  public ViewTreeObserver.OnPreDrawListener preDrawListener;

  @Override
  public int getLayoutResId() {
    return ResourceIds.LayoutIds.fragment_editor_template_detail;
  }

  /**
   * Returns with no change when there is no dialog or window. Otherwise it makes the window fill
   * the screen with zero decor padding. FLAG_NOT_TOUCH_MODAL lets touches outside the window reach
   * the windows behind it.
   */
  public final void prepareDialogContent() {
    Dialog dialog = getDialog();
    if (dialog == null || dialog.getWindow() == null) {
      return;
    }

    Window dialogWindow = dialog.getWindow();
    dialogWindow.setBackgroundDrawableResource(
        ResourceIds.ColorIds.com_color_black_85);
    View decorView = dialogWindow.getDecorView();
    decorView.setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams attr = dialogWindow.getAttributes();
    attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
    attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
    attr.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    attr.gravity = Gravity.BOTTOM;
    dialogWindow.setAttributes(attr);
  }

  @Override
  public void onBindingCreated(ViewDataBinding binding) {
    // The order matters here. setupDialogListeners uses playLayout, which initViewModels assigns,
    // so it must come after it.
    prepareDialogContent();
    readArguments();
    initViewModels(binding);
    setupDialogListeners();
  }

  @Override
  public void onViewCreated(@NonNull View view,
      @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Relies on templateId and the view models already being set, since observeViewModels reads
    // both.
    observeViewModels();
  }

  public final void initViewModels(ViewDataBinding binder) {
    // Two scopes: this fragment for page state, and the hosting activity for state shared across
    // screens.
    ViewModelProvider pageProvider = new ViewModelProvider(this);
    ViewModelProvider appProvider = new ViewModelProvider(requireActivity());

    detailViewModel = pageProvider.get(ApplyState.class);
    downloadViewModel = pageProvider.get(PlayerViewModel.class);
    networkViewModel = appProvider.get(NetworkViewModel.class);
    templateUiViewModel = appProvider.get(TemplateUiViewModel.class);

    binding = (EditorTemplateDetailBinding2) binder;
    binding.setLifecycleOwner(this);
    binding.setApplyState(detailViewModel);
    binding.setTemplateViewModel(downloadViewModel);
    binding.setTemplateDetailHandler(new ClickHandler());
    binding.templateNameText.setMovementMethod(
        ScrollingMovementMethod.getInstance());
    progressBar = binding.processProgress;
    statusText = binding.applyText;
    clipContainer = binding.applyContainer;

    rootLayout = binding.contentContainer;
    playLayout = binding.videoContainer;

    // Marks the detail dialog as open in the shared UI state; onDismiss sets it back to 0.
    templateUiViewModel.setUiState(1);
  }

  public final void readArguments() {
    Bundle args = getArguments();
    if (args != null) {
      // getLong yields 0 when the key is absent.
      templateId = args.getLong(ARG_TEMPLATE_ID);
    }
  }

  public final void setupDialogListeners() {
    Dialog dialog = getDialog();
    // Without a dialog, neither the back-key listener nor the play state listener is attached.
    if (dialog == null) {
      return;
    }
    dialog.setOnKeyListener(this::onDialogKey);
    playLayout.setOnPlayStateChangeListener(this::onPlayStateChanged);
  }

  public final void observeViewModels() {
    // The load is requested first, and its result arrives later through the template LiveData
    // observed next.
    detailViewModel.loadTemplate(templateId);
    detailViewModel.getTemplateLiveData().observe(getViewLifecycleOwner(),
        this::onTemplateLoaded);
    detailViewModel.getDownloadEvents().observe(getViewLifecycleOwner(),
        this::onDownloadPairChanged);
    downloadViewModel.playStateLive.observe(getViewLifecycleOwner(),
        this::showPlayError);
  }

  /**
   * Forwards player state changes into downloadViewModel, which feeds playStateLive and so
   * showPlayError.
   */
  private void onPlayStateChanged(PlayState playState) {
    downloadViewModel.setPlayState(playState);
  }

  /**
   * A null template or null template data leaves the screen untouched. RatioUtil.prepareTemplate
   * runs before the data is read.
   */
  private void onTemplateLoaded(TemplatePOJO template) {
    if (template == null) {
      return;
    }
    RatioUtil.prepareTemplate(template);
    TemplateData templateData = template.getTemplateData();
    if (templateData == null) {
      return;
    }
    setupTemplate(templateData);
    updateDownloadUiWithoutEvent(templateData);
  }

  private void onDownloadPairChanged(Pair<Long, DownloadEvent> pair) {
    DownloadEvent downloadEvent = pair.second;
    // Download events arrive as (template id, event) pairs. A null event, or one for a different
    // template id, is dropped.
    if (downloadEvent == null || templateId != pair.first) {
      return;
    }

    if (detailViewModel.getCurrentTemplate() == null) {
      return;
    }

    // The stored state is what onDownloadClick reads later to avoid starting a download again
    // after success.
    downloadViewModel.setDownloadState(downloadEvent.getDownloadState());
    updateDownloadUi(downloadEvent,
        detailViewModel.getCurrentTemplate().getTemplateData());
    handleDownloadState(downloadEvent);
  }

  /**
   * Only STATE_ERROR_IO shows a message; every other play state is ignored here.
   */
  private void showPlayError(PlayState playState) {
    switch (playState) {
      case STATE_ERROR_IO:
        ToastUtils.show(
            LocalizedStrings.getString(getResources(),
                ResourceIds.StringIds.edit_load_resource_fail));
        break;
      default:
        break;
    }
  }

  /**
   * Defers sizing until the next pre-draw, when the layout heights are known. Because the listener
   * is built only once, it keeps the templateData passed on the first call.
   */
  public final void addPreDrawListener(TemplateData templateData) {
    if (preDrawListener == null) {
      preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
          // The listener removes itself, so each add sizes the box once.
          rootLayout.getViewTreeObserver().removeOnPreDrawListener(this);
          int containerHeight = binding.contentContainer.getHeight();
          int infoHeight = binding.templateInfoLayout.getHeight();
          ViewGroup.MarginLayoutParams videoParams =
              (ViewGroup.MarginLayoutParams) binding.videoContainer
                  .getLayoutParams();
          // Worked example: a container of 1600, an info height of 400 and a top margin of 40 give
          // a maxHeight of 1160. That value bounds the preview size picked for the template's
          // ratio.
          int maxHeight =
              containerHeight - infoHeight - videoParams.topMargin;
          Size videoSize = AspectRatioSizes.getPreviewSizeForRatio(
              requireContext(), maxHeight, templateData.getVideoRatio());
          videoParams.height = videoSize.getHeight();
          videoParams.width = videoSize.getWidth();
          binding.videoContainer.setLayoutParams(videoParams);
          binding.videoContainer.setLoadingColor(
              requireContext().getColor(ResourceIds.ColorIds.com_color_white));
          binding.videoContainer.setLoadingSize(42, 42);
          binding.videoContainer.setCoverPath(templateData.getCoverUrl());
          binding.videoContainer.showCover(true);
          // Returning false cancels this draw pass, so the next frame draws with the new width and
          // height.
          return false;
        }
      };
    }
    rootLayout.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
  }

  public final void setupTemplate(@NonNull TemplateData templateData) {
    addPreDrawListener(templateData);
    startPlayback();
    // Clips the apply button container to its outline, so its content follows the container's
    // shape.
    clipContainer.setClipToOutline(true);
  }

  // returns true when playback may go on without the mobile data dialog
  public final boolean confirmMobileNetwork(boolean manualPlay) {
    // Playback is allowed when no mobile-data confirmation is needed. Otherwise handleBuffering
    // shows the dialog or stops playback.
    boolean allowed = !networkViewModel.needsMobileDataConfirm();
    handleBuffering(manualPlay, allowed);
    return allowed;
  }

  public void handleBuffering(boolean manualPlay, boolean autoBuffering) {
    if (!autoBuffering) {
      showMobileNetworkDialog(manualPlay);
    }
  }

  public final void showMobileNetworkDialog(boolean manualPlay) {
    // A manual play always asks. An automatic start asks only when mobile data is not yet allowed;
    // otherwise it stops playback instead of prompting.
    if (manualPlay || !networkViewModel.isMobileDataAllowed()) {
      // With keep-open-on-positive set, onMobileNetworkAllowed dismisses the dialog itself.
      new ConfirmDialog.Builder(getContext())
          .setNegativeRes(ResourceIds.StringIds.continue_use_mobile_network)
          .setCancelAction(this::onMobileNetworkDenied)
          .setPositiveAction(ResourceIds.StringIds.continue_option,
              this::onMobileNetworkAllowed).setKeepOpenOnPositive()
          .build().show(getChildFragmentManager(), getClass().getSimpleName());
    } else {
      stopPlayback();
    }
  }

  private void onMobileNetworkAllowed(DialogFragment dialog) {
    dialog.dismiss();
    networkViewModel.setMobileAllowed(true);
    // startPlayback returns early if the player is already prepared.
    startPlayback();
  }

  private void onMobileNetworkDenied(DialogFragment dialog) {
    networkViewModel.setMobileAllowed(false);
    stopPlayback();
  }

  /**
   * Returns true when offline, meaning the caller should stop. In that case it also stops
   * playback, shows the error view and hides the content. When online it restores the content and
   * returns false.
   */
  public final boolean checkNetworkAvailable() {
    if (!networkViewModel.isNetworkAvailable()) {
      stopPlayback();
      binding.statusView.showError();
      binding.contentContainer.setVisibility(View.GONE);
      return true;
    }
    binding.statusView.hideAll();
    binding.contentContainer.setVisibility(View.VISIBLE);
    return false;
  }

  public final void showDownloadButton(@NonNull TemplateData templateData) {
    Drawable leftDrawable =
        getResources().getDrawable(ResourceIds.DrawableIds.bitmap_download_black, null);
    leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(),
        leftDrawable.getMinimumHeight());

    String applyString =
        LocalizedStrings.getString(getResources(), ResourceIds.StringIds.edit_download);
    // When the size text is non-empty, it is appended in parentheses after two spaces.
    if (!TextUtils.isEmpty(templateData.showResSize())) {
      applyString = applyString + "  (" + templateData.showResSize() + ")";
    }
    statusText.setText(applyString);
    // A full bar keeps the button drawn as complete while no download is running.
    progressBar.setProgress(100);
  }

  public final void showApplyButton() {
    String applyString =
        LocalizedStrings.getString(getResources(), ResourceIds.StringIds.comm_apply);
    statusText.setText(applyString);
    progressBar.setProgress(100);
  }

  public final void showDownloadProgress(@NonNull DownloadEvent downloadEvent) {
    // The same progress value sets the bar and fills the formatted status text.
    int progress = downloadEvent.getProgress();
    progressBar.setProgress(progress);
    statusText.setText(LocalizedStrings.getFormattedString(getResources(),
        ResourceIds.StringIds.edit_template_download_progress, progress));
  }

  public final void showNetworkError() {
    ToastUtils.show(LocalizedStrings.getString(getResources(),
        ResourceIds.StringIds.video_kwai_net_error));
  }

  public final void openEditor(TemplatePOJO templatePOJO) {
    // In the select-video flow, the template is handed back through the shared view model and the
    // dialog closes. Otherwise the editor activity is started with the template id.
    if (templateUiViewModel.isSelectingVideo()) {
      templateUiViewModel.setPendingTemplate(templatePOJO);
      dismissDialog();
    } else {
      EditorAddVideoActivity.start(getActivity(),
          templatePOJO.getTemplateData().getId());
    }
  }

  public final void showResourceInsufficient() {
    ToastUtils.show(LocalizedStrings.getString(getResources(),
        ResourceIds.StringIds.edit_template_resource_not_enough));
  }

  public final void showNotSupported() {
    ToastUtils.show(LocalizedStrings.getString(getResources(),
        ResourceIds.StringIds.story_template_not_support_use));
  }

  public final void removePreDrawListener() {
    if (preDrawListener != null) {
      rootLayout.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    templateUiViewModel.setUiState(0);
  }

  @Override
  public void onPause() {
    super.onPause();
    playLayout.pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Playback resumes only when a restore was requested through setNeedRestorePlay and the player
    // is not already playing.
    if (playLayout.isRestorePending() && !playLayout.isPlaying()) {
      togglePlay();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    removePreDrawListener();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the player when the fragment is destroyed, after the pre-draw listener was already
    // detached in onStop.
    playLayout.release();
  }

  private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      playLayout.handleBack(true);
    }
    // Returning false leaves the back key unconsumed, so the dialog's default back handling still
    // runs after handleBack.
    return false;
  }

  public boolean isHttpUrl(String url) {
    // A plain prefix test, so https URLs also match. Callers check for an empty URL first.
    return url.startsWith("http");
  }

  /**
   * Pauses when playing. Otherwise it applies the same network gating as startPlayback, but as a
   * manual play, and without the isPrepared guard, so it can reload.
   */
  public void togglePlay() {
    if (playLayout.isPlaying()) {
      playLayout.pause();
      return;
    }
    String url = detailViewModel.getPlaybackUrl();
    if (TextUtils.isEmpty(url)) {
      return;
    }
    if (isHttpUrl(url)) {
      if (checkNetworkAvailable()) {
        return;
      }
      if (!confirmMobileNetwork(true)) {
        return;
      }
    }
    playLayout.load(url);
  }

  public void handleDownloadState(@Nullable DownloadEvent downloadEvent) {
    if (downloadEvent == null) {
      return;
    }

    // Events not flagged single produce no message here, even though onDownloadPairChanged already
    // updated the button for them.
    if (!downloadEvent.isSingleEvent()) {
      return;
    }

    switch (downloadEvent.getDownloadState()) {
      case PARSE_ERROR:
      case INSUFFICIENT_RESOURCES:
        showResourceInsufficient();
        break;
      case DOWNLOAD_FAILED:
        // A general failure while online gets its own message; when offline, the network error is
        // shown instead.
        if (networkViewModel.isNetworkAvailable()) {
          ToastUtils.show(LocalizedStrings.getString(getResources(),
              ResourceIds.StringIds.edit_template_download_fail));
        } else {
          showNetworkError();
        }
        break;
      case DOWNLOAD_NETWORK_FAILED:
        showNetworkError();
        break;
      default:
        break;
    }
  }

  public void startPlayback() {
    // Does nothing if the player is already prepared, so calling it again from a dialog callback
    // does not reload the video.
    if (playLayout.isPrepared()) {
      return;
    }
    String coverUrl = detailViewModel.getPlaybackUrl();
    if (TextUtils.isEmpty(coverUrl)) {
      return;
    }
    // Only http URLs are network-gated; other URLs load directly. Passing false means the dialog
    // appears only when mobile data is not yet allowed.
    if (isHttpUrl(coverUrl)) {
      if (checkNetworkAvailable()) {
        return;
      }
      if (!confirmMobileNetwork(false)) {
        return;
      }
    }
    playLayout.load(coverUrl);
  }

  public final void stopPlayback() {
    playLayout.stop();
  }

  /**
   * Works in two stages. Template data sets the base button, then any event overrides it. Example:
   * finished is false and the event is DOWNLOADING at 40, so the download button is set first,
   * then the bar and text show 40.
   */
  public void updateDownloadUi(@Nullable DownloadEvent downloadEvent,
      @Nullable TemplateData templateData) {
    if (templateData != null) {
      if (templateData.isDownloadFinished()) {
        showApplyButton();
      } else {
        showDownloadButton(templateData);
      }
    }

    if (downloadEvent != null) {
      switch (downloadEvent.getDownloadState()) {
        case DOWNLOADING:
          showDownloadProgress(downloadEvent);
          break;
        case DOWNLOAD_SUCCESSFUL:
          showApplyButton();
          break;
        default:
          showDownloadButton(templateData);
          break;
      }
    }
  }

  public final void updateDownloadUiWithoutEvent(@Nullable TemplateData templateData) {
    // Used when a template loads, so no event is available yet.
    updateDownloadUi(null, templateData);
  }

  /**
   * Records the refusal and does not start the download.
   */
  private void onMobileNetworkDeclined(DialogFragment dialog) {
    networkViewModel.setMobileAllowed(false);
  }

  private void onMobileNetworkAccepted(TemplatePOJO templatePOJO,
      DialogFragment dialog) {
    // Dismisses the dialog, stores the permission, then starts the download.
    dialog.dismiss();
    networkViewModel.setMobileAllowed(true);
    detailViewModel.download(templatePOJO);
  }

  private void showNetworkWarning(TemplatePOJO templatePOJO) {
    String continueText =
        LocalizedStrings.getString(getResources(),
            ResourceIds.StringIds.continue_use_mobile_network);
    new ConfirmDialog.Builder(getContext()).setNegativeText(continueText)
        .setCancelAction(this::onMobileNetworkDeclined)
        .setPositiveAction(ResourceIds.StringIds.continue_option,
            dialog -> onMobileNetworkAccepted(templatePOJO, dialog))
        .setKeepOpenOnPositive().build()
        .show(getChildFragmentManager(), getClass().getSimpleName());
  }

  /**
   * When offline, only an error toast is shown. On a mobile network the user is warned first, and
   * on any other network the download starts at once.
   */
  public final void checkNetworkAndDownload(TemplatePOJO templatePOJO) {
    if (networkViewModel.isNetworkAvailable()) {
      // ask before downloading over a mobile network
      if (networkViewModel.isMobileNetwork()) {
        showNetworkWarning(templatePOJO);
      } else {
        detailViewModel.download(templatePOJO);
      }
    } else {
      showNetworkError();
    }
  }

  public final void checkAndUseTemplate(TemplatePOJO templatePOJO) {
    if (detailViewModel.isUsable(templatePOJO)) {
      useTemplate(templatePOJO);
    } else {
      // Network templates report insufficient resources and others report that they are not
      // supported. In both cases the view model is told afterwards.
      if (templatePOJO.getTemplateData().isNetworkTemplate()) {
        showResourceInsufficient();
      } else {
        showNotSupported();
      }
      detailViewModel.onTemplateUnavailable(templatePOJO);
    }
  }

  public final void useTemplate(TemplatePOJO templatePOJO) {
    // Templates that are not prime-usable open directly. Prime ones open only when
    // checkPrimeOrRedirect returns true.
    if (!templatePOJO.getTemplateData().isPrimeUsable() ||
        PrimeHelper.checkPrimeOrRedirect(requireContext())) {
      openEditor(templatePOJO);
    }
  }

  public static EditorTemplateDetailFragment newInstance(long templateDataID) {
    return newInstanceWithArgs(createArguments(templateDataID));
  }

  /**
   * Stores the id under ARG_TEMPLATE_ID for readArguments.
   */
  public static Bundle createArguments(long templateDataID) {
    Bundle bundle = new Bundle();
    bundle.putLong(ARG_TEMPLATE_ID, templateDataID);
    return bundle;
  }

  public static EditorTemplateDetailFragment newInstanceWithArgs(Bundle args) {
    EditorTemplateDetailFragment fragment = new EditorTemplateDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Set on the binding in initViewModels; the layout calls these methods for taps.
   */
  public class ClickHandler {

    public void onPlayTap() {
      onPlayTouchBusy();
    }

    /**
     * Records whether playback is now running, so onResume can restore it after a pause.
     */
    public void onPlayTouched() {
      togglePlay();
      playLayout.setNeedRestorePlay(playLayout.isPlaying());
    }

    public void onPlayTouchBusy() {
      // Unlike onPlayTouched, this method never pauses, because a tap while playing returns here.
      if (playLayout.isPlaying()) {
        return;
      }
      // start or pause template play
      togglePlay();
      playLayout.setNeedRestorePlay(playLayout.isPlaying());
    }

    /**
     * A finished download goes through the lack check and then checkAndUseTemplate. Otherwise the
     * download starts unless the last recorded state is DOWNLOAD_SUCCESSFUL; a null state also
     * starts it.
     */
    public void onDownloadClick() {
      TemplatePOJO templatePOJO = detailViewModel.getCurrentTemplate();
      if (templatePOJO == null) {
        return;
      }
      TemplateData templateData = templatePOJO.getTemplateData();
      if (templateData != null) {
        if (templateData.isDownloadFinished()) {
          TemplateLackDialog.showIfLacking(EditorTemplateDetailFragment.this, templatePOJO,
              pojo -> checkAndUseTemplate(pojo));
        } else if (downloadViewModel.getDownloadStateValue() == null
            || downloadViewModel.getDownloadStateValue()
            != DownloadState.DOWNLOAD_SUCCESSFUL) {
          checkNetworkAndDownload(templatePOJO);
        }
      }
    }

    public void onCloseClick() {
      // Closing through dismissDialog leads to onDismiss, which resets the shared UI state.
      dismissDialog();
    }
  }
}
