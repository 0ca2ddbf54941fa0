/*
 * Bottom sheet holding a device search field plus confirm and close actions, wired through data
 * binding to DeviceDialogListeners. It shares the activity-scoped DeviceSearchViewModel with the
 * device list: typed text is trimmed and passed to search, and the view model's searching flag
 * drives focus and the keyboard. Only the confirm button sets confirmed. The child list reads it
 * through isConfirmed when its view is torn down.
 */
package com.dorratec.cama.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.cama.R;
import com.dorratec.cama.base.BaseBottomDialogFragment;
import com.dorratec.common.util.SoftKeyboardUtils;

import app.databinding.FragmentBottomDialogDeviceBinding;
import app.picker.DeviceSearchViewModel;

import util.BooleanUtils;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

/**
 * Device picker dialog with a search input.
 */
public class DeviceBottomDialogFragment extends BaseBottomDialogFragment<FragmentBottomDialogDeviceBinding> {


    /**
     * Fetched in onContentReady from the activity, so sibling fragments of the same activity see
     * the same search state.
     */
    public DeviceSearchViewModel viewModel;

    public static DeviceBottomDialogFragment newInstance() {
        return new DeviceBottomDialogFragment();
    }

    /**
     * Stays false when the dialog closes by close, back or any path other than confirm.
     */
    public boolean confirmed;

    public class DeviceDialogListeners {

        public void onSearchTextChanged(CharSequence s, int start, int before, int count) {
            // The clear button is visible only while the field has text.
            if (TextUtils.isEmpty(s)) {
                binding.clearButton.setVisibility(View.GONE);
            } else {
                binding.clearButton.setVisibility(View.VISIBLE);
            }
            // search keyword
            viewModel.search(s.toString().trim());
        }

        public void onClearClick(View view) {
            clearSearchText();
        }

        public void onSearchingChanged(View v, boolean isSearchingStatus) {
            // Only updates the view model; onSearchFocusChanged reacts to the new value through
            // the observer set in onContentReady.
            viewModel.setSearching(isSearchingStatus);
        }

        public void onConfirmClick(View view) {
            confirmed = true;
            dismissAllowingStateLoss();
        }

        public void onCloseClick(View view) {
            dismissAllowingStateLoss();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bottom_dialog_device;
    }

    @Override
    public void onContentReady() {
        this.viewModel = ViewModelUtils.get(requireActivity(), DeviceSearchViewModel.class);
        binding.setSearchState(viewModel);
        binding.setListener(new DeviceBottomDialogFragment.DeviceDialogListeners());

        // Bound to the view lifecycle, so the observer stops when the view is destroyed.
        viewModel.getSearching().observe(getViewLifecycleOwner(), this::onSearchFocusChanged);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    private void onSearchFocusChanged(Boolean b) {
        // Null counts as not searching, so the text is cleared and the keyboard hidden.
        if (!BooleanUtils.toBoolean(b, false)) {
            // if searching finished clear search text
            clearSearchText();
            SoftKeyboardUtils.hideSoftKeyboard(requireContext(), getView());
        } else {
            binding.searchInput.requestFocus();
            SoftKeyboardUtils.showSoftKeyboard(requireContext(), binding.searchInput);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the shared flag, so the next dialog using the same activity view model starts out
        // not searching.
        viewModel.setSearching(false);
    }

    public void clearSearchText() {
        // Skips setText when the field is already empty, which avoids a text change and the search
        // it would fire.
        if (!TextUtils.isEmpty(this.getSearchText())) {
            binding.searchInput.setText("");
        }
    }

    public String getSearchText() {
        return binding.searchInput.getText().toString();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(ResourceUtils.getString(requireContext(), R.string.publish_device_add));
        binding.searchInput.setHint(ResourceUtils.getString(requireContext(), R.string.search));
        binding.cancelText.setText(ResourceUtils.getString(requireContext(), R.string.cancel));
    }

    public boolean isConfirmed() {
        return confirmed;
    }
}
