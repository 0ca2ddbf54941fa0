/*
 * Shows search results and chosen devices for the device picker dialog; both read the
 * activity-scoped DeviceSearchViewModel. onAttach copies the view model's current device list into
 * selectedDevices. onBindingCreated then builds both adapters over initialDevices, runs a search
 * with a null keyword, and observes results, chosen devices and load status. If the view is
 * destroyed inside a DeviceBottomDialogFragment that was not confirmed, the copy is written back
 * and the edits are discarded. A retry repeats the search using the parent dialog's current text.
 */
package com.dorratec.cama.publish;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.constant.Status;
import com.dorratec.cama.data.api.entity.DeviceEntity;
import com.dorratec.cama.publish.adapter.ChosenDeviceAdapter;
import com.dorratec.cama.publish.adapter.DeviceListAdapter;
import com.dorratec.common.util.ToastUtils;

import app.databinding.FragmentDeviceListBinding;
import app.picker.DeviceSearchViewModel;
import app.widget2.BottomDividerDecoration;

import util.BooleanUtils;

import java.util.ArrayList;
import java.util.List;

import viewmodel.ViewModelUtils;

import resources.ResourceUtils;

/**
 * 发布视频界面, 关联设备. 列表
 * Device list fragment for {@link DeviceBottomDialogFragment}
 */
public class DeviceListFragment extends BaseTranslationBindingFragment {
    public DeviceSearchViewModel viewModel;

    /**
     * The list the view model held at attach time. It may be null, and it is handed as-is to both
     * adapters.
     */
    public List<DeviceEntity> initialDevices;
    /**
     * Copy of the devices chosen at attach time, kept so that they can be restored when the dialog
     * closes unconfirmed.
     */
    public final List<DeviceEntity> selectedDevices = new ArrayList<>();
    public ChosenDeviceAdapter chosenAdapter;
    public DeviceListAdapter listAdapter;

    public FragmentDeviceListBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelUtils.get(requireActivity(), DeviceSearchViewModel.class);

        // preload selected device infos
        initialDevices = viewModel.getDevices().getValue();
        if (initialDevices != null) {
            // Copying the elements rather than keeping the reference preserves the opening
            // selection even if that list changes later.
            selectedDevices.addAll(initialDevices);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // save or discard change
        if (getParentFragment() instanceof DeviceBottomDialogFragment) {
            DeviceBottomDialogFragment fragment = (DeviceBottomDialogFragment) getParentFragment();
            List<DeviceEntity> devices = viewModel.getDevices().getValue();
            // Unconfirmed means the opening selection replaces the user's picks. For example, 2
            // chosen on open and 3 after edits goes back to the original 2.
            if (!fragment.isConfirmed()) {
                viewModel.setDevices(selectedDevices);
            }
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_device_list;
    }


    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (FragmentDeviceListBinding) binding;
        this.binding.setDeviceHandler(viewModel);
        // config list
        int verticalMargin = (int) getResources().getDimension(R.dimen.dp20);
        int horizontalMargin = (int) getResources().getDimension(R.dimen.dp1);
        BottomDividerDecoration dividerDecoration = new BottomDividerDecoration(getContext(), verticalMargin, horizontalMargin);
        this.binding.deviceList.addItemDecoration(dividerDecoration);

        listAdapter = new DeviceListAdapter(initialDevices);
        this.binding.deviceList.setAdapter(listAdapter);

        // config chosen bar
        setupChosenList();

        // The initial load uses a null keyword. The observers added afterwards still get the
        // latest value, because LiveData hands it to new active observers.
        viewModel.search(null);

        viewModel.getSearchResults().observe(getViewLifecycleOwner(), this::updateList);
        viewModel.getDevices().observe(getViewLifecycleOwner(), this::onDevicesChanged);
        viewModel.getStatus().observe(getViewLifecycleOwner(), this::updateStatus);
        this.binding.statusView.setOnClickErrorTextListener(this::onRetryClick);
    }
    /**
     * Ignores its argument and redraws both adapters from the lists they already hold.
     */
    public final void onDevicesChanged(List<DeviceEntity> deviceEntities) {
        chosenAdapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();
    }

    public final void updateStatus(Status status) {
        switch (status) {
            case LOADING:
                binding.statusView.showLoading();
                break;
            case SUCCESS:
                binding.statusView.hideAll();
                break;
            case FAIL:
                // While searching, a failure also shows a network-error toast. The error view is
                // shown in every FAIL case.
                if (BooleanUtils.toBoolean(viewModel.getSearching().getValue(), false)) {
                    binding.statusView.hideAll();
                    ToastUtils.show(ResourceUtils.getString(requireContext(), R.string.video_kwai_net_error));
                }
                binding.statusView.showError();
                break;
            case EMPTY:
                binding.statusView.showEmpty();
                break;
        }
    }

    private void updateList(List<DeviceEntity> deviceEntities) {
        listAdapter.setList(deviceEntities);
    }

    public String getSearchKeyword() {
        // Returns null when the fragment is not hosted in the dialog, in which case a retry
        // searches with null, as on first load.
        if (getParentFragment() instanceof DeviceBottomDialogFragment) {
            return ((DeviceBottomDialogFragment) getParentFragment()).getSearchText();
        }
        return null;
    }

    private void onRetryClick(View v) {
        String s = getSearchKeyword();
        viewModel.search(s);
    }

    /// A bar shows selected devices. See [chosenAdapter]
    public final void setupChosenList() {
        binding.introLabel.setText(R.string.max_devices_count);
        chosenAdapter = new ChosenDeviceAdapter(initialDevices);
        binding.chosenList.setAdapter(chosenAdapter);
    }
}
