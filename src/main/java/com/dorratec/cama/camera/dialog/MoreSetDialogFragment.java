/*
 * Shows a 262dp-wide settings dialog with three radio tabs: video, stabilizer and general. Each
 * tab navigates a nested NavHost to the matching settings screen, and the checked tab's text is
 * enlarged. onViewCreated binds the BLE view model to the layout, finds the NavHost and only then
 * wires the tab listeners, which need it; onResume starts watching destination changes. On the
 * follow and white-balance screens the tabs give way to a title, and back then goes up one level
 * instead of closing the dialog. Every key command is declined.
 */
package com.dorratec.cama.camera.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.common.util.DensityUtils;

import app.databinding.MoreSetDialogBinding;
import app.text.LocalizedStrings;
import viewmodel.ViewModelUtils;
import resources.ResourceUtils;

public class MoreSetDialogFragment extends BaseRotationTopHiddenDialogFragment {

    public MoreSetDialogBinding binding;
    public NavHostFragment navHostFragment;
    public int checkedId;
    public BleViewModel bleViewModel;

    public static MoreSetDialogFragment newInstance() {
        return new MoreSetDialogFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.camera_more_set_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        registerKeyDispatcher();
        binding = (MoreSetDialogBinding) dataBinding;
        binding.setMoreSetState(new BackHandler());
        // The tab labels are set right away through refresh, after the width is fixed.
        final int dialogWidth = DensityUtils.dp2px(262);
        setDialogWidth(dialogWidth);
        refresh();
    }

    @Override
    public boolean canHandleKeyCommand(@NonNull KeyCommand command) {
        return false;
    }

    @Override
    public boolean canHandleKey(@NonNull KeyCommand command) {
        return false;
    }

    @Override
    public void refresh() {
        // Skipped when detached, since the localized labels need a Context.
        final Context context = getContext();
        if (context == null) {
            return;
        }
        binding.videoRadio.setText(ResourceUtils.getString(context, R.string.shot));
        binding.stabilizerRadio.setText(ResourceUtils.getString(context, R.string.set_stabilizer));
        binding.generalRadio.setText(ResourceUtils.getString(context, R.string.set_general));
    }

    /**
     * Uses the title's visibility as the marker of a sub-screen. Visible means the NavHost goes up
     * one level; hidden means a tab root is showing, so the dialog closes.
     */
    public class BackHandler {
        public void onBack() {
            if (binding.titleText.getVisibility() == View.VISIBLE) {
                NavHostFragment.findNavController(navHostFragment).navigateUp();
            } else {
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Shared by all three tabs: the checked tab's text is 16sp and the others 14sp.
     */
    public CompoundButton.OnCheckedChangeListener textSizeListener = MoreSetDialogFragment::updateButtonTextSize;

    public static void updateButtonTextSize(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            button.setTextSize(16);
        } else {
            button.setTextSize(14);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // navHostFragment is assigned in onViewCreated, which runs before onResume.
        navHostFragment.getNavController().addOnDestinationChangedListener(this::onDestinationChanged);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewModel();
        initNavHost();
        setupListeners();
    }

    public final void setupListeners() {
        binding.videoRadio.setOnCheckedChangeListener(textSizeListener);
        binding.stabilizerRadio.setOnCheckedChangeListener(textSizeListener);
        binding.generalRadio.setOnCheckedChangeListener(textSizeListener);
        // Tab navigation is wired only when the NavHost fragment was found.
        if (navHostFragment != null) {
            final NavController navController = navHostFragment.getNavController();
            binding.indicatorGroup.setOnCheckedChangeListener((group, checkedId) -> {
                navigateToSection(navController, group, checkedId);
            });
        }
    }

    /**
     * Any other id, such as -1 when no tab is checked, navigates nowhere.
     */
    public static void navigateToSection(NavController navController, RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_video) {
            navController.navigate(R.id.setVideoFragment);
        } else if (checkedId == R.id.rb_stabilizer) {
            navController.navigate(R.id.setStabilizerFragment);
        } else if (checkedId == R.id.rb_general) {
            navController.navigate(R.id.setGeneralFragment);
        }
    }

    public final void initNavHost() {
        // Records the tab checked when the layout was inflated, or -1 if none; the NavHost is
        // looked up among child fragments.
        checkedId = binding.indicatorGroup.getCheckedRadioButtonId();
        navHostFragment = (NavHostFragment) getChildFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
    }

    public final void bindViewModel() {
        final BleViewModel ViewModel = ViewModelUtils.get(requireActivity(), BleViewModel.class);
        bleViewModel = ViewModel;
        binding.setBleViewModel(bleViewModel);
    }

    private void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // The value -1 marks destinations without a title. For those the title text is left
        // unchanged, since the title is hidden anyway.
        int title = -1;
        if (destination.getId() == R.id.setFollowFragment) {
            //跟随模式
            title = R.string.ptz_working_mode;
            binding.titleText.setVisibility(View.VISIBLE);
            binding.indicatorGroup.setVisibility(View.GONE);
        } else if (destination.getId() == R.id.whiteBalanceFragment) {
            //白平衡
            title = R.string.video_white_balance;
            binding.titleText.setVisibility(View.VISIBLE);
            binding.indicatorGroup.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.indicatorGroup.setVisibility(View.VISIBLE);
        }
        if (title != -1) {
            binding.titleText.setText(LocalizedStrings.getString(getResources(), title));
        }
    }
}
