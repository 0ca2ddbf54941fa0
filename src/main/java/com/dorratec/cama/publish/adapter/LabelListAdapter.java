/*
 * Lets the user pick up to five labels from a list supplied at construction. Each change to the
 * selection is pushed to LabelViewModel, which is scoped to the activity. A newly checked label
 * also asks the view model to scroll to the end. A tap beyond the limit shows a localized toast.
 * The view model is fetched when the adapter is attached inside PublishActivity and stays null
 * anywhere else.
 */
package com.dorratec.cama.publish.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.data.api.entity.LabelEntity;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ToastUtils;

import app.picker.LabelViewModel;

import java.util.List;

import app.text.LocalizedStrings;

public class LabelListAdapter extends AbsDeviceOrLabelListAdapter<LabelEntity.Data.ListBean> {


    public LabelViewModel viewModel;

    public LabelListAdapter(List<LabelEntity.Data.ListBean> data, List<LabelEntity.Data.ListBean> chosenList) {
        // The limit is 5, and the label data is supplied up front.
        super(5, data, chosenList);
    }

    @Override
    public void onItemChecked(List<LabelEntity.Data.ListBean> chosenList) {
        if (viewModel != null) {
            viewModel.setScrollToEnd(true);
        }
    }

    @Override
    public void onChosenListChanged(List<LabelEntity.Data.ListBean> chosenList) {
        // The live chosenList goes to the view model, so the view model and this adapter share one
        // list object.
        if (viewModel != null) {
            viewModel.setCheckedLabels(chosenList);
        }
    }

    @Override
    public void onMaxCountExceeded(int maxCheckedCount) {
        final Context context = getContext();
        // A sixth pick shows toast_max_labels_count filled with 5.
        String toastStr = LocalizedStrings.getFormattedString(context.getResources(), ResourceIds.StringIds.toast_max_labels_count, maxCheckedCount);
        ToastUtils.show(toastStr);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (getContext() instanceof PublishActivity) {
            PublishActivity activity = (PublishActivity) getContext();
            viewModel = new ViewModelProvider(activity).get(LabelViewModel.class);
        }
    }
}
