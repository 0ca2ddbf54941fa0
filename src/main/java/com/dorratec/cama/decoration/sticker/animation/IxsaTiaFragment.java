/*
 * Lets the user pick an entrance, exit or combined animation for the selected sticker and writes
 * the choice into that sticker's TextDecoration. The radio group picks a type (1 start, 2 end, 3
 * combination), and the animation list from the view model is filtered into infoList by that type,
 * with a "none" entry first. Picking an item runs selectItem, which writes paths and durations
 * into the decoration, recomputes its time range and applies it through the activity-wide
 * EditorViewModel. The range seek bar edits the same durations. The decoration's fields are reused
 * here: getMaxLines holds the type, getLineSpacing the start duration, getOpacity the end
 * duration, getColor the combination duration, and getDisplayText, getShapePath and getMaskPath
 * the start, end and combination animation paths.
 */
package com.dorratec.cama.decoration.sticker.animation;

import viewmodel.ViewModelUtils;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EditorIxsaTiaBinding;
import app.media2.LinearSpacingDecoration;
import app.prime.PrimeHelper;
import app.resource3.ResourceItem;
import app.text.LocalizedStrings;

import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.list.CenterLayoutManager;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.cama.widget.seekbar.AnimationSeekBar;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.resource.Status;
import com.dorratec.ui.ConfirmDialog;

import decoration.Decoration;
import decoration.TextDecoration;

import java.util.ArrayList;
import java.util.List;

import app.editor.EditorViewModel;

import network.NetworkViewModel;

import ixsatia.IxsaTiaInfo;
import ixsatia.IxsaTiaViewModel;

public class IxsaTiaFragment extends EditorMainBaseFragment {

    /**
     * Duration given to a newly chosen animation, in the same units as the lineSpacing, opacity
     * and color durations. It is also the margin subtracted from the sticker length when the
     * opposite duration is capped.
     */
    public final static int DEFAULT_DURATION_MS = 500;
    public EditorIxsaTiaBinding binding;
    /**
     * Rebuilt by updateList for the checked type. Index 0 is always the "none" entry, so positions
     * match the list view's positions and position 0 means "no animation".
     */
    public final List<IxsaTiaInfo> infoList = new ArrayList<>();
    public IxsaTiaViewModel viewModel;
    public EditorViewModel editorViewModel;
    public NetworkViewModel networkViewModel;

    /**
     * Handles a radio change, including one made by checkRadioForType, so it can run during the
     * first list load.
     */
    private void onAnimationTypeChanged(RadioGroup rg, int id) {
        int childCount = rg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton child = (RadioButton) rg.getChildAt(i);
            // The checked button is drawn larger (20 vs 16) so the active type stands out.
            child.setTextSize(id == child.getId() ? 20 : 16);
        }
        // The start button sits at the left edge and the combination button at the right edge of
        // the horizontal scroller, so each is scrolled fully into view.
        if (id == ResourceIds.ViewIds.rb_sticker_animation_start) {
            binding.scroll.smoothScrollTo(0, 0);
        }
        if (id == ResourceIds.ViewIds.rb_sticker_animation_combination) {
            HorizontalScrollView scroll = binding.scroll;
            scroll.smoothScrollTo(scroll.getWidth(), 0);
        }
        // Nothing is rebuilt until the animation list has loaded; onInfoListChanged builds it once
        // data arrives.
        List<IxsaTiaInfo> animationList = viewModel.getAnimationListValue();
        if (TemplateUtils.isEmpty(animationList)) {
            return;
        }
        // clear is true so the list view drops the previous type's items before the filtered list
        // is set.
        updateList(animationList, getAnimationType(id), true);
        TextDecoration info = getCurrentPasterInfo();
        scrollToPasterInfo(info);
    }

    /**
     * Observer for the loaded animation list. It keeps the checked type and only adds
     * sticker-driven selection on the first load.
     */
    private void onInfoListChanged(List<IxsaTiaInfo> infos) {
        // The error toast does not stop processing, so any data already present is still shown.
        if (isLoadingError()) {
            showNetworkError();
        }
        if (TemplateUtils.isEmpty(infos)) {
            return;
        }
        // Checked before updateList refills infoList. True only when nothing has been shown yet,
        // so the list is scrolled and the radio set from the sticker only once.
        boolean init = TemplateUtils.isEmpty(infoList);
        updateList(infos, getAnimationType(binding.animationGroup.getCheckedRadioButtonId()), false);
        TextDecoration currentPaster = getCurrentPasterInfo();
        updateSeekBar(currentPaster);
        if (init) {
            scrollToPasterInfo(currentPaster);
            // Checking the sticker's stored type fires onAnimationTypeChanged, which refilters the
            // list for that type.
            checkRadioForType(currentPaster);
        }
        // Hands the view model the sticker's state before any edits. ActionHandler.onCancel later
        // passes the sticker back through writeToInfo.
        viewModel.readFromInfo(currentPaster);
        showLoadingState(false);
    }

    /**
     * Observer for a chosen resource that must be downloaded first. A null item is ignored.
     */
    private void onAnimationSelected(ResourceItem resourceInfo) {
        if (resourceInfo == null) {
            return;
        }
        // The download starts at once unless the network view model wants the mobile-data prompt;
        // the dialog's confirm path then starts it instead.
        if (!networkViewModel.shouldConfirmMobileNetwork()) {
            viewModel.downloadAnimation(requireContext(), resourceInfo);
            return;
        }
        showNetworkDialog(resourceInfo);
    }

    /**
     * Forwards the position to the handler first, then denies access when the selected item needs
     * Prime and Prime is not active.
     */
    @Override
    public boolean canAccess(final int position) {
        binding.getAnimationHandler().onTypeSelected(position);
        if (isAnimationRestricted()) {
            return false;
        }
        return true;
    }

    public final void showNetworkDialog(final ResourceItem resourceInfo) {
        String message = LocalizedStrings.getString(getResources(), ResourceIds.StringIds.continue_use_mobile_network);
        // The dialog stays open on the positive action, so onNetworkDialogConfirm dismisses it
        // itself before starting the download.
        new ConfirmDialog.Builder(getContext())
                .setNegativeText(message)
                .setCancelAction(dialog -> onNetworkDialogCancel(dialog))
                .setPositiveAction(ResourceIds.StringIds.continue_option, dialog -> onNetworkDialogConfirm(resourceInfo, dialog))
                .setKeepOpenOnPositive()
                .build()
                .show(getChildFragmentManager(), getClass().getSimpleName());
    }

    private void onNetworkDialogConfirm(ResourceItem resourceInfo, DialogFragment dialog) {
        networkViewModel.setAllowMobileNetwork(true);
        dialog.dismiss();
        viewModel.downloadAnimation(requireContext(), resourceInfo);
    }

    /**
     * Cancelling only records that mobile data is not allowed; no download starts.
     */
    private void onNetworkDialogCancel(DialogFragment dialog) {
        networkViewModel.setAllowMobileNetwork(false);
    }

    public final void showNetworkError() {
        ToastUtils.showToast(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.video_kwai_net_error));
    }

    public final void showLoadingState(boolean show) {
        if (show) {
            binding.status.showError();
        } else {
            binding.status.hideAll();
        }
    }

    /**
     * AnimationType=1 START  AnimationType=2 END  AnimationType=3 COMBINATION
     */
    public final void updateSeekBar(final TextDecoration info) {
        // Reads the checked radio's type, not the type stored on the sticker, so the bar follows
        // the tab being viewed.
        if (info == null) {
            return;
        }
        int animType = getAnimationType(binding.animationGroup.getCheckedRadioButtonId());
        AnimationSeekBar seekBar = binding.animationSeekBar;
        seekBar.setHideText(false);
        // The combination duration is stored in color, the start duration in lineSpacing and the
        // end duration in opacity.
        int startDuration = info.getColor();
        int timestamp = info.getLineSpacing();
        int endDuration = info.getOpacity();
        // Types 1 and 2 load both start and end durations and differ only in which handle is
        // active. Type 3 zeroes the right handle and shows the combination duration on the left
        // with circulate on. Any other value leaves the bar unchanged.
        switch (animType) {
            case 1:
                seekBar.setLeftProgress(timestamp);
                seekBar.setRightProgress(endDuration);
                seekBar.setCirculate(false);
                seekBar.setType(AnimationSeekBar.Type.LEFT);
                break;
            case 2:
                seekBar.setRightProgress(endDuration);
                seekBar.setLeftProgress(timestamp);
                seekBar.setCirculate(false);
                seekBar.setType(AnimationSeekBar.Type.RIGHT);
                break;
            case 3:
                seekBar.setRightProgress(0);
                seekBar.setCirculate(true);
                seekBar.setLeftProgress(startDuration);
                seekBar.setType(AnimationSeekBar.Type.LEFT);
                break;
        }
    }

    /**
     * Recomputes the sticker's start and end times from its stored type and durations. Durations
     * are scaled by 1000 to the units of startTime and timestamp.
     */
    public final void applyTimeRange() {
        TextDecoration info = getCurrentPasterInfo();
        if (info == null) {
            return;
        }
        Long startTime = info.getStartTime();
        long timeStamp = info.getTimestamp();
        // Types other than 1, 2 and 3 leave the times as they are.
        int animType = info.getMaxLines();
        switch (animType) {
            case 1:
                info.setStartTime(startTime);
                // Example: startTime 0 and lineSpacing 500 give an end time of 500000, so the
                // entrance covers only the start of the sticker.
                info.setEndTime(startTime + info.getLineSpacing() * 1000L);
                break;
            case 2:
                // An end animation occupies the last getOpacity() of the sticker's span, ending at
                // start plus timestamp.
                info.setStartTime(startTime + timeStamp - (info.getOpacity() * 1000L));
                info.setEndTime(startTime + timeStamp);
                break;
            case 3:
                info.setStartTime(startTime);
                info.setEndTime(startTime + timeStamp);
                break;
        }
    }

    /**
     * Start is the fallback radio, so type 1 and any unknown type both select it.
     */
    public final void checkRadioForType(final TextDecoration info) {
        if (info == null) {
            return;
        }
        int animType = info.getMaxLines();
        CompoundButton rb = binding.startRadio;
        switch (animType) {
            case 2:
                rb = binding.endRadio;
                break;
            case 3:
                rb = binding.combinationRadio;
                break;
        }
        rb.setChecked(true);
    }

    /**
     * Finds the list entry whose path matches the sticker's path for the checked type. With no
     * match or no sticker it falls back to 0, the "none" entry.
     */
    public final void scrollToPasterInfo(TextDecoration info) {
        int favoritePosition = 0;
        if (info != null) {
            String pasterKey = getPasterKey(info);
            for (int i = 0; i < infoList.size(); i++) {
                IxsaTiaInfo resItem = infoList.get(i);
                if (pasterKey != null && pasterKey.equals(resItem.getAnimationPath())) {
                    favoritePosition = i;
                    break;
                }
            }
        }
        viewModel.setSelectedIndex(favoritePosition);
        int finalFavoritePosition = favoritePosition;
        // Posted so the scroll runs after layout, when the list's width is known.
        binding.animationList.post(() -> scrollToCenter(finalFavoritePosition));
    }

    private void scrollToCenter(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.animationList.getLayoutManager();
        if (layoutManager != null) {
            // The offset puts an item's left edge 35dp left of the list's centre, which centres an
            // item 70dp wide.
            layoutManager.scrollToPositionWithOffset(position, binding.animationList.getWidth() / 2 - DensityUtils.dpToPx(35.0F));
        }
    }

    /**
     * Always puts the view model's "none" entry for this type first, then every loaded item whose
     * type matches, in loaded order.
     */
    public final void updateList(@NonNull List<IxsaTiaInfo> infos, int animationType, boolean clear) {
        infoList.clear();
        if (clear) {
            binding.animationList.setData(infoList);
        }
        infoList.add(viewModel.createNoneAnimation(animationType));
        infos.forEach(it -> addMatchingInfo(animationType, it));
        binding.animationList.setData(infoList);
    }

    private void addMatchingInfo(int animationType, IxsaTiaInfo it) {
        if (it.getAnimationType() == animationType) {
            infoList.add(it);
        }
    }

    /**
     * Picks the path field that matches the checked type; start and any other value use the
     * display text. A null sticker gives an empty string.
     */
    public final String getPasterKey(TextDecoration info) {
        if (info == null) {
            return "";
        }
        int animType = getAnimationType(binding.animationGroup.getCheckedRadioButtonId());
        String maskPath = info.getDisplayText();
        switch (animType) {
            case 2:
                maskPath = info.getShapePath();
                break;
            case 3:
                maskPath = info.getMaskPath();
                break;
        }
        return maskPath;
    }

    /**
     * A usable path is longer than 9 characters and ends with "animation", in any case. A path
     * that is exactly "animation" fails.
     */
    public final boolean isAnimationFile(IxsaTiaInfo resourceInfo) {
        String filePath = resourceInfo.getAnimationPath();
        if (filePath == null || filePath.isEmpty()) {
            return false;
        }
        int length = filePath.length();
        if (length <= 9) {
            return false;
        }
        return "animation".equalsIgnoreCase(filePath.substring(length - 9, length));
    }

    /**
     * Observer for item clicks. Position 0 is the "none" entry and skips the file check because it
     * has no animation file.
     */
    private void selectItem(Integer position) {
        IxsaTiaInfo resourceInfo = infoList.get(position);
        if (!isAnimationFile(resourceInfo) && position != 0) {
            showCorruptedError(resourceInfo);
            return;
        }
        TextDecoration info = applyPasterSettings(resourceInfo, position);
        if (info == null) {
            return;
        }
        EditorViewModel editor = editorViewModel;
        // A sticker that cannot be applied is treated like a corrupt file: a toast is shown and
        // the resource is deleted.
        if (!editor.applySticker(editor.getSelectedSticker(), info, true)) {
            showCorruptedError(resourceInfo);
            return;
        }
        viewModel.setSelectedIndex(position);
        updateSeekBar(info);
        binding.animationList.smoothScrollToPosition(position);
    }

    /**
     * Besides the toast, asks the view model to delete the resource so the broken file is not
     * reused.
     */
    public final void showCorruptedError(IxsaTiaInfo resourceInfo) {
        ToastUtils.showToast(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.edit_animation_file_corruption));
        viewModel.deleteAnimation(resourceInfo);
    }

    /**
     * Returns null when no sticker is selected. Otherwise it returns the same sticker object,
     * changed in place.
     */
    public final TextDecoration applyPasterSettings(IxsaTiaInfo resourceInfo, int position) {
        TextDecoration info = getCurrentPasterInfo();
        if (info == null) {
            return null;
        }
        // The type is written first because applyTimeRange, called at the end, reads it back from
        // getMaxLines.
        info.setMaxLines(resourceInfo.getAnimationType());
        info.setStrokePath(resourceInfo.getDisplayName());
        int animationType = resourceInfo.getAnimationType();
        String resourcePath = resourceInfo.getAnimationPath();
        // Largest end (or start) duration that still leaves DEFAULT_DURATION_MS for the new
        // animation. Example: timestamp 3000000 gives 3000 - 500 = 2500, so an existing opacity of
        // 2800 is capped to 2500.
        long duration = info.getTimestamp() / 1000L - DEFAULT_DURATION_MS;
        switch (animationType) {
            // start
            case 1:
                info.setMaskPath("");
                info.setColor(0);
                info.setDisplayText(resourcePath);
                // Choosing "none" (position 0) sets the duration to 0.
                info.setLineSpacing(position == 0 ? 0 : DEFAULT_DURATION_MS);
                // Caps the existing end duration so that start and end together fit within the
                // length.
                info.setOpacity((int) Math.min(info.getOpacity(), duration));
                break;
            // end
            case 2:
                info.setMaskPath("");
                info.setColor(0);
                info.setShapePath(resourcePath);
                info.setOpacity(position == 0 ? 0 : DEFAULT_DURATION_MS);
                // Mirrors the start case: the existing start duration is capped so both fit in the
                // length.
                info.setLineSpacing((int) Math.min(info.getLineSpacing(), duration));
                break;
            // combination
            case 3:
                // A combination replaces both start and end, so their paths and durations are
                // cleared. Likewise, start and end clear the combination fields.
                info.setDisplayText("");
                info.setLineSpacing(0);
                info.setShapePath("");
                info.setOpacity(0);
                info.setMaskPath(resourcePath);
                info.setColor(position == 0 ? 0 : DEFAULT_DURATION_MS);
                break;
        }
        applyTimeRange();
        return info;
    }

    /**
     * Any id other than the end or combination button, including -1 when nothing is checked, maps
     * to type 1.
     */
    public final int getAnimationType(int id) {
        int animationType = 1;
        if (id == ResourceIds.ViewIds.rb_sticker_animation_end) {
            animationType = 2;
        }
        if (id == ResourceIds.ViewIds.rb_sticker_animation_combination) {
            animationType = 3;
        }
        return animationType;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_sticker_animation;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // Must be set first because initRecyclerView reads the current sticker through it. It is
        // scoped to the activity, while the two view models below are scoped to this fragment.
        editorViewModel = ViewModelUtils.getViewModel(requireActivity(), EditorViewModel.class);
        this.binding = (EditorIxsaTiaBinding) binding;
        this.binding.setAnimationHandler(new ActionHandler());
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(IxsaTiaViewModel.class);
        this.binding.setIxsaTiaItem(viewModel);
        networkViewModel = provider.get(NetworkViewModel.class);
        // Both steps use viewModel, so they run after it is obtained. bindListeners also starts
        // the load.
        initRecyclerView();
        bindListeners();
    }

    @Override
    public void onGrantedResult() {
        // Marks the edit for saving before leaving the editor.
        setSaveAndDismiss(true);
        saveAndExit();
    }

    @Override
    public void onPrimeGranted() {
        // Runs the cancel path, which writes the view model's state back to the sticker and
        // reapplies it.
        binding.getAnimationHandler().onCancel();
    }

    /**
     * Wires the radio group, the three view-model streams and the seek bar, then starts loading
     * and shows the loading state.
     */
    public final void bindListeners() {
        binding.animationGroup.setOnCheckedChangeListener((rg, id) -> onAnimationTypeChanged(rg, id));
        viewModel.getAnimationList().observe(getViewLifecycleOwner(), list -> onInfoListChanged(list));
        viewModel.getSelectedResource().observe(getViewLifecycleOwner(), item -> onAnimationSelected(item));
        viewModel.getPositionEvent().observe(getViewLifecycleOwner(), position -> selectItem(position));
        binding.animationSeekBar.setOnRangeListener(new AnimationSeekBar.OnRangeListener() {
            @Override
            public void onProgressChanged(float leftProgress, float rightProgress) {
                TextDecoration currentPaster = getCurrentPasterFor(IxsaTiaFragment.this);
                if (currentPaster == null) {
                    return;
                }
                // While dragging, durations are written to the sticker live (progress × 1000) but
                // not applied; onRangeReleased applies them.
                int animType = currentPaster.getMaxLines();
                switch (animType) {
                    case 1:
                    case 2:
                        currentPaster.setLineSpacing((int) (leftProgress * 1000));
                        currentPaster.setOpacity((int) (rightProgress * 1000));
                        break;
                    case 3:
                        currentPaster.setColor((int) (leftProgress * 1000));
                        break;
                }
            }

            @Override
            public void onRangeReleased(float leftProgress, float rightProgress, boolean moveLeft, boolean moveRight) {
                TextDecoration currentPaster = getCurrentPasterFor(IxsaTiaFragment.this);
                if (currentPaster == null) {
                    return;
                }
                int animType = currentPaster.getMaxLines();
                switch (animType) {
                    case 1:
                        // Dragging the right handle on a start animation switches the sticker to
                        // type 2, and dragging the left handle on an end animation switches it to
                        // type 1.
                        if (moveRight) {
                            currentPaster.setMaxLines(2);
                        }
                        break;
                    case 2:
                        if (moveLeft) {
                            currentPaster.setMaxLines(1);
                        }
                        break;
                }
                // Time range is recomputed after any type switch so the new type's formula is used
                // before the sticker is applied.
                syncPasterTime(IxsaTiaFragment.this);
                EditorViewModel editor = IxsaTiaFragment.this.editorViewModel;
                editor.applySticker(editor.getSelectedSticker(), currentPaster, true);
            }
        });
        viewModel.loadAnimations();
        binding.status.showLoading();
    }

    /**
     * 初始化资源列表
     */
    public final void initRecyclerView() {
        // 10dp spacing between items in the horizontal list.
        binding.animationList.addItemDecoration(new LinearSpacingDecoration(
                DensityUtils.dpToPx(10.0F),
                0,
                0,
                false
        ));
        binding.animationList.bindWithLayout(this, viewModel, new CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.animationList.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TYPE_STICKER_ANIMATION);
        Decoration originInfo = getCurrentPasterInfo();
        if (originInfo != null) {
            // The bar's maximum is the sticker length divided by 1000, the same scale as the
            // durations. It is left unset when no sticker is selected.
            binding.animationSeekBar.setMaxProgress((int) (originInfo.getTimestamp() / 1000L));
        }
    }

    public final boolean isLoadingError() {
        return viewModel.getLoadStatus() == Status.ERROR;
    }

    public final TextDecoration getCurrentPasterInfo() {
        Pair<Integer, Integer> selectedSticker = editorViewModel.getSelectedSticker();
        if (selectedSticker == null) {
            return null;
        }
        // Only the first value of the selected pair is used, as the sticker index.
        return editorViewModel.getStickerAt(selectedSticker.first);
    }

    /**
     * Position 0 ("none") and any index outside infoList are never restricted.
     */
    public final boolean isAnimationRestricted() {
        boolean isRestricted = false;
        int position = viewModel.getSelectedPosition();
        if (position > 0 && position <= infoList.size() - 1) {
            IxsaTiaInfo item = infoList.get(position);
            if (item != null && item.isRequirePrime() && !PrimeHelper.isPrimeActive()) {
                isRestricted = true;
            }
        }
        return isRestricted;
    }

    /**
     * Button handler bound to the layout. It also gets onTypeSelected and showLoadingAndFetch
     * calls from this fragment and the layout.
     */
    public class ActionHandler extends MainFragmentButtonListener {
        @Override
        public void onCancel() {
            // The view model turns the sticker back into its state from readFromInfo; a null
            // result skips applying.
            TextDecoration info = getCurrentPasterFor(IxsaTiaFragment.this);
            info = getViewModel(IxsaTiaFragment.this).writeToInfo(info);
            if (info == null) {
                return;
            }
            EditorViewModel editor = IxsaTiaFragment.this.editorViewModel;
            editor.applySticker(editor.getSelectedSticker(), info, true);
        }

        @Override
        public void onConfirm() {
            // A restricted item opens the Prime dialog instead of saving. Otherwise the fragment
            // is marked to save and dismiss.
            if (isAnimationLocked(IxsaTiaFragment.this)) {
                dismissEditor(IxsaTiaFragment.this);
            } else {
                IxsaTiaFragment.this.setSaveAndDismiss(true);
            }
        }

        /**
         * Retries the load, showing the loading state first.
         */
        public void showLoadingAndFetch() {
            getBinding(IxsaTiaFragment.this).status.showLoading();
            getViewModel(IxsaTiaFragment.this).loadAnimations();
        }
    }

    /**
     * Static accessors let the inner handler and the seek-bar listener reach the fragment's state
     * and methods.
     */
    public static TextDecoration getCurrentPasterFor(IxsaTiaFragment fragment) {
        return fragment.getCurrentPasterInfo();
    }

    public static EditorViewModel getEditorControllerFor(IxsaTiaFragment fragment) {
        return fragment.editorViewModel;
    }

    public static EditorViewModel getEditorControllerForAlt(IxsaTiaFragment fragment) {
        return fragment.editorViewModel;
    }

    public static IxsaTiaViewModel getViewModel(IxsaTiaFragment fragment) {
        return fragment.viewModel;
    }

    public static EditorIxsaTiaBinding getBinding(IxsaTiaFragment fragment) {
        return fragment.binding;
    }

    public static EditorViewModel getEditorController(IxsaTiaFragment fragment) {
        return fragment.editorViewModel;
    }

    public static EditorViewModel getEditorControllerCopy(IxsaTiaFragment fragment) {
        return fragment.editorViewModel;
    }

    public static void syncPasterTime(IxsaTiaFragment fragment) {
        fragment.applyTimeRange();
    }

    public static boolean isAnimationLocked(IxsaTiaFragment fragment) {
        return fragment.isAnimationRestricted();
    }

    public static void dismissEditor(IxsaTiaFragment fragment) {
        fragment.showBecomePrimeDialog();
    }
}
