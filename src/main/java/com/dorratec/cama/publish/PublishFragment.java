/*
 * Runs the publish page on five activity-scoped view models that it shares with the other publish
 * pages. syncModel holds the source, paths, address and publish state; publishModel holds the
 * compose result and cover; deviceModel holds the chosen tags and category; locationModel holds
 * the chosen devices; and coverModel holds the settings. Pickers, dialogs and the location lookup
 * write into those models, then publish() reads them all into a PublishWorks for
 * PublishWorksService. Progress comes back through syncModel's publish works LiveData, which
 * switches the progress and failure bars and opens the share dialog on success.
 */
package com.dorratec.cama.publish;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.data.PublishState;
import com.dorratec.cama.data.api.entity.DeviceEntity;
import com.dorratec.cama.data.api.entity.LabelCategoryEntity;
import com.dorratec.cama.data.api.entity.LabelEntity;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.data.me.remote.KWaiManager;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.ui.ConfirmDialog;
import com.google.android.material.internal.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.databinding.ItemChosenDeviceOrLabelBinding;
import app.databinding.PublishFragBinding;
import app.databinding.SyncPublishPopupBinding;
import app.livedata.LiveDataUpdater;
import app.location.LocationManager;
import app.picker.DeviceSearchViewModel;
import app.picker.LabelViewModel;
import app.publish.PublishDialogDismissListener;
import app.publish.PublishViewModel;
import app.settings2.SettingsViewModel;

import compose.ComposeViewModel;
import cover.CoverViewModel;

import naming.Named;

import resources.ResourceUtils;

import viewmodel.ViewModelUtils;

/**
 * The publish page: the composed or chosen video with its cover, a description, labels, devices
 * and location, the Kuaishou sync, and the publish (or save) actions with the upload's progress.
 */
public class PublishFragment extends BaseTranslationBindingFragment {
    public PublishFragBinding binding;
    public PublishViewModel syncModel;
    public ComposeViewModel publishModel;
    public DeviceSearchViewModel locationModel;
    public LabelViewModel deviceModel;
    public SettingsViewModel coverModel;
    public KuaishouPopup syncPopup;
    public PublishWorks publishWorks;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    public final ActivityResultLauncher<String> locationPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onLocationPermission);

    /**
     * The layout's click targets, set on the binding as its publish handler; each method works on
     * the enclosing fragment's view models.
     */
    public class PublishFragmentCallbacks {
        public void onTitlebarLeftClick(View view) {
            // Leaving drops what was typed, so it is confirmed first.
            new ConfirmDialog.Builder(getContext())
                    .setTitleRes(ResourceIds.StringIds.publish_cancel_confirm)
                    .setNegativeAction(ResourceIds.StringIds.cancel, DialogFragment::dismiss)
                    .setPositiveAction(ResourceIds.StringIds.ok, new PublishDialogDismissListener(this))
                    .show(getChildFragmentManager());
        }

        public void handleDialogAction() {
            syncModel.resetPublishState();
            requireActivity().finish();
        }

        public void onCoverClick(View view) {
            // The cover picker is added on top of the page in its container and gets the same
            // video path that publish() uses.
            getChildFragmentManager().beginTransaction()
                    .add(ResourceIds.ViewIds.fl_cover_container, EditorChooseCoverFragment.newInstance(getVideoPath()))
                    .commit();
            // The picker reports through the activity-scoped CoverViewModel, and the observer is
            // tied to this view's lifecycle.
            ViewModelUtils.get(requireActivity(), CoverViewModel.class).getCoverSelected()
                    .observe(getViewLifecycleOwner(), this::onCoverSelected);
        }

        private void onCoverSelected(String coverPath) {
            // A path to a missing file is ignored, so neither the composed cover nor syncModel's
            // cover path changes.
            if (FileUtils.exists(coverPath)) {
                publishModel.chooseCover(coverPath);
                syncModel.setCoverPath(coverPath);
            }
        }

        public void onPublishClick(View view) {
            // After a failed compose the button retries the compose.
            if (publishModel.getComposeFailure().getValue() != null) {
                publishModel.startCompose(publishModel.resolution, publishModel.frameRate);
                return;
            }
            publish();
        }

        public void onSaveClick(View view) {
            // The copy's callback goes through runOnMain, so the toast and finish run on the UI
            // thread whatever thread the callback comes back on.
            syncModel.copyVideoAndRun(() -> runOnMain(this::onSaved));
        }

        private void onSaved() {
            ToastUtils.show(ResourceIds.StringIds.save_success);
            requireActivity().finish();
        }

        public void onSaveAndPublishClick(View view) {
            // Does the same copy as Save only, then runs publish() on the UI thread instead of
            // finishing.
            syncModel.copyVideoAndRun(() -> runOnMain(PublishFragment.this::publish));
        }

        public void onCancelPublishingClick(View view) {
            PublishWorksService.cancel(requireContext());
        }

        public void onUploadFailedRetryClick(View view) {
            // Retry needs the works from the last publish or the last LiveData update; without
            // one, nothing is sent.
            if (publishWorks != null) {
                PublishWorksService.retryPublish(requireContext(), publishWorks);
            }
        }

        public void onUploadFailedCancelClick(View view) {
            binding.publishFailedLayout.setVisibility(View.GONE);
            syncModel.resetPublishState();
        }

        public void onStatusImageClick(View view) {
            PublishingDialog dialog = new PublishingDialog();
            dialog.setCoverPath(getCoverPath());
            // A finish reported by the dialog goes to onPublished, the same path as a success seen
            // through LiveData.
            dialog.setFinishListener(PublishFragment.this::onPublished);
            dialog.show(getChildFragmentManager(), "publishing");
        }

        public void onLocationClick(View view) {
            // When the GPS setting is off or not loaded yet, only a failure toast shows and no
            // lookup starts.
            if (!Boolean.TRUE.equals(coverModel.getUseGPSLocation().getValue())) {
                ToastUtils.show(ResourceIds.StringIds.publish_location_failed);
                return;
            }
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                // With permission already held, the tap flips the ticked flag, and its observer
                // onLocationTicked starts or stops the lookup. A null flag counts as unticked, so
                // the first tap ticks it.
                Boolean granted = syncModel.getPermissionGrantedLiveData().getValue();
                syncModel.setPermissionGranted(!Boolean.TRUE.equals(granted));
            } else {
                // Without permission the system prompt is shown, and its answer becomes the flag
                // through onLocationPermission.
                locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }

        public void onLayerTopClick(View view) {
            LabelBottomDialogFragment.newInstance().show(getChildFragmentManager(), "labels");
        }

        public void onLayerBottomClick(View view) {
            DeviceBottomDialogFragment.newInstance().show(getChildFragmentManager(), "devices");
        }

        public void onSaveStoryClick(View view) {
            binding.saveStoryCheckBox.toggle();
        }

        public void onSaveStoryHelpClick(View view) {
            Context context = requireContext();
            new ConfirmDialog.Builder(context)
                    .setTitleRes(ResourceIds.StringIds.publish_save_my_story_help_title)
                    .setMessage(ResourceUtils.getString(context, ResourceIds.StringIds.publish_save_my_story_help_content))
                    .setPositiveAction(ResourceIds.StringIds.publish_save_my_story_help_ok, DialogFragment::dismiss)
                    .show(getChildFragmentManager());
        }

        public void onSyncDescribeClick() {
            // The popup is built once and then reused; its dismiss listener sets syncPublishShow
            // back to false whenever it closes.
            if (syncPopup == null) {
                syncPopup = new KuaishouPopup(requireContext(), SyncPublishPopupBinding.inflate(LayoutInflater.from(requireContext())));
                syncPopup.setViewModel(syncModel);
                // Without a usable token the sync can't be turned on.
                syncPopup.setTokenListener(() -> LiveDataUpdater.postValueOnMain(syncModel.getSyncKwaiPublish(), false));
                syncPopup.setOnDismissListener(() -> syncModel.getSyncPublishShow().setValue(false));
            }
            syncPopup.showAsDropDown(binding.syncDescribeLayout);
            syncModel.getSyncPublishShow().setValue(true);
        }

        public void onKeyboardMaskClick() {
            // Clearing focus fires the focus listener from onViewCreated, which hides the mask.
            // The explicit GONE below covers the case where the edit text had no focus.
            binding.introductionEdit.clearFocus();
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.introductionEdit.getWindowToken(), 0);
            }
            binding.keyboardMaskView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All five view models come from the activity, so the other publish pages see the same
        // instances.
        syncModel = ViewModelUtils.get(requireActivity(), PublishViewModel.class);
        publishModel = ViewModelUtils.get(requireActivity(), ComposeViewModel.class);
        locationModel = ViewModelUtils.get(requireActivity(), DeviceSearchViewModel.class);
        deviceModel = ViewModelUtils.get(requireActivity(), LabelViewModel.class);
        coverModel = ViewModelUtils.get(requireActivity(), SettingsViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.publish_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (PublishFragBinding) dataBinding;
        binding.setPublishHandler(new PublishFragmentCallbacks());
        binding.setSyncModel(syncModel);
        binding.setPublishModel(publishModel);
        binding.setLocationModel(locationModel);
        binding.setDeviceModel(deviceModel);
        binding.setCoverModel(coverModel);
        // refresh() fills in the static texts once the binding exists.
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coverModel.refreshSettings();
        KWaiManager kwai = KWaiManager.getInstance();
        // The sync row shows only when the KWai app is installed and supports it.
        syncModel.getSyncAllShow().setValue(kwai.isKwaiInstall(requireContext()) && kwai.isKwaiAppSupport(requireContext()));
        // A mask covers the page while the description has focus, and tapping it runs
        // onKeyboardMaskClick.
        binding.introductionEdit.setOnFocusChangeListener((v, hasFocus) ->
                binding.keyboardMaskView.setVisibility(hasFocus ? View.VISIBLE : View.GONE));
        syncModel.getPublishWorks().observe(getViewLifecycleOwner(), this::onPublishWorksChanged);
        syncModel.getPermissionGrantedLiveData().observe(getViewLifecycleOwner(), this::onLocationTicked);
        // Any change to the chosen tags or devices rebuilds that row's chips from the LiveData's
        // current value.
        deviceModel.getLiveChosenLabelList().observe(getViewLifecycleOwner(),
                labels -> showChips(binding.tagFlow, deviceModel.getLiveChosenLabelList()));
        locationModel.getLiveChosenDeviceList().observe(getViewLifecycleOwner(),
                devices -> showChips(binding.deviceFlow, locationModel.getLiveChosenDeviceList()));
    }

    /** With the location box ticked the place is looked up; it shows on the row and goes with the post. */
    public final void onLocationTicked(boolean ticked) {
        // Ticking registers onPlaceFound for the address and starts a lookup with placeCallback.
        // Unticking stops the lookup, drops the address from syncModel and restores the row's
        // default label.
        if (ticked) {
            LocationManager.getInstance().setAddressCallback(this::onPlaceFound);
            LocationManager.getInstance().startLocation(placeCallback);
        } else {
            LocationManager.getInstance().stopLocation(placeCallback);
            syncModel.setAddress(null);
            binding.locationText.setText(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.publish_location));
        }
    }

    public final void onPlaceFound(String place) {
        // The first place found stops the lookup, so the address is taken once per tick. binding
        // may be null if the place arrives after the view is gone, but the address is still kept
        // on syncModel.
        LocationManager.getInstance().stopLocation(placeCallback);
        syncModel.setAddress(place);
        if (binding != null) {
            binding.locationText.setText(place);
        }
    }

    /**
     * Passed to start and stop only as the handle of this lookup; the place itself arrives through
     * the address callback.
     */
    public final LocationManager.LocationCallback placeCallback = new LocationManager.LocationCallback() {
        @Override
        public void onLocationReceived(double longitude, double latitude) {
        }

        @Override
        public void onLocationFailed() {
        }
    };

    /** A chip for each chosen tag or device; its delete icon takes it off the choice. */
    public final <T extends Named> void showChips(FlowLayout flow, MutableLiveData<List<T>> chosen) {
        flow.removeAllViews();
        List<T> items = chosen.getValue() != null ? chosen.getValue() : new ArrayList<>();
        for (T item : items) {
            ItemChosenDeviceOrLabelBinding chip = ItemChosenDeviceOrLabelBinding.inflateViewWithRoot(getLayoutInflater(), flow, true);
            chip.tvName.setText(item.getName());
            chip.ivDelete.setOnClickListener(v -> {
                // The click copies the list the chips were built from, removes this item and sets
                // the copy, whose observer then rebuilds the row. E.g. with A, B and C chosen,
                // tapping B's icon leaves A and C as two chips.
                List<T> left = new ArrayList<>(items);
                left.remove(item);
                chosen.setValue(left);
            });
        }
    }

    private static <T> String join(List<T> items, Predicate<T> which, Function<T, Object> field) {
        // Joins, with commas, the chosen field of the items that pass the filter; a null list
        // gives the empty string. E.g. tags with ids 7 and 12 give "7,12".
        return items == null ? "" : items.stream().filter(which).map(field).map(String::valueOf).collect(Collectors.joining(","));
    }

    public final String getVideoPath() {
        String saved = publishModel.getVideoSavePath().getValue();
        // The saved video path wins when it is non-empty; otherwise the path syncModel holds from
        // the intent is used.
        return !TextUtils.isEmpty(saved) ? saved : syncModel.getFilePath();
    }

    public final String getCoverPath() {
        String cover = publishModel.getCoverPath().getValue();
        // The cover picked through publishModel wins; otherwise syncModel's cover path, which
        // onCoverSelected also sets, is used.
        return !TextUtils.isEmpty(cover) ? cover : syncModel.getCoverPath();
    }

    /**
     * Hands the work to the publish service, which uploads the video and cover and posts it.
     */
    public final void publish() {
        String description = binding.introductionEdit.getText() != null ? binding.introductionEdit.getText().toString() : "";
        // A non-empty upload path from syncModel takes precedence over the video path.
        String path = !TextUtils.isEmpty(syncModel.getUploadPath()) ? syncModel.getUploadPath() : getVideoPath();
        // The works carries the current time in milliseconds and starts in the publishing state.
        PublishWorks works = new PublishWorks(System.currentTimeMillis(), 0, 0, description, null, null, null,
                path, getCoverPath(), syncModel.getFileDuration(), 0, false, PublishState.STATE_PUBLISHING);
        // The post names the chosen devices, the chosen tags (by id, or by name when created
        // here), their category and, with the location box ticked, the place.
        List<LabelEntity.Data.ListBean> labels = deviceModel.getLiveChosenLabelList().getValue();
        LabelCategoryEntity.Data category = deviceModel.getChosenCategory().getValue();
        // A missing category gives id 0, and an unticked location box sends an empty address.
        works.setPost(description, join(locationModel.getLiveChosenDeviceList().getValue(), d -> true, DeviceEntity::getName),
                binding.locationCheckBox.isChecked() ? syncModel.getAddress() : "",
                join(labels, l -> !l.isCreated(), LabelEntity.Data.ListBean::getId),
                join(labels, LabelEntity.Data.ListBean::isCreated, LabelEntity.Data.ListBean::getName),
                category != null ? category.getId() : 0);
        // Kept so that the failure bar's retry can resend this works.
        publishWorks = works;
        PublishWorksService.start(requireContext(), works);
    }

    public final void onPublishWorksChanged(PublishWorks works) {
        // A null works, or an update that arrives after the view is gone, is ignored.
        if (works == null || binding == null) {
            return;
        }
        publishWorks = works;
        // Only the publishing state shows the progress bar, and only the failed state shows the
        // failure bar; any other state hides both. The bar and the label both take the works'
        // percent, e.g. 40 fills the bar to 40 and puts 40 into the publishing text.
        PublishState state = works.getState();
        binding.publishingLayout.setVisibility(state == PublishState.STATE_PUBLISHING ? View.VISIBLE : View.GONE);
        binding.publishFailedLayout.setVisibility(state == PublishState.STATE_FAILED ? View.VISIBLE : View.GONE);
        binding.ingProgress.setProgress(works.getPercent());
        binding.ingLabel.setText(ResourceUtils.formatString(requireContext(), ResourceIds.StringIds.publish_publishing_video, works.getPercent()));
        if (state == PublishState.STATE_SUCCESS) {
            onPublished(works);
        }
    }

    public final void onPublished(PublishWorks works) {
        // The shared publish state is reset first; then the share dialog opens for this works,
        // marked as coming from publish.
        syncModel.resetPublishState();
        PublishShareDialog dialog = PublishShareDialog.newInstance(works);
        dialog.setFromPublish(true);
        dialog.show(getChildFragmentManager(), "share");
    }

    public final void onLocationPermission(boolean granted) {
        // The permission answer becomes the ticked flag, so a grant starts the lookup and a denial
        // clears the address through onLocationTicked.
        syncModel.setPermissionGranted(granted);
    }

    private void runOnMain(Runnable runnable) {
        // With the fragment detached the runnable is dropped, so a late copy callback neither
        // shows a toast nor publishes.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // Before the binding exists, or once the fragment is detached, this does nothing.
        if (binding == null || context == null) {
            return;
        }
        // Sets each static label again from the current resources, which also puts the location
        // row back to its default label.
        binding.coverChooseText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.publish_choose_cover));
        binding.introductionEdit.setHint(ResourceUtils.getString(context, ResourceIds.StringIds.publish_introduction_hint));
        binding.locationText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.publish_location));
        binding.categoryLabel.setText(ResourceUtils.getString(context, ResourceIds.StringIds.publish_tag));
        binding.saveText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.publish_save_only));
        binding.saveAndPublishText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.publish_save_and_publish));
        binding.saveStoryText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.publish_save_my_story));
        binding.syncDescribeText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.publish_sync_publish));
        binding.cancelPublishing.setText(ResourceUtils.getString(context, ResourceIds.StringIds.publish_cancel_publish));
        binding.uploadFailedText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.publish_failed));
        binding.uploadFailedCancelText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.cancel));
        binding.uploadFailedRetryText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.publish_retry));
    }
}
