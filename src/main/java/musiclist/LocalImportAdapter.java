/*
 * Recycler adapter over MusicListItem rows with one layout. bindItem fills the data binding and
 * attaches a click handler, and onItemClick keeps the item's checked flag and the view model's
 * selection in step, then rebinds that row.
 */
package musiclist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.music.mine.MusicLocalImportViewModel;

import app.databinding.MusicLocalListItemBinding;
import app.music.MusicListItem;
import app.recycler.BaseRecyclerAdapter;

/**
 * Music found on the device. Tapping a row that is not imported yet checks or unchecks it and
 * adds it to or removes it from the view model's selection.
 */
public class LocalImportAdapter extends BaseRecyclerAdapter<MusicListItem, MusicLocalImportViewModel> {

    public LocalImportAdapter(LifecycleOwner lifecycleOwner, MusicLocalImportViewModel viewModel) {
        super(lifecycleOwner, viewModel);
    }

    @Override
    public int getLayoutId(int viewType) {
        return ResourceIds.LayoutIds.item_music_local_list_layout;
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder holder, int position, ViewDataBinding viewDataBinding) {
        MusicLocalListItemBinding binding = (MusicLocalListItemBinding) viewDataBinding;
        MusicListItem item = items.get(position);
        binding.setItem(item);
        binding.setPosition(position);
        binding.setViewModel(viewModel);
        binding.musicName.setText(item.getMusicFile().getTitle());
        // The imported marker shows only for items already imported, which onItemClick also
        // ignores.
        binding.imported.setVisibility(item.isMusicImported() ? View.VISIBLE : View.GONE);
        // The selected state mirrors the checked flag, so the rebind after a tap redraws it.
        holder.itemView.setSelected(item.isMusicChecked());
        holder.itemView.setOnClickListener(v -> onItemClick(position, item));
    }

    private void onItemClick(int position, MusicListItem item) {
        if (item.isMusicImported()) {
            return;
        }
        // The flag is flipped first and the selection updated to match: tapping an unchecked row
        // checks it and adds it, and tapping it again unchecks it and removes it.
        boolean checked = !item.isMusicChecked();
        item.setMusicChecked(checked);
        if (checked) {
            viewModel.addSelected(item);
        } else {
            viewModel.removeSelected(item);
        }
        // Rebinding this row redraws its selected state from the new flag.
        notifyItemChanged(position);
    }
}
