/*
 * Shows album entries in a RecyclerView with a single layout, binding each AlbumData into an
 * AlbumItemBinding. The DiffUtil callback treats two entries as the same item when their resource
 * ids match, and as unchanged when equals returns true.
 */
package app.music2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.dorratec.cama.data.database.model.music.AlbumData;
import com.dorratec.cama.ResourceIds;

import app.databinding.AlbumItemBinding;

import app.recycler.BaseRecyclerAdapter;

public class AlbumAdapter extends BaseRecyclerAdapter<AlbumData, AlbumViewModel> {

    public AlbumAdapter(LifecycleOwner owner, AlbumViewModel viewModel) {
        super(owner, viewModel, new DiffUtil.ItemCallback<AlbumData>() {
            @Override
            public boolean areItemsTheSame(@NonNull AlbumData oldItem, @NonNull AlbumData newItem) {
                return oldItem.getResId() == newItem.getResId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull AlbumData oldItem, @NonNull AlbumData newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public int getLayoutId(int type) {
        // The type argument is ignored, so every row uses this layout. Its binding class must be
        // AlbumItemBinding for the cast in bindItem to succeed.
        return ResourceIds.LayoutIds.item_music_album_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<AlbumData, AlbumViewModel>.ItemViewHolder holder, int position, ViewDataBinding binding) {
        ((AlbumItemBinding) binding).setAlbum(getItems().get(position));
    }
}
