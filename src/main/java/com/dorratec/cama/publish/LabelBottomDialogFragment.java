/*
 * A bottom sheet that hosts a navigation graph for picking labels by category, backed by the
 * activity-scoped LabelViewModel. On open it copies the checked labels and chosen category from
 * the view model. When its view is destroyed it writes them back, unless the close button set
 * discardSelection. Back presses pop the inner navigation stack, and the sheet dismisses once
 * there is nothing left to pop. The search field's focus and keyboard follow the view model's
 * searching flag.
 */
package com.dorratec.cama.publish;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentBottomDialogLabelBinding;
import app.picker.LabelViewModel;
import app.text.LocalizedStrings;
import app.widget2.ByteLengthInputFilter;

import com.dorratec.cama.R;
import com.dorratec.cama.base.BaseBottomDialogFragment;
import com.dorratec.cama.data.api.entity.LabelCategoryEntity;
import com.dorratec.cama.data.api.entity.LabelEntity;
import com.dorratec.common.util.SoftKeyboardUtils;

import util.BooleanUtils;

import java.util.ArrayList;
import java.util.List;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

public class LabelBottomDialogFragment extends BaseBottomDialogFragment<FragmentBottomDialogLabelBinding> {
    /**
     * Copy of the view model's checked labels, written back in onDestroyView.
     */
    public final List<LabelEntity.Data.ListBean> selectedLabels = new ArrayList<>();
    public LabelViewModel viewModel;
    /**
     * Set only by the close button; it skips the write-back so the sheet's copies are not
     * restored.
     */
    public boolean discardSelection;
    public NavController navController;
    public LabelCategoryEntity.Data selectedCategory;
    /**
     * Set once a back press pops a screen and never reset here; LabelCategoryListFragment reads it
     * so it won't reopen the chosen category.
     */
    public boolean navigatedBack;

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bottom_dialog_label;
    }

    @Override
    public boolean onBackKey() {
        popBackOrDismiss();
        return true;
    }

    @Override
    public void onContentReady() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof NavHostFragment) {
            // Any other fragment in the container leaves navController null.
            navController = ((NavHostFragment) fragment).getNavController();
        }

        viewModel = ViewModelUtils.getViewModel(requireActivity(), LabelViewModel.class);
        List<LabelEntity.Data.ListBean> checkedLabels = viewModel.getCheckedLabels().getValue();
        if (checkedLabels != null) {
            selectedLabels.addAll(checkedLabels);
        }
        // Saves the category as it was on open, for the same write-back as the labels.
        selectedCategory = viewModel.getChosenCategory().getValue();

        binding.setLabelSource(viewModel);
        binding.setLabelListener(new LabelEventHandler());
        binding.searchInput.setFilters(new InputFilter[]{new ByteLengthInputFilter(20)});

        viewModel.getSearching().observe(getViewLifecycleOwner(), this::onEditFocusChanged);
        // Enabling search also sets searching to false, which the observer turns into a cleared
        // field and a hidden keyboard.
        setSearchVisible(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.searchInput.setHint(ResourceUtils.getContextString(requireContext(), R.string.search_and_create_label));
        binding.searchCancel.setText(ResourceUtils.getContextString(requireContext(), R.string.cancel));
    }

    /**
     * A null value counts as false. Losing search mode clears the text and hides the keyboard;
     * gaining it focuses the field and shows the keyboard.
     */
    private void onEditFocusChanged(@Nullable Boolean focused) {
        if (!BooleanUtils.valueOrDefault(focused, false)) {
            clearSearchText();
            SoftKeyboardUtils.hideSoftKeyboard(requireContext(), getView());
        } else {
            binding.searchInput.requestFocus();
            SoftKeyboardUtils.showSoftKeyboard(requireContext(), binding.searchInput);
        }
    }

    /**
     * The write-back happens before super. Afterwards, an empty or null label list also drops the
     * chosen category, so a category with no selection is not kept.
     */
    @Override
    public void onDestroyView() {
        if (!discardSelection) {
            viewModel.setCheckedLabels(selectedLabels);
            viewModel.setChosenCategory(selectedCategory);
        }
        super.onDestroyView();
        List<LabelEntity.Data.ListBean> checkedLabels = viewModel.getCheckedLabels().getValue();
        if (checkedLabels == null || checkedLabels.isEmpty()) {
            viewModel.setChosenCategory(null);
        }
        viewModel.clearLabels();
    }

    /**
     * Skips the write when the trimmed text is already empty, which avoids a needless text-change
     * search.
     */
    public void clearSearchText() {
        if (!TextUtils.isEmpty(getSearchText())) {
            binding.searchInput.setText("");
        }
    }

    public static LabelBottomDialogFragment newInstance() {
        return new LabelBottomDialogFragment();
    }

    public String getSearchText() {
        return binding.searchInput.getText().toString().trim();
    }

    public boolean isNavigatedBack() {
        return navigatedBack;
    }

    /**
     * Disabling leaves the searching flag as it is; only enabling resets it.
     */
    public void setSearchVisible(boolean enabled) {
        binding.setEnabled(enabled);
        if (enabled) {
            viewModel.setSearching(false);
        }
    }

    public final void popBackOrDismiss() {
        // True only when the inner stack had a screen to pop; on the root screen the sheet
        // dismisses instead.
        boolean navigatedBack = navController.popBackStack();
        clearSearchText();
        if (navigatedBack) {
            this.navigatedBack = true;
            setSearchVisible(true);
        } else {
            dismissAllowingStateLoss();
        }
    }

    public class LabelEventHandler {
        public void onBackClick(View view) {
            popBackOrDismiss();
        }

        public void onCloseClick(View view) {
            discardSelection = true;
            dismissAllowingStateLoss();
        }

        /**
         * The layout reports focus changes here, and the searching observer then moves focus and
         * the keyboard.
         */
        public void onSearchingChanged(View view, boolean searching) {
            viewModel.setSearching(searching);
        }

        public String getTitle(boolean isCategory) {
            if (isCategory) {
                return LocalizedStrings.getString(getResources(), R.string.choose_category);
            } else {
                return LocalizedStrings.getString(getResources(), R.string.publish_tag_add);
            }
        }

        public void onClearClick(View view) {
            clearSearchText();
        }

        /**
         * The clear button follows the untrimmed text. The search uses the trimmed text, restarts
         * at page 1, and is limited to the chosen category's id, or 0 when none is chosen.
         */
        public void onSearchTextChanged(CharSequence s, int start, int before, int count) {

            if (TextUtils.isEmpty(s)) {
                binding.clear.setVisibility(View.GONE);
            } else {
                binding.clear.setVisibility(View.VISIBLE);
            }

            LabelCategoryEntity.Data category = viewModel.getChosenCategory().getValue();
            int catId = category != null ? category.getId() : 0;
            viewModel.searchLabels(s.toString().trim(), catId, 1);
        }
    }
}
