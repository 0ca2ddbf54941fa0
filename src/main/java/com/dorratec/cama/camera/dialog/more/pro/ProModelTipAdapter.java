/*
 * Binds each tip entry to a fixed 320dp-wide card in a horizontal list and picks the card image by
 * the current app language. The first and last cards get extra margin so they sit centred when the
 * list is scrolled to either end. That margin is computed from parentWidth, which the hosting
 * dialog sets. While parentWidth is still zero, the screen width is used instead. setPortrait
 * switches the gap between cards (5dp in portrait, 10dp otherwise) and rebinds every item so the
 * new margins apply.
 */
package com.dorratec.cama.camera.dialog.more.pro;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.Windows;

import app.databinding.ProModelTipBinding;

import model.ProModelData;

public class ProModelTipAdapter extends BaseQuickAdapter<ProModelData, BaseDataBindingHolder<ProModelTipBinding>> {
    public int parentWidth;
    public boolean portrait;

    public ProModelTipAdapter() {
        super(ResourceIds.LayoutIds.item_pro_model_tip);

    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ProModelTipBinding> binding, ProModelData proModelData) {
        ProModelTipBinding viewBinding = binding.getDataBinding();
        // Without a data binding there is nothing to lay out, so the item is left unbound.
        if (viewBinding==null){
            return;
        }

        // The cast needs the item layout's root to be the view the RecyclerView holds directly.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewBinding.rootLayout.getLayoutParams();

        int position = binding.getLayoutPosition();
        int parentWidthSize = parentWidth==0? Windows.getScreenSize(getContext()).getWidth():parentWidth;
        int itemWidth = DensityUtils.dpToPx(320);
        int startMargin =DensityUtils.dpToPx(portrait? 5:10);
        // Both margins are reset on every bind because a recycled holder may still carry the wide
        // end margin from another position.
        int endMargin = DensityUtils.dpToPx(portrait? 5:10);
        //首尾项留出边距，使其在列表中居中
        if (position == 0) {
            startMargin = (parentWidthSize - itemWidth) / 2;
        } else if (position == getItemCount() - 1) {
            endMargin = (parentWidthSize - itemWidth) / 2;
        }

        layoutParams.setMarginStart(startMargin);
        layoutParams.setMarginEnd(endMargin);
        viewBinding.rootLayout.setLayoutParams(layoutParams);

        viewBinding.proModelTipImage.setCornerRadius(14);

        int resId = proModelData.getDefaultImage();
        String language = LocaleUtils.getLanguage();
        // The match ignores case, and any other language keeps the default image.
        if ("zh_CN".equalsIgnoreCase(language)){
            resId  = proModelData.getSimplifiedImage();
        }else if ("zh_TW".equalsIgnoreCase(language)){
            resId = proModelData.getTraditionalImage();
        }
        viewBinding.proModelTipImage.setImageResource(resId);

    }

    /**
     * No rebind happens here, so the width only affects items bound afterwards.
     */
    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
        notifyDataSetChanged();
    }
}
