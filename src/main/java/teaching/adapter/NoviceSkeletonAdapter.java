/*
 * Shows two placeholder items and reports their leaf views to the listener through
 * AttachTrackingAdapter. Only the first item shows its bottom view.
 */
package teaching.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dorratec.cama.ResourceIds.LayoutIds;

import app.databinding.ItemTeachingNoviceSkeletonBinding;

public class NoviceSkeletonAdapter extends AttachTrackingAdapter<ItemTeachingNoviceSkeletonBinding> {

    public NoviceSkeletonAdapter(ViewVisibilityListener listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemTeachingNoviceSkeletonBinding> holder, int position) {
        // INVISIBLE keeps the bottom view's space, so both items keep the same height.
        holder.binding.bottom.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemTeachingNoviceSkeletonBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTeachingNoviceSkeletonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_teaching_novice_skeleton, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two, whatever the listener or data.
        return 2;
    }
}
