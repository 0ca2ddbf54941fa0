/*
 * Binds font rows in a recycler list: every position uses one layout, and the row's position, its
 * adapter item and the shared view model go into the row's data binding.
 */
package font2;

import recycler.BaseRecyclerAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceBinder;
import com.dorratec.cama.widget.base.ResourceViewModel;

import app.databinding.TextFontItemBinding;

import app.resource3.ResourceItem;

public class FontItemBinder implements ResourceBinder {

    @Override
    public int getViewType(int pos) {
        return ResourceIds.LayoutIds.item_text_font_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> adapter, @NonNull ResourceViewModel<?> info, @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder, final int position, @NonNull ViewDataBinding binding) {
        // The cast holds because getViewType returns this one layout for every position, and this
        // is the binding type generated for it.
        TextFontItemBinding itemBinding = (TextFontItemBinding) binding;
        itemBinding.setPosition(position);
        itemBinding.setItem(adapter.getData().get(position));
        itemBinding.setInfo(info);
    }
}
