/*
 * Shows a horizontal strip of frame effects in a RecyclerView, where each item is either an effect
 * (icon plus localized name) or a thin divider. onCreateViewHolder inflates item_frame_effect
 * through data binding and keeps the binding in the holder. onBindViewHolder sizes the row and
 * fills it from the EffectItem at that position. The selection lives in selectedId and is compared
 * with each item's frame effect id at bind time. Icon clicks reach the external listener, which
 * finds the clicked EffectItem in the icon's tag.
 */
package app.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemEffectBindingBase;
import app.editor.effect.EffectItem;
import app.text.LocalizedStrings;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class FrameEffectAdapter extends RecyclerView.Adapter<FrameEffectAdapter.FrameEffectViewHolder> {
    /**
     * Filled in the constructor by copying the caller's elements into a new list, so later changes
     * to the caller's list do not show here.
     */
    public final List<EffectItem> frameEffects = new ArrayList<>();
    public View.OnClickListener itemClickListener;
    public final Resources resources;

    public FrameEffectAdapter(List<EffectItem> frameEffectData, Resources resources) {
        frameEffects.addAll(frameEffectData);
        this.resources = resources;
    }

    /**
     * Starts at -1; rows whose frame effect id equals it get the selected oval background and full
     * alpha, and the others get 0.8 alpha.
     */
    public int selectedId = -1;

    private void onItemClicked(View v) {
        if (itemClickListener != null) {
            itemClickListener.onClick(v);
        }
    }

    /**
     * Returns getPosition of the first item whose frame effect id matches, or 0 when none does, so
     * a missing id cannot be told apart from a real 0.
     */
    public int findDurationById(int frameEffectId) {
        for (EffectItem frameEffect : frameEffects) {
            if (frameEffectId == frameEffect.getFrameEffectId()) {
                return frameEffect.getPosition();
            }
        }
        return 0;
    }

    @Override public int getItemCount() {
        return frameEffects.size();
    }

    public void setSelectedId(int frameEffectId) {
        this.selectedId = frameEffectId;
        // A full rebind is needed because both the previously selected row and the newly selected
        // row change background and alpha.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FrameEffectAdapter.FrameEffectViewHolder holder, int position) {
        final EffectItem item = frameEffects.get(position);

        final ItemEffectBindingBase binding = (ItemEffectBindingBase) FrameEffectViewHolder.bindingOf(holder);
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.rootView.getLayoutParams();

        // Worked sizes: effects are 50dp wide, dividers 1dp, and every row is 150dp tall. An
        // effect gets 12.5dp on each side and a divider none, so two neighbouring effects sit 25dp
        // apart. The first row gets a 20dp left margin and the last row a 20dp right margin, so a
        // one-item list gets 20dp on both sides.
        params.width = item.isDivider() ? DensityUtils.dpToPx(1) : DensityUtils.dpToPx(50);
        params.height = DensityUtils.dpToPx(150);
        params.leftMargin = position == 0 ? DensityUtils.dpToPx(20) : item.isDivider() ? 0 : DensityUtils.dpToPx(12.5f);
        params.rightMargin = position == frameEffects.size() - 1 ? DensityUtils.dpToPx(20) :
                item.isDivider() ? 0 : DensityUtils.dpToPx(12.5f);
        binding.rootView.setLayoutParams(params);

        binding.effectIcon.setVisibility(item.isDivider() ? View.GONE : View.VISIBLE);
        binding.effectName.setVisibility(item.isDivider() ? View.GONE : View.VISIBLE);
        binding.effectDivider.setVisibility(item.isDivider() ? View.VISIBLE : View.GONE);

        if (!item.isDivider()) {
            binding.effectIcon.setImageDrawable(ColorUtils.resolveDrawable(binding.effectIcon, item.getIconId()));
            binding.effectIcon.setBackground(selectedId == item.getFrameEffectId() ?
                    ColorUtils.resolveDrawable(binding.effectIcon, ResourceIds.DrawableIds.shape_oval_selected) :
                    ColorUtils.resolveDrawable(binding.effectIcon, ResourceIds.DrawableIds.shape_oval_un_selected));
            binding.effectIcon.setAlpha(selectedId == item.getFrameEffectId() ? 1.0f : 0.8f);
            binding.effectName.setText(LocalizedStrings.getString(resources, item.getNameId()));

            // The tag lets the shared click listener find the EffectItem from the clicked view.
            // Dividers hide the icon with GONE, so a listener left over from a recycled effect row
            // cannot fire.
            binding.effectIcon.setTag(item);
            binding.effectIcon.setOnClickListener(this::onItemClicked);
        }
    }

    @NonNull
    @Override
    public FrameEffectAdapter.FrameEffectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                ResourceIds.LayoutIds.item_frame_effect, parent, false);
        return new FrameEffectAdapter.FrameEffectViewHolder(binding);
    }

    public void setOnItemClickListener(View.OnClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public static class FrameEffectViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public FrameEffectViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        public static ViewDataBinding bindingOf(FrameEffectViewHolder h) {
            return h.getBinding();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }
    }
}
