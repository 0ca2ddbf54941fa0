/*
 * Sizes and binds the watermark rows shown through a shared resource adapter. The constructor
 * derives a square cell size for four cells per row from the screen width. bindItem applies that
 * size to each row's border and image, then hands the position, item and view model to the
 * layout's binding.
 */
package app.watermark;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceBinder;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.common.util.DensityUtils;

import app.databinding.WaterMarkItemBinding2;

import recycler.BaseRecyclerAdapter;

import app.resource3.ResourceItem;

public class WatermarkHandler implements ResourceBinder {
    public final int itemSize;
    public final int smallSize;

    public WatermarkHandler(int screenWidth) {
        int margin = DensityUtils.dpToPx(40f);
        int padding = DensityUtils.dpToPx(10f) * 3;
        // Four cells share the width left after 40dp of margin and three 10dp gaps. Example: if
        // dpToPx gives 40 and 10, a 1080px screen yields (1080 - 40 - 30) / 4 = 252, and smallSize
        // is 252 * 0.44 = 110 after truncation.
        itemSize = (screenWidth - margin - padding) / 4;
        smallSize = (int) (itemSize * 0.44f);
    }

    @Override
    public int getViewType(int viewType) {
        // Every view type maps to the same watermark layout.
        return ResourceIds.LayoutIds.item_editor_water_mark_layout;
    }

    @Override
    public void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>> adapter, @NonNull ResourceViewModel<?> dataSource, @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder, int position, @NonNull ViewDataBinding binding) {
        WaterMarkItemBinding2 watermarkItemBinding = ((WaterMarkItemBinding2) binding);
        ViewGroup.MarginLayoutParams borderLayoutParams = (ConstraintLayout.LayoutParams) watermarkItemBinding.viewBorder.getLayoutParams();
        borderLayoutParams.width = borderLayoutParams.height = itemSize;
        watermarkItemBinding.viewBorder.setLayoutParams(borderLayoutParams);

        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) watermarkItemBinding.ivWaterMark.getLayoutParams();
        // The first row gets the smaller image inside a full-size border.
        layoutParams.width = position == 0 ? smallSize : itemSize;
        layoutParams.height = position == 0 ? smallSize : itemSize;
        watermarkItemBinding.ivWaterMark.setLayoutParams(layoutParams);

        watermarkItemBinding.setPosition(position);
        watermarkItemBinding.setModel(adapter.getItems().get(position));
        watermarkItemBinding.setDataSource(dataSource);
    }
}
