/*
 * Shows a Prime-received dialog whose title depends on whether it followed an account bind, and
 * whose refuse button and cancelability depend on a flag. onCreate creates the dialog's own
 * PrimeGetDialogViewModel, and onBindingCreated creates the binding and its click handlers.
 * onViewCreated sets the texts, observes primeInfo and then triggers its load. Every button
 * dismisses the dialog; only the get button then opens PrimeWebActivity.
 */
package com.dorratec.cama.prime.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.prime.model.PrimeInfo;
import com.dorratec.cama.prime.web.PrimeWebActivity;
import com.dorratec.component.dialogfragment.BaseBindingDialogFragment;

import app.databinding.PrimeGetDialogBinding;
import app.text.LocalizedStrings;

/**
 * Tells the user a Prime membership came with binding an account or activating a device, and
 * leads to the Prime page to use it.
 */
public class PrimeGetDialog extends BaseBindingDialogFragment {

    public static final int DEFAULT_TYPE = 0;
    public static final String ARG_TYPE = "type";
    public static final String ARG_FROM_BIND = "from_bind";
    public static final String ARG_SHOW_REFUSE = "show_refuse";

    public PrimeGetDialogBinding binding;
    public PrimeGetDialogViewModel viewModel;

    /**
     * The options travel in the arguments bundle rather than in fields, so they survive the system
     * recreating the fragment.
     */
    public static PrimeGetDialog newInstance(int type, boolean fromBind, boolean showRefuse) {
        PrimeGetDialog dialog = new PrimeGetDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putBoolean(ARG_FROM_BIND, fromBind);
        args.putBoolean(ARG_SHOW_REFUSE, showRefuse);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.prime_get_dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the dialog itself, so the loaded membership lives exactly as
        // long as this dialog.
        viewModel = new ViewModelProvider(this).get(PrimeGetDialogViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        super.onBindingCreated(rawBinding);
        binding = (PrimeGetDialogBinding) rawBinding;
        State state = new State();
        binding.setPrimeDialogState(state);
        binding.setPrimeDialogViewModel(viewModel);
        binding.tvGet.setOnClickListener(state::onGetClick);
        binding.tvRefuse.setOnClickListener(state::onRefuseClick);
        // The close icon does the same as the refuse button: it only dismisses, with no
        // navigation.
        binding.ivCancel.setOnClickListener(state::onRefuseClick);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        boolean fromBind = args != null && args.getBoolean(ARG_FROM_BIND);
        boolean showRefuse = args != null && args.getBoolean(ARG_SHOW_REFUSE);
        binding.tvPrimeTitle.setText(text(fromBind ? ResourceIds.StringIds.prime_bind_and_get
                : ResourceIds.StringIds.prime_get_succeed));
        binding.tvPrimeContent.setText(text(ResourceIds.StringIds.prime_bind_and_get_describe));
        binding.tvGet.setText(text(ResourceIds.StringIds.prime_get));
        binding.tvRefuse.setText(text(ResourceIds.StringIds.prime_close_get));
        binding.tvRefuse.setVisibility(showRefuse ? View.VISIBLE : View.GONE);
        binding.pbLoading.setVisibility(View.GONE);
        // Without the refuse option, back presses and outside taps don't close the dialog either,
        // which leaves the buttons as the only ways out.
        setCancelable(showRefuse);
        // The observer is added before the load starts. With no signed-in user, loadPrimeInfo
        // posts nothing, so showDuration never runs and the duration line keeps its layout
        // visibility.
        viewModel.primeInfo.observe(getViewLifecycleOwner(), this::showDuration);
        viewModel.loadPrimeInfo();
    }

    public final String text(int resId) {
        return LocalizedStrings.getString(getResources(), resId);
    }

    public final void showDuration(PrimeInfo info) {
        // A null info or an empty end time hides the line; otherwise the end time string is put
        // into the prime_duration format as it is.
        boolean known = info != null && !TextUtils.isEmpty(info.getEndTime());
        binding.tvDuration.setVisibility(known ? View.VISIBLE : View.GONE);
        if (known) {
            binding.tvDuration.setText(LocalizedStrings.getFormattedString(getResources(),
                    ResourceIds.StringIds.prime_duration, info.getEndTime()));
        }
    }

    public class State {

        public void onGetClick(View view) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's
            // state is saved.
            dismissAllowingStateLoss();
            PrimeWebActivity.start(view.getContext());
        }

        public void onRefuseClick(View view) {
            dismissAllowingStateLoss();
        }
    }
}
