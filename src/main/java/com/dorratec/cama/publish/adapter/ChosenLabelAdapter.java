/*
 * Shows the labels already chosen for publishing and lets each one be deleted. A deletion removes
 * the label here and then sends a copy of the remaining labels to LabelViewModel, which is scoped
 * to the activity. The view model is fetched only when the adapter is attached inside
 * PublishActivity. Elsewhere viewModel stays null and a deletion changes only this adapter's list.
 */
package com.dorratec.cama.publish.adapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.data.api.entity.LabelEntity;
import com.dorratec.cama.publish.PublishActivity;

import app.picker.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChosenLabelAdapter extends AbsChosenDeviceOrLabelAdapter<LabelEntity.Data.ListBean> {

    public LabelViewModel viewModel;

    public ChosenLabelAdapter(@NonNull List<LabelEntity.Data.ListBean> data) {
        super(data);
    }

    @Override
    public void onItemDelete(int position, LabelEntity.Data.ListBean item) {
        remove(item);
        notifyItemRemoved(position);

        // The view model gets a new list, not the adapter's own backing list, so the two can
        // change independently.
        ArrayList<LabelEntity.Data.ListBean> labelList = new ArrayList<>();
        labelList.addAll(getData());

        if (viewModel != null) {
            viewModel.setCheckedLabels(labelList);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Because the activity is the ViewModelProvider owner, every adapter in PublishActivity
        // resolves to the same LabelViewModel instance.
        if (getContext() instanceof PublishActivity) {
            PublishActivity activity = (PublishActivity) getContext();
            viewModel = new ViewModelProvider(activity).get(LabelViewModel.class);
        }
    }
}
