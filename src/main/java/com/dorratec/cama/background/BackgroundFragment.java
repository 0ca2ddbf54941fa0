package com.dorratec.cama.background;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;

import app.databinding.FragmentBackgroundBinding;
import app.livedata.LiveDataUpdater;
import app.prime.PrimeHelper;
import app.sticker.style.LayerStyle;
import colormodel.BackgroundViewModel;
import editor.timeline.EditClip;
import resources.ResourceUtils;
import wrapper.Box;

/**
 * Background screen of the editor: hosts the color, picture and blur tabs, the global switch and
 * reset, and keeps the backgrounds found on entry so that cancel restores them.
 */
public class BackgroundFragment extends EditorMainBaseFragment {
    public final Fragment[] pages = new Fragment[3];
    public FragmentBackgroundBinding binding;
    public BackgroundViewModel backgroundViewModel;
    public ColorBackgroundFragment colorFragment;
    public StyleBackgroundFragment styleFragment;
    public BlurBackgroundFragment blurFragment;
    /** True while the background chosen on the picture tab needs prime. */
    public boolean prime;
    public boolean globalObserved;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_background;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (FragmentBackgroundBinding) dataBinding;
        globalObserved = false;
        backgroundViewModel = new ViewModelProvider(this).get(BackgroundViewModel.class);
        binding.setBackgroundState(new BackgroundEditCallback());
        refresh();
        saveBackgroundState();
        setupPager();
        bindListeners();
    }

    @Override
    public boolean canAccess(int targetStep) {
        binding.getBackgroundState().onTypeSelected(targetStep);
        return true;
    }

    @Override
    public void refresh() {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        binding.colorButton.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.editor_background_type_color));
        binding.pictureButton.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.editor_background_type_picture));
        binding.blurButton.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.editor_background_type_blur));
    }

    public void setPrime(boolean isPrime) {
        prime = isPrime;
    }

    public final void setupPager() {
        colorFragment = new ColorBackgroundFragment();
        styleFragment = new StyleBackgroundFragment();
        blurFragment = new BlurBackgroundFragment();
        pages[0] = colorFragment;
        pages[1] = styleFragment;
        pages[2] = blurFragment;
        binding.viewPager.setAdapter(new BackgroundPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        binding.viewPager.setOffscreenPageLimit(pages.length);
        binding.viewPager.setScrollble(false);
        binding.colorButton.setChecked(true);
    }

    public final void bindListeners() {
        binding.functionRadioGroup.setOnCheckedChangeListener((group, id) -> {
            if (id == ResourceIds.ViewIds.function_color) {
                binding.viewPager.setCurrentItem(0);
            } else if (id == ResourceIds.ViewIds.function_picture) {
                binding.viewPager.setCurrentItem(1);
            } else if (id == ResourceIds.ViewIds.function_blur) {
                binding.viewPager.setCurrentItem(2);
            }
        });
        viewModel.getCurrentIndexEvent().observe(getViewLifecycleOwner(), this::dispatchMediaIndex);
        viewModel.getGlobalBackgroundLive().observe(getViewLifecycleOwner(), this::onGlobalChanged);
    }

    private void dispatchMediaIndex(Integer index) {
        if (index == null) {
            return;
        }
        if (colorFragment != null && colorFragment.colorBinding != null) {
            colorFragment.onMediaSelected(index);
        }
        if (styleFragment != null && styleFragment.styleBinding != null) {
            styleFragment.onMediaIndexChanged(index);
        }
        if (blurFragment != null && blurFragment.blurBinding != null) {
            blurFragment.onMediaSelected(index);
        }
    }

    private void onGlobalChanged(Boolean global) {
        boolean checked = global != null && global;
        binding.resetLayout.globalCheckBox.setChecked(checked);
        // The first value is the state on entry or the one cancel restored; later ones (toggle)
        // switch the engine.
        if (globalObserved) {
            viewModel.refreshBackground(true);
        }
        globalObserved = true;
        refreshPages();
    }

    /** Brings every created tab in line with the background in force. */
    public final void refreshPages() {
        if (colorFragment != null && colorFragment.colorBinding != null) {
            colorFragment.onMediaUpdated();
        }
        if (styleFragment != null && styleFragment.styleBinding != null) {
            styleFragment.onMediaChangedRetry();
        }
        if (blurFragment != null && blurFragment.blurBinding != null) {
            blurFragment.onMediaUpdated();
        }
    }

    /**
     * Records the global switch, the global background and a copy of each clip's background.
     */
    public final void saveBackgroundState() {
        Box<LayerStyle> snapshot = new Box<>();
        snapshot.single = viewModel.isBackgroundLocked();
        snapshot.singleValue = viewModel.getBackgroundInfo(true).clone();
        for (int i = 0; i < viewModel.getMediaList().size(); i++) {
            LayerStyle style = viewModel.getMediaList().get(i).getTransition();
            snapshot.put(i, style == null ? new LayerStyle() : style.clone());
        }
        backgroundViewModel.setBackgroundInfo(snapshot);
    }

    public class BackgroundPagerAdapter extends FragmentPagerAdapter {

        public BackgroundPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return pages[position];
        }
    }

    public class BackgroundEditCallback extends MainFragmentButtonListener {

        @Override
        public void onCancel() {
            Box<LayerStyle> snapshot = backgroundViewModel.getBackgroundInfo();
            if (snapshot == null) {
                return;
            }
            if (snapshot.isSingle()) {
                viewModel.setBackground(true, snapshot.getSingle(), true);
            } else {
                for (int i = 0; i < snapshot.getMap().size(); i++) {
                    viewModel.setBackgroundInfo(snapshot.getMap().keyAt(i), snapshot.getMap().valueAt(i), true);
                }
            }
            globalChanged = false;
            globalObserved = false;
            LiveDataUpdater.postValueOnMain(viewModel.getGlobalBackgroundLive(), snapshot.isSingle());
        }

        @Override
        public void onConfirm() {
            // A prime picture without prime keeps the screen open and offers the upsell.
            if (prime && !PrimeHelper.isPrimeActive()) {
                showBecomePrimeDialog();
            } else {
                setSaveAndDismiss(true);
                setWithdrawStep(0x2000000000L);
            }
        }

        @Override
        public void onReset() {
            // Back to the plain background with the default placement, as the tabs' "none".
            LayerStyle backgroundInfo = new LayerStyle();
            backgroundInfo.backgroundType = LayerStyle.BACKGROUND_TYPE_COLOR;
            viewModel.setBackground(viewModel.isBackgroundLocked(), backgroundInfo, true);
            prime = false;
            refreshPages();
        }

        @Override
        public void onGlobalToggle() {
            LiveDataUpdater.postValueOnMain(viewModel.getGlobalBackgroundLive(), !viewModel.isBackgroundLocked());
        }
    }
}
