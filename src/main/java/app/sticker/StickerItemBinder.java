/*
 * Binds one StickerInfo row of a resource list to its data-binding layout. It uses one sticker
 * layout for every media type, and it hands the row its position and sticker. It also passes the
 * view model as the category when that view model is a StickerViewModel.
 */
package app.sticker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceBinder;
import com.dorratec.cama.widget.base.ResourceViewModel;

import app.databinding.StickerContentItemBinding;

import recycler.BaseRecyclerAdapter;

import app.resource3.ResourceItem;

public class StickerItemBinder implements ResourceBinder {

    @Override
    public int getViewType(int mediaType) {
        // Ignores mediaType, so every item uses the same sticker layout.
        return ResourceIds.LayoutIds.item_sticker_content_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> adapter,
                         @NonNull ResourceViewModel<?> baseViewModel,
                         @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder,
                         int adapterPosition, @NonNull ViewDataBinding viewBinding) {
        StickerContentItemBinding binding = (StickerContentItemBinding) viewBinding;
        binding.setPosition(adapterPosition);
        // The adapter's item at this position is cast to StickerInfo, so the adapter must hold
        // only StickerInfo items.
        binding.setSticker((StickerInfo) adapter.getData().get(adapterPosition));
        if (baseViewModel instanceof StickerViewModel) {
            // Other view model types leave the category binding unset.
            binding.setCategory((StickerViewModel) baseViewModel);
        }
    }
}
