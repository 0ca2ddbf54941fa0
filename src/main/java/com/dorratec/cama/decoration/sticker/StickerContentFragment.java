package com.dorratec.cama.decoration.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.decoration.LoadingDialog;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.ui.ConfirmDialog;

import account.AccountManager2;

import app.api.LoadStateViewModel;
import app.databinding.StickerContentBinding;
import app.media2.GridSpacingDecoration;
import app.resource3.ResourceItem;
import app.sticker.StickerInfo;
import app.sticker.StickerViewModel;
import app.sticker.StickerViewModel2;
import app.text.LocalizedStrings;
import decoration.TextDecoration;
import editor.timeline.PlaybackCallback;

import java.util.List;

import logging.Logger;
import resources.ResourceUtils;
import network.NetworkViewModel;

public class StickerContentFragment extends EditorMainBaseFragment {

    public static final String KEY_TYPE_ID = "type_id";
    public static final String KEY_IS_NEW_TYPE = "is_new_type";
    public static final String KEY_ROW = "row";

    public StickerContentBinding binding;

    public StickerViewModel stickerListViewModel;

    public LoadingDialog loadingDialog;
    public Vibrator vibrator;


    public long typeId; // sticker type id
    public int row;
    public boolean isNewType;

    public StickerViewModel2 favoriteViewModel;
    public LoadStateViewModel pageStateViewModel;
    public NetworkViewModel mobileDataViewModel;

    public static StickerContentFragment newInstance(long id, boolean isNewType, int row) {
        StickerContentFragment fragment = new StickerContentFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_TYPE_ID, id);
        args.putBoolean(KEY_IS_NEW_TYPE, isNewType);
        args.putInt(KEY_ROW, row);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_sticker_content;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {

        vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        this.binding = (StickerContentBinding) binding;

        // refresh() reads binding, so it must run after the binding field is assigned above; it
        // returns early when the fragment has no Context.
        refresh();
        // Initialize ViewModels - use the parent fragment's scope when there is one, so it is shared
        Fragment parent = getParentFragment() != null ? getParentFragment() : this;
        favoriteViewModel = new ViewModelProvider(parent).get(StickerViewModel2.class);
        // Keep stickerListViewModel local to this fragment
        ViewModelProvider localProvider = new ViewModelProvider(this);
        stickerListViewModel = localProvider.get(StickerViewModel.class);
        pageStateViewModel = localProvider.get(LoadStateViewModel.class);
        mobileDataViewModel = localProvider.get(NetworkViewModel.class);

        // Set up data binding variables
        this.binding.setStickerHandler(new LoadActions());
        this.binding.setResourceViewModel(pageStateViewModel);

        // Configure RecyclerView layout
        setupRecyclerView();
        // Setup fragment arguments and load data
        initArguments();
        // Setup reactive observers
        observeViewModels();
    }

    public final void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            typeId = arguments.getLong(KEY_TYPE_ID);
            row = arguments.getInt(KEY_ROW);
            isNewType = arguments.getBoolean(KEY_IS_NEW_TYPE);
            // The new-type flag is set before loading so the first load already sees it.
            stickerListViewModel.setNewType(isNewType);
            binding.statusView.showLoading();
            loadStickersForType();
        }
        // Binding the list and creating the loading dialog happen even without arguments, so those
        // fields are never left null; typeId and row then stay 0.
        binding.stickerList.bind(this, stickerListViewModel);
        binding.stickerList.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TYPE_STICKER);
        loadingDialog = new LoadingDialog();
    }

    /**
     * Setup reactive observers for data and interaction events.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void observeViewModels() {
        stickerListViewModel.getSelectedResource().observe(getViewLifecycleOwner(), this::confirmDownload);

        viewModel.getDecorationType().observe(getViewLifecycleOwner(), this::onDecorationTypeChanged);
        stickerListViewModel.getDistinctStickers().observe(getViewLifecycleOwner(), this::renderStickers);

        // Selected position changes (for scrolling)
        stickerListViewModel.getSelectedIndexChanges().observe(getViewLifecycleOwner(), this::scrollToPosition);

        // RecyclerView interactions
        stickerListViewModel.getPositionEvent().observe(getViewLifecycleOwner(),
                this::onSelectedPosition);

        stickerListViewModel.getFavoriteChange().observe(getViewLifecycleOwner(),
                this::onFavoriteRequest);
        stickerListViewModel.getFavoriteResult().observe(getViewLifecycleOwner(), this::onFavoriteResult);
        stickerListViewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showFavoriteToast);
        stickerListViewModel.getFavoriteIdsLiveData().observe(getViewLifecycleOwner(), this::setFavorites);
    }

    /**
     * Display the provided stickers on the RecyclerView and update the empty/refresh state accordingly.
     *
     * @param stickers list of StickerInfo items to show; passing null leaves the UI unchanged.
     */
    private void renderStickers(List<StickerInfo> stickers) {
        if (stickers == null) return;
        pageStateViewModel.setRefreshing(false);
        binding.stickerList.setData2(stickers);
        if (binding.stickerList.getAdapter() != null) {
            binding.stickerList.getAdapter().notifyDataSetChanged();
        }
        updateEmptyState(stickers.isEmpty());
    }

    /**
     * Scrolls the RecyclerView to the given adapter position when the position is not `-1`.
     *
     * @param index the adapter position to scroll to; `-1` or `null` is ignored.
     */
    private void scrollToPosition(Integer index) {
        if (index != null && index != -1) {
            binding.stickerList.smoothScrollToPosition(index);
        }
    }

    /**
     * Handles interaction at a specific position in the sticker list.
     *
     * If `position` is `-1`, the method returns without action. Otherwise it selects the sticker at
     * the given position; if a sticker exists and it differs from the sticker currently associated
     * with this fragment's `row`, the sticker is downloaded/applied.
     *
     * @param position the adapter index of the tapped sticker, or `-1` to ignore the interaction
     */
    private void onSelectedPosition(Integer position) {
        // -1 means no selection; selectedIndex is reset to -1 when the decoration type changes.
        if (position == -1) return;
        StickerInfo selected = stickerListViewModel.getStickerAt(position);
        if (selected == null) return;
        TextDecoration current = viewModel.getStickerAt(row);
        // Tapping the sticker already on this row does nothing, which avoids a reload and a second
        // loading dialog.
        if (stickerListViewModel.isSameSticker(current, selected)) return;
        downloadSticker(selected);
    }

    /**
     * Handles a favorite toggle result by updating the shared favorites.
     *
     * If `success` is true, adds the resource to favorites when `isFavorite` is true or removes it otherwise.
     *
     * @param isFavorite true if the resource should be added to favorites, false if it should be removed
     * @param resourceId the numeric resource id that the favorite action applies to
     * @param success    true when the toggle request succeeded, false to leave the favorites unchanged
     */
    private void onFavoriteChosen(boolean isFavorite, long resourceId, Boolean success) {
        // success is a boxed Boolean, so a null result would throw on unboxing here.
        if (success) {
            if (isFavorite) {
                // Sticker ids are narrowed to int for the favorite set; ids above
                // Integer.MAX_VALUE would wrap.
                favoriteViewModel.addFavorite((int) resourceId);
            } else {
                favoriteViewModel.removeFavorite((int) resourceId);
            }
        }
    }

    /**
     * Handles a requested favorite change, ensuring the user is authenticated and delegating the
     * toggle operation when a valid pair is provided.
     *
     * <p>If the payload is null or its resource is not a StickerInfo this method returns
     * without action. If the current user is not authenticated the AccountActivity is started. When
     * authenticated, the method toggles the favorite state through the ViewModel and
     * invokes onFavoriteChosen with the new favorite state and sticker id when the toggle completes.</p>
     *
     * @param infoPair a Pair whose `second` is the resource to toggle
     */
    private void onFavoriteRequest(Pair<Integer, ResourceItem> infoPair) {
        if (infoPair == null) return;
        ResourceItem info = infoPair.second;
        if (!(info instanceof StickerInfo)) return;
        // Check authentication before proceeding
        if (!AccountManager2.getInstance().isLoggedIn()) {
            AccountActivity.startNewTask(requireContext());
            return;
        }
        // The requested state is the inverse of the item's current flag; the lambda captures this
        // value and the id so the callback reports the state that was asked for.
        boolean favorite = !info.isFavorite();
        long id = ((StickerInfo) info).getStickerId();
        stickerListViewModel.toggleFavoriteWithCallback(
                infoPair.first,
                info,
                id,
                favorite,
                success -> StickerContentFragment.this.onFavoriteChosen(favorite, id, success)
        );

    }

    /**
     * Handle the result of a favorite toggle operation and update UI feedback.
     * <p>
     * Vibrates briefly, shows a localized toast indicating whether the resource was favorited
     * or removed from favorites, and removes the item from the list if the current screen is
     * the Favorites tab and the sticker was removed from favorites.
     *
     * @param info Pair containing:
     *             - first: the position of the sticker in the list (Integer).
     *             - second: Boolean indicating whether the resource is now favorited (true) or was removed (false).
     */
    private void onFavoriteResult(Pair<Integer, Boolean> info) {
        // info is unboxed without a null check, so the result LiveData must never post null or a
        // null second.
        vibrator.vibrate(100L);
        int toastRes = info.second ? R.string.editor_resource_favorite_success
                : R.string.editor_resource_cancel_favorite_success;
        ToastUtils.show(ResourceUtils.getFragmentString(this, toastRes));
        // Integer.MIN_VALUE is the type id of the favorites tab
        if (typeId == -2147483648L && !info.second) {
            binding.stickerList.removeItem(info.first);
            if (binding.stickerList.getAdapter() != null &&
                    binding.stickerList.getAdapter().getItemCount() == 0) {
                updateEmptyState(true);
            }
        }
    }

    /**
     * Shows a localized toast message for the given string resource ID, but only when the fragment is at least in the RESUMED lifecycle state.
     *
     * @param strId string resource id to display
     */
    private void showFavoriteToast(Integer strId) {
        // The toast is shown only while resumed, so errors posted while the tab is off screen or
        // paused are not shown.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ToastUtils.show(ResourceUtils.getFragmentString(this, strId));
        }
    }

    /**
     * Passes the favorite sticker ids to the shared favorite view model.
     *
     * @param resourceIds the list of favorite sticker resource IDs
     */
    private void setFavorites(List<Integer> resourceIds) {
        favoriteViewModel.setFavoriteResIds(resourceIds);
    }

    /**
     * Prompts the user to confirm downloading a sticker and proceeds with the download when appropriate.
     *
     * If the given resource is null, no action is taken. If the mobile network is in use
     * (mobileDataViewModel.isMobileNetwork()), a confirmation dialog is shown: choosing "continue" starts the download,
     * choosing "cancel" aborts it. Otherwise the download proceeds immediately.
     *
     * @param res the sticker resource to be downloaded/applied; do nothing when null
     */
    private void confirmDownload(ResourceItem res) {
        if (res == null) return;
        // On Wi-Fi or other non-mobile networks the resource is applied at once; only mobile data
        // asks first.
        if (!mobileDataViewModel.isMobileNetwork()) {
            stickerListViewModel.applyResource(requireContext(), res);
            return;
        }
        String continueString = LocalizedStrings.getString(getResources(), R.string.continue_use_mobile_network);
        // The "continue on mobile data" text is the dialog's message (setNegativeText fills the
        // message), the confirm button reads continue_option and its action dismisses the dialog
        // itself, and the other button reads cancel.
        new ConfirmDialog.Builder(getContext())
                .setNegativeText(continueString)
                .setCancelAction(this::onCancelMobileData)
                .setPositiveAction(R.string.continue_option, dialog -> onContinueMobileData(res, dialog))
                .setKeepOpenOnPositive()
                .build()
                .show(getChildFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Apply the specified sticker to the current editor row and reflect its UI state.
     *
     * <p>Shows a loading dialog while applying the sticker; the dialog is dismissed when the callback
     * reports back, and on completion the row's sticker is observed again.</p>
     *
     * @param sticker the StickerInfo to apply to the current row
     */
    public final void downloadSticker(StickerInfo sticker) {
        loadingDialog.showDialog(getChildFragmentManager());
        // GIF stickers use their local file as the thumbnail, other types use the thumbnail path.
        String thumbnailPath = sticker.getDecorationType() == DecorationType.GIF_PASTER ?
                sticker.getLocalPath() : sticker.getThumbnailPath();
        viewModel.updateSticker(row,
                sticker.getDecorationType(),
                sticker.getTypeId(),
                sticker.getStickerPath(), thumbnailPath,
                sticker.getScale(),
                false,
                sticker.isVoice(),
                new PlaybackCallback() {
                    @Override
                    public void onReady() {
                        // The dialog is dismissed on both onReady and onEnded; dismissDialog2
                        // tolerates being called twice.
                        dismissDialog2();
                    }

                    @Override
                    public void onEnded() {
                        // After applying, the list is synced to the row's new sticker so the
                        // selection highlight matches the editor.
                        stickerListViewModel.observeStickers(viewModel.getStickerAt(row));
                        dismissDialog2();
                        // Z order is DEFAULT_ASPECT_INDEX minus row, so a higher row gets a lower
                        // z value.
                        viewModel.setStickerZValue(EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX - row);

                        // update ui
                        int position = stickerListViewModel.getSelectedPosition();
                        if (position != -1) {
                            StickerInfo info = stickerListViewModel.getStickerAt(position);
                            // Returning here only skips the editor-sticker update; the dialog is
                            // already dismissed and z already set.
                            if (info == null) return;
                            favoriteViewModel.setEditorSticker(info);
                        }
                    }
                });
    }

    public final void loadStickersForType() {
        // Load stickers for this specific type
        stickerListViewModel.loadStickers((int)typeId);
    }
      public final void updateEmptyState(boolean isEmpty) {
          // Pull-to-refresh is enabled only while there is content; an empty page relies on the
          // reload action instead.
          pageStateViewModel.setRefreshEnabled(!isEmpty);
          if (!isEmpty) {
            binding.statusView.hideAll();
            binding.favoriteEmptyText.setVisibility(View.GONE);
        } else if (typeId == -2147483648L) {
            binding.statusView.hideAll();
            binding.favoriteEmptyText.setVisibility(View.VISIBLE);
        } else {
            binding.statusView.showError();
            binding.favoriteEmptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Update UI text that depends on the current fragment context.
     * <p>
     * If the fragment is not attached to a Context, this method does nothing. Otherwise it sets
     * the visible message for the favorite empty state to a localized string.
     */
    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.favoriteEmptyText.setText(
                ResourceUtils.getContextString(context, R.string.editor_sticker_no_favorite));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Favorites may have changed in another tab while this one was hidden, so they are
        // filtered again before reloading and re-syncing the selection to the row's sticker.
        stickerListViewModel.filterFavorites((int) typeId, favoriteViewModel.getFavoriteResIds());
        loadStickersForType();
        stickerListViewModel.observeStickers(viewModel.getStickerAt(row));
    }

    /**
     * Sets up the RecyclerView layout and decorations with a 4-column grid and inter-item spacing.
     */
    public final void setupRecyclerView() {
        int spacing = DisplayUtils.dpToPx(8.0F);
        // The 4 columns here must match the GridLayoutManager span count below, or the spacing
        // will not line up.
        GridSpacingDecoration gridSpacingItemDecoration = new GridSpacingDecoration(4, spacing, false, DisplayUtils.dpToPx(6.0F), DisplayUtils.dpToPx(20.0F));
        binding.stickerList.addItemDecoration(gridSpacingItemDecoration);
        binding.stickerList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
    }


    private void onDecorationTypeChanged(DecorationType type) {
        if (type != DecorationType.IMAGE_PASTER && type !=
                DecorationType.GIF_PASTER) {
            return;
        }
        // Clear selection in ViewModel so new selections can be made
        stickerListViewModel.setSelectedPosition(-1);
    }

    public final void dismissDialog2() {
        // Any exception while dismissing is only logged, so a detached or stale dialog cannot
        // crash the playback callback.
        try {
            DialogFragment dialog = this.loadingDialog;
            if (dialog != null) {
                // State loss is allowed because the playback callback may arrive after
                // onSaveInstanceState, when a plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger.i("StickerContentFragment,  dismissDialog() , exception: " + e);
        }
    }

    public class LoadActions{
        public void reload() {
            refreshStickers();
            // Reload shows loading and disables pull-to-refresh until renderStickers or
            // updateEmptyState sets it again.
            binding.statusView.showLoading();
            pageStateViewModel.setRefreshEnabled(false);
        }
        public void refreshStickers() {
            loadStickersForType();
        }
    }


    /**
     * Continue applying a sticker on mobile data after the user confirms.
     *
     * <p>Enables refresh handling by the mobileDataViewModel and applies the
     * provided resource using the stickerListViewModel.</p>
     *
     * @param res the resource item to apply
     * @param dialogFragment the confirmation dialog
     */
    private void onContinueMobileData(ResourceItem res, DialogFragment dialogFragment) {
        // Confirming dismisses the dialog and enables the network model's refresh before
        // applying; cancelling only disables it.
        dialogFragment.dismissAllowingStateLoss();
        mobileDataViewModel.setRefreshEnabled(true);
        stickerListViewModel.applyResource(requireContext(), res);
    }

    /**
     * Called when the user declines continuing on mobile data; disables refresh handling by the mobileDataViewModel.
     *
     * @param dialogFragment the confirmation dialog
     */
    private void onCancelMobileData(DialogFragment dialogFragment) {
        mobileDataViewModel.setRefreshEnabled(false);
    }

}
