/*
 * Offers to download resources that a template lacks, and its static helpers decide whether the
 * offer is needed at all. showIfNeeded collects the template's lack entries. If there are none, it
 * calls the success callback at once. If all of them are of the inner-resource kind, it stores the
 * template and files in a DownloadViewModel scoped to the calling fragment, observes that model's
 * download events and opens the dialog. Any other mix goes to the unsupported callback. The dialog
 * reaches the same view model through its parent fragment, starts downloads after storage and
 * network checks, and mirrors download events on its progress bar.
 */
package com.dorratec.cama.template.lack;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.dialog.BaseRotationDialogFragment;
import com.dorratec.cama.camera.dialog.KeyCommandConfirmDialog;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.util.CheckedEditorParamsUtil;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.editortemplate.util.download.DownloadEvent;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;

import app.databinding.TemplateLackViewBinding;

import app.livedata.LiveDataTransforms;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import app.ui.DialogCallback;

import app.text.LocalizedStrings;

import resources.ResourceUtils;

import panorama.DisplayUtils;

import network.NetworkViewModel;

import app.download.DownloadViewModel;

import io.reactivex.disposables.Disposable;

import app.camera.params.TimeUtils;

import logging.Logger;

public class TemplateLackDialog extends BaseRotationDialogFragment {
    public TemplateLackViewBinding binding;
    public NetworkViewModel networkViewModel;
    public DownloadViewModel lackViewModel;
    /**
     * Pixel sizes of the content layout, which is always longSide wide and shortSide tall; the
     * window takes these sizes swapped when in landscape.
     */
    public final int longSide = DensityUtils.dpToPx(300.0F);
    public final int shortSide = DensityUtils.dpToPx(178.0F);

    /**
     * 监听模板下载情况
     */
    public static void observeDownload(Fragment fragment, Consumer<TemplatePOJO> listener) {
        // The model is scoped to the fragment, so this is the same instance showWithRotation fills
        // and the dialog later obtains through requireParentFragment.
        DownloadViewModel downloadViewModel = new ViewModelProvider(fragment).get(DownloadViewModel.class);
        // Clearing earlier observers first means repeated calls leave a single observer, so one
        // success event triggers the listener once.
        downloadViewModel.downloadEvents.removeObservers(fragment.getViewLifecycleOwner());
        downloadViewModel.downloadEvents.observe(fragment.getViewLifecycleOwner(),
                data -> onDownloadEvent(fragment, listener, downloadViewModel, data));
    }

    /**
     * Casts a lack entry to a lack item.
     */
    public static CheckedEditorParamsUtil.LackFile castToLackItem(
            CheckedEditorParamsUtil.LackEntry lackEntry
    ) {
        // Throws ClassCastException if the entry is not a LackFile.
        return (CheckedEditorParamsUtil.LackFile) lackEntry;
    }

    public static void showUnsupported(Fragment fragment, TemplatePOJO ignored) {
        showNotSupportedToast(fragment);
    }

    public static void emitTemplate(Supplier<TemplatePOJO> templateSource, SingleEmitter<TemplatePOJO> emitter) throws Exception {
        // In showAsync this runs on the subscribe thread. A null template becomes an error, so the
        // observer shows the load-error toast instead of a dialog.
        TemplatePOJO template = templateSource.get();
        if (template != null) {
            emitter.onSuccess(template);
        } else {
            emitter.tryOnError(new Exception("获取模板失败"));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.template_lack_view;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // bindView must come before observeDownloadState and showIdleButton, because it assigns
        // the binding and lackViewModel that both of them use.
        this.registerKeyDispatcher();
        bindView((TemplateLackViewBinding) binding);
        observeDownloadState();
        showIdleButton();
        setCancelableOutside(true);
    }

    @Override
    public boolean canHandleKey(@NonNull KeyCommand key) {
        // Every key is accepted here; the actual handling happens in handleKey.
        return true;
    }

    @Override
    public boolean canHandleKeyCommand(@NonNull KeyCommand key) {
        return true;
    }

    /**
     * Update window size
     */
    public final void updateWindowSize() {
        // Returns quietly when there is no dialog or window yet, or none any longer.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Swap width and height in landscape.
        if (isLandscape()) {
            lp.width = shortSide;
            lp.height = longSide;
        } else {
            lp.width = longSide;
            lp.height = shortSide;
        }
        // Dims the content behind the dialog heavily; the window background is made transparent so
        // only the content view draws.
        lp.dimAmount = 0.85f;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.com_color_transparent);
    }

    @Override
    public void applyWindowLayout() {
        if (getDialog() == null || getDialog().getWindow() == null
                || getDialog().getWindow().getDecorView() == null) {
            return;
        }
        // Portrait keeps rotation and translation at 0, which also undoes an earlier landscape
        // layout when the display turns back.
        int rotation = 0;
        int padding = 0;
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Swap width and height in landscape.
        if (isLandscape()) {
            lp.width = shortSide;
            lp.height = longSide;
            rotation = -90;
            // Centres the rotated content. With sides of 300 and 178 pixels, landscape gives a
            // window 178 wide and 300 tall, so padding = 89 - 150 = -61. The view is shifted 61
            // left and 61 down.
            padding = lp.width / 2 - lp.height / 2;
        } else {
            lp.width = longSide;
            lp.height = shortSide;
        }
        window.setAttributes(lp);
        // Rotate the content view in landscape mode.
        View view = getView();
        if (view != null) {
            view.setRotation(rotation);

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The content keeps its portrait size in both orientations; the -90 rotation makes it
            // fit the swapped window.
            layoutParams.width = longSide;
            layoutParams.height = shortSide;
            view.setLayoutParams(layoutParams);

            view.setTranslationX(padding);
            view.setTranslationY(-padding);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the base onStart so these size and dim settings are the ones left on the
        // window.
        updateWindowSize();
    }

    @Override
    public void showDialogWithOrientation(FragmentManager manager, int orientation) {
        super.showDialogWithOrientation(manager, orientation);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public static void onDownloadEvent(
            Fragment fragment,
            Consumer<TemplatePOJO> listener,
            DownloadViewModel viewModel,
            DownloadEvent data
    ) {
        Logger.info("缺失资源下载进度 %s", data);

        // Only success matters to the opening fragment: it gets a toast and the template held by
        // the model. Progress and other states are handled by the dialog's own observer.
        if (data.getDownloadState() == DownloadState.DOWNLOAD_SUCCESSFUL) {
            showDownloadSuccessToast(fragment);
            listener.accept(viewModel.getTemplate());
        }
    }

    /**
     * Identity mapping for download events.
     */
    public static DownloadEvent passThroughEvent(DownloadEvent event) {
        return event;
    }

    private void handleDownloadState(DownloadEvent data) {
        // Drives the dialog's view from the model's download events.
        switch (data.getDownloadState()) {
            case DOWNLOADING:
                // Display the state of the model download loading.
                updateProgress(data.getProgress());
                break;
            case DOWNLOAD_SUCCESSFUL:
                // Download successful, close and reset the button.
                dismissDialog();
            case NONE:
                showIdleButton();
                break;
            // Any state other than downloading, success or none resets the button and opens the
            // network error dialog.
            default:
                showIdleButton();
                showNetworkErrorDialog();
                break;
        }
    }

    public final void bindView(TemplateLackViewBinding binding) {
        this.binding = binding;
        refresh();

        // The parent fragment is the one whose child manager showed this dialog, so these models
        // are the same instances the static helpers filled.
        ViewModelProvider provider = new ViewModelProvider(this.requireParentFragment());

        this.networkViewModel = provider.get(NetworkViewModel.class);
        this.lackViewModel = provider.get(DownloadViewModel.class);

        // The close button cancels any running download and dismisses the dialog; tapping the
        // progress bar starts the download.
        binding.closeButton.setOnClickListener(this::onDownloadClicked);
        binding.progressBar.setOnClickListener(this::onStartDownloadClicked);
    }

    public final void observeDownloadState() {
        // passThroughEvent leaves each event unchanged, and the observer is bound to this dialog's
        // view lifecycle.
        LiveDataTransforms.transformSticky(
                this.lackViewModel.getDownloadEventSource(),
                TemplateLackDialog::passThroughEvent, true
        ).observe(this.getViewLifecycleOwner(), this::handleDownloadState);
    }

    /**
     * Show sources not supported toast.
     */
    public static void showNotSupportedToast(Fragment fragment) {
        ToastUtils.show(LocalizedStrings.getString(fragment.getResources(), R.string.story_template_not_support_use));
    }

    public static void showDownloadSuccessToast(Fragment fragment) {
        ToastUtils.show(LocalizedStrings.getString(fragment.getResources(), R.string.template_lack_download_resource_successful));
    }

    public boolean isLandscape() {
        // Always false when rotation is disabled, as it is for dialogs opened without orientation.
        return isRotateEnabled() && DisplayUtils.isLandscape(getDisplayOrientation());
    }

    @Override
    public boolean handleKey(@NonNull KeyCommand key) {
        // A running or finished download makes OK a consumed no-op. Otherwise the OK key acts like
        // a tap on the progress bar, which starts the download checks.
        if (key == KeyCommand.DPAD_OK) {
            DownloadEvent event = this.lackViewModel.getDownloadEventSource().getValue();
            // The OK key only starts a download when none is running or finished.
            if (event != null && event.getDownloadState() == DownloadState.DOWNLOADING) {
                return true;
            }
            if (event != null && event.getDownloadState() == DownloadState.DOWNLOAD_SUCCESSFUL) {
                return true;
            }
            this.binding.progressBar.performClick();
            return true;
        }
        // All other keys go to the base class.
        return super.handleKey(key);
    }

    public static void showLoadError(Fragment fragment) {
        showNotSupportedToast(fragment);
    }

    @Override
    public void refresh() {
        Context context = this.getContext();
        // Returns early when the fragment is not attached; otherwise it sets the title, subtitle
        // and action texts.
        if (context == null) return;
        binding.titleText.setText(ResourceUtils.getString(context, R.string.template_lack_download_resource));
        binding.subtitleText.setText(ResourceUtils.getString(context, R.string.template_lack_need_download_resource));
        binding.actionText.setText(ResourceUtils.getString(context, R.string.edit_download));
    }

    /**
     * Display resources for download.
     *
     * @param fragment Fragment for displaying dialogs
     * @param template Template materials
     */
    public static void showIfLacking(
            Fragment fragment,
            TemplatePOJO template,
            Consumer<TemplatePOJO> listener) {
        // Shows the dialog without rotation support, with orientation 0 and the not-supported
        // toast as the fallback.
        showWithRotation(fragment, template, false, 0, listener);
    }

    /**
     * Display the download dialog according to whether the resource is missing or not.
     *
     * @param fragment              Fragment for displaying dialogs
     * @param template              Template materials
     * @param rotateEnable          Whether horizontal and vertical rotation support
     * @param currentDisplayRotate  Current Orientation State
     * @param fragmentManager       Fragment root manager
     * @param onLackDownloadSuccess Download successful callback
     * @param onSupportUnsupported  Does not support callbacks for template materials
     */
    public static void showIfNeeded(
            Fragment fragment,
            TemplatePOJO template,
            DownloadViewModel lackViewModel,
            boolean rotateEnable,
            int currentDisplayRotate,
            FragmentManager fragmentManager,
            Consumer<TemplatePOJO> onLackDownloadSuccess,
            Consumer<TemplatePOJO> onSupportUnsupported) {
        // An empty list means nothing is missing, so the success callback runs at once and no
        // dialog appears; a null callback is skipped.
        List<CheckedEditorParamsUtil.LackEntry> lackItems = CheckedEditorParamsUtil.collectLackEntries(template);
        if (lackItems.isEmpty()) {
            if (onLackDownloadSuccess != null) onLackDownloadSuccess.accept(template);
        } else {
            // The dialog is shown only when every entry is LACK_INNER_RES. Each entry is then cast
            // to LackFile, and the template plus the files are stored in the model the dialog will
            // read.
            if (CheckedEditorParamsUtil.isAllErrorType(lackItems, CheckedEditorParamsUtil.ErrorType.LACK_INNER_RES)) {
                lackViewModel.setTemplateData(
                        template,
                        lackItems.stream()
                                .map(lackEntry -> (CheckedEditorParamsUtil.LackFile) lackEntry)
                                .collect(Collectors.toList())
                );
                // The download observer is registered before the dialog is shown, so the success
                // event reaches the caller's callback.
                observeDownload(fragment, onLackDownloadSuccess);
                TemplateLackDialog lackDialog = new TemplateLackDialog();
                if (rotateEnable) {
                    lackDialog.showDialogWithOrientation(fragmentManager, currentDisplayRotate);
                } else {
                    // Turning rotation off makes isLandscape false, so the window always uses the
                    // portrait sizes.
                    lackDialog.rotateEnabled = false;
                    lackDialog.showDialog(fragmentManager);
                }
            } else if (onSupportUnsupported != null) {
                onSupportUnsupported.accept(template);
            }
        }
    }

    /**
     * Display the download dialog according to whether the resource is missing or not.
     *
     * @param fragment                       Fragment for displaying dialogs
     * @param template                       Template materials
     * @param isRotateEnabled                Whether horizontal and vertical rotation support
     * @param displayOrientationWhenOpenDlg  Current Orientation State
     * @param downloadSuccessActionAfterDlg  Download successful callback
     */
    public static void showWithRotation(
            Fragment fragment,
            TemplatePOJO template,
            boolean isRotateEnabled,
            int displayOrientationWhenOpenDlg,
            Consumer<TemplatePOJO> downloadSuccessActionAfterDlg) {
        // The model is scoped to the fragment, which is also the parent of the dialog shown on its
        // child fragment manager.
        DownloadViewModel lackViewModel = new ViewModelProvider(fragment).get(DownloadViewModel.class);
        showIfNeeded(
                fragment,
                template,
                lackViewModel,
                isRotateEnabled,
                displayOrientationWhenOpenDlg,
                fragment.getChildFragmentManager(),
                downloadSuccessActionAfterDlg,
                nonSupport -> showNotSupportedToast(fragment)
        );
    }

    public static void showAsync(
            Fragment fragment,
            Consumer<TemplatePOJO> onLackDownloadSuccess,
            Supplier<TemplatePOJO> templateSource
    ) {
        // The template is fetched on a new thread and delivered on the main thread. Each result is
        // dropped if the fragment is no longer added, since the toast and dialog need it attached.
        Single<TemplatePOJO> observable = Single.create(emitter -> emitTemplate(templateSource, emitter));
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TemplatePOJO>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull TemplatePOJO template) {
                        if (!fragment.isAdded()) return;
                        showIfLacking(fragment, template, onLackDownloadSuccess);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (!fragment.isAdded()) return;
                        showLoadError(fragment);
                    }
                });
    }

    private void onDownloadClicked(View view){
        // Cancels any running download before closing.
        this.lackViewModel.cancelDownload();
        dismissDialog();
    }

    public static void dismissNoOp(DialogFragment dialog) {
    }

    public static void cancelNoOp(DialogFragment dialog) {
    }

    private void onCancelNetwork(DialogFragment dialog) {
        // Declining the prompt records that mobile data is not allowed.
        this.networkViewModel.setMobileAllowed(false);
    }

    public final void showMobileNetworkDialog(DialogCallback listener) {
        String message = LocalizedStrings.getString(
                this.getResources(),
                R.string.continue_use_mobile_network
        );

        // The positive action stores the permission and then runs the caller's callback with the
        // confirm dialog.
        new KeyCommandConfirmDialog.Builder(this.getContext())
                .setDismissOnBack(true)
                .setMessage(message)
                .setCancelAction(this::onCancelNetwork)
                .setPositiveAction(R.string.template_lack_continue_download, dialog -> onContinueNetwork(listener, dialog))
                .build()
                .show(this.getChildFragmentManager(), getClass().getSimpleName());
    }

    public final void checkAndDownload(TemplatePOJO template, List<CheckedEditorParamsUtil.LackFile> lackItemList) {
        long elapsed = TimeUtils.getFreeSpace();
        // Below 300 MB of free space the low storage dialog is shown and no download
        // starts.
        if (elapsed < 300) {
            showLowStorageDialog();
            return;
        }
        // The network check runs only after the storage check passes. With no network an error
        // dialog appears. On mobile data the download waits for the user's confirmation. Otherwise
        // it starts immediately.
        if (!this.networkViewModel.isNetworkAvailable()) {
            showNetworkErrorDialog();
        } else if (this.networkViewModel.isMobileNetwork()) {
            // Need to confirm mobile network.
            showMobileNetworkDialog((dialog) -> downloadLackFiles(lackItemList));
        } else {
            downloadLackFiles(lackItemList);
        }
    }

    public final void downloadLackFiles(List<CheckedEditorParamsUtil.LackFile> lackItemList) {
        // Progress and completion come back through the model's download events, which
        // handleDownloadState observes.
        this.lackViewModel.download(lackItemList);
    }

    private void onContinueNetwork(DialogCallback listener, DialogFragment dialog) {
        // The permission is stored before the callback runs, so the download starts with mobile
        // data already allowed.
        this.networkViewModel.setMobileAllowed(true);
        if (listener != null) {
            listener.onDialogAction(dialog);
        }
    }

    private void onMobileDownloadConfirmed(List<CheckedEditorParamsUtil.LackFile> lackItemList, DialogFragment dialog) {
        downloadLackFiles(lackItemList);
    }

    private void onStartDownloadClicked(View view) {
        // Uses the template and files that showIfNeeded stored in the shared model.
        checkAndDownload(this.lackViewModel.getTemplate(), this.lackViewModel.getLackFiles());
    }
    /**
     * Show confirmation dialog box.
     */
    public final void showNetworkErrorDialog() {
        // Confirming only closes this error dialog; the lack dialog stays open.
        String cancel = LocalizedStrings.getString(this.getResources(), R.string.edit_template_download_fail);
        String message = LocalizedStrings.getString(this.getResources(), R.string.story_net_error_not_download);
        new KeyCommandConfirmDialog.Builder(getContext())
                .setDismissOnBack(true)
                .setTitle(cancel)
                .setMessage(message)
                .setConfirmAction(TemplateLackDialog::dismissNoOp)
                .build().show(getChildFragmentManager(), getClass().getSimpleName());
    }

    public final void showLowStorageDialog(){
        String cancel = LocalizedStrings.getString(this.getResources(), R.string.edit_template_download_fail);
        String message = LocalizedStrings.getString(this.getResources(), R.string.template_lack_arm_not_enough);
        // Confirming only closes this notice; no download has started.
        KeyCommandConfirmDialog dialog = new KeyCommandConfirmDialog.Builder(getContext())
                .setDismissOnBack(true)
                .setTitle(cancel)
                .setMessage(message)
                .setConfirmAction(TemplateLackDialog::dismissNoOp)
                .build();
        dialog.show(getChildFragmentManager(), getClass().getSimpleName());
    }

    /**
     * 修改progressBar上的进度
     * @param progress download progress
     */
    public final void updateProgress(int progress){
        // The bar and the label both show the same progress number.
        String content = LocalizedStrings.getFormattedString(this.getResources(), R.string.template_lack_downloading_resource, progress);
        this.binding.progressBar.setProgress(progress);
        this.binding.actionText.setText(content);
    }

    /**
     * 在progressBar上展示可编辑下载的字样
     */
    public final void showIdleButton() {
        String title = LocalizedStrings.getString(this.getResources(), R.string.edit_download);
        // A full bar with the download label marks the idle state before a download or after one
        // ends.
        this.binding.progressBar.setProgress(100);
        this.binding.actionText.setText(title);
    }

}
