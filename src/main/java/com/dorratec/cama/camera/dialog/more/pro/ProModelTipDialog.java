/*
 * Shows a full-screen carousel of six tips, with a dot indicator and a title and description that
 * follow whichever card is centred. When the binding is created, the tip list and one dot per
 * entry are built first. Then the RecyclerView gets a horizontal layout manager and a pager snap
 * helper. The adapter is attached only after the first global layout, once the list width is known
 * for centring the end cards. Scroll callbacks find the centred child and, when it differs from
 * currentPosition, update the texts and dots. In portrait, the content is rotated by -90 degrees
 * and the close button is moved.
 */
package com.dorratec.cama.camera.dialog.more.pro;

import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.common.util.DensityUtils;

import app.databinding.DialogProModelTipBinding;

import java.util.ArrayList;
import java.util.List;

import app.text.LocalizedStrings;

import model.ProModelData;

public class ProModelTipDialog extends BaseTranslationBindingDialogFragment {
    public DialogProModelTipBinding binding;
    public ProModelTipAdapter adapter;
    /**
     * Filled once by loadProModelData and handed to the adapter, so its order defines both page
     * indices and dot indices.
     */
    public final List<ProModelData> proModelList = new ArrayList<>();
    /**
     * Starts at 0 to match the first dot, which is created selected, and the texts shown after the
     * first layout.
     */
    public int currentPosition = 0;

    /**
     * Bound into the layout through setProModelTip. dismissAllowingStateLoss lets a tap close the
     * dialog even after its state has been saved, without throwing.
     */
    public class DismissClickHandler {
        public void onDismissClick(View v) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Rotations 0 and 180 count as portrait. The adapter is told first so its card gaps match the
     * layout rotation applied next.
     */
    @Override
    public void onOrientationChanged2(int currentOrientation) {
        if (adapter != null) {
            adapter.setPortrait(currentOrientation == Surface.ROTATION_0 || currentOrientation == Surface.ROTATION_180);
        }
        updateLayoutForRotation();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_pro_model_tip;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dialogBinding) {
        // The cast relies on getLayoutResId returning the layout generated as
        // DialogProModelTipBinding.
        binding = (DialogProModelTipBinding) dialogBinding;
        binding.setProModelTip(new DismissClickHandler());

        // Order matters: the list and dots must exist before setupRecyclerView hands the list to
        // the adapter.
        loadProModelData();
        setupRecyclerView();
    }

    /**
     * Dots are matched to pages by child index. The selected dot becomes an 18dp pill and the rest
     * shrink back to 6dp circles.
     */
    public final void updateIndicator(int position) {
        int count = binding.guideIndicatorLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View dot = binding.guideIndicatorLayout.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            if (i == position) {
                dot.setBackgroundResource(ResourceIds.DrawableIds.shape_rectangle_80_white_3_corner);
                params.width = DensityUtils.dpToPx(18);
            } else {
                dot.setBackgroundResource(ResourceIds.DrawableIds.shape_oval_30_white_bg);
                params.width = DensityUtils.dpToPx(6);
            }
            dot.setLayoutParams(params);
        }
    }

    public final View createIndicatorDot(boolean isSelected) {
        View dot = new View(getContext());
        // Every dot starts at 6x6dp with 5dp on each side; only its width grows when selected.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(6), DensityUtils.dpToPx(6));

        if (isSelected) {
            params.width = DensityUtils.dpToPx(18);
            dot.setBackgroundResource(ResourceIds.DrawableIds.shape_rectangle_80_white_3_corner);
        } else {
            dot.setBackgroundResource(ResourceIds.DrawableIds.shape_oval_30_white_bg);
        }

        params.leftMargin = DensityUtils.dpToPx(5);
        params.rightMargin = DensityUtils.dpToPx(5);
        dot.setLayoutParams(params);
        return dot;
    }

    public final void updateSelectedPage(LinearLayoutManager linearLayoutManager) {
        if (linearLayoutManager == null) {
            return;
        }
        OrientationHelper orientationHelper = OrientationHelper.createHorizontalHelper(linearLayoutManager);
        // Stays -1 when no visible child is near the centre, for example mid-fling. In that case,
        // the current selection is kept.
        int targetIndex = -1;
        //找到中心点距列表中心小于 100 像素的子项
        for (int i = 0; i < linearLayoutManager.getChildCount(); i++) {
            View child = linearLayoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            int childRight = linearLayoutManager.getDecoratedRight(child);
            int childLeft = linearLayoutManager.getDecoratedLeft(child);
            float childCenterX = (childLeft + childRight) / 2f;

            // With a 1080px list, the centre is 540. A card spanning 60 to 1020 has its centre at
            // 540 and is picked, while a neighbour centred at 1550 is far outside the 100px
            // window.
            float parentCenterX = orientationHelper.getTotalSpace() / 2f;
            if (Math.abs(parentCenterX - childCenterX) < 100) {
                targetIndex = linearLayoutManager.getPosition(child);
                break;
            }
        }

        // Texts and dots change only when the centred page actually differs. This keeps the many
        // onScrolled calls from redoing the same work.
        if (targetIndex >= 0 && targetIndex != currentPosition) {
            currentPosition = targetIndex;
            updateTexts(targetIndex);
            updateIndicator(currentPosition);
        }
    }

    public final void loadProModelData() {
        ProModelData one = new ProModelData();
        one.imageSc = ResourceIds.DrawableIds.image_zf_xj_menu_pro_1_sc;
        one.imageEn = ResourceIds.DrawableIds.image_zf_xj_menu_pro_1_en;
        one.imageTc = ResourceIds.DrawableIds.image_zf_xj_menu_pro_1_tc;
        one.titleRes = ResourceIds.StringIds.pro_model_tip_one;
        one.describeRes = ResourceIds.StringIds.pro_model_tip_describe_one;
        proModelList.add(one);
        ProModelData two = new ProModelData();
        two.imageSc = ResourceIds.DrawableIds.image_zf_xj_menu_pro_2_sc;
        two.imageEn = ResourceIds.DrawableIds.image_zf_xj_menu_pro_2_en;
        two.imageTc = ResourceIds.DrawableIds.image_zf_xj_menu_pro_2_tc;
        two.titleRes = ResourceIds.StringIds.pro_model_tip_two;
        two.describeRes = ResourceIds.StringIds.pro_model_tip_describe_two;
        proModelList.add(two);
        ProModelData three = new ProModelData();
        three.imageSc = ResourceIds.DrawableIds.image_zf_xj_menu_pro_3_sc;
        three.imageEn = ResourceIds.DrawableIds.image_zf_xj_menu_pro_3_en;
        three.imageTc = ResourceIds.DrawableIds.image_zf_xj_menu_pro_3_tc;
        three.titleRes = ResourceIds.StringIds.pro_model_tip_three;
        three.describeRes = ResourceIds.StringIds.pro_model_tip_describe_three;
        proModelList.add(three);
        ProModelData four = new ProModelData();
        four.imageSc = ResourceIds.DrawableIds.image_zf_xj_menu_pro_4_sc;
        four.imageEn = ResourceIds.DrawableIds.image_zf_xj_menu_pro_4_en;
        four.imageTc = ResourceIds.DrawableIds.image_zf_xj_menu_pro_4_tc;
        four.titleRes = ResourceIds.StringIds.pro_model_tip_four;
        four.describeRes = ResourceIds.StringIds.pro_model_tip_describe_four;
        proModelList.add(four);
        ProModelData five = new ProModelData();
        five.imageSc = ResourceIds.DrawableIds.image_zf_xj_menu_pro_5_sc;
        five.imageEn = ResourceIds.DrawableIds.image_zf_xj_menu_pro_5_en;
        five.imageTc = ResourceIds.DrawableIds.image_zf_xj_menu_pro_5_tc;
        five.titleRes = ResourceIds.StringIds.pro_model_tip_five;
        five.describeRes = ResourceIds.StringIds.pro_model_tip_describe_five;
        proModelList.add(five);
        ProModelData six = new ProModelData();
        six.imageSc = ResourceIds.DrawableIds.image_zf_xj_menu_pro_6_sc;
        six.imageEn = ResourceIds.DrawableIds.image_zf_xj_menu_pro_6_en;
        six.imageTc = ResourceIds.DrawableIds.image_zf_xj_menu_pro_6_tc;
        six.titleRes = ResourceIds.StringIds.pro_model_tip_six;
        six.describeRes = ResourceIds.StringIds.pro_model_tip_describe_six;
        proModelList.add(six);
        // One dot per entry, in list order, with only the first created selected.
        for (int i = 0; i < proModelList.size(); i++) {
            binding.guideIndicatorLayout.addView(createIndicatorDot(i == 0));
        }
    }

    public final void setupRecyclerView() {
        adapter = new ProModelTipAdapter();
        adapter.setNewInstance(proModelList);

        // Snapping settles one card into the centre after each swipe, which is what lets the
        // centre test in updateSelectedPage find a page.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.guideRecycler);
        binding.guideRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.guideRecycler.addOnScrollListener(scrollListener);
        binding.guideRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The RecyclerView width is only known after layout, so the adapter is attached
                // here. Its first bind then centres the end cards with the real width rather than
                // the screen width.
                adapter.setParentWidth(binding.guideRecycler.getWidth());
                binding.guideRecycler.setAdapter(adapter);
                updateTexts(currentPosition);
                // Removing the listener makes this run once; otherwise every later layout pass
                // would reattach the adapter and reset the texts.
                binding.guideRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * onScrolled tracks the page during a drag, and onScrollStateChanged catches the final
     * position once snapping settles. The cast relies on the LinearLayoutManager set in
     * setupRecyclerView.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (recyclerView.getLayoutManager() != null) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                updateSelectedPage(linearLayoutManager);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (recyclerView.getLayoutManager() != null) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                updateSelectedPage(linearLayoutManager);
            }
        }
    };

    public final void updateLayoutForRotation() {
        // Before the dialog is shown or after it is gone there is no window, so nothing is
        // adjusted.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        int currentOrientation = getDisplayOrientation();
        //竖屏时将内容旋转 -90 度
        boolean isPortrait = currentOrientation == Surface.ROTATION_0 || currentOrientation == Surface.ROTATION_180;

        // Rotating the container keeps the content in its landscape arrangement while the device
        // is held upright.
        binding.containerLayout.setRotation(isPortrait ? -90 : 0);
        //关闭按钮放到正确的位置上
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.closeImage.getLayoutParams();
        if (isPortrait) {
            layoutParams.startToStart = ResourceIds.ViewIds.cl_root;
            // The opposite constraint is cleared, so the button is pinned to one side instead of
            // being centred between both.
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftMargin = DensityUtils.dpToPx(20);
            layoutParams.topMargin = DensityUtils.dpToPx(10);
        } else {
            layoutParams.endToEnd = ResourceIds.ViewIds.cl_root;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.rightMargin = DensityUtils.dpToPx(10);
            layoutParams.topMargin = DensityUtils.dpToPx(20);
        }
        binding.closeImage.setLayoutParams(layoutParams);
    }

    /**
     * The position must be within the six entries, or the list lookup throws. Title and
     * description come from the entry's string ids through LocalizedStrings.
     */
    public final void updateTexts(int position) {
        ProModelData tipData = proModelList.get(position);
        binding.titleText.setText(LocalizedStrings.getString(getResources(), tipData.getTitleRes()));
        binding.describeText.setText(LocalizedStrings.getString(getResources(), tipData.getDescribeRes()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, for the full-screen
        // theme to take effect.
        setStyle(STYLE_NORMAL, ResourceIds.StyleIds.full_screen_dialog_style);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window exists by now, so the rotation layout is applied once here; later changes
        // arrive through onOrientationChanged2.
        updateLayoutForRotation();
    }
}
