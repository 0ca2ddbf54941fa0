/*
 * Binds curve template beans into list rows, highlighting the one at selectedPosition and dimming
 * those that cannot be selected. Each row's title and image both take their selected state from
 * the same position check.
 */
package com.dorratec.cama.speed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorratec.cama.R;
import com.dorratec.cama.data.api.entity.speed.CurveTemp;
import com.dorratec.image.Images;

import app.databinding.CurveTempItemBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CurveTempAdapter extends BaseQuickAdapter<CurveTemp.CurveTempBean, BaseDataBindingHolder<CurveTempItemBinding>> {

    /**
     * -1 means no row is highlighted.
     */
    public int selectedPosition = -1;

    public CurveTempAdapter(List<CurveTemp.CurveTempBean> data) {
        super(R.layout.item_curve_temp, data);
    }


    @Override
    public void convert(@NotNull BaseDataBindingHolder<CurveTempItemBinding> holder, CurveTemp.CurveTempBean item) {
        CurveTempItemBinding binding = holder.getDataBinding();
        binding.tvCurveTitle.setSelected(getItemPosition(item) == selectedPosition);
        binding.ivCurveImage.setSelected(getItemPosition(item) == selectedPosition);
        // Beans that are not selectable stay visible, drawn at 20% opacity.
        binding.ctlRoot.setAlpha(item.isCanSelected() ? 1 : 0.2f);
        Images.load(binding.ivCurveImage, item.getThumb());
        binding.tvCurveTitle.setText(item.showLabel());
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is rebound, so the old highlight is cleared along with the new one being set.
        notifyDataSetChanged();
    }
}
