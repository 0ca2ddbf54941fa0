/*
 * Adapter over the user's music with the shared row layout. bindItem turns each row into a
 * checkable row and hands every tap on its box to onItemCheckedListener; the adapter itself never
 * writes the item's checked flag.
 */
package musiclist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.music.MusicListViewModel;

import app.databinding.MusicListItemBinding;
import app.music.MusicListItem;
import app.recycler.BaseRecyclerAdapter;
import app.ui.ItemClickListener;

/**
 * The user's music in remove mode: each row shows a check box, and every change of a box is
 * reported to the checked listener with the row's item.
 */
public class RemoveMusicAdapter extends BaseRecyclerAdapter<MusicListItem, MusicListViewModel> {
    public ItemClickListener<MusicListItem> onItemCheckedListener;

    public RemoveMusicAdapter(LifecycleOwner lifecycleOwner, MusicListViewModel viewModel) {
        super(lifecycleOwner, viewModel);
    }

    public void setOnItemCheckedListener(ItemClickListener<MusicListItem> listener) {
        this.onItemCheckedListener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return ResourceIds.LayoutIds.item_music_list_layout;
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder holder, int position, ViewDataBinding viewDataBinding) {
        MusicListItemBinding binding = (MusicListItemBinding) viewDataBinding;
        MusicListItem item = items.get(position);
        binding.setItem(item);
        binding.setIndex(position);
        binding.setViewModel(viewModel);
        // Flag true, with newFlag and state hidden and check shown, turns the shared row into a
        // checkable row.
        binding.setFlag(true);
        binding.newFlag.setVisibility(View.GONE);
        binding.state.setVisibility(View.GONE);
        binding.check.setVisibility(View.VISIBLE);
        // The box shows the item's stored flag on each bind, so a tap changes only the box until
        // the item is updated and the row is rebound.
        binding.check.setChecked(item.isMusicChecked());
        binding.check.setOnClickListener(v -> {
            if (onItemCheckedListener != null) {
                // The listener gets the bound position, the item and the box view, and is skipped
                // when none is set.
                onItemCheckedListener.onItemClick(v, position, item);
            }
        });
    }
}
