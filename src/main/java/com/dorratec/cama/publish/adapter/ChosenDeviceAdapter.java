/*
 * Shows the devices already chosen for publishing and lets each one be deleted. A deletion removes
 * the item here and then sends a copy of the remaining list to DeviceSearchViewModel, which is
 * scoped to the activity. The view model is fetched only when the adapter is attached inside
 * PublishActivity. Otherwise it stays null and a deletion changes only this adapter's list.
 */
package com.dorratec.cama.publish.adapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.data.api.entity.DeviceEntity;
import com.dorratec.cama.publish.PublishActivity;

import app.picker.DeviceSearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChosenDeviceAdapter extends AbsChosenDeviceOrLabelAdapter<DeviceEntity> {

    public DeviceSearchViewModel viewModel;


    public ChosenDeviceAdapter(@NonNull List<DeviceEntity> data) {
        super(data);
    }

    @Override
    public void onItemDelete(int position, DeviceEntity item) {
        remove(item);
        notifyItemRemoved(position);

        // The view model gets a new list, not the adapter's own backing list, so it can change its
        // copy without changing what this adapter displays.
        ArrayList<DeviceEntity> deviceList = new ArrayList<>();
        deviceList.addAll(getData());
        if (viewModel != null) {
            viewModel.setDevices(deviceList);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Using the activity as the ViewModelProvider owner means the picker screens and this
        // adapter share one view model instance.
        if (getContext() instanceof PublishActivity) {
            PublishActivity activity = (PublishActivity) getContext();
            viewModel = new ViewModelProvider(activity).get(DeviceSearchViewModel.class);
        }
    }
}
