/*
 * Shows the feedback's extra entries in a vertical list, taken from the activity-scoped
 * FeedbackViewModel. This fragment never loads them; it only observes feedbackExtras, which the
 * detail page fills. ExtrasAdapter copies each new list and binds one item layout per entry.
 * refresh sets the localized title.
 */
package com.dorratec.cama.me.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FeedbackDetailAddFragBinding;
import app.databinding.FeedbackDetailAddItemBinding;
import app.feedback.FeedbackViewModel;
import app.text.LocalizedStrings;

/**
 * The further descriptions added to the feedback open in the detail page, newest as the server
 * orders them.
 */
public class FeedbackDetailAddFragment extends BaseTranslationBindingFragment {

    public FeedbackDetailAddFragBinding binding;
    public FeedbackViewModel viewModel;
    /**
     * Created with the fragment, so it outlives each view and is set on every new list.
     */
    public final ExtrasAdapter adapter = new ExtrasAdapter();

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.me_feedback_detail_add_frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Taken from the activity so it is the same instance the detail page loaded into; onAttach
        // runs before the binding and view callbacks that use it.
        viewModel = new ViewModelProvider(requireActivity()).get(FeedbackViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        super.onBindingCreated(rawBinding);
        binding = (FeedbackDetailAddFragBinding) rawBinding;
        binding.setDetail(new FeedbackDetail());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(adapter);
        // LiveData hands over its current value on observe, so extras already loaded appear at
        // once; later updates replace the whole list.
        viewModel.feedbackExtras.observe(getViewLifecycleOwner(), adapter::setItems);
        refresh();
    }

    @Override
    public void refresh() {
        // Skips when detached or before the binding exists, since both are needed to read
        // resources and set the title.
        if (getContext() == null || binding == null) {
            return;
        }
        binding.titleText.setText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.help_feedback_add));
    }

    public class FeedbackDetail {

        public void onBackClick(View view) {
            // When navigateUpView reports false, the activity is closed instead, with its exit
            // transition.
            if (!NavigationUtils.navigateUpView(view)) {
                ActivityCompat.finishAfterTransition(requireActivity());
            }
        }
    }

    public static class ExtrasAdapter extends RecyclerView.Adapter<ExtrasAdapter.Holder> {

        public final List<Feedback.Extras> items = new ArrayList<>();

        public void setItems(List<Feedback.Extras> extras) {
            // Copies into its own list, so later changes to the given list do not reach the
            // adapter; null shows an empty list.
            items.clear();
            if (extras != null) {
                items.addAll(extras);
            }
            // Every replacement redraws all rows, since no item difference is computed.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FeedbackDetailAddItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    ResourceIds.LayoutIds.me_feedback_detail_add_item, parent, false);
            return new Holder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Applies the entry now, before the row is measured, rather than on the next frame.
            holder.binding.setExtras(items.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public final FeedbackDetailAddItemBinding binding;

            public Holder(FeedbackDetailAddItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
