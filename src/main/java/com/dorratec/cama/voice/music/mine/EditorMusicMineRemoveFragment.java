/*
 * Provides a multi-select screen for removing tracks from the user's music list, with the
 * selection count and the all-selected flag kept in MineMusicState. Checking a box updates the
 * item's flag and the count. Select-all flips every item at once. Confirming a delete clears the
 * playback selection, sends checked paths under the app's music directory to deleteByPaths and
 * other paths to excludeByPaths, and closes the screen if every item was checked. The back key and
 * the close button remove the fragment from its parent manager.
 */
package com.dorratec.cama.voice.music.mine;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.AppFileDirs;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.base.EditorBaseFragment;
import com.dorratec.cama.voice.music.MusicListViewModel;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.FragmentEditorMusicMineRemoveBinding;

import musiclist.DeselectAllAction;
import app.music.mine.MineMusicState;
import musiclist.RemoveMusicAdapter;
import musiclist.SelectAllAction;

import java.util.ArrayList;
import java.util.List;

import app.music.MusicListItem;

import resources.ResourceUtils;

/**
 * 用于管理音乐资源库
 */
public class EditorMusicMineRemoveFragment extends EditorBaseFragment {
    public FragmentEditorMusicMineRemoveBinding binding;

    public MusicListViewModel musicViewModel;
    public MineMusicState selectionViewModel;
    public RemoveMusicAdapter adapter;

    public final void setupViews() {
        adapter = new RemoveMusicAdapter(this, musicViewModel);
        adapter.setOnItemCheckedListener((button, position, musicInfo) -> {
            onItemChecked(button, position, musicInfo);
        });

        binding.musicList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.musicList.setAdapter(adapter);

        // response on back key pressed
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener((v, keyCode, event) -> onBackKey(v, keyCode, event));

        musicViewModel.getMusicList().observe(this.getViewLifecycleOwner(), this::updateList);
    }

    /**
     * The view is cast to CheckBox, so the adapter must pass the checkbox itself. The count moves
     * by one in each direction, and all-selected holds when the count equals the item count. For
     * example, with 4 items and 3 checked, checking the fourth gives count 4 and sets all-selected
     * to true.
     */
    private void onItemChecked(View view, int position, MusicListItem item) {
        if (item == null) {
            return;
        }
        boolean checked = ((CheckBox) view).isChecked();
        item.setMusicChecked(checked);
        int count = selectionViewModel.getSelectedCount();
        count += checked ? 1 : -1;
        selectionViewModel.setSelectedCount(count);
        selectionViewModel.setAllSelected(count == adapter.getItemCount());
    }

    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        // Only the release of the back key is consumed. The press and all other keys return false
        // and continue normally.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the items but leaves the stored selection count as it is.
     */
    private void updateList(List<MusicListItem> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    public final void close() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Skipped when the fragment is detached, because the text is looked up through a context.
     */
    @Override
    public void refresh() {
        // 刷新删除按钮文字
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.deleteButton.setText(ResourceUtils.getString(context, StringIds.edit_delete));
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_editor_music_mine_remove;
    }

    @Override
    public void onBindingCreated(ViewDataBinding b) {
        this.binding = (FragmentEditorMusicMineRemoveBinding) b;

        // Runs before the view models exist, since it only needs the binding and a context.
        refresh();

        ViewModelProvider provider = new ViewModelProvider(this);
        musicViewModel = provider.get(MusicListViewModel.class);
        selectionViewModel = provider.get(MineMusicState.class);

        this.binding.setRemoveMusicHandler(new RemoveActions());
        this.binding.setMineMusicState(selectionViewModel);

        setupViews();
    }

    public class RemoveActions {

        public void onCloseClicked(View v) {
            close();
        }

        public void onDeleteClicked(View v) {
            new ConfirmDialog.Builder(v.getContext())
                    .setTitle(ResourceUtils.getString(v, StringIds.edit_confirm_delete_music))
                    .setNegativeAction(StringIds.cancel, DialogFragment::dismissAllowingStateLoss)
                    .setPositiveAction(StringIds.confirm, this::confirmDelete)
                    .show(getChildFragmentManager());
        }

        /**
         * Flips the flag, the count and every item's check together, then redraws all rows. For
         * example, with 2 of 5 checked and not all selected, the count becomes 5 and every item
         * becomes checked.
         */
        public void onSelectAllClicked(View v) {
            if (selectionViewModel.isAllSelected()) {
                // 从全选到取消
                selectionViewModel.setAllSelected(false);
                selectionViewModel.setSelectedCount(0);
                adapter.getItems().forEach(new DeselectAllAction());
            } else {
                // 从未全选到全选
                selectionViewModel.setAllSelected(true);
                selectionViewModel.setSelectedCount(adapter.getItemCount());
                adapter.getItems().forEach(new SelectAllAction());
            }
            adapter.notifyDataSetChanged();
        }

        /**
         * Clears the list view model's selection and sets its position to -1 before sorting the
         * checked items' paths by directory.
         */
        private void confirmDelete(DialogFragment f) {
            f.dismissAllowingStateLoss();

            // 移除选中
            musicViewModel.reset();
            musicViewModel.updatePosition(-1);
            List<String> localpath = new ArrayList<>();
            List<String> inner = new ArrayList<>();
            MusicLocalImportViewModel model = new ViewModelProvider(EditorMusicMineRemoveFragment.this).get(MusicLocalImportViewModel.class);
            adapter.getItems().stream().filter(MusicListItem::isMusicChecked).forEach(item -> {
                if (item.getMusicFile().getPath().startsWith(AppFileDirs.getResourceTypeDir(EditConfig.ResourceType.MUSIC).getAbsolutePath())) {
                    inner.add(item.getMusicFile().getPath());
                }else {
                    localpath.add(item.getMusicFile().getPath());
                }
            });
            // 删除所有被选中项
            boolean closeOneDelete = (localpath.size() + inner.size()) == adapter.getItemCount();

            model.excludeByPaths(localpath);
            model.deleteByPaths(inner);
            // Resets the stored count to zero after the model calls are made.
            selectionViewModel.setSelectedCount(0);

            if (closeOneDelete) {
                close();
            }
        }
    }
}
