/*
 * Lists saved story drafts in a grid and lets the user open one, or, in edit mode, check drafts
 * and save or delete them after a confirm dialog; hardware key commands drive focus. onAttach
 * obtains the shared camera, story and template view models plus a draft view model scoped to this
 * fragment. onViewCreated then wires the binding, starts observing drafts, builds the RecyclerView
 * and pads it on tablets. Draft lists and save status arrive through LiveData, and the template
 * view model keeps the focused index and saved scroll position across view recreation.
 */
package com.dorratec.cama.camera.story.draft;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorratec.cama.CamaSettings;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.album.AlbumListAdapter;
import com.dorratec.cama.album.AlbumSection;
import com.dorratec.cama.album.GridLayoutManager;
import com.dorratec.cama.camera.BaseCameraFragment;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.template.lack.TemplateLackDialog;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.ClickUtil;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.common.util.Windows;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.StoryDraftFragBinding;

import album.EmptyView;
import album.GapItemDecoration;

import app.camera3.CameraViewModel2;
import app.gesture.StoryViewModel;
import com.dorratec.editortemplate.TemplateUtils;
import app.story.TemplateViewModel;
import app.text.LocalizedStrings;
import app.theme.ThemeResourceHelper;

import util.BooleanUtils;

import logging.Logger;

import resources.ResourceUtils;

import draft.StoryDraftViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoryDraftFragment extends BaseCameraFragment {
    /**
     * Returned by getKeyCommands; handleKey covers every entry, so its default branch only sees
     * keys outside this set.
     */
    public static final KeyCommand[] SUPPORTED_KEYS = {
            KeyCommand.SMART_QUIT, KeyCommand.BACK,
            KeyCommand.DPAD_OK,

            KeyCommand.DPAD_UP, KeyCommand.DPAD_DOWN,
            KeyCommand.DPAD_LEFT, KeyCommand.DPAD_RIGHT,

            KeyCommand.MENU_ITEM_LAST, KeyCommand.MENU_ITEM_NEXT
    };

    /**
     * Bound to the layout as the multi-select flag; flipped by the template view model's
     * visibility LiveData and by DraftActionHandler, and read by onItemClick to choose between
     * checking and opening.
     */
    public final ObservableBoolean editMode = new ObservableBoolean(false);

    public StoryDraftFragBinding binding;

    public AlbumListAdapter albumAdapter;
    public GridLayoutManager layoutManager;

    public CameraViewModel2 deviceViewModel;
    public StoryViewModel storyViewModel;
    public TemplateViewModel albumViewModel;
    public StoryDraftViewModel draftViewModel;

    /**
     * Limits scroll restoration in onDraftsLoaded to the first list delivered to this instance, so
     * later reloads keep the user's position.
     */
    public boolean firstLoad = true;

    /**
     * Static accessors like this one are how DraftActionHandler reaches fragment state;
     * showStoryList does nothing if the story view model is not set.
     */
    public static void goToStoryList(StoryDraftFragment fragment) {
        fragment.showStoryList();
    }

    public static ObservableBoolean getEditMode(StoryDraftFragment fragment) {
        return fragment.editMode;
    }

    public static AlbumListAdapter getAlbumAdapter(StoryDraftFragment fragment) {
        return fragment.albumAdapter;
    }

    public static CameraViewModel2 getDeviceViewModel(StoryDraftFragment fragment) {
        return fragment.deviceViewModel;
    }

    public static StoryDraftViewModel getDraftViewModel(StoryDraftFragment fragment) {
        return fragment.draftViewModel;
    }

    public final void showStoryList() {
        if (storyViewModel != null) {
            storyViewModel.setStoryState(StoryState.STORY_LIST);
        }
    }

    @Override
    public KeyCommand[] getKeyCommands() {
        return SUPPORTED_KEYS;
    }

    @Override
    public boolean handleKey(@NonNull KeyCommand keyCommand) {
        if (keyCommand == KeyCommand.BACK || keyCommand == KeyCommand.SMART_QUIT) {
            // Repeated back presses inside the ClickUtil.isFastClick(500) window are swallowed but
            // still reported as handled.
            if (ClickUtil.isFastClick(500)) return true;
            requireActivity().onBackPressed();
            return true;
        }

        // The layout manager is told the key before the switch, so it also sees keys that end up
        // unprocessed.
        layoutManager.setKeyCommand(keyCommand);

        boolean isProcessed = true;
        switch (keyCommand) {
            case DPAD_OK:
                binding.draftRecyclerView.dispatchCenterKey();
                break;
            // MENU_ITEM_LAST and MENU_ITEM_NEXT share the left and right focus moves with the
            // D-pad.
            case DPAD_LEFT:
            case MENU_ITEM_LAST:
                binding.draftRecyclerView.moveFocus(View.FOCUS_LEFT);
                break;
            case DPAD_DOWN:
                binding.draftRecyclerView.moveFocus(View.FOCUS_DOWN);
                break;
            case DPAD_UP:
                binding.draftRecyclerView.moveFocus(View.FOCUS_UP);
                break;
            case DPAD_RIGHT:
            case MENU_ITEM_NEXT:
                binding.draftRecyclerView.moveFocus(View.FOCUS_RIGHT);
                break;
            default:
                isProcessed = false;
                break;
        }
        return isProcessed;
    }

    public final void initRecyclerView() {
        EmptyView emptyView = new EmptyView(getContext());
        emptyView.setEmptyState(ResourceIds.StringIds.draft_empty_tip, ResourceIds.DrawableIds.pic_emptypage_wuzuopin);

        // Three columns when the device view model reports rotation, six otherwise;
        // updateSpanCount reapplies the same rule on each rotation change.
        int spanCount = deviceViewModel.isRotated() ? 3 : 6;
        RecyclerView recyclerView = binding.draftRecyclerView;
        layoutManager = new GridLayoutManager(requireContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);

        int spacingDp = DisplayUtils.dpToPx(4);
        recyclerView.addItemDecoration(new GapItemDecoration(spacingDp));

        albumAdapter = new AlbumListAdapter(new ArrayList<>());
        albumAdapter.setTitleSize(14);
        albumAdapter.setFirstHeaderSpace(12);
        albumAdapter.setHeaderSpace(24);
        albumAdapter.setShowHeaderCancelBg(false);
        // Every adapter focus change is written to the template view model's state index, which
        // scrollToFocused and updateFocusable read back.
        albumAdapter.setFocusCallback(albumViewModel.getStateIndex()::set);

        recyclerView.setAdapter(albumAdapter);
        albumAdapter.setEmptyView(emptyView);

        albumAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        albumAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });

        // These observers are tied to the view lifecycle, so they stop with the view and are
        // registered again when it is recreated.
        deviceViewModel.getRotation().observe(getViewLifecycleOwner(), this::updateSpanCount);
        albumViewModel.getVisibleLiveData().observe(getViewLifecycleOwner(), this::onEditModeChanged);
        bleEventViewModel.supportsEventFocus.observe(getViewLifecycleOwner(), v -> updateFocusable());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AlbumSection section = albumAdapter.getData().get(position);
        // In edit mode a tap toggles the item's check and resyncs its group header, and taps on
        // headers are ignored; outside edit mode the tap flags the story view model as clicked and
        // opens the draft.
        if (editMode.get()) {
            if (!section.isHeader()) {
                ObservableBoolean isChecked = section.getAlbum().isChecked;
                isChecked.set(!isChecked.get());
                albumAdapter.syncHeaderChecked(section);
            }
        } else {
            storyViewModel.setClicked(true);
            openDraft(section);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        AlbumSection section = albumAdapter.getData().get(position);
        // A child view tap toggles the checked state of the tapped section's whole group, not a
        // single item.
        albumAdapter.toggleGroupChecked(section);
    }

    private void updateSpanCount(Integer orientation) {
        // The orientation argument is ignored; the span count follows isRotated alone.
        if (deviceViewModel.isRotated()) {
            layoutManager.setSpanCount(3);
        } else {
            layoutManager.setSpanCount(6);
        }
    }

    private void onEditModeChanged(Boolean editing) {
        editMode.set(editing);
        albumAdapter.setSelectMode(editing);
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        String titleEdit = ResourceUtils.getString(context, ResourceIds.StringIds.edit_draft);
        binding.titleText.setText(titleEdit);
    }

    @Override
    public void refreshTheme() {
        super.refreshTheme();
        binding.backImage.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), ResourceIds.DrawableIds.ic_editor_back));
        binding.titleText.setTextColor(ThemeResourceHelper.getColorById(getContext(), ResourceIds.ColorIds.com_color_white));
        binding.saveButton.setBackground(ThemeResourceHelper.getDrawableById(getContext(), ResourceIds.DrawableIds.shape_oval_album_fab));
        binding.saveButton.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), ResourceIds.DrawableIds.ic_zf_xj_draft_save));
        binding.deleteButton.setBackground(ThemeResourceHelper.getDrawableById(getContext(), ResourceIds.DrawableIds.shape_oval_album_fab));
        binding.deleteButton.setImageDrawable(ThemeResourceHelper.getDrawableById(getContext(), ResourceIds.DrawableIds.ic_editor_delete));
    }

    private void onSelectionChanged(Boolean empty) {
        updateFocusable();
    }

    private void onDraftsLoaded(List<AlbumSection> list) {
        albumAdapter.setList(list);
        ObservableBoolean enabledObservable = albumViewModel.getEnabledObservable();
        // The enabled flag is recomputed from TemplateUtils.isEmpty on every delivered list, so it
        // follows deletions and reloads.
        enabledObservable.set(TemplateUtils.isEmpty(list));

        // On the first delivery only: with key focus active, scroll to the stored focused index;
        // otherwise restore the pair saved by saveScrollPosition, where index 0 is the adapter
        // position and index 1 the pixel offset.
        if (firstLoad) {
            firstLoad = false;
            int[] focus = albumViewModel.getCenterPosition();
            if (isFragmentActive()) {
                scrollToFocused();
            } else {
                layoutManager.scrollToPositionWithOffset(focus[0], focus[1]);
            }
        }
    }

    public final void observeDrafts() {
        binding.setDraftViewModel(draftViewModel);

        draftViewModel.drafts.observe(getViewLifecycleOwner(), this::onDraftsLoaded);
        draftViewModel.status.observe(getViewLifecycleOwner(), this::onDraftStatusChanged);

        // With no pending script copy, drafts load at once. Otherwise a waiting dialog is shown
        // while the Script directory's contents are copied into the default directory on the disk
        // IO executor. The source is deleted and the pending flag cleared only if every entry
        // copied, so after a partial failure the copy runs again the next time drafts are
        // observed. In both outcomes the main thread dismisses the dialog and then loads drafts.
        if (!CamaSettings.isScriptCopyPending()) {
            draftViewModel.loadDrafts();
        } else {
            String waitingText = LocalizedStrings.getString(getResources(), ResourceIds.StringIds.waiting);
            DraftWaitingDialog dialog = DraftWaitingDialog.newInstance(waitingText);
            dialog.showDialog(getChildFragmentManager());
            AppExecutors.getInstance().diskIO().execute(() -> {
                if (copyFileOrDirectory(StorageUtils.getDirectory("Script").getAbsolutePath(), StorageUtils.getDefaultDirectory().getAbsolutePath())) {
                    FileUtils.delete(StorageUtils.getDirectory("Script"));
                    CamaSettings.setScriptCopyPending(false);
                }
                AppExecutors.getInstance().mainThread().execute(() -> finishSaveDraft(dialog));
            });
        }
    }

    private void onDraftStatusChanged(Integer status) {
        if (status == 0) {
            // Status 0 clears all checks and is reset to -1 straight away, so the retained
            // LiveData value does not show the done dialog again when observed after view
            // recreation.
            albumAdapter.clearAllChecked();
            draftViewModel.status.setValue(-1);
            showSaveDoneDialog();
        }
    }

    private void finishSaveDraft(DraftWaitingDialog dialog) {
        dialog.dismissDialog();
        draftViewModel.loadDrafts();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = requireActivity();
        ViewModelProvider activityVP = new ViewModelProvider(activity);
        deviceViewModel = activityVP.get(CameraViewModel2.class);
        storyViewModel = activityVP.get(StoryViewModel.class);
        albumViewModel = activityVP.get(TemplateViewModel.class);
        draftViewModel = new ViewModelProvider(this).get(StoryDraftViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saving the scroll position here lets the next instance restore it through
        // getCenterPosition on its first draft load; the resets that follow take the shared view
        // models out of edit and draft state.
        saveScrollPosition();
        albumViewModel.getVisibleLiveData().setValue(false);
        storyViewModel.setClicked(false);
        storyViewModel.setInDraft(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // isFragmentActive depends on isResumed, so focusability is recomputed on both pause and
        // resume.
        updateFocusable();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateFocusable();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: observeDrafts registers observers before initRecyclerView creates the
        // adapter and layout manager they use, which works because LiveData only calls them once
        // the view lifecycle is started, after this method returns.
        setupBinding();
        observeDrafts();
        initRecyclerView();
        applyPadding();
    }

    public final void setupBinding() {
        binding.setDraftListener(new DraftActionHandler());
        binding.setMultiSelect(editMode);
        binding.titleGroup.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.story_draft_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        super.onBindingCreated(dataBinding);
        binding = (StoryDraftFragBinding) dataBinding;
        // Calling refresh here sets the localized title as soon as the binding exists, before
        // onViewCreated runs.
        refresh();
    }

    public final void openDraft(AlbumSection section) {
        if (storyViewModel == null) {
            return;
        }

        // A failure while reading the theme index is printed and the lookup continues with -1;
        // only a template id of -1 aborts the open.
        int themeIndex = -1;
        try {
            themeIndex = draftViewModel.getThemeIndex(section);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        long templateId = draftViewModel.getTemplateId(section);

        if (templateId == -1) {
            return;
        }

        int finalThemeIndex = themeIndex;
        // The supplier loads the template by theme index and id, and the callback applies it
        // together with the section's clips.
        TemplateLackDialog.showAsync(this,
                template -> applyLackTemplate(section, finalThemeIndex, templateId, template),
                () -> TemplateUtils.getTemplate(finalThemeIndex, templateId));
    }

    private void applyLackTemplate(AlbumSection section, int themeIndex, long templateId, TemplatePOJO template) {
        List<Pair<Integer, String>> integerStringPairs = draftViewModel.getClipPairs(section);

        // load clips
        storyViewModel.clearClips();
        // The record index is set before each addClip, so every clip path is paired with its own
        // index from getClipPairs.
        for (Pair<Integer, String> clipInfo : integerStringPairs) {
            storyViewModel.setRecordIndex(clipInfo.first);
            storyViewModel.addClip(clipInfo.second);
        }

        // The draft's cache directory is taken as the parent directory of the section's album
        // path.
        File cacheFile = new File(section.getAlbum().path).getParentFile();
        storyViewModel.cacheFile = cacheFile;
        storyViewModel.setTemplateSource(TemplateUtils.getTemplateSource(themeIndex, templateId));
    }

    public final void saveScrollPosition() {
        if (layoutManager == null) {
            return;
        }

        // Records the first attached child's adapter position and top offset; a first child at
        // position 12 with top -40 is saved as (12, -40) and later restored with
        // scrollToPositionWithOffset(12, -40). Nothing is saved when no child is attached.
        View firstChild = layoutManager.getChildAt(0);
        if (firstChild == null) return;

        int offset = firstChild.getTop();
        int position = (layoutManager.getPosition(firstChild));

        albumViewModel.setCenterPosition(position, offset);
    }

    public final void showSaveDoneDialog() {
        new ConfirmDialog.Builder(getContext())
                .setNegativeRes(ResourceIds.StringIds.story_save_draft__done_tip)
                .setInputType(deviceViewModel.isRotated() ? 0 : 270)
                .setAllowDismiss()
                .setWindowSize(DisplayUtils.dpToPx(320), -1)
                .setPositiveAction(ResourceIds.StringIds.ok, DialogFragment::dismiss)
                .show(getChildFragmentManager());
    }

    // region scroll and focus
    public void scrollToFocused() {
        if (isFragmentActive()) {
            int currentFocusedPos = albumViewModel.getStateIndex().get();
            View view = layoutManager.findViewByPosition(currentFocusedPos);
            // If the item at the stored index is already bound and focused, nothing changes;
            // otherwise the grid scrolls it to the top edge and marks it focused in the adapter.
            if (view != null && view.isFocused()) {
                return;
            }
            layoutManager.scrollToPositionWithOffset(currentFocusedPos, 0);
            albumAdapter.setFocusState(true, currentFocusedPos);
        }
    }

    public final boolean isFragmentActive() {
        // A missing supportsEventFocus value counts as false, so focus handling stays off until
        // that value is set and the fragment is resumed.
        return BooleanUtils.getOrDefault(bleEventViewModel.supportsEventFocus.getValue(), false) && isResumed();
    }

    public final void updateFocusable() {
        boolean focus = isFragmentActive();
        // Focusability in both touch and non-touch mode tracks isFragmentActive, and the adapter's
        // focus highlight follows the same flag at the stored index.
        binding.draftRecyclerView.setFocusable(focus);
        binding.draftRecyclerView.setFocusableInTouchMode(focus);
        albumAdapter.setFocusState(focus, albumViewModel.getStateIndex().get());
    }
    // endregion

    public final void applyPadding() {
        // Only tablets get the 10 dp horizontal padding; other devices keep the layout's own
        // padding.
        if (!Windows.isTablet(requireContext())) {
            return;
        }
        int padding = DisplayUtils.dpToPx(10);
        binding.draftRecyclerView.setPadding(padding, 0, padding, 0);
    }

    private boolean copyEntry(String dirPath, File item) {
        // Places the entry under the destination directory by its name, so copying a/b.json into
        // dest yields dest/a/b.json.
        return copyFileOrDirectory(item.getAbsolutePath(),
                dirPath + File.separator + item.getName());
    }

    public final boolean copyFileOrDirectory(String sourcePath, String desPath) {
        File file = new File(sourcePath);
        // Copies recursively. A directory that cannot be listed counts as success without creating
        // the target, and an empty directory creates the target and succeeds. allMatch stops at
        // the first failed entry, so later siblings are not copied. Copying the Script directory
        // into the default directory therefore merges its contents there rather than nesting a
        // Script folder.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) return true;
            FileUtils.createDirectory(desPath);
            return Arrays.stream(files).allMatch(item -> copyEntry(desPath, item));
        } else {
            FileUtils.createFile(desPath);
            boolean flag = FileUtils.copyFile(sourcePath, desPath);
            if (!flag) {
                Logger.i("default copy file unsuccessfully,sourcePath:%s", sourcePath);
            }
            return flag;
        }
    }

    /**
     * Bound to the layout as the draft listener, which calls these handlers from view events.
     */
    public class DraftActionHandler {

        public void onBackClick() {
            goToStoryList(StoryDraftFragment.this);
        }

        public void onSelectAllClick() {
            // Toggles edit mode and the adapter's select mode together rather than checking every
            // item.
            getEditMode(StoryDraftFragment.this).set(!editMode.get());
            albumAdapter.setSelectMode(editMode.get());
        }

        public void onDeleteClick() {
            List<AlbumSection> selected = getAlbumAdapter(StoryDraftFragment.this).getCheckedItems();
            // Returns when nothing is checked; otherwise the list captured now is what gets
            // deleted on confirm, even if checks change while the dialog is open.
            if (selected.isEmpty()) return;

            new ConfirmDialog.Builder(getContext())
                    .setNegativeRes(ResourceIds.StringIds.story_delete_draft_tip)
                    .setInputType(deviceViewModel.isRotated() ? 0 : 270)
                    .setAllowDismiss()
                    .setWindowSize(DisplayUtils.dpToPx(320), -1)
                    .setNegativeAction(ResourceIds.StringIds.cancel, DialogFragment::dismiss)
                    .setPositiveAction(ResourceIds.StringIds.ok, dialog -> deleteDrafts(selected, dialog))
                    .show(getChildFragmentManager());
        }

        public void onSaveClick() {
            List<AlbumSection> selected = getAlbumAdapter(StoryDraftFragment.this).getCheckedItems();
            if (selected.isEmpty()) return;

            // The confirm prompt is formatted with the number of checked drafts.
            String message = ResourceUtils.formatString(requireContext(), ResourceIds.StringIds.story_save_draft_tip, selected.size());
            new ConfirmDialog.Builder(getContext())
                    .setNegativeText(message)
                    .setInputType(deviceViewModel.isRotated() ? 0 : 270)
                    .setAllowDismiss()
                    .setWindowSize(DisplayUtils.dpToPx(320), -1)
                    .setNegativeAction(ResourceIds.StringIds.cancel, DialogFragment::dismiss)
                    .setPositiveAction(ResourceIds.StringIds.ok, dialog -> saveDrafts(selected, dialog))
                    .show(getChildFragmentManager());
        }

        private void saveDrafts(List<AlbumSection> selected, DialogFragment dialog) {
            // The dialog is dismissed before the request; completion comes back through the draft
            // view model's status LiveData and is handled by onDraftStatusChanged.
            dialog.dismiss();
            getDraftViewModel(StoryDraftFragment.this).saveDrafts(selected);
        }

        private void deleteDrafts(List<AlbumSection> selected, DialogFragment dialog) {
            dialog.dismiss();
            getDraftViewModel(StoryDraftFragment.this).deleteDrafts(selected);
        }
    }

    public static StoryDraftFragment newInstance() {
        return new StoryDraftFragment();
    }
}
