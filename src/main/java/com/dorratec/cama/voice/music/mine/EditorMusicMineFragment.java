/*
 * Shows the user's own music list, where a tap on position zero resets the selection and toggles
 * the parent panel. A long press highlights the row and opens a popup above it. From the popup,
 * Edit swaps in the remove screen and Delete asks for confirmation before removing one track. On
 * deletion the stored selected position is corrected. The track's path then goes to the import
 * view model, to be deleted or excluded depending on whether it lies in the app's music resource
 * directory.
 */
package com.dorratec.cama.voice.music.mine;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.AppFileDirs;
import com.dorratec.cama.ResourceIds.ColorIds;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.ResourceIds.ViewIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.voice.music.MusicListViewModel;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.FragmentEditorMusicMineBinding;

import musiclist.MineMusicAdapter;
import musiclist.MusicItemPopup;

import java.util.ArrayList;
import java.util.List;

import app.music.MusicListItem;
import app.music.MusicViewModel;

import resources.ResourceUtils;

public class EditorMusicMineFragment extends EditorMainBaseFragment {
    public FragmentEditorMusicMineBinding binding;

    // 该ViewModel用于管理数据
    public MusicListViewModel musicViewModel;
    public MusicViewModel parentViewModel;

    /**
     * The adapter gets the fragment-scoped list view model through its constructor and the
     * parent-scoped view model through a field. The observer follows the view lifecycle.
     */
    public final void setupList() {
        MineMusicAdapter adapter = new MineMusicAdapter(this, musicViewModel);
        adapter.parentViewModel = parentViewModel;

        binding.rcImportMusicList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.rcImportMusicList.setAdapter(adapter);

        adapter.clickListener = this::onItemAction;
        adapter.longClickListener = this::showItemPopup;
        musicViewModel.getMusicList().observe(getViewLifecycleOwner(), (items) -> updateList(adapter, items));
    }

    /**
     * Replaces the whole list and redraws everything, then scrolls back to the top on every
     * update.
     */
    private void updateList(MineMusicAdapter adapter, List<MusicListItem> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        binding.rcImportMusicList.scrollToPosition(0);
    }

    /**
     * Only position zero reacts. Taps on every other row are left to the adapter.
     */
    private void onItemAction(View clickedView, int position, MusicListItem musicInfo) {
        if (position == 0) {
            musicViewModel.reset();

            parentViewModel.togglePanelVisible();
        }

    }

    /**
     * Centers the popup horizontally over the pressed row and places it directly above the row.
     * For example, a row at x=100 that is 200 wide, with a popup 120 wide and 80 tall, gives
     * x=100+100-60=140 and y=rowTop-80.
     */
    private void showItemPopup(View clickedView, int position, MusicListItem musicInfo) {
        clickedView.setBackgroundColor(ColorUtils.getColor(clickedView, ColorIds.com_color_white_10));
        Context context = clickedView.getContext();

        MusicItemPopup popup = new MusicItemPopup(context);
        // Dismissing the popup undoes the highlight applied above.
        popup.setOnDismissListener(() -> resetBackground(clickedView));
        popup.onEditClick = this::openRemoveMode;
        popup.onDeleteClick = () -> onPopupDeleteClicked(popup, position, musicInfo);

        View content = popup.getContentView();
        // The popup has not been laid out yet, so it is measured unconstrained first, which gives
        // its measured size real values.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = content.getMeasuredHeight();
        int width = content.getMeasuredWidth();

        int[] loc = new int[2];
        clickedView.getLocationInWindow(loc);
        int x = loc[0] + clickedView.getWidth() / 2 - width / 2;
        int y = loc[1] - height;

        popup.showAtLocation(clickedView, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Restores the editor bottom color, undoing the long-press highlight.
     */
    public static void resetBackground(View view) {
        int colorId = ColorIds.editor_color_bottom;
        view.setBackgroundColor(ColorUtils.getColor(view, colorId));
    }

    /**
     * The selection is cleared before the remove screen replaces this fragment in the shared
     * container.
     */
    private void openRemoveMode() {
        musicViewModel.reset();
        getParentFragmentManager()
                .beginTransaction()
                .replace(ViewIds.fl_container, new EditorMusicMineRemoveFragment())
                .commit();
    }

    private void onPopupDeleteClicked(MusicItemPopup popup, int position, MusicListItem musicInfo) {
        popup.dismiss();
        // Subtracts one from the adapter position before confirmDelete, so adapter position 3
        // becomes index 2.
        confirmDelete(position - 1, musicInfo);
    }

    public final void confirmDelete(int position, MusicListItem musicInfo) {
        new ConfirmDialog.Builder(requireContext())
                .setTitle(ResourceUtils.getString(this, StringIds.edit_confirm_delete_music))
                .setNegativeAction(StringIds.cancel, DialogFragment::dismissAllowingStateLoss)
                .setPositiveAction(StringIds.confirm, (fragment) -> deleteMusic(position, musicInfo, fragment))
                .show(getChildFragmentManager());
    }

    /**
     * Keeps the selected index aligned with the shortened list. If the deleted item was selected,
     * the playing position becomes -1 and the selection resets. If the selection was after it, the
     * index moves down by one, so 5 becomes 4 when index 2 is deleted. An earlier selection is
     * left unchanged.
     */
    private void deleteMusic(int position, MusicListItem musicInfo, DialogFragment fragment) {
        fragment.dismissAllowingStateLoss();

        int selected = musicViewModel.currentPosition();
        if (selected == position) {
            musicViewModel.getPlayingPosition().setValue(-1);
            musicViewModel.reset();
        } else if (selected > position) {
            musicViewModel.updatePosition(selected - 1);
        }
        MusicLocalImportViewModel model = new ViewModelProvider(this).get(MusicLocalImportViewModel.class);
        // Paths under the app's MUSIC resource directory go to deleteByPaths, and any other path
        // goes to excludeByPaths.
        if (musicInfo.getMusicFile().getPath().startsWith(AppFileDirs.getResourceTypeDir(EditConfig.ResourceType.MUSIC).getAbsolutePath())) {
            List<String> list = new ArrayList<>();
            list.add(musicInfo.getMusicFile().getPath());
            model.deleteByPaths(list);
        }else {
            List<String> list = new ArrayList<>();
            list.add(musicInfo.getMusicFile().getPath());
            model.excludeByPaths(list);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the observer added in onBindingCreated.
        getLifecycle().removeObserver(musicViewModel);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_editor_music_mine;
    }

    @Override
    public void onBindingCreated(ViewDataBinding b) {
        this.binding = (FragmentEditorMusicMineBinding) b;

        ViewModelProvider provider = new ViewModelProvider(this);
        musicViewModel = provider.get(MusicListViewModel.class);
        parentViewModel = new ViewModelProvider(this.requireParentFragment()).get(MusicViewModel.class);

        getLifecycle().addObserver(musicViewModel);

        setupList();
    }
}
