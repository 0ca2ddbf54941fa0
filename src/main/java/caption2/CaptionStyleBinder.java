/*
 * Binds rows in a caption style list. Every view type maps to one text style item layout. Each
 * bound row receives its position, the adapter's item at that position, and the resource view
 * model as its style option handler.
 */
package caption2;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceBinder;
import com.dorratec.cama.widget.base.ResourceViewModel;

import app.databinding.TextStyleItemBinding;

import app.resource3.ResourceItem;

import recycler.BaseRecyclerAdapter;

public class CaptionStyleBinder implements ResourceBinder {

    @Override
    public int getViewType(int viewType) {
        return ResourceIds.LayoutIds.item_text_style_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> adapter,
                         @NonNull ResourceViewModel<?> resourceViewModel,
                         @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder,
                         int position, @NonNull ViewDataBinding binding) {
        // The cast assumes the binding was inflated from the layout that getViewType returns; any
        // other binding class would throw ClassCastException here.
        TextStyleItemBinding styleItemBinding = (TextStyleItemBinding) binding;
        styleItemBinding.setPosition(position);
        styleItemBinding.setTextStyle(adapter.getItems().get(position));
        styleItemBinding.setStyleOption(resourceViewModel);
    }

}
