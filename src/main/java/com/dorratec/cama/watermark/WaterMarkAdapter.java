/*
 * Binds watermark list items through data binding and lays one optional look, shared by all rows,
 * over every row. updateStyle stores a size, a corner radius and two drawable ids, then rebinds
 * all rows. bindItem gives each row its item, the view model and its position, and calls
 * applyStyle before flushing the bindings. Each style value is used only when it is set. A null
 * size, or a zero radius or id, leaves that part of the row as the layout defines it.
 */
package com.dorratec.cama.watermark;

import android.util.Size;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.WaterMarkItemBinding;
import app.theme.ThemeResourceHelper;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DensityUtils;

import app.recycler.BaseRecyclerAdapter;

public class WaterMarkAdapter extends BaseRecyclerAdapter<WaterMarkBean.WaterMarkDataInfo, WaterMarkViewModel> {

    // Optional extra style
    public Size itemSize;
    /**
     * Zero means no radius is applied; the two drawable ids below follow the same rule.
     */
    public int cornerRadius;
    public int backgroundRes;
    public int borderRes;

    public WaterMarkAdapter(LifecycleOwner owner, WaterMarkViewModel viewModel) {
        super(owner, viewModel);
    }


    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<WaterMarkBean.WaterMarkDataInfo, WaterMarkViewModel>.ItemViewHolder holder, int position, ViewDataBinding binding) {
        WaterMarkItemBinding itemBinding = (WaterMarkItemBinding) binding;
        itemBinding.setWaterMarkInfo(getItems().get(position));
        itemBinding.setWatermarkItem(viewModel);
        itemBinding.setPosition(position);
        // Apply extra style
        applyStyle(itemBinding);
        // Runs the pending binding work now instead of on the next frame, so the row shows its
        // item before it is drawn.
        itemBinding.executePendingBindings();
    }

    @Override
    public int getLayoutId(int viewType) {
        return ResourceIds.LayoutIds.item_water_mark_layout;
    }

    /**
     * Stores a style shared by all rows and calls notifyDataSetChanged, so every visible row is
     * rebound and restyled through applyStyle.
     */
    public void updateStyle(Size size,
                            int cornerRadius,
                            @DrawableRes int backgroundRes,
                            @DrawableRes int borderRes) {

        this.itemSize = size;
        this.cornerRadius = cornerRadius;
        this.backgroundRes = backgroundRes;
        this.borderRes = borderRes;
        // Notify changes
        notifyDataSetChanged();
    }

    /**
     * Sizes are given in dp and converted with DensityUtils.dpToPx. The border view is made 3 dp
     * wider and taller than the image, so a 60x40 size gives a 60x40 dp image inside a 63x43 dp
     * border.
     */
    public final void applyStyle(WaterMarkItemBinding itemBinding) {
        if (itemSize != null) {
            ViewGroup.LayoutParams params = itemBinding.watermarkImage.getLayoutParams();
            params.width  = DensityUtils.dpToPx(itemSize.getWidth());
            params.height = DensityUtils.dpToPx(itemSize.getHeight());
            itemBinding.watermarkImage.setLayoutParams(params);

            ViewGroup.LayoutParams borderParams = itemBinding.border.getLayoutParams();
            borderParams.width  = DensityUtils.dpToPx(itemSize.getWidth() + 3);
            borderParams.height = DensityUtils.dpToPx(itemSize.getHeight() + 3);
            itemBinding.border.setLayoutParams(borderParams);
        }

        if (cornerRadius != 0) {
            itemBinding.watermarkImage.setCornerRadius(cornerRadius);
        }
        if (backgroundRes != 0 ) {
            itemBinding.watermarkImage.setBackground(ThemeResourceHelper.getDrawableById(itemBinding.watermarkImage.getContext(), backgroundRes));
        }
        if (borderRes != 0 ) {
            itemBinding.border.setBackground(ThemeResourceHelper.getDrawableById(itemBinding.border.getContext(), borderRes));
        }
    }
}
