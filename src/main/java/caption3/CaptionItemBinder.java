/*
 * Binds one caption template row: every view type maps to the same text-template layout, and each
 * bind hands the generated binding its position, the adapter's item at that position and the
 * shared view model.
 */
package caption3;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.base.ResourceBinder;
import com.dorratec.cama.widget.base.ResourceViewModel;

import app.databinding.ItemTextTemplateBinding;
import app.resource3.ResourceItem;
import recycler.BaseRecyclerAdapter;

public class CaptionItemBinder implements ResourceBinder {
    @Override
    public int getViewType(int viewType) {
        return R.layout.item_text_template_layout;
    }

    /**
     * The binding is cast without a check, so this relies on getViewType having inflated the
     * text-template layout for the row.
     */
    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> adapter, @NonNull ResourceViewModel<?> viewModel, @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder, int position, @NonNull ViewDataBinding viewDataBinding) {
        ((ItemTextTemplateBinding) viewDataBinding).setIndex(position);
        ((ItemTextTemplateBinding) viewDataBinding).setTextTemplate(adapter.getItems().get(position));
        ((ItemTextTemplateBinding) viewDataBinding).setMediaItem(viewModel);
    }
}
