/*
 * A bottom-anchored input dialog that collects a single string and hands it to an OnInputListener.
 * It has two modes, taken from the "from_type" argument. In mode 0 it lists hot tags from the
 * activity-scoped PublishViewModel. In mode 1 it searches devices as the user types and lists the
 * matches. Tapping a chip, or submitting non-blank text, dismisses the dialog, hides the keyboard
 * and calls the listener. onAttach must supply the view model before the binding callbacks,
 * observers and onResume use it.
 */
package com.dorratec.cama.publish;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.PublishInputDialogBinding;
import app.publish.PublishViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.data.api.entity.HotTag;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.SoftKeyboardUtils;
import com.dorratec.common.util.ToastUtils;

import java.util.List;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

/**
 * Each view-model result rebuilds the chips in hotTagsLayout from scratch, so the row always
 * mirrors the latest list.
 */
public class InputFragmentDialog extends BaseTranslationBindingDialogFragment {
    public static final String ARG_FROM_TYPE = "from_type";
    public PublishInputDialogBinding binding;
    public PublishViewModel viewModel;
    /**
     * Receives the chosen string; while it is null, taps and submits do nothing and the dialog
     * stays open.
     */
    public OnInputListener listener;
    // 0: tag input with hot tags, 1: device name input
    public int fromType;

    /**
     * Stores the mode in the arguments bundle, where setupFromType reads it back, so it is kept
     * when the framework recreates the fragment.
     */
    public static InputFragmentDialog newInstance(int fromType) {
        InputFragmentDialog dialog = new InputFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_FROM_TYPE, fromType);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.publish_input_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (PublishInputDialogBinding) dataBinding;
        binding.setState(new ClickHandler());

        refresh();
        binding.setTag(viewModel);
        // Runs after refresh so that in device mode its hint and failure text overwrite the
        // tag-mode texts that refresh just set.
        setupFromType();
    }

    /**
     * Sets every label for tag mode; if the fragment is not attached there is no context for
     * string lookup, so nothing changes.
     */
    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.content.setHint(ResourceUtils.getContextString(context, R.string.publish_tag_add));
        binding.add.setText(ResourceUtils.getContextString(context, R.string.add));
        binding.successTips.setText(ResourceUtils.getContextString(context, R.string.publish_no_device));
        binding.hotTagIng.setText(ResourceUtils.getContextString(context, R.string.publish_get_hot_tag));
        binding.hotTagFailed.setText(ResourceUtils.getContextString(context, R.string.publish_get_hot_tag_falied));
    }

    /**
     * Device names go through the same path as tags, so the listener cannot tell which mode
     * produced the string.
     */
    public final void selectDevice(String name) {
        submitTag(name);
    }

    /**
     * Dismisses first, then hides the keyboard, then notifies the listener with the raw string,
     * without the "#" shown on the chips.
     */
    public final void submitTag(String tag) {
        if (listener != null) {

            dismissAllowingStateLoss();
            SoftKeyboardUtils.hideSoftKeyboard(getActivity(), binding.content);
            listener.onInput(tag);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so the dialog shares loaded hot tags and device results with the
        // publishing screen.
        viewModel = ViewModelUtils.getViewModel(requireActivity(), PublishViewModel.class);
    }

    /**
     * Pins the window to the bottom at full width and 112dp tall, with no dimming and the keyboard
     * forced open. Every resume also refocuses the field and reloads data for the current mode.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = DensityUtils.dpToPx(112.0F);
            layoutParams.dimAmount = 0f;
            window.setAttributes(layoutParams);

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        binding.content.requestFocus();
        sendInput();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        switch (fromType) {
            case 0:
                observeHotTags();
                break;
            case 1:
                observeDevices();
                break;
        }
    }

    public final void observeDevices() {
        // Observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed.
        viewModel.getFilteredDevicesLiveData().observe(getViewLifecycleOwner(), this::showDeviceList);
        viewModel.getRequestStatus().observe(getViewLifecycleOwner(), this::showDeviceStatus);
    }

    public final void observeHotTags() {
        viewModel.getHotTags().observe(getViewLifecycleOwner(), this::showHotTags);
    }

    /**
     * Any mode other than 0 gets the device setup: a device hint, no add button or hot-tag loading
     * text, and search on every edit.
     */
    public final void setupFromType() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            fromType = arguments.getInt(ARG_FROM_TYPE);
        }

        if (fromType == 0) {
            return;
        }

        binding.content.setHint(ResourceUtils.getFragmentString(this, R.string.publish_input_device));

        binding.add.setVisibility(View.GONE);
        binding.hotTagIng.setVisibility(View.GONE);
        binding.hotTagFailed.setText(ResourceUtils.getFragmentString(this, R.string.publish_device_load_failed));

        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the whole untrimmed text on each change, so the list follows every
                // keystroke.
                viewModel.searchDevices(s.toString());
            }
        });
    }

    /**
     * A null or empty list shows the no-device tip in place of the scroll row. With a blank field
     * (empty or only spaces), a "probable" header leads the chips and carries its own left
     * padding. With typed text, the layout adds 10dp instead.
     */
    private void showDeviceList(List<String> names) {
        binding.hotTagsLayout.removeAllViews();

        if (names == null || names.size() == 0) {
            binding.successTips.setVisibility(View.VISIBLE);
            binding.hotTagsScroll.setVisibility(View.GONE);
            return;
        }

        binding.successTips.setVisibility(View.GONE);
        binding.hotTagsScroll.setVisibility(View.VISIBLE);

        Editable editable = binding.content.getText();
        if (TextUtils.isEmpty(editable) || TextUtils.isEmpty(editable.toString().trim())) {
            binding.hotTagsLayout.addView(createHeaderView(R.string.publish_device_select_probable));
            binding.hotTagsLayout.setPadding(0, 0, 0, 0);
        } else {
            binding.hotTagsLayout.setPadding(DensityUtils.dpToPx(10.0F), 0, 0, 0);
        }

        for (String name : names) {
            binding.hotTagsLayout.addView(createDeviceChip(name));
        }
    }

    /**
     * RUNNING hides the no-device tip. FAILED picks its message by connectivity. Any other status
     * leaves the views as they are.
     */
    private void showDeviceStatus(PagingRequestHelper.Status status) {
        if (status == PagingRequestHelper.Status.RUNNING) {
            binding.successTips.setVisibility(View.GONE);
        } else if (status == PagingRequestHelper.Status.FAILED) {

            String failedText;
            if (NetworkUtils.isNetworkConnected(requireContext())) {
                failedText = ResourceUtils.getFragmentString(this, R.string.publish_device_load_failed);
            } else {
                failedText = ResourceUtils.getFragmentString(this, R.string.publish_device_no_network);
            }
            binding.hotTagFailed.setText(failedText);
        }
    }

    private void showHotTags(List<HotTag> tags) {
        binding.hotTagsLayout.removeAllViews();
        // The header is added before the null check, so it stays visible even when no tags arrive.
        binding.hotTagsLayout.addView(createHeaderView(R.string.publish_hot_tag));

        if (tags == null) {
            return;
        }
        for (HotTag hotTag : tags) {
            binding.hotTagsLayout.addView(createHotTagChip(hotTag));
        }
    }

    public final TextView createHeaderView(int titleRes) {
        TextView textView = new TextView(requireContext());
        textView.setHeight((int) ColorUtils.getDimension(getResources(), R.dimen.publish_height));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ColorUtils.getColor(getResources(), R.color.com_color_account_gray, null));
        // The int value widens to the float overload, which treats it as scaled pixels.
        textView.setTextSize(16);
        textView.setText(ResourceUtils.getViewString(textView, titleRes));
        textView.setPadding(DensityUtils.dpToPx(20.0F), 0, DensityUtils.dpToPx(10.0F), 0);
        return textView;
    }

    public final TextView createDeviceChip(String name) {
        TextView chip = new TextView(requireContext());
        chip.setBackgroundResource(R.drawable.shape_rectangle_gray_12_corner);
        chip.setGravity(Gravity.CENTER);
        chip.setTextColor(ColorUtils.getColor(getResources(), R.color.com_color_black, null));
        chip.setTextSize(12);
        // A device "Cam" displays as "#Cam", but the click handler passes plain "Cam".
        chip.setText(String.format("#%s", name));
        chip.setPadding(DensityUtils.dpToPx(12.0F), 0, DensityUtils.dpToPx(12.0F), 0);
        chip.setOnClickListener(v -> selectDevice(name));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(24.0F));
        lp.rightMargin = DensityUtils.dpToPx(10.0F);
        lp.gravity = Gravity.CENTER;
        chip.setLayoutParams(lp);
        return chip;
    }

    public final TextView createHotTagChip(HotTag hotTag) {
        TextView chip = new TextView(requireContext());
        chip.setBackgroundResource(R.drawable.shape_rectangle_gray_12_corner);
        chip.setGravity(Gravity.CENTER);
        chip.setTextColor(ColorUtils.getColor(getResources(), R.color.com_color_black, null));
        chip.setTextSize(12);
        // The name is captured before the lambda, so the click submits the tag name as it was when
        // the chip was built.
        String name = hotTag.name;
        chip.setText(String.format("#%s", name));
        chip.setPadding(DensityUtils.dpToPx(12.0F), 0, DensityUtils.dpToPx(12.0F), 0);
        chip.setOnClickListener(v -> submitTag(name));
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(24.0F));
        lp.rightMargin = DensityUtils.dpToPx(10.0F);
        chip.setLayoutParams(lp);
        return chip;
    }

    /**
     * Mode 0 reloads hot tags. Mode 1 searches with the current text, and null text becomes "",
     * for example to list all devices. Other modes do nothing.
     */
    public final void sendInput() {
        if (fromType == 0) {
            viewModel.loadHotTags();
        } else if (fromType == 1) {
            Editable text = binding.content.getText();
            String key = text == null ? "" : text.toString();
            viewModel.searchDevices(key);
        }
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    public interface OnInputListener {
        void onInput(String s);
    }

    /**
     * Set as the binding's state variable, so the layout invokes these methods.
     */
    public class ClickHandler {

        public void onSubmit(View view) {
            // Trims before checking, so "  " shows the prompt toast and "  tag " submits "tag".
            String content = binding.content.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(ResourceUtils.getContextString(requireContext(), R.string.publish_input_tag));
            } else {
                submitTag(content);
            }
        }

        /**
         * Only reissues the load or search for the current mode.
         */
        public void onClear(View view) {
            sendInput();
        }
    }
}
