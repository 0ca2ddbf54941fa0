/*
 * A FrameLayout that inflates a data-bound bar layout into itself and offers setup methods for
 * several bar arrangements: a left image, a centre title, a right text and up to two right icons.
 * Every constructor chains to the three-argument one, which inflates the binding, so binding is
 * ready as soon as the view exists. Each setup method first hands mode to the binding, picks
 * mode-dependent images or colours, makes the views it uses visible and wires their click
 * listeners. No setup method hides views an earlier call made visible, so successive calls combine
 * their effects on the shared views.
 */
package com.dorratec.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding2.AppBarsBinding;

import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DisplayUtils;

public class AppBarView extends FrameLayout {
    /**
     * Stays null until inflateBinding runs; the setup methods all go through it.
     */
    public AppBarsBinding binding;

    /**
     * Attaching to this makes the inflated root a child of the bar; calling again would add a
     * second copy and repoint binding at it.
     */
    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), ResourceIds.LayoutIds.zyui_appbars, this, true);
    }

    public AppBarView(@NonNull Context context) {
        // Chains with null attributes, so every path ends in the three-argument constructor.
        this(context, null);
    }

    public AppBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation runs after super so getContext is available, and before any setup method can
        // be called.
        inflateBinding();
    }

    // 左返回+标题
    public void setupTextAction(boolean mode, String title, View.OnClickListener backClick){
        // Stores mode on the binding's checked variable before the views themselves are
        // configured.
        binding.setChecked(mode);
        // mode true selects the white back icon, false the black one; the same choice recurs in
        // most setup methods.
        binding.ivLeft.setImageResource(mode ?  ResourceIds.DrawableIds.ic_zf_xj_back_white : ResourceIds.DrawableIds.ic_zf_zhxt_return_black);
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(title);
        binding.ivLeft.setOnClickListener(backClick);
    }
    // 左返回+右文字
    public void setupTextColorAction(boolean mode, String text, View.OnClickListener backClick){
        binding.setChecked(mode);
        binding.ivLeft.setImageResource(mode ?  ResourceIds.DrawableIds.ic_zf_xj_back_white : ResourceIds.DrawableIds.ic_zf_zhxt_return_black);
        binding.tvRight.setVisibility(View.VISIBLE);
        binding.tvRight.setText(text);
        // mode true gives colour zyui_text_6, false zyui_text_1; the null argument passes no theme
        // to ColorUtils.getColor.
        binding.tvRight.setTextColor(ColorUtils.getColor(getResources(), mode ? ResourceIds.ColorIds.zyui_text_6 : ResourceIds.ColorIds.zyui_text_1, null));
        binding.ivLeft.setOnClickListener(backClick);
    }
    // 左返回+标题+右文字
    public void setupTitleTextActions(boolean mode, String title, String text, View.OnClickListener backClick, View.OnClickListener rightTextClick){
        binding.setChecked(mode);
        binding.ivLeft.setImageResource(mode ?  ResourceIds.DrawableIds.ic_zf_xj_back_white : ResourceIds.DrawableIds.ic_zf_zhxt_return_black);
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(title);
        binding.tvRight.setVisibility(View.VISIBLE);
        binding.tvRight.setText(text);
        binding.tvRight.setTextColor(ColorUtils.getColor(getResources(), mode ? ResourceIds.ColorIds.zyui_text_6 : ResourceIds.ColorIds.zyui_text_1, null));
        binding.ivLeft.setOnClickListener(backClick);
        binding.tvRight.setOnClickListener(rightTextClick);
    }
    // 左返回+标题+右2图标
    public void setupTextIconActions(boolean mode, String text, int icon1, int icon2, View.OnClickListener backClick, View.OnClickListener itemClick1, View.OnClickListener itemClick2) {
        binding.setChecked(mode);
        binding.ivLeft.setImageResource(mode ?  ResourceIds.DrawableIds.ic_zf_xj_back_white : ResourceIds.DrawableIds.ic_zf_zhxt_return_black);
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(text);
        binding.ivRight.setVisibility(View.VISIBLE);
        binding.ivRight.setImageResource(icon1);
        binding.ivRightTwo.setVisibility(View.VISIBLE);
        binding.ivRightTwo.setImageResource(icon2);
        binding.ivLeft.setOnClickListener(backClick);
        binding.ivRight.setOnClickListener(itemClick1);
        binding.ivRightTwo.setOnClickListener(itemClick2);
    }

    // 左图标+右文字
    public void setupIconTextColorActions(boolean mode, int icon, String text, View.OnClickListener itemClick1, View.OnClickListener itemClick2) {
        binding.setChecked(mode);
        // Unlike the other setups, the left image is the caller's icon rather than the
        // mode-dependent back arrow.
        binding.ivLeft.setImageResource(icon);
        // INVISIBLE keeps the title's layout space while hiding any earlier title.
        binding.tvTitle.setVisibility(View.INVISIBLE);
        binding.tvRight.setVisibility(View.VISIBLE);
        binding.tvRight.setText(text);
        // This layout colours the right text from the colour pair zyui_colour_2 and zyui_colour_1
        // rather than the text colours.
        binding.tvRight.setTextColor(ColorUtils.getColor(getResources(), mode ? ResourceIds.ColorIds.zyui_colour_2 : ResourceIds.ColorIds.zyui_colour_1, null));
        binding.ivLeft.setOnClickListener(itemClick1);
        binding.tvRight.setOnClickListener(itemClick2);
    }

    // 左返回+右图标+右文字按钮
    public void setupIconTextActions(boolean mode, int icon1, String text1, View.OnClickListener itemClick1, View.OnClickListener rightTextClick, View.OnClickListener itemClick3) {
        binding.setChecked(mode);
        binding.ivLeft.setImageResource(mode ?  ResourceIds.DrawableIds.ic_zf_xj_back_white : ResourceIds.DrawableIds.ic_zf_zhxt_return_black);
        binding.tvTitle.setVisibility(View.INVISIBLE);
        binding.ivRight.setVisibility(View.VISIBLE);
        binding.ivRight.setImageResource(icon1);
        binding.tvRight.setVisibility(View.VISIBLE);
        // From here tvRight is restyled as a small button; these changes stay on the view if
        // another setup method is called later.
        binding.tvRight.setBackgroundResource(ResourceIds.DrawableIds.selector_btn_small_blue_gradients);
        binding.tvRight.setText(text1);
        binding.tvRight.setGravity(Gravity.CENTER);
        // 92 dp is converted to pixels for the current display so the button's width is capped
        // consistently across densities.
        binding.tvRight.setMaxWidth(DisplayUtils.dpToPx(92.0F));
        // One 6 dp pixel value is reused for all four padding sides.
        int value = DisplayUtils.dpToPx(6.0F);
        binding.tvRight.setPadding(value, value, value, value);
        // Applies the style's text attributes after the text is set; the text itself is kept.
        binding.tvRight.setTextAppearance(getContext(), ResourceIds.StyleIds.btn_small_blue_gradients);
        binding.ivLeft.setOnClickListener(itemClick1);
        binding.ivRight.setOnClickListener(rightTextClick);
        binding.tvRight.setOnClickListener(itemClick3);
    }

}
