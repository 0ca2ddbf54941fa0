/*
 * Shows a full-screen sleep screen with a tip text. Back presses are ignored, so only a tap on the
 * root layout closes it. The tip's width is set through a ConstraintSet and recomputed when the
 * orientation changes.
 */
package com.dorratec.cama.camera.sleep;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.common.util.Windows;

import app.databinding.CameraSleepActBinding;

import base.AbstractBasePanel;

import resources.ResourceUtils;

import app.camera3.DisplayUtils;

public class CameraSleepActivity extends AbstractBasePanel {

    public CameraSleepActBinding binding;
    public boolean landscape = false;

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.camera_sleep_act;
    }


    @Override
    public void onBackPressed() {
        // no op
    }

    @Override
    public void refresh() {
        // Skips updating the text once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        binding.tvTip.setText(ResourceUtils.getString(this, ResourceIds.StringIds.sleep_mode_tip));
    }

    @Override
    public void initView(ViewDataBinding binding, Bundle savedInstanceState) {
        StatusBarUtil.fullScreen(getWindow());
        this.binding = (CameraSleepActBinding) binding;
        refresh();
        this.binding.clRoot.setOnClickListener(this::onBackClick);
        // The flag starts from DisplayUtils.isPortrait for the current screen size and chooses the
        // tip width in updateTipLayout.
        landscape = DisplayUtils.isPortrait(Windows.getScreenSize(this));
        updateTipLayout();
        StatusBarUtil.setDarkFont(getWindow(), true);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the flag equal to whether the new orientation is portrait. The layout is rebuilt
        // only when that value changes, so repeated callbacks with the same orientation do
        // nothing.
        if (landscape != (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            landscape = !landscape;
            updateTipLayout();
        }
    }

    public void updateTipLayout() {
        ConstraintSet constraintSet = new ConstraintSet();
        // Starts from the root's current constraints, so applying the set back changes only the
        // tip's width.
        constraintSet.clone(binding.clRoot);
        // With the flag set, the tip spans the full constrained width; otherwise it takes 60% of
        // it.
        if (landscape) {
            constraintSet.constrainPercentWidth(ResourceIds.ViewIds.tv_tip, 1.f);
            constraintSet.constrainDefaultWidth(ResourceIds.ViewIds.tv_tip, ConstraintSet.MATCH_CONSTRAINT);
        } else {
            constraintSet.constrainPercentWidth(ResourceIds.ViewIds.tv_tip, 0.6F);
            // 按百分比宽度
            constraintSet.constrainDefaultWidth(ResourceIds.ViewIds.tv_tip, 2);
        }
        constraintSet.applyTo(binding.clRoot);
    }
}
