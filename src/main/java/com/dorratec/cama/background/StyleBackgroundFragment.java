/*
 * Shows downloadable picture backgrounds in a four-column grid and applies the chosen one to the
 * current clip. initList starts loading, and the observers from observeData then fill the grid,
 * report load errors, send each picked resource through a mobile-network check before adding it,
 * and apply the selected index as a background. Grid item 0 is the none entry; it gets a local
 * thumbnail and is never selected when a clip's picture is restored. restoreSelection maps the
 * clip's stored resource id back to a grid index on resume and on media changes.
 */
package com.dorratec.cama.background;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.data.database.model.background.BackgroundData;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.resource.Status;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.FragmentStyleBackgroundBinding;
import app.media2.GridUniformSpacingDecoration;
import colormodel.BackgroundItem;
import colormodel.BackgroundViewModel;
import network.NetworkViewModel;
import resource.Resource;
import app.resource3.ResourceItem;
import app.sticker.style.LayerStyle;
import app.text.LocalizedStrings;
import editor.timeline.EditClip;

import java.util.List;

/**
 * Both view models are created in onBindingCreated and are null before it runs.
 */
public class StyleBackgroundFragment extends EditorMainBaseFragment {
    public FragmentStyleBackgroundBinding styleBinding;
    public BackgroundViewModel styleViewModel;
    public NetworkViewModel networkViewModel;

    /**
     * The index argument is unused; the view model's current index is read instead.
     */
    public void onMediaIndexChanged(int index) {
        restoreSelection();
    }

    /**
     * Uses four columns with 5dp uniform spacing. The status view shows loading until
     * onBackgroundsLoaded calls setEmptyState.
     */
    public final void initList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        styleBinding.backgroundPictureList.bindWithLayout(this, styleViewModel, layoutManager);
        styleBinding.backgroundPictureList.addItemDecoration(new GridUniformSpacingDecoration(4, DensityUtils.dpToPx(5.0F)));
        styleBinding.backgroundPictureList.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TYPE_BACKGROUND);
        styleBinding.statusView.showLoading();
        styleViewModel.loadBackgrounds(requireContext());
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view does. A picked resource
     * goes to checkMobileNetworkAndUse, an index change applies a background, a loaded list fills
     * the grid, and an error result shows a network toast.
     */
    public final void observeData() {
        styleViewModel.getSelectedResource().observe(getViewLifecycleOwner(), this::checkMobileNetworkAndUse);
        styleViewModel.getSelectedIndexChanges().observe(getViewLifecycleOwner(), this::onSelectedIndexChanged);
        styleViewModel.getBackgroundItems().observe(getViewLifecycleOwner(), this::onBackgroundsLoaded);
        styleViewModel.getBackgroundResult().observe(getViewLifecycleOwner(), new Observer<Resource<List<BackgroundData>>>() {
            @Override
            public void onChanged(Resource<List<BackgroundData>> resource) {
                if (resource.status == Status.ERROR) {
                    showVideoNetError();
                }
            }
        });
    }

    public final void showVideoNetError() {
        ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.video_kwai_net_error));
    }

    /**
     * An empty list shows the error state instead of an empty grid; otherwise the loading and
     * error views are both hidden.
     */
    public final void setEmptyState(boolean isEmpty) {
        if (isEmpty) {
            styleBinding.statusView.showError();
        } else {
            styleBinding.statusView.hideAll();
        }
    }

    /**
     * On mobile data the user must confirm first; otherwise the resource is added at once. The
     * dialog stays open after the positive action and is closed by onMobileDataAllowed once the
     * add has started.
     */
    private void checkMobileNetworkAndUse(ResourceItem background) {
        if (background == null) {
            return;
        }
        if (networkViewModel.isMobileNetwork()) {
            String tips = LocalizedStrings.getString(getResources(), R.string.continue_use_mobile_network);
            new ConfirmDialog.Builder(getContext())
                    .setMessage(tips)
                    .setCancelAction(this::onMobileDataDenied)
                    .setPositiveAction(R.string.continue_option, dialog -> onMobileDataAllowed(background, dialog))
                    .setKeepOpenOnPositive().build().show(getChildFragmentManager(), getClass().getSimpleName());
        } else {
            styleViewModel.addBackgroundResource(requireContext(), background);
        }
    }

    /**
     * Cancelling records that mobile data is not allowed and adds nothing.
     */
    private void onMobileDataDenied(DialogFragment dialogFragment) {
        networkViewModel.setMobileNetworkAllowed(false);
    }

    private void onMobileDataAllowed(ResourceItem background, DialogFragment dialogFragment) {
        networkViewModel.setMobileNetworkAllowed(true);
        styleViewModel.addBackgroundResource(requireContext(), background);
        dialogFragment.dismiss();
    }

    /**
     * A null list changes nothing, not even the status view. A non-empty list first restores the
     * clip's picture selection, then puts the local none thumbnail on item 0 and hands the list to
     * the grid.
     */
    private void onBackgroundsLoaded(List<BackgroundItem> backgroundItems) {
        if (backgroundItems != null) {
            if (!TemplateUtils.isEmpty(backgroundItems)) {
                int index = viewModel.getCurrentIndex();
                LayerStyle transition = null;

                // Any failure reading the current clip leaves transition null, so no selection is
                // restored.
                try {
                    EditClip editClip = viewModel.getMediaList().get(index);
                    transition = editClip.getTransition();
                } catch (Exception ignore) {
                }
                // background type 2 is a style picture; -9999 means no resource id
                if (transition != null && transition.getBackgroundType() == LayerStyle.BACKGROUND_TYPE_IMAGE
                        && transition.getBackgroundResourceId() != -9999L) {
                    int selectOption = -1;
                    // The first item with the same resource id wins. A stored id found at index 3
                    // selects 3, while a match at index 0 or no match at all leaves the selection
                    // as it is.
                    for (int i = 0; i < backgroundItems.size(); i++) {
                        if (backgroundItems.get(i).getResourceId() != transition.getBackgroundResourceId()) {
                            continue;
                        }
                        selectOption = i;
                        break;
                    }
                    if (selectOption > 0) {
                        styleViewModel.setSelectedIndex(selectOption);
                    }
                }
                Bitmap noneBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_zf_lj_without);
                backgroundItems.get(0).withThumbnail(noneBitmap);
                styleBinding.backgroundPictureList.setData(backgroundItems);
            }
            // Also reached for an empty list, which then shows the error state.
            setEmptyState(backgroundItems.isEmpty());
        }
    }

    /**
     * Index 0 replaces a picture with a plain background; higher indices apply a type 2 picture.
     * The downloaded file is preferred, falling back to the URL. Usage is reported only for
     * pictures. The parent's prime state follows the item even when no background is applied.
     */
    private void onSelectedIndexChanged(Integer index) {
        // When getItem returns null, no background is applied and the parent's prime flag is set
        // to false.
        BackgroundItem item = (BackgroundItem) (styleBinding.backgroundPictureList.getItem(index));
        boolean isPrime = false;
        if (null != item && index >= 0) {
            LayerStyle backgroundInfo = new LayerStyle();
            boolean isOnlyCurrent = viewModel.isBackgroundLocked();
            LayerStyle currentInfo = viewModel.getBackgroundInfo(isOnlyCurrent);
            // The current transform is carried over so the new background sits where the old one
            // was.
            if (currentInfo != null) {
                backgroundInfo.scaleX = currentInfo.getScaleX();
                backgroundInfo.scaleY = currentInfo.getScaleY();
                backgroundInfo.transX = currentInfo.getTransX();
                backgroundInfo.transY = currentInfo.getTransY();
                backgroundInfo.rotation = currentInfo.getRotation();
            }
            if (index > 0) {
                String path = item.getLocalPath();
                if (!FileUtils.isFileExists(path)) {
                    path = item.getSourceUrl();
                }
                backgroundInfo.backgroundType = LayerStyle.BACKGROUND_TYPE_IMAGE;
                backgroundInfo.backgroundStylePath = path;
                backgroundInfo.backgroundResourceId = item.getResourceId();

                styleViewModel.reportStat(item.getResourceId());
            } else {
                backgroundInfo.backgroundType = LayerStyle.BACKGROUND_TYPE_COLOR;
            }
            // "None" only drops a picture: a colour or blur background stays as it is.
            if (index > 0 || currentInfo == null || currentInfo.getBackgroundType() == LayerStyle.BACKGROUND_TYPE_IMAGE) {
                viewModel.setBackground(isOnlyCurrent, backgroundInfo, true);
            }
            styleViewModel.setSelectedIndex(index);
        }
        if (item != null && item.isRequirePrime()) {
            isPrime = true;
        }
        BackgroundFragment parentFragment = (BackgroundFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.setPrime(isPrime);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_style_background;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        styleBinding = (FragmentStyleBackgroundBinding) binding;
        // Scoped to this fragment, so each fragment instance gets its own instances of both view
        // models.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        styleViewModel = viewModelProvider.get(BackgroundViewModel.class);
        networkViewModel = viewModelProvider.get(NetworkViewModel.class);
        styleBinding.setStyleBackgroundHandler(new RetryHandler());

        // Loading starts before the observers are attached. LiveData still hands the latest value
        // to an observer once it becomes active, so an early result is not lost.
        initList();
        observeData();
    }

    public void onMediaChangedRetry() {
        restoreSelection();
    }

    /**
     * Without a picture background (a type other than image, or the -9999 id), grid index 0, the
     * none entry, is selected.
     */
    public final void restoreSelection() {
        if (viewModel == null) {
            return;
        }
        int index = viewModel.getCurrentIndex();
        if (index < 0 || index >= viewModel.getMediaList().size()) {
            return;
        }
        EditClip editClip = viewModel.getMediaList().get(index);
        LayerStyle transition = editClip.getTransition();
        if (transition == null || (transition.getBackgroundResourceId() == -9999L)
                || transition.getBackgroundType() != LayerStyle.BACKGROUND_TYPE_IMAGE) {
            styleViewModel.setSelectedIndex(0);
            return;
        }
        // Before the grid has data there is nothing to match, so the selection is left unchanged.
        List<?> items = styleBinding.backgroundPictureList.getDataList();
        if (items == null) {
            return;
        }
        int selectOption = -1;
        for (int i = 0; i < items.size(); i++) {
            if (((BackgroundItem) items.get(i)).getResourceId() != transition.getBackgroundResourceId()) {
                continue;
            }
            selectOption = i;
            break;
        }
        // As in onBackgroundsLoaded, a match at index 0 or no match leaves the selection
        // unchanged.
        if (selectOption > 0) {
            styleViewModel.setSelectedIndex(selectOption);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        restoreSelection();
    }

    /**
     * An inner class so that retry can reach the binding and the view model; it is set on the
     * binding so the layout can call it.
     */
    public class RetryHandler {
        /**
         * Shows loading again and repeats the same load as initList; the results arrive through
         * the observers that are already registered.
         */
        public void retry() {
            styleBinding.statusView.showLoading();

            styleViewModel.loadBackgrounds(requireContext());
        }
    }
}
