/*
 * Binds one favorite-filter row. The adapter asks getViewType for the layout, then bindItem gives
 * the generated FilterFavoriteBinding four values: the row's item, the whole item list, the shared
 * view model and the row index. All display logic is left to the layout.
 */
package app.filter3;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceBinder;
import com.dorratec.cama.widget.base.ResourceViewModel;

import app.databinding.FilterFavoriteBinding;

import recycler.BaseRecyclerAdapter;

import app.resource3.ResourceItem;

public class FavoriteBinder implements ResourceBinder {
    @Override
    public int getViewType(int viewType) {
        return ResourceIds.LayoutIds.item_filter_favorite_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> adapter, @NonNull ResourceViewModel<?> viewModel, @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder, int position, @NonNull ViewDataBinding binding) {
        final FilterFavoriteBinding b = (FilterFavoriteBinding) binding;
        ResourceItem item = adapter.getItems().get(position);
        b.setFilterItem(item);
        b.setFilterList(adapter.getItems());
        b.setFilterState(viewModel);
        b.setSelectedIndex(position);
    }
}
