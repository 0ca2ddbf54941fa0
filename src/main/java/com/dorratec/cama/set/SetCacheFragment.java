/*
 * Lists cache sizes by kind and clears one kind after the user confirms in a dialog. The
 * SettingsViewModel comes from the activity, so it is the same instance the other settings pages
 * use. onViewCreated asks it to refresh the sizes, which the layout shows through the binding.
 * Each click passes one of its clear methods to confirmClear, which runs it only from the dialog's
 * confirm action. refresh sets the fixed labels in the current language.
 */
package com.dorratec.cama.set;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.SetCacheBinding;
import app.settings2.SettingsViewModel;
import app.text.LocalizedStrings;

/**
 * Cache page: the size of each kind of cached file, each cleared after a confirmation.
 */
public class SetCacheFragment extends BaseTranslationBindingFragment {

    public SetCacheBinding binding;
    public SettingsViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.set_cache_frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Taken from the activity's store, so this page and the other settings pages share one
        // view model and its cache sizes. onAttach comes before the view and binding exist, so the
        // view model is set by the time onBindingCreated hands it to the layout.
        viewModel = new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        super.onBindingCreated(rawBinding);
        binding = (SetCacheBinding) rawBinding;
        binding.setCacheHandler(new CacheHandler());
        binding.setCacheModel(viewModel);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a lifecycle owner the layout can observe the view model's LiveData while this view
        // lives, so sizes that change after a clear appear without further code.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Sizes are read again each time the view is created, rather than relying on values from
        // an earlier visit.
        viewModel.refreshCacheSizes();
        // Labels are filled as soon as the view exists.
        refresh();
    }

    @Override
    public void refresh() {
        if (getContext() == null || binding == null) {
            return;
        }
        binding.tvTitleCenter.setText(text(ResourceIds.StringIds.set_clean_cache));
        binding.tvFirm.setText(text(ResourceIds.StringIds.set_cache_firmware));
        binding.tvMusic.setText(text(ResourceIds.StringIds.set_cache_music));
        binding.tvTemplate.setText(text(ResourceIds.StringIds.set_cache_template));
        binding.tvVideo.setText(text(ResourceIds.StringIds.set_cache_video));
        binding.tvOthers.setText(text(ResourceIds.StringIds.set_cache_other));
    }

    public final String text(int resId) {
        return LocalizedStrings.getString(getResources(), resId);
    }

    /**
     * The clear method passed in runs only from the dialog's confirm action. The dialog is shown
     * with the child fragment manager, so it belongs to this fragment.
     */
    public final void confirmClear(View view, Runnable clear) {
        new ConfirmDialog.Builder(view.getContext())
                .setTitle(text(ResourceIds.StringIds.set_cache_confirm))
                .setConfirmAction(dialog -> clear.run())
                .show(getChildFragmentManager());
    }

    public class ClickHandler {

        public void onBackClick(View view) {
            NavigationUtils.navigateUpView(view);
        }

        public void onFirmwareClick(View view) {
            confirmClear(view, viewModel::clearFirmwareCache);
        }

        public void onMusicClick(View view) {
            confirmClear(view, viewModel::clearMusicCache);
        }

        public void onVideoClick(View view) {
            // Each row is tied to its clear method here: video to clearTempCache, template to
            // cleanCacheDirectory and others to clearAllCache.
            confirmClear(view, viewModel::clearTempCache);
        }

        public void onTemplateClick(View view) {
            confirmClear(view, viewModel::cleanCacheDirectory);
        }

        public void onOthersClick(View view) {
            confirmClear(view, viewModel::clearAllCache);
        }
    }

    /**
     * The handler under the name the cache layout's variable carries.
     */
    public class CacheHandler extends ClickHandler {
    }
}
