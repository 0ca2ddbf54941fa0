/*
 * Lets the user give each media clip an in, out or combination animation, set its length on a seek
 * bar, and then confirm or revert. Binding creation wires the view models and two horizontal
 * lists, one of clips and one of animation resources. It then snapshots every clip's current
 * effect and loads the animation catalogue. Clicks, radio-type changes and seek-bar drags build or
 * edit an AnimationSet in the shared editor `viewModel`, then copy track lengths onto the clip
 * items and the seek bar. Cancel replays the snapshot.
 */
package com.dorratec.cama.animation;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AnimationBinding;
import app.prime.PrimeHelper;
import app.resource3.ResourceItem;
import app.text.LocalizedStrings;
import app.media2.LinearSpacingDecoration;

import animation.AnimationSet;

import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.list.CenterLayoutManager;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.cama.widget.seekbar.AnimationSeekBar;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.resource.Status;
import com.dorratec.ui.ConfirmDialog;

import editor.timeline.EditClip;

import material.MaterialAdapter;
import material.MaterialInfo;
import material.MaterialViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import resources.ResourceUtils;

import network.NetworkViewModel;

/**
 * 编辑-动画
 */
public class EditorAnimationFragment extends EditorMainBaseFragment {

    /**
     * Layout binding; it is assigned in onBindingCreated, so every method that touches views must
     * run after that.
     */
    public AnimationBinding binding;
    public AnimationListViewModel animationViewModel;
    public MaterialViewModel mediaViewModel;
    public NetworkViewModel networkViewModel;
    public MaterialAdapter mediaAdapter;

    /**
     * Animations shown for the currently checked type; populateAnimationList puts a "none" entry
     * at index 0, and position events and the selected index refer into this list.
     */
    public final List<AnimationResInfo> animationInfoList = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_editor_animation;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (AnimationBinding) binding;
        this.binding.setAnimationState(new EditorCallbacks());
        refresh();
        // View models must exist before setupLists binds the lists to them, and setupAll runs last
        // because loadMediaList fills mediaAdapter, which setupMediaList creates.
        initViewModels();
        setupLists();
        setupAll();
    }

    /**
     * Confirms and leaves the editor: it sets the save flag and the withdraw-step constant, then
     * saves and exits.
     */
    @Override
    public void onGrantedResult() {
        setSaveAndDismiss(true);
        setWithdrawStep(8589934592L);
        saveAndExit();
    }

    /**
     * Reapplies the snapshot taken when the screen opened by running the same path as the cancel
     * button.
     */
    @Override
    public void onPrimeGranted() {
        binding.getAnimationState().onCancel();
    }

    /**
     * Passes the type to the button listener, then allows access only when the selected animation
     * needs no unowned prime access.
     */
    @Override
    public boolean canAccess(int type) {
        binding.getAnimationState().onTypeSelected(type);
        return !isSelectedAnimationLocked();
    }

    /**
     * Button listener stored in the binding as animationState, so the layout and the fragment call
     * the same cancel/confirm code.
     */
    public class EditorCallbacks extends MainFragmentButtonListener {

        /**
         * 不保存，数据还原
         */
        @Override
        public void onCancel() {
            // Snapshot made by refreshAnimationInfos, one entry per clip index, null where the
            // clip had no effect.
            List<AnimationSet> animationInfoList = animationViewModel.getAnimationInfoList();
            //还原操作
            for (int i = 0; i < animationInfoList.size(); i++) {
                AnimationSet infoList = animationInfoList.get(i);
                // A clip with no saved effect is reset from the index-0 "none" entry: a set is
                // built for it and every track's begin and end are zeroed. This step is skipped if
                // the list was never populated.
                if (infoList == null && EditorAnimationFragment.this.animationInfoList.size() > 0) {
                    infoList = EditorAnimationFragment.this.buildAnimationInfoFor(EditorAnimationFragment.this.animationInfoList.get(0), i);
                    resetSubTimes(infoList.getTrack1());
                    resetSubTimes(infoList.getTrack2());
                    resetSubTimes(infoList.getTrack3());
                }
                if (infoList != null) {
                    // The false flag is the same argument that user picks pass as true; restoring
                    // goes through the normal add path.
                    viewModel.addAnimation(i, infoList, false);
                }
            }
        }

        /**
         * 确认，选择的素材时间，及效果数据
         */
        @Override
        public void onConfirm() {
            // Locked premium picks open the upgrade dialog instead of saving; otherwise only the
            // save-and-dismiss flags are set here.
            if (isSelectedAnimationLocked()) {
                showBecomePrimeDialog();
            } else {
                setSaveAndDismiss(true);
                setWithdrawStep(8589934592L);
            }
        }

        /**
         * Shows the spinner; results come back through onAnimationListChanged, which hides it.
         */
        public void reloadAnimationData() {
            binding.statusView.showLoading();
            animationViewModel.loadAnimations();
        }
    }


    public final void setupLists() {
        setupMediaList();
        setupResourceList();
    }

    public final void setupMediaList() {
        BaseResourceListView listView = binding.materialList;
        listView.bindWithLayout(this, mediaViewModel, new CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // 10dp spacing between items of the clip strip.
        listView.addItemDecoration(new LinearSpacingDecoration(DisplayUtils.dpToPx(10.0F), 0, 0, false));
        mediaAdapter = new MaterialAdapter(this, mediaViewModel);
        listView.setAdapter(mediaAdapter);
    }

    public final void setupResourceList() {
        BaseResourceListView listView = binding.resourceList;
        listView.addItemDecoration(new LinearSpacingDecoration(DisplayUtils.dpToPx(10.0F), 0, 0, false));
        listView.bindWithLayout(this, animationViewModel, new CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // Tags the list so its items are treated as animation resources.
        listView.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TYPE_ANIMATION);
    }

    public final void initViewModels() {
        // Provider scoped to this fragment, so the three view models share the fragment's
        // lifetime.
        ViewModelProvider provider = new ViewModelProvider(this);
        animationViewModel = provider.get(AnimationListViewModel.class);
        mediaViewModel = provider.get(MaterialViewModel.class);
        networkViewModel = provider.get(NetworkViewModel.class);
        binding.setAnimationInfo(animationViewModel);
    }

    public final void setupAll() {
        observeMediaData();
        loadMediaList();
        observeAnimationData();
        refreshAnimationInfos();
    }

    /**
     * The dialog stays open on the positive button, so onNetworkDialogConfirmed dismisses it
     * itself before allowing mobile data and starting the download.
     */
    public final void showNetworkConfirmDialog(ResourceItem baseResourceInfo) {
        ConfirmDialog dialog = new ConfirmDialog.Builder(this.getContext())
                .setNegativeText(LocalizedStrings.getString(getResources(), StringIds.continue_use_mobile_network))
                .setCancelAction(this::onNetworkDialogCancelled)
                .setPositiveAction(ResourceIds.StringIds.continue_option,
                        (dialogFragment) -> onNetworkDialogConfirmed(baseResourceInfo, dialogFragment)
                )
                .setKeepOpenOnPositive()
                .build();
        dialog.show(getChildFragmentManager(), getClass().getSimpleName());
    }


    /**
     * Zeroes a track's time range; null is ignored so callers can pass missing tracks directly.
     */
    public final void resetSubTimes(AnimationSet.AnimationSub sub) {
        if (sub != null) {
            sub.begin = 0;
            sub.end = 0;
        }
    }

    public final void observeAnimationData() {
        // Catalogue updates, resource taps that need a download, and picks of a list position each
        // get their own handler.
        animationViewModel.getAnimationLiveData().observe(getViewLifecycleOwner(), this::onAnimationListChanged);
        animationViewModel.getSelectedResource().observe(getViewLifecycleOwner(), this::handleResourceSelected);
        animationViewModel.getPositionEvent().observe(getViewLifecycleOwner(), this::onAnimationPositionChanged);
        binding.seekBar.setOnRangeListener(new AnimationSeekBar.OnRangeListener() {
            @Override
            public void onProgressChanged(float leftProgress, float rightProgress) {
                // Dragging updates the animation with isFinish false; release repeats it with
                // true. Only the left handle matters.
                applySeekChange(leftProgress, false);
            }

            @Override
            public void onRangeReleased(float leftProgress, float rightProgress, boolean leftChanged, boolean rightChanged) {
                applySeekChange(leftProgress, true);
            }
        });

        binding.selectRadioGroup.setOnCheckedChangeListener(this::onTypeChecked);
    }

    private void onNetworkDialogCancelled(@NonNull DialogFragment dialogFragment) {
        // Refusing remembers that mobile data is not allowed and starts no download.
        networkViewModel.setMobileNetworkAllowed(false);
    }

    private void onNetworkDialogConfirmed(ResourceItem resourceItem, @NonNull DialogFragment dialogFragment) {
        dialogFragment.dismiss();
        networkViewModel.setMobileNetworkAllowed(true);
        animationViewModel.startDownload(requireContext(), resourceItem);
    }

    private void onTypeChecked(RadioGroup group, int checkedId) {
        // The tab strip scrolls to its left edge for the start tab and to its far right for the
        // combination tab.
        if (checkedId == ResourceIds.ViewIds.rb_animation_select_start) {
            binding.scrollView.smoothScrollTo(0, 0);
        }
        if (checkedId == ResourceIds.ViewIds.rb_animation_select_combination) {
            binding.scrollView.smoothScrollTo(binding.scrollView.getWidth(), 0);
        }
        List<AnimationResInfo> animationResInfos = animationViewModel.getAnimationList();
        // Without a loaded catalogue there is nothing to filter, so the type switch changes only
        // the scroll position.
        if (TemplateUtils.isEmpty(animationResInfos)) {
            return;
        }
        int type = typeFromCheckedId(checkedId);
        // Rebuilds the list for the new type, emptying the view first so no stale entries of the
        // old type remain.
        populateAnimationList(animationResInfos, type, true);
        int mediaIndex = viewModel.getCurrentIndex();
        AnimationSet animationSet = viewModel.getAnimationInfo(mediaIndex);
        if (animationSet == null) {
            return;
        }
        // Only the set's type changes; existing tracks are kept, and the selection, seek bar and
        // clip durations are re-derived from the track of that type.
        animationSet.setType(type);
        updateSelectedIndex(animationSet);
        updateSeekBar(animationSet);
        updateMediaTimes(animationSet, mediaIndex);
    }

    private void onAnimationPositionChanged(Integer newPosition) {
        int mediaIndex = viewModel.getCurrentIndex();
        // newPosition indexes the per-type list, where 0 is the "none" entry.
        AnimationResInfo resourceInfo = animationInfoList.get(newPosition);
        animationViewModel.reportAnimationUsed(resourceInfo);
        // 检测资源文件是否损坏
        if (!isVideoFxAnimation(resourceInfo) && newPosition != 0) {
            showCorruptionError(resourceInfo);
            return;
        }
        AnimationSet backups = viewModel.getAnimationInfo(mediaIndex);
        int type = resourceInfo.getAnimationType().value;
        String name = String.valueOf(resourceInfo.getId());
        // Re-picking the animation already on this track keeps its timing and only trims playback
        // to that track's range instead of rebuilding it.
        if (backups != null) {
            AnimationSet.AnimationSub sub = backups.getTrack(type);
            if (sub != null && name.equals(sub.id)) {
                viewModel.trimMedia(mediaIndex, sub.begin, sub.end);
                return;
            }
        }
        AnimationSet animationSet = buildAnimationInfoFor(resourceInfo, mediaIndex);
        // Choosing "none" still builds a track, then zeroes its range so it takes no time.
        if (newPosition == 0) {
            resetSubTimes(animationSet.getTrack(animationSet.getType()));
        }
        // A rejected add is treated as a corrupt file: toast plus deletion of the download.
        if (!viewModel.addAnimation(mediaIndex, animationSet, true)) {
            showCorruptionError(resourceInfo);
            return;
        }
        animationViewModel.setSelectedIndex(newPosition);
        updateSeekBar(animationSet);
        updateMediaTimes(animationSet, mediaIndex);
        binding.resourceList.post(() -> scrollResListTo(newPosition));
    }

    /**
     * Checks, case-insensitively, that the real path ends in "videofx": "/a/b.videofx" passes,
     * while null, empty or seven-character-or-shorter paths fail.
     */
    public final boolean isVideoFxAnimation(AnimationResInfo resInfo) {
        String key = resInfo.getRealPath();
        if (key == null || key.isEmpty()) {
            return false;
        }
        int length = key.length();
        if (length <= 7) {
            return false;
        }
        String fileType = key.substring(length - 7, length);
        return "videofx".equalsIgnoreCase(fileType);
    }

    private void scrollResListTo(Integer position) {
        binding.resourceList.smoothScrollToPosition(position);
    }

    private void onAnimationListChanged(List<AnimationResInfo> animationResInfos) {
        // A load error only shows a toast; if a list still arrived, it is used below.
        if (isAnimationLoadError()) {
            showNetworkError();
        }
        if (TemplateUtils.isEmpty(animationResInfos)) {
            return;
        }
        // Captured before repopulating: an empty list means this is the first load, and only then
        // are the radio button and selected index synced to the current clip.
        boolean isEmpty = TemplateUtils.isEmpty(animationInfoList);
        populateAnimationList(animationResInfos, typeFromCheckedId(binding.selectRadioGroup.getCheckedRadioButtonId()), false);
        refreshAllMediaTimes();
        int mediaIndex = viewModel.getCurrentIndex();
        AnimationSet animationSet = viewModel.getAnimationInfo(mediaIndex);
        if (isEmpty) {
            checkTypeRadio(animationSet);
            updateSelectedIndex(animationSet);
        }
        updateSeekBar(animationSet);
        // Passing false hides all status views; true would show the error view.
        showLoadingState(false);
    }

    public final void showCorruptionError(AnimationResInfo animationInfo) {
        int stringId = StringIds.edit_animation_file_corruption;
        ToastUtils.show(LocalizedStrings.getString(getResources(), stringId));
        // The broken download is deleted after the toast.
        animationViewModel.deleteDownloadedAnimation(animationInfo);
    }

    public final void showNetworkError() {
        //获取最新数据时网络错误
        int stringId = ResourceIds.StringIds.video_kwai_net_error;
        ToastUtils.show(LocalizedStrings.getString(getResources(), stringId));
    }

    private void handleResourceSelected(ResourceItem resourceItem) {
        if (resourceItem == null) {
            return;
        }
        // Downloads start at once unless the network view model asks for mobile-data consent, in
        // which case the dialog decides.
        if (!networkViewModel.shouldConfirmMobileNetwork()) {
            animationViewModel.startDownload(requireContext(), resourceItem);
            return;
        }
        showNetworkConfirmDialog(resourceItem);
    }

    public final boolean isAnimationLoadError() {
        return animationViewModel.getStatus() == Status.ERROR;
    }

    /**
     * Field-by-field copy, so the snapshot has its own sub objects that later edits to the clip's
     * effect do not change; null stays null.
     */
    public final AnimationSet.AnimationSub copySub(AnimationSet.AnimationSub other) {
        if (other == null) {
            return null;
        }
        AnimationSet.AnimationSub sub = new AnimationSet.AnimationSub();
        sub.id = other.id;
        sub.path = other.path;
        sub.begin = other.begin;
        sub.end = other.end;
        return sub;
    }

    public final void refreshAnimationInfos() {
        binding.statusView.showLoading();
        List<EditClip> clipList = viewModel.getMediaList();
        List<AnimationSet> animationInfoList = new ArrayList<>();
        // One entry per clip, null for clips without an effect, so indices stay aligned with clip
        // indices for onCancel.
        for (EditClip clip : clipList) {
            AnimationSet info = clip.getEffect();
            if (info != null) {
                AnimationSet animationInfo = new AnimationSet();
                animationInfo.setType(info.getType());
                animationInfo.setTrack1(copySub(info.getTrack1()));
                animationInfo.setTrack2(copySub(info.getTrack2()));
                animationInfo.setTrack3(copySub(info.getTrack3()));
                animationInfoList.add(animationInfo);
            } else {
                animationInfoList.add(null);
            }
        }
        animationViewModel.setAnimationInfoList(animationInfoList);
        animationViewModel.loadAnimations();
        binding.statusView.showLoading();
    }

    public final boolean isSelectedAnimationLocked() {
        Integer index = animationViewModel.getSelectedIndexValue();
        // Index 0 ("none"), a missing index and indices past the list end are never locked.
        if (index == null || index <= 0 || index > animationInfoList.size() - 1) {
            return false;
        }
        AnimationResInfo resourceInfo = animationInfoList.get(index);
        return resourceInfo != null && resourceInfo.isRequirePrime() && !PrimeHelper.isPrimeActive();
    }

    public final void showLoadingState(boolean show) {
        if (show) {
            binding.statusView.showError();
        } else {
            binding.statusView.hideAll();
        }
    }

    public final void observeMediaData() {
        mediaViewModel.getPositionEvent().observe(getViewLifecycleOwner(), this::onMediaIndexChanged);
        viewModel.getCurrentIndexEvent().observe(getViewLifecycleOwner(), this::applyMediaSelection);
    }

    /**
     * Tapping a clip seeks the editor to it; the scroll is posted so it runs after the list has
     * laid out.
     */
    private void onMediaIndexChanged(Integer position) {
        viewModel.seekToMedia(position);
        binding.materialList.post(() -> smoothScrollEffectTo(position));
    }

    public final void loadMediaList() {
        Iterable<EditClip> editClips = viewModel.getMediaList();
        List<MaterialInfo> medias = new ArrayList<>();
        // One item per clip, in clip order, with duration set to end time minus start time;
        // adapter positions therefore match editor clip indices.
        editClips.forEach(editClip -> addMediaItem(medias, editClip));
        mediaAdapter.setItems(medias);
        selectMediaPosition(viewModel.getCurrentIndex());
    }

    /**
     * Runs whenever the editor's current clip changes: it syncs the clip strip, every clip's
     * animation durations, the radio button, the selected animation and the seek bar.
     */
    private void applyMediaSelection(Integer newPosition) {
        selectMediaPosition(newPosition);
        refreshAllMediaTimes();
        AnimationSet animationSet = viewModel.getAnimationInfo(newPosition);
        checkTypeRadio(animationSet);
        updateSelectedIndex(animationSet);
        updateSeekBar(animationSet);
        // A clip without an animation pauses and refreshes the preview; otherwise its set is
        // re-added with true.
        if (animationSet == null) {
            viewModel.pauseAndRefresh();
        } else {
            viewModel.addAnimation(newPosition, animationSet, true);
        }
    }

    public final void applySeekChange(float leftProgress, boolean isFinish) {
        // Scales progress by 1,000,000 into the duration units used by the tracks, e.g. 0.8
        // becomes 800000.
        long leftValue = (long) (leftProgress * 1E06F);
        int position = viewModel.getCurrentIndex();
        AnimationSet animationInfo = viewModel.getAnimationInfo(position);
        // Read before the null check, so position must index mediaAdapter's items.
        long duration = mediaAdapter.getItems().get(position).getDuration();
        if (animationInfo == null) {
            return;
        }
        int trackType = animationInfo.getType();
        // In track: its end follows the handle while begin stays 0.
        if (trackType == 1) {
            AnimationSet.AnimationSub inTrack = animationInfo.getTrack1();
            if (inTrack != null) {
                inTrack.end = leftValue;
            }
        }
        // Out track: its begin is measured back from the clip end, e.g. duration 3000000 and value
        // 800000 give begin 2200000, while end stays at the duration.
        if (trackType == 2) {
            AnimationSet.AnimationSub outTrack = animationInfo.getTrack2();
            if (outTrack != null) {
                outTrack.begin = duration - leftValue;
            }
        }
        if (trackType == 3) {
            AnimationSet.AnimationSub comboTrack = animationInfo.getTrack3();
            if (comboTrack != null) {
                comboTrack.end = leftValue;
            }
        }
        // The set is edited in place and then passed back with the drag/release flag; the clip's
        // shown durations follow.
        viewModel.updateAnimation(position, animationInfo, isFinish);
        updateMediaTimes(animationInfo, position);
    }

    public final void selectMediaPosition(int position) {
        mediaViewModel.setSelectedIndex(position);
        updateDurationText(position);
        binding.materialList.post(() -> smoothScrollEffectTo(position));
    }

    private void smoothScrollEffectTo(int position) {
        binding.materialList.smoothScrollToPosition(position);
    }

    /**
     * Looks up the list entry whose id string equals the id on the track of the set's current
     * type. It falls back to 0 ("none") when there is no set, no such track or no match.
     */
    public final void updateSelectedIndex(AnimationSet animationInfo) {
        int newIndex = 0;
        if (animationInfo != null) {
            AnimationSet.AnimationSub sub = animationInfo.getTrack(animationInfo.getType());
            for (int i = 0; i < animationInfoList.size(); i++) {
                AnimationResInfo resourceInfo = animationInfoList.get(i);
                String name;
                if (sub != null && (name = sub.id) != null && name.equals(String.valueOf(resourceInfo.getId()))) {
                    newIndex = i;
                    break;
                }
            }
        }
        animationViewModel.setSelectedIndex(newIndex);
        //让选中的动画选项滚动到中间位置
        int finalNewResIndex = newIndex;
        // Posted so centering runs after the list has laid out its new data.
        binding.resourceList.post(() -> scrollResToCenter(finalNewResIndex));
    }

    private void scrollResToCenter(int newIndex) {
        LinearLayoutManager lm = (LinearLayoutManager) binding.resourceList.getLayoutManager();
        if (lm != null) {
            // Scrolls with the item's left edge at half the list width minus 35dp.
            lm.scrollToPositionWithOffset(newIndex, binding.resourceList.getWidth() / 2 - DisplayUtils.dpToPx(35.0F));
        }
    }

    public final void updateDurationText(int position) {
        List<MaterialInfo> materialList = mediaAdapter.getItems();
        if (TemplateUtils.isEmpty(materialList)) {
            return;
        }
        MaterialInfo materialInfo = materialList.get(position);
        if (materialInfo == null) {
            return;
        }
        // Duration in microseconds shown in seconds to one decimal, e.g. 2500000 becomes "2.5s",
        // using the device locale's decimal mark.
        binding.durationText.setText(String.format(Locale.getDefault(), "%.1fs", materialInfo.getDuration() / (1000f * 1000f)));
    }

    /**
     * Writes each track's length (end minus begin) onto the clip item, or 0 where the track is
     * absent. A null set leaves the item untouched.
     */
    public final void updateMediaTimes(AnimationSet info, int position) {
        if (info == null) {
            return;
        }
        MaterialInfo material = mediaAdapter.getItems().get(position);
        //入场效果消耗时间
        AnimationSet.AnimationSub inTrack = info.getTrack1();
        if (inTrack != null) {
            material.setAnimationInDuration(inTrack.end - inTrack.begin);
        } else {
            material.setAnimationInDuration(0L);
        }
        //出场效果消耗时间
        AnimationSet.AnimationSub outTrack = info.getTrack2();
        if (outTrack != null) {
            material.setAnimationOutDuration(outTrack.end - outTrack.begin);
        } else {
            material.setAnimationOutDuration(0L);
        }
        //组合效果消耗时间
        AnimationSet.AnimationSub comboTrack = info.getTrack3();
        if (comboTrack != null) {
            material.setAnimationComboDuration(comboTrack.end - comboTrack.begin);
        } else {
            material.setAnimationComboDuration(0L);
        }

        mediaAdapter.updateItem(material, position);
    }

    public final void refreshAllMediaTimes() {
        List<EditClip> editClips = viewModel.getMediaList();
        // Clip index i is used as the adapter position, which relies on loadMediaList's one-to-one
        // order.
        for (int i = 0; i < editClips.size(); i++) {
            EditClip videoEditClip = editClips.get(i);
            AnimationSet info = videoEditClip.getEffect();
            updateMediaTimes(info, i);
        }
    }

    /**
     * The seek bar covers the clip minus the other track's length, in thousandths of the duration
     * unit. For a 3000000 clip with type 1 and a 500000 out track, max is 2500 and the left handle
     * is the in length divided by 1000.
     */
    public final void updateSeekBar(AnimationSet info) {
        if (info == null) {
            return;
        }
        int position = viewModel.getCurrentIndex();
        // Skips the update when the current index is outside the clip list, e.g. before items are
        // loaded.
        if (position < 0 || position >= mediaAdapter.getItems().size()) {
            return;
        }
        AnimationSeekBar animationSeekBar = binding.seekBar;
        animationSeekBar.setType(AnimationSeekBar.Type.LEFT);
        long now = mediaAdapter.getItems().get(position).getDuration();

        //动画轨道长度
        long trackLength = now;
        if (info.getType() == 1) {
            //需要用到出场动画的轨道长度
            AnimationSet.AnimationSub outTrack = info.getTrack2();
            if (outTrack != null) {
                trackLength -= (outTrack.end - outTrack.begin);
            }
            AnimationSet.AnimationSub inTrack = info.getTrack1();
            if (inTrack != null) {
                animationSeekBar.setMaxProgress((int) (trackLength / 1000));
                animationSeekBar.setLeftProgress((int) ((inTrack.end - inTrack.begin) / 1000));
            }
        }

        if (info.getType() == 2) {
            AnimationSet.AnimationSub inTrack = info.getTrack1();
            if (inTrack != null) {
                trackLength -= (inTrack.end - inTrack.begin);
            }
            AnimationSet.AnimationSub outTrack = info.getTrack2();
            if (outTrack != null) {
                animationSeekBar.setMaxProgress((int) (trackLength / 1000));
                animationSeekBar.setLeftProgress((int) ((outTrack.end - outTrack.begin) / 1000));
            }
        }

        // A combination uses the whole clip as its maximum, since it clears the in and out tracks.
        if (info.getType() == 3) {
            AnimationSet.AnimationSub comboTrack = info.getTrack3();
            if (comboTrack != null) {
                animationSeekBar.setMaxProgress((int) (trackLength / 1000));
                animationSeekBar.setLeftProgress((int) ((comboTrack.end - comboTrack.begin) / 1000));
            }
        }
    }

    public final void checkTypeRadio(AnimationSet info) {
        if (info == null) {
            return;
        }
        int trackType = info.getType();
        // The start button is the default, so any type other than 2 or 3 checks it.
        CompoundButton button = binding.startButton;
        if (trackType == 2) {
            button = binding.endButton;
        }
        if (trackType == 3) {
            button = binding.combinationButton;
        }
        button.setChecked(true);
    }

    /**
     * Maps the checked radio id to type 1, 2 or 3; any other id, including none checked, gives 1.
     */
    public final int typeFromCheckedId(int i) {
        int type = 1;
        if (i == ResourceIds.ViewIds.rb_animation_select_end) {
            type = 2;
        }
        if (i == ResourceIds.ViewIds.rb_animation_select_combination) {
            type = 3;
        }
        return type;
    }

    public final void populateAnimationList(@NonNull List<AnimationResInfo> animationResInfos, int type, boolean shouldCleanFirst) {
        // The list object is shared with the resource view, so clearing it here changes what that
        // view holds.
        animationInfoList.clear();
        if (shouldCleanFirst) {
            binding.resourceList.setData(animationInfoList);
        }
        // The "none" entry is created for the same type, so index 0 is valid on every tab.
        animationInfoList.add(animationViewModel.createNoneAnimation(AnimationResInfo.typeFromValue(type)));
        animationResInfos.forEach(animationResInfo -> addInfoIfTypeMatches(type, animationResInfo));
        binding.resourceList.setData(animationInfoList);
    }

    private void addInfoIfTypeMatches(int type, AnimationResInfo animationResInfo) {
        if (animationResInfo.getAnimationType().value != type) {
            return;
        }
        animationInfoList.add(animationResInfo);
    }

    /**
     * Fills the clip's existing set in place, or a new one, for the picked type. The in and out
     * tracks default to 0.5s (500000) and shrink each other to fit the clip; a combination clears
     * both and spans the whole clip.
     */
    public final AnimationSet buildAnimationInfoFor(@NonNull AnimationResInfo animationResInfo, int position) {
        //选择的动画类型
        int animationType = animationResInfo.getAnimationType().value;
        // 素材时长
        long mediaDuration = mediaAdapter.getItems().get(position).getDuration();
        //需要更新的动画资源
        AnimationSet animationInfo = viewModel.getAnimationInfo(position);
        if (animationInfo == null) {
            animationInfo = new AnimationSet();
        }
        //动画类型
        animationInfo.setType(animationType);

        //入场动画处理
        if (animationType == 1) {
            //入场效果应该清除其他效果
            animationInfo.setTrack3(null);
            //入场动画0.5s
            AnimationSet.AnimationSub inTrack = animationInfo.getTrack1();
            if (inTrack == null) {
                inTrack = new AnimationSet.AnimationSub();
                animationInfo.setTrack1(inTrack);
            }
            inTrack.id = String.valueOf(animationResInfo.getId());
            inTrack.path = animationResInfo.getRealPath();
            inTrack.begin = 0;
            inTrack.end = 500000;

            //检查出场动画
            AnimationSet.AnimationSub outTrack = animationInfo.getTrack2();
            long outTrackDuration = mediaDuration - 500000;
            // An existing out track longer than what remains after the 0.5s intro moves to the
            // clip end. For a 1000000 clip, an out track of 800000 becomes 500000..1000000.
            if (outTrack != null && outTrack.end - outTrack.begin > outTrackDuration) {
                outTrack.end = mediaDuration;
                outTrack.begin = mediaDuration - outTrackDuration;
            }
        }

        //出场动画
        if (animationType == 2) {
            //出场动画应该清除其他效果
            animationInfo.setTrack3(null);
            //出场动画0.5s
            AnimationSet.AnimationSub outTrack = animationInfo.getTrack2();
            if (outTrack == null) {
                outTrack = new AnimationSet.AnimationSub();
                animationInfo.setTrack2(outTrack);
            }
            outTrack.id = String.valueOf(animationResInfo.getId());
            outTrack.path = animationResInfo.getRealPath();
            outTrack.begin = mediaDuration - 500000;
            outTrack.end = mediaDuration;

            //入场动画需要根据出场动画重新计算
            AnimationSet.AnimationSub inTrack = animationInfo.getTrack1();
            long outTrackDuration = 500000;
            // An in track too long to fit before the new 0.5s outro is cut to run from 0 to
            // duration minus 500000.
            if (inTrack != null && inTrack.end - inTrack.begin > mediaDuration - outTrackDuration) {
                inTrack.begin = 0;
                inTrack.end = mediaDuration - outTrackDuration;
            }
        }

        //组合效果
        if (animationType == 3) {
            //组合效果应该清除其他效果轨道
            animationInfo.setTrack1(null);
            animationInfo.setTrack2(null);

            AnimationSet.AnimationSub comboTrack = animationInfo.getTrack3();
            if (comboTrack == null) {
                comboTrack = new AnimationSet.AnimationSub();
                animationInfo.setTrack3(comboTrack);
            }

            comboTrack.id = String.valueOf(animationResInfo.getId());
            comboTrack.path = animationResInfo.getRealPath();
            comboTrack.begin = 0;
            // The combination covers the whole clip, from 0 to its duration.
            comboTrack.end = mediaDuration;
        }

        return animationInfo;
    }

    @Override
    public void refresh() {
        // Returns early when the fragment is not attached, since the strings need a context.
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.materialText.setText(ResourceUtils.getString(context, StringIds.edit_animation_material));
        binding.startButton.setText(ResourceUtils.getString(context, StringIds.edit_animation_start));
        binding.endButton.setText(ResourceUtils.getString(context, StringIds.edit_animation_end));
        binding.combinationButton.setText(ResourceUtils.getString(context, StringIds.edit_animation_combination));
    }

    /**
     * Duration is end time minus start time, cast to int for the item.
     */
    public static void addMediaItem(List<MaterialInfo> list, EditClip clip) {
        list.add(
                new MaterialInfo(
                        clip.getPath(),
                        (int) (clip.getEndTime() - clip.getStartTime())
                )
        );
    }
}
