/*
 * Binds MaterialInfo items into one item layout and keeps a list of the live bindings indexed by
 * position. Through that list, updateItem can refresh one item's thumbnail without rebinding the
 * whole row. bindItem fills the list and updateItem reads it.
 */
package material;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.MaterialItemBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.base.ResourceViewModel;

import app.recycler.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaterialAdapter extends BaseRecyclerAdapter<MaterialInfo, MaterialViewModel> {
    /**
     * Holds at each index the binding currently showing that adapter position, or null when no
     * binding is recorded for it; a rebound binding is moved to its new position.
     */
    public final List<MaterialItemBinding> boundBindings = new ArrayList<>();

    public MaterialAdapter(LifecycleOwner lifecycleOwner, MaterialViewModel viewModel) {
        super(lifecycleOwner, viewModel);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_animation_material_layout;
    }

    /**
     * Sets the item, position, view model and full list, then executePendingBindings applies them
     * at once, so the row is current before it is recorded.
     */
    @Override
    public void bindItem(@NonNull ItemViewHolder holder, int position, ViewDataBinding viewDataBinding) {
        MaterialItemBinding boundBinding = (MaterialItemBinding) viewDataBinding;
        boundBinding.setItem(getItems().get(position));
        boundBinding.setPosition(position);
        boundBinding.setViewModel((ResourceViewModel) viewModel);
        boundBinding.setItems(getItems());
        boundBinding.executePendingBindings();
        // A recycled binding may still sit at its old index; clearing that slot keeps each binding
        // at one position. Example: a binding recorded at 5 and now bound to 2 leaves index 5 null
        // and fills index 2.
        int previous = boundBindings.indexOf(boundBinding);
        if (previous >= 0)
            boundBindings.set(previous, null);
        // Pads with nulls so the set below is in range. Binding position 3 into an empty list adds
        // four nulls, then index 3 takes the binding.
        while (boundBindings.size() <= position)
            boundBindings.add(null);
        boundBindings.set(position, boundBinding);
    }

    /**
     * Returns silently when the position was never bound or its slot was cleared. Otherwise only
     * the thumbnail view gets the new item, and the rest of the row keeps its old data.
     */
    public void updateItem(MaterialInfo item, int position) {
        if (position >= boundBindings.size())
            return;
        MaterialItemBinding binding = boundBindings.get(position);
        if (binding == null)
            return;
        binding.ivThumb.setAnimationInfo(item);
    }
}
