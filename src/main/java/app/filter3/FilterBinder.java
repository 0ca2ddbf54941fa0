/*
 * Binds one row of the filter list into FilterItemBinding, passing the list, view model, index and
 * item, and works out whether the row is shown as selected.
 */
package app.filter3;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceBinder;
import com.dorratec.cama.widget.base.ResourceViewModel;

import app.databinding.FilterItemBinding;

import recycler.BaseRecyclerAdapter;

import app.resource3.ResourceItem;

public class FilterBinder implements ResourceBinder {
    @Override
    public int getViewType(int viewType) {
        return ResourceIds.LayoutIds.item_filter_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> adapter, @NonNull ResourceViewModel<?> viewModel, @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder, int position, @NonNull ViewDataBinding binding) {
        // The cast assumes the layout returned by getViewType; any other binding class throws
        // ClassCastException.
        final FilterItemBinding b = (FilterItemBinding) binding;
        b.setFilterList(adapter.getItems());
        b.setDownloadState(viewModel);
        b.setSelectedIndex(position);
        final ResourceItem item = adapter.getItems().get(position);
        b.setFilterItem(item);
        boolean selected;
        // Selected only for a FilterItem under a FilterViewModel whose isNewType returns false for
        // its type id. For example, typeId 3 with isNewType(3) false gives true, and any other
        // item or model gives false.
        if (item instanceof FilterItem && viewModel instanceof FilterViewModel) {
            final int type = ((FilterItem) item).getTypeId();
            selected = !((FilterViewModel) viewModel).isNewType(type);
        } else {
            selected = false;
        }
        b.setSelected(selected);
    }
}
