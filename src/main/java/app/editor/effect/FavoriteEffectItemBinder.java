/*
 * Fills a favorite row's binding with the item at its position, the full list, the position and
 * the view model, which serves as the click listener; the requested view type is ignored.
 */
package app.editor.effect;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.EffectFavoriteItemBinding;
import app.resource3.ResourceItem;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceBinder;
import com.dorratec.cama.widget.base.ResourceViewModel;

import recycler.BaseRecyclerAdapter;

/**
 * Binds favorite effect rows to their own layout whatever view type is asked for.
 */
public class FavoriteEffectItemBinder implements ResourceBinder {
    @Override
    public int getViewType(int viewType) {
        return ResourceIds.LayoutIds.item_effect_favorite_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> adapter,
                         @NonNull ResourceViewModel<?> viewModel,
                         @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder,
                         int position, @NonNull ViewDataBinding binding) {
        EffectFavoriteItemBinding b = (EffectFavoriteItemBinding) binding;
        // get throws when position falls outside the adapter's current list.
        b.setEffectItem(adapter.getItems().get(position));
        b.setEffectList(adapter.getItems());
        b.setEffectClickListener(viewModel);
        b.setPosition(position);
    }
}
