/*
 * Lets the user pick up to three devices from a list that starts empty and is filled later. Each
 * change to the selection is pushed to DeviceSearchViewModel, which is scoped to the activity. A
 * tap beyond the limit shows a localized toast instead. The view model is fetched only when the
 * adapter is attached inside PublishActivity, so changes made before that are not forwarded.
 */
package com.dorratec.cama.publish.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.data.api.entity.DeviceEntity;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ToastUtils;

import app.picker.DeviceSearchViewModel;

import java.util.List;

import app.text.LocalizedStrings;

public class DeviceListAdapter extends AbsDeviceOrLabelListAdapter<DeviceEntity> {

    public DeviceSearchViewModel viewModel;

    public DeviceListAdapter(List<DeviceEntity> chosenList) {
        // The limit is 3, and no initial data is passed in.
        super(3, chosenList);
    }

    @Override
    public void onChosenListChanged(List<DeviceEntity> chosenList) {
        if (viewModel != null) {
            // This passes the live chosenList, not a copy, so later toggles keep changing the same
            // list the view model received.
            viewModel.setDevices(chosenList);
        }
    }

    @Override
    public void onMaxCountExceeded(int maxCheckedCount) {
        final Context context = getContext();
        // The limit is formatted into the toast_max_devices_count string, so a fourth pick shows
        // that string filled with 3.
        String toastStr = LocalizedStrings.getFormattedString(context.getResources(), ResourceIds.StringIds.toast_max_devices_count, maxCheckedCount);
        ToastUtils.show(toastStr);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The view model is fetched only when the context is PublishActivity. In any other host it
        // stays null and selection changes are not forwarded.
        if (getContext() instanceof PublishActivity) {
            PublishActivity activity = (PublishActivity) getContext();
            viewModel = new ViewModelProvider(activity).get(DeviceSearchViewModel.class);
        }
    }
}
