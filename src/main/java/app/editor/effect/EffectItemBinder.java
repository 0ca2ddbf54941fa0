/*
 * Fills an effect row's data binding from the adapter's list: the item at the row's position, the
 * whole list, the position itself, the view model as download state, and the item's new tag as the
 * checked flag. Every requested view type resolves to the same layout.
 */
package app.editor.effect;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.EffectItemBinding;
import app.resource3.ResourceItem;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceBinder;
import com.dorratec.cama.widget.base.ResourceViewModel;

import recycler.BaseRecyclerAdapter;

/**
 * Binds effect rows; every view type uses the effect item layout.
 */
public class EffectItemBinder implements ResourceBinder {
    @Override
    public int getViewType(int viewType) {
        return ResourceIds.LayoutIds.item_effect_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> adapter,
                         @NonNull ResourceViewModel<?> viewModel,
                         @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder,
                         int position, @NonNull ViewDataBinding binding) {
        EffectItemBinding b = (EffectItemBinding) binding;
        // Reset to CENTER on every bind because holders are reused; the effect callback below
        // switches to CENTER_CROP, so without this a recycled row would keep the previous item's
        // crop.
        b.stickerThumbnail.setScaleType(ImageView.ScaleType.CENTER);
        ResourceItem item = adapter.getItems().get(position);
        b.setSticker(item);
        b.setPosition(position);
        b.setStickerList(adapter.getItems());
        b.setDownloadState(viewModel);
        b.setChecked(item.isTagNew());
        b.setEffect(() -> b.stickerThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP));
    }
}
