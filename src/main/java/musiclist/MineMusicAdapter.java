/*
 * Adapter with a header row plus the music rows: getItemCount, getItemViewType and bindItem all
 * shift by one. bindItem attaches listeners that play a row, pass it to parentViewModel, or report
 * taps and long presses. parentViewModel and the two listeners are public fields the owner sets; a
 * listener or view model left null is skipped.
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
import app.music.MusicViewModel;
import app.recycler.BaseRecyclerAdapter;
import app.ui.ItemClickListener;

/**
 * The user's own music: row 0 is the import header, the rows after it are the music items, so
 * item i of the list stands at row i + 1. Tapping a music row previews it, its use button hands
 * it to the music panel.
 */
public class MineMusicAdapter extends BaseRecyclerAdapter<MusicListItem, MusicListViewModel> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_MUSIC = 1;

    public MusicViewModel parentViewModel;
    public ItemClickListener<MusicListItem> clickListener;
    public ItemClickListener<MusicListItem> longClickListener;

    public MineMusicAdapter(LifecycleOwner lifecycleOwner, MusicListViewModel viewModel) {
        super(lifecycleOwner, viewModel);
        // Row positions are shifted by the header, so the list is refreshed in full by its owner.
        unregisterListCallback();
    }

    @Override
    public int getItemCount() {
        // One more than the items for the header, so an empty list still shows the header row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_MUSIC;
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == TYPE_HEADER ? ResourceIds.LayoutIds.item_music_mine_header_layout
                : ResourceIds.LayoutIds.item_music_list_layout;
    }

    @Override
    public void bindItem(@NonNull ItemViewHolder holder, int position, ViewDataBinding viewDataBinding) {
        // The header has no item data; its tap reaches clickListener with position 0 and a null
        // item.
        if (position == 0) {
            holder.itemView.setOnClickListener(v -> onClick(v, 0, null));
            return;
        }
        MusicListItemBinding binding = (MusicListItemBinding) viewDataBinding;
        // Row 3, for example, binds items.get(2) and the binding sees index 2, while the listeners
        // still get row position 3.
        int index = position - 1;
        MusicListItem item = items.get(index);
        binding.setItem(item);
        binding.setIndex(index);
        binding.setViewModel(viewModel);
        // Hides the check box and new flag that the shared row layout also holds.
        binding.check.setVisibility(View.GONE);
        binding.newFlag.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(v -> {
            // play receives the item index, not the row position, and runs before the click
            // listener.
            viewModel.play(v.getContext(), item, index);
            onClick(v, position, item);
        });
        binding.state.setOnClickListener(v -> {
            if (parentViewModel != null) {
                parentViewModel.setSelectedMusic(item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onItemClick(v, position, item);
            }
            // Returning true consumes the long press even without a listener, so no plain click
            // follows it.
            return true;
        });
    }

    private void onClick(View view, int position, MusicListItem item) {
        if (clickListener != null) {
            clickListener.onItemClick(view, position, item);
        }
    }
}
