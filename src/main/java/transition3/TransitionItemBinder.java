/*
 * Binds one row of the transition list. It hands the item, the full list, the view model and the
 * position to the data-binding layout, then sets the label, its colour from the current selection,
 * the background frame and the thumbnail's scale type.
 */
package transition3;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceBinder;
import com.dorratec.cama.widget.base.ResourceViewModel;

import app.databinding.ItemTransitionBinding;

import app.resource3.ResourceItem;

import recycler.BaseRecyclerAdapter;

public class TransitionItemBinder implements ResourceBinder {
    @Override
    public int getViewType(int itemType) {
        // Every item type uses the same row layout.
        return ResourceIds.LayoutIds.item_transition_layout;
    }

    /**
     * Row 0 gets its own background, matching the none entry that buildTransitionList puts first;
     * items with a thumbnail are centred inside, those without are stretched to fit.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> adapter, @NonNull ResourceViewModel<?> state, @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder, int position, @NonNull ViewDataBinding binding) {
        ResourceItem item = adapter.getItems().get(position);

        ((ItemTransitionBinding) binding).setProgress(position);
        ((ItemTransitionBinding) binding).setItems(adapter.getItems());
        ((ItemTransitionBinding) binding).setItem(item);
        ((ItemTransitionBinding) binding).setState(state);

        ((ItemTransitionBinding) binding).tvTransition.setText(item.getResourceName());
        // With no selection the value is -1, so no row matches and all labels use the 40% white;
        // the selected row gets -1 as a colour int, which is opaque white.
        int selected = state.getSelectedIndexValue() != null ? state.getSelectedIndexValue() : -1;
        ((ItemTransitionBinding) binding).tvTransition.setTextColor(position != selected ? Color.parseColor("#66FFFFFF") : -1);

        ((ItemTransitionBinding) binding).viewBackground.setBackground(AppCompatResources.getDrawable(((ItemTransitionBinding) binding).viewBackground.getContext(), position == 0 ? ResourceIds.DrawableIds.shape_rect_10_corner_04_stoke_black : ResourceIds.DrawableIds.shape_rect_10_corner_04_stoke_black_17171f));
        ((ItemTransitionBinding) binding).viewBackground.setScaleType(item.getThumbnail() != null ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.FIT_XY);
    }
}
