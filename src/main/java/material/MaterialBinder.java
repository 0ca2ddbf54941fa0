/*
 * Binds resource items into the animation resource layout for a ResourceBinder-driven adapter. The
 * image switches to center-crop only when the presenter callback set here is invoked.
 */
package material;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding.AnimationResourceItemBinding;
import app.resource3.ResourceItem;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.base.ResourceBinder;
import com.dorratec.cama.widget.base.ResourceViewModel;

import recycler.BaseRecyclerAdapter;

public class MaterialBinder implements ResourceBinder {
    private static void applyCenterCrop(AnimationResourceItemBinding b) {
        b.animationImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public int getViewType(int viewType) {
        return R.layout.item_animation_resource_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> adapter, @NonNull ResourceViewModel<?> resourceViewModel, @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder, int position, @NonNull ViewDataBinding boundBinding) {
        AnimationResourceItemBinding b = (AnimationResourceItemBinding) boundBinding;
        // Reset to CENTER on every bind because a reused view may still carry CENTER_CROP from an
        // earlier item's callback.
        b.animationImage.setScaleType(ImageView.ScaleType.CENTER);
        b.setItem(adapter.getItems().get(position));
        b.setProgressValue(position);
        b.setItems(adapter.getItems());
        b.setItemState(resourceViewModel);
        // The lambda captures this binding, so the crop applies to whatever row the binding shows
        // at the moment the callback runs.
        b.setPresenter(() -> applyCenterCrop(b));
    }
}
