/*
 * Shows a bottom-anchored dialog that scans the device for music and lets the user pick tracks to
 * import. Scan results reach the adapter through LiveData, either one item at a time or as a whole
 * list. Separate observers update the select-all label, the import button text, the status view
 * and the error view. Select-all toggles only tracks that have not been imported yet, and each
 * change is reported to the view model. When importing, a per-item result list decides between a
 * success toast with dismissal and a failure toast.
 */
package com.dorratec.cama.voice.music.mine;

import android.app.Dialog;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds.ColorIds;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.ResourceIds.StyleIds;
import com.dorratec.cama.base.EditorBaseDialogFragment;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.common.util.Windows;

import app.databinding.FragmentMusicLocalImportBinding;

import app.ui.listener.ClickActionListener;

import app.livedata.LiveDataUpdater;

import musiclist.LocalImportAdapter;

import java.util.List;

import app.music.MusicListItem;

import resources.ResourceUtils;

import app.text.LocalizedStrings;

public class MusicLocalImportFragment extends EditorBaseDialogFragment {

    public FragmentMusicLocalImportBinding binding;
    public MusicLocalImportViewModel viewModel;
    public LocalImportAdapter adapter;

    public static MusicLocalImportFragment newInstance() {
        return new MusicLocalImportFragment();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_music_local_import;
    }

    /**
     * The handler and the window setup are applied before setupViews creates the view model and
     * starts the scan.
     */
    @Override
    public void onBindingCreated(ViewDataBinding b) {
        this.binding = (FragmentMusicLocalImportBinding) b;
        this.binding.setMusicImportHandler(new ImportHandler());
        setCancelableOutside(true);
        configureWindow();
        setupViews();
    }

    /**
     * The view model is scoped to this dialog and observes its lifecycle until onDestroyView. The
     * scan starts before the observers below are attached.
     */
    public final void setupViews() {
        binding.titleBar.titleText.setText(LocalizedStrings.getString(getResources(), StringIds.edit_local_music_lib));
        viewModel = new ViewModelProvider(this).get(MusicLocalImportViewModel.class);
        binding.setMusicLocalImportViewModel(viewModel);
        getLifecycle().addObserver(viewModel);

        adapter = new LocalImportAdapter(this, viewModel);
        binding.localMusicList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.localMusicList.setAdapter(adapter);
        binding.titleBar.actionText.setText(ResourceUtils.getString(requireContext(), StringIds.edit_selected_all));

        // 开始扫描音乐
        viewModel.scanLocalMusic();

        // onItemAdded appends single items, while onListChanged replaces the whole list.
        viewModel.getCurrentMusic().observe(getViewLifecycleOwner(), this::onItemAdded);
        viewModel.getAllSelectedLive().observe(getViewLifecycleOwner(), this::updateSelectAllText);
        viewModel.getSelectedCountLive().observe(getViewLifecycleOwner(), this::updateCountText);
        viewModel.getScanResult().observe(getViewLifecycleOwner(), this::onListChanged);
        viewModel.getError().observe(getViewLifecycleOwner(), this::onError);
    }

    private void onItemAdded(MusicListItem musicInfo) { // 有新的条目加入
        adapter.addData(musicInfo);
    }

    /**
     * True shows the cancel-selection text, and false shows the select-all text.
     */
    private void updateSelectAllText(Boolean val) { // 全选按钮文本监听
        binding.titleBar.actionText.setText(
                val ? ResourceUtils.getString(requireContext(), StringIds.edit_cancel_select) :
                        ResourceUtils.getString(requireContext(), StringIds.edit_selected_all)
        );
    }

    private void updateCountText(Integer count) { // 底部导入按钮文本监听
        String localMusicImport = LocalizedStrings.getString(getResources(), StringIds.edit_local_music_import);
        // The count is substituted into the localized import label with String.format.
        String format = String.format(localMusicImport, count);
        binding.importText.setText(format);
    }

    /**
     * A null list is ignored. The select-all action is hidden when the list is empty or already
     * fully imported, and nothing here makes it visible again.
     */
    private void onListChanged(List<MusicListItem> ls) { // 列表监听
        if (ls != null) {
            adapter.setItems(ls);
            if (ls.isEmpty()) {
                binding.statusView.showEmpty();
                binding.titleBar.actionText.setVisibility(View.GONE);
            } else {
                binding.statusView.hideAll();
                if (viewModel.areAllImported(ls)) {
                    binding.titleBar.actionText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Any non-null exception shows the error view and hides the select-all action.
     */
    private void onError(Exception e) { // 异常监听
        if (e != null) {
            binding.statusView.showError();
            binding.titleBar.actionText.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when there is no dialog or window. Otherwise the window is sized to the full
     * screen width and match-parent height, anchored to the bottom, and given no decor padding.
     */
    public final void configureWindow() {
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }

        Size screen = Windows.getScreenSize(requireContext());
        Window window = dialog.getWindow();
        window.getAttributes().windowAnimations = StyleIds.dialogBottomAnim;
        window.setBackgroundDrawableResource(ColorIds.editor_color_bottom);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = screen.getWidth();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Assignment replaces every existing flag with FLAG_NOT_TOUCH_MODAL, so touches outside
        // the window pass through to windows behind it.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getLifecycle().removeObserver(viewModel);
    }

    public class ImportHandler implements ClickActionListener {
        @Override
        public void onPrimaryClick(View view) {
            dismissDialog();
        }

        /**
         * The all-selected state is read once before the loop. Only items whose check actually
         * changes are redrawn and added to or removed from the view model. For example, with 5
         * items, one imported and two checked, and not all selected, the two unchecked items
         * become checked and true is posted.
         */
        @Override
        public void onSecondaryClick(View view) {
            boolean allSelected = viewModel.isAllSelected();
            List<MusicListItem> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                MusicListItem item = items.get(i);
                if (item.isMusicImported()) {
                    // 已导入的音乐不参与选择
                    continue;
                }

                if (allSelected) {
                    if (item.isMusicChecked()) {
                        item.setMusicChecked(false);
                        adapter.notifyItemChanged(i);
                        viewModel.removeSelected(item);
                    }
                } else {
                    if (!item.isMusicChecked()) {
                        item.setMusicChecked(true);
                        adapter.notifyItemChanged(i);
                        viewModel.addSelected(item);
                    }
                }
            }
            LiveDataUpdater.postValueOnMain(viewModel.getAllSelectedLive(), !allSelected);
        }

        public void startImport() {
            viewModel.scanLocalMusic();
            binding.statusView.showLoading();
        }

        /**
         * Calls importSelected with onImportFinished as the callback.
         */
        public void observeImportResult() {
            viewModel.importSelected(ls -> onImportFinished(ls));
        }

        /**
         * Counts as failure only when the sum equals minus the list size. Three results that are
         * all -1 give -3, which means failure. An empty list gives 0 against 0, which also means
         * failure. Any other mix shows the success toast and closes the dialog.
         */
        private void onImportFinished(List<Long> ls) {
            Long errCount = ls
                    .stream()
                    .reduce(0L, Long::sum);
            boolean success = errCount != -1 * ls.size();
            if (success) {
                ToastUtils.show(ResourceUtils.getString(requireContext(), StringIds.edit_import_success));
                dismissDialog();
            } else {
                ToastUtils.show(ResourceUtils.getString(requireContext(), StringIds.edit_import_failure));
            }
        }
    }
}
