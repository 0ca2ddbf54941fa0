/*
 * Binds MediaItem values into item_sort_layout cells and forces each cell to a square whose side
 * is itemWidth. The width is read on every bind, so setItemWidth has to run before items bind;
 * cells that are already bound keep their old size until they are bound again.
 */
package app.media;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.R;

import app.databinding.ItemSortBinding;

import app.recycler.BaseRecyclerAdapter;

public class MediaGridAdapter extends BaseRecyclerAdapter<MediaItem, MediaItemMapper> {

    /**
     * Defaults to 0, which makes every bound cell zero by zero pixels.
     */
    public int itemWidth;

    public MediaGridAdapter(LifecycleOwner owner, MediaItemMapper viewModel) {
        super(owner, viewModel);
        init();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sort_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<MediaItem, MediaItemMapper>.ItemViewHolder holder, int position, ViewDataBinding binding) {
        ItemSortBinding itemBinding = (ItemSortBinding) binding;
        itemBinding.setSortOption(getItems().get(position));
        ViewGroup.LayoutParams layoutParams = itemBinding.getRoot().getLayoutParams();
        layoutParams.width = layoutParams.height = itemWidth;
        itemBinding.getRoot().setLayoutParams(layoutParams);
        // Runs the pending binding now rather than on the next frame, so a recycled cell does not
        // show the previous item's data.
        itemBinding.executePendingBindings();
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }
}
