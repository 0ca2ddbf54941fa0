/*
 * Binds animated sticker items into a recycler list. Every item uses one layout, and each bind
 * passes the item, its position, the full list and the shared view model to the data binding.
 */
package ixsatia;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.IxsaTiaBinding;
import app.resource3.ResourceItem;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceBinder;
import com.dorratec.cama.widget.base.ResourceViewModel;

import recycler.BaseRecyclerAdapter;

public class IxsaTiaBinder implements ResourceBinder {
    @Override
    public int getViewType(int viewType) {
        return ResourceIds.LayoutIds.item_sticker_animation_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> adapter,
                         @NonNull ResourceViewModel<?> state,
                         @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder,
                         int position, @NonNull ViewDataBinding binding) {
        IxsaTiaBinding stickerBinding = (IxsaTiaBinding) binding;
        // Reset to CENTER on every bind because a recycled holder may still carry CENTER_CROP from
        // the callback set below.
        stickerBinding.animationView.setScaleType(ImageView.ScaleType.CENTER);
        stickerBinding.setSticker(adapter.getItems().get(position));
        stickerBinding.setSelectedIndex(position);
        stickerBinding.setStickerList(adapter.getItems());
        stickerBinding.setStickerState(state);
        stickerBinding.setIxsaTia(() -> {
            stickerBinding.animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        });
    }
}
