/*
 * Shows the app's languages in a list and switches between them. initView sets up the window
 * first. bindViews then creates the ViewModel and binding, and setupRecyclerView creates the
 * adapter and observes viewModel.languageItems, which needs the ViewModel from the step before.
 * Tapping a row stores the choice through the ViewModel. A configuration change runs
 * applyLanguage, which shows a loading dialog, clears the ViewModel's data and calls
 * PrimeViewModel.refreshLanguage; its success and failure callbacks both refresh the title and
 * first row and close the dialog.
 */
package com.dorratec.cama.set.language;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.SetLanguageBinding;
import app.widget2.BottomDividerDecoration;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.decoration.LoadingDialog;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;

import base.AbstractBasePanel;

import java.util.List;

import logging.Logger;

import setlanguage.CameraModeUtils;
import setlanguage.LongSparseChunkSplitter;
import setlanguage.PrimeViewModel;

import resources.ResourceUtils;

public class SetLanguageActivity extends AbstractBasePanel {
    /**
     * binding and viewModel are set in bindViews and adapter in setupRecyclerView; all three stay
     * null until initView has run, and refreshUi uses binding and adapter.
     */
    public SetLanguageBinding binding;
    public PrimeViewModel viewModel;

    public CameraModeUtils adapter;

    private void updateList(List<LongSparseChunkSplitter> list) {
        adapter.submitList(list);
    }

    public final void setupWindow() {
        Window w = getWindow();
        if (w != null) {
            // White bars with light appearance, set further down, give dark icons on a white
            // background.
            final int color = Color.WHITE;
            w.setStatusBarColor(color);
            w.setNavigationBarColor(color);
            final View decorView = w.getDecorView();
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(w, decorView);
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // Runs on every insets dispatch: whenever either bar is hidden, all system bars are
            // shown again, and the insets are still passed on for default handling.
            ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, insets) -> {
                boolean hasNavigationBar = insets.isVisible(WindowInsetsCompat.Type.navigationBars());
                boolean hasStatusBar = insets.isVisible(WindowInsetsCompat.Type.statusBars());
                // 状态栏不可见 或者 导航栏不可见 始终显示系统栏
                if (!hasNavigationBar || !hasStatusBar) {
                    controller.show(WindowInsetsCompat.Type.systemBars());
                }
                return ViewCompat.onApplyWindowInsets(v, insets);
            });
            // 默认白色背景 亮色状态栏图标
            controller.setAppearanceLightStatusBars(true);
            controller.setAppearanceLightNavigationBars(true);
        }
    }

    public final void refreshUi() {
        // Skipped while finishing or without a base context, since the title string is loaded
        // through that context.
        if (isFinishing()) {
            return;
        }
        // 这段代码执行的 时候 当前 Context 可能是未知的
        Context context = getBaseContext();
        if (context == null) {
            return;
        }
        // Only position 0 is rebound; the other rows keep their text until a list is submitted
        // again.
        adapter.notifyItemChanged(0);
        binding.tvTitle.setText(ResourceUtils.getString(context, ResourceIds.StringIds.help_language));
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_set_language;
    }

    @Override
    public void initView(ViewDataBinding binding, Bundle savedInstanceState) {
        setupWindow();
        // 绑定视图
        bindViews(binding);
        // 设置页面数据
        setupRecyclerView();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.i("配置变更 onConfigurationChanged: %s", newConfig);
        // Every configuration change delivered here, whatever changed, reruns applyLanguage and
        // its loading dialog.
        applyLanguage();
    }


    public final void applyLanguage() {
        LoadingDialog dialog = new LoadingDialog();
        dialog.showDialog(getSupportFragmentManager());

        viewModel.clearData();

        // currentNotPreset resolves PRESET through the system locale, or to EN without one, before
        // the language is passed to refreshLanguage.
        Language language = Language.currentNotPreset(getApplicationContext());
        PrimeViewModel.refreshLanguage(
                getApplicationContext(),
                language,
                (pair) -> onSwitchSuccess(dialog, pair),
                (pair) -> onSwitchFailure(dialog, pair)
        );
    }

    /**
     * Success and failure do the same, so the dialog created in applyLanguage is dismissed either
     * way.
     */
    private void onSwitchSuccess(LoadingDialog dialog, Language language) {
        refreshUi();
        dialog.dismiss();
    }

    private void onSwitchFailure(LoadingDialog dialog, Language language) {
        refreshUi();
        dialog.dismiss();
    }


    /**
     * The binding passed in must be a SetLanguageBinding, or the cast throws ClassCastException;
     * ViewModelProvider returns the same ViewModel instance when this activity is recreated.
     */
    public final void bindViews(ViewDataBinding binding) {
        // 初始化ViewModel
        viewModel = new ViewModelProvider(this).get(PrimeViewModel.class);
        // 绑定视图
        this.binding = (SetLanguageBinding) binding;
        // 绑定视图数据和事件
        this.binding.setLanguageModel(new BackClickHandler());
        // 设置标题
        this.binding.tvTitle.setText(ResourceUtils.getString(getBaseContext(), ResourceIds.StringIds.help_language));
    }

    public final void setupRecyclerView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        Drawable cacheDrawable = ColorUtils.getDrawable(getBaseContext(), ResourceIds.DrawableIds.shape_divider_10black);
        binding.rvList.addItemDecoration(new BottomDividerDecoration(
                cacheDrawable, 0, DensityUtils.dpToPx(0.5f)));
        // 禁用item的布局动画
        binding.rvList.setItemAnimator(null);
        adapter = new CameraModeUtils();
        binding.rvList.setAdapter(adapter);
        // Row taps reach onLanguageSelected, and list updates from the observer below arrive only
        // while this activity is at least started.
        adapter.listener = this::onLanguageSelected;
        // 监听数据更新
        viewModel.languageItems.observe(this, this::updateList);
    }

    private void onLanguageSelected(LongSparseChunkSplitter state) {
        Language language = state.language;
        Language oldLanguage = viewModel.getSelectedLanguage();
        // Tapping the row that is already selected does nothing, so nothing is saved again.
        if (oldLanguage == language) {
            return;
        }

        viewModel.setSelectedLanguage(language);
        viewModel.saveSelectedLanguage(getApplicationContext());


        // applyLanguage runs from here only below Android 13 and only when PRESET is chosen; for
        // other selections this method does no refresh of its own after saving.
        if (Language.NEED_CUSTOM_STORAGE_LANGUAGE && language == Language.PRESET) {
            applyLanguage();
        }
    }

    /**
     * Given to the binding as languageModel; its onBackClick closes the screen with finish().
     */
    public class BackClickHandler {
        public void onBackClick(View view) {
            finish();
        }
    }

}
