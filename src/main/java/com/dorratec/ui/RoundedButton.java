/*
 * Gives an AppCompat button rounded clipping and a state-dependent background built from one
 * caller-supplied drawable: applyRoundedBackground sets a rounded outline with clipping, then
 * wraps the drawable in a state list for pressed, disabled and default states.
 */
package com.dorratec.ui;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatButton;

import com.dorratec.common.util.ColorUtils;

public class RoundedButton extends AppCompatButton {

    public RoundedButton(Context context) {
        super(context);
    }

    public RoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyRoundedBackground(float radius, Drawable drawable) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });

        setClipToOutline(true);

        // 克隆一份用于 disabled 状态，避免修改原资源
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Outline and clipping are already set here, so returning still rounds the corners but
        // leaves the current background unchanged.
        if (constantState == null) {
            return;
        }

        StateListDrawable stateListDrawable = new StateListDrawable();
        // 按压状态：在原背景上叠加按下色
        Drawable[] layers = new Drawable[2];
        layers[0] = drawable; // 原始背景
        layers[1] = new ColorDrawable(ColorUtils.getColor(getResources(), ResourceIds.ColorIds.zyui_btn_pressed_bg, null)); // 按下色遮罩
        LayerDrawable pressedDrawable = new LayerDrawable(layers);

        // StateListDrawable uses the first matching entry, so pressed wins over disabled and the
        // empty state set must stay last as the fallback.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);

        // disabled 状态：原背景 + 透明度变化
        Drawable disabledDrawable = constantState.newDrawable().mutate();
        // Alpha runs 0 to 255, so 102 draws the mutated copy at 40% opacity without changing the
        // shared original.
        disabledDrawable.setAlpha(102);
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);

        // default 状态：原始背景
        stateListDrawable.addState(new int[]{}, drawable);

        setBackground(stateListDrawable);

        // 禁用 StateListAnimator
        setStateListAnimator(null);
    }
}
