/*
 * Shows a paged, searchable list of labels for one category and lets the user tick labels or
 * create one from the search text, with a strip that mirrors the chosen ones. Creating is refused
 * once five labels are chosen. An activity-scoped LabelViewModel does the loading and holds the
 * checked list. The fragment sends requests through loadLabels and reacts to four LiveData
 * streams: results, checked labels, create result and load status. The page counter moves forward
 * on each SUCCESS and goes back to 1 on an empty result or a retry. The keyword comes from the
 * enclosing LabelBottomDialogFragment, so the header row only sees one when the fragment sits
 * inside that dialog's NavHostFragment.
 */
package com.dorratec.cama.publish;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.constant.Status;
import com.dorratec.cama.data.api.entity.LabelEntity;
import com.dorratec.cama.publish.adapter.ChosenLabelAdapter;
import com.dorratec.cama.publish.adapter.LabelListAdapter;
import com.dorratec.cama.utils.AppUtils;
import com.dorratec.common.util.ToastUtils;

import app.databinding.ItemDeviceOrLabelBinding;
import app.databinding.LabelListBinding;
import app.picker.LabelViewModel;
import app.widget2.BottomDividerDecoration;
import app.widget2.CustomLoadMoreView;

import dialog.ConfirmDialogs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import viewmodel.ViewModelUtils;

import app.text.LocalizedStrings;

import resources.ResourceUtils;

import util.BooleanUtils;

/**
 * 标签选择页面，可搜索、选择和创建标签
 *
 */

public class LabelListFragment extends BaseTranslationBindingFragment {

    /**
     * Argument key for the category id read in onCreate; a missing bundle or key leaves categoryId
     * at 0.
     */
    public static final String PARAM_CATEGORY_ID = "param_category_id";

    /**
     * Rows handed to labelAdapter; emptied in place and passed back through setList when a batch
     * is empty or a search fails.
     */
    public final List<LabelEntity.Data.ListBean> labelList = new ArrayList<>();
    public LabelViewModel labelViewModel;
    public LabelListAdapter labelAdapter;
    /**
     * Next page to request. Starts at 1, is incremented after each SUCCESS in onPageLoaded, and is
     * reset to 1 by an empty batch or a retry. Any value other than 1 makes onStatusChanged treat
     * statuses as footer events.
     */
    public int page = 1;
    public LabelListBinding binding;
    public ItemDeviceOrLabelBinding headerBinding;
    /**
     * Checked list taken from the view model in onAttach; both adapters are built on this same
     * reference.
     */
    public List<LabelEntity.Data.ListBean> chosenLabels;
    public ChosenLabelAdapter chosenLabelAdapter;
    public int categoryId;

    /**
     * No-op load-more callback for the adapter's module; paging is actually triggered by the
     * RecyclerView listener added in setupLoadMore.
     */
    public static void doNothing() {
    }

    /**
     * Builds the create-label header row, hidden until updateHeader finds a keyword with no exact
     * match. getLayoutParams is read only after addHeaderView, because a root inflated without a
     * parent has no layout params until it is added; the height is then forced to 56dp.
     */
    public final void setupHeader() {
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), ResourceIds.LayoutIds.item_device_or_label, null, false);

        labelAdapter.addHeaderView(headerBinding.getRoot());
        headerBinding.tvTime.setText(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.create_label));
        headerBinding.tvTime.setOnClickListener(this::onCreateLabelClick);
        headerBinding.getRoot().setVisibility(View.GONE);
        ViewGroup.LayoutParams params = headerBinding.getRoot().getLayoutParams();
        params.height = (int) getResources().getDimension(ResourceIds.DimenIds.dp56);
        headerBinding.getRoot().setLayoutParams(params);
    }

    /**
     * Enables auto load-more with the custom footer. The module's own listener does nothing; the
     * next page is requested through refreshIfIdle, registered on the RecyclerView via AppUtils.
     */
    public final void setupLoadMore() {
        BaseLoadMoreModule loadMoreModule = labelAdapter.getLoadMoreModule();
        loadMoreModule.setEnableLoadMore(true);
        loadMoreModule.setLoadMoreView(new CustomLoadMoreView());
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setOnLoadMoreListener(LabelListFragment::doNothing);
        AppUtils.addLoadMoreListener(binding.labelList, this::refreshIfIdle);
    }

    /**
     * Walks up two levels, from the parent NavHostFragment to its parent, and returns that
     * dialog's search text. Returns null when the fragment is hosted any other way.
     */
    @Nullable
    public String currentKeyword() {
        Fragment parentFragment = getParentFragment();
        Fragment navHost = parentFragment instanceof NavHostFragment ? parentFragment.getParentFragment() : null;
        LabelBottomDialogFragment pop = navHost instanceof LabelBottomDialogFragment ? (LabelBottomDialogFragment) navHost : null;
        return pop != null ? pop.getSearchText() : null;
    }

    /**
     * Results and status arrive asynchronously through the observers set in observeData;
     * onBindingCreated passes null for the first load.
     */
    public final void loadLabels(String keyword) {
        labelViewModel.searchLabels(keyword, categoryId, page);
    }

    /**
     * Runs on each SUCCESS. It swaps the status view for the list and shows the chosen strip only
     * when something is checked. It then closes the footer's loading state and advances page, for
     * example from 1 to 2 after the first batch.
     */
    public final void onPageLoaded() {
        binding.statusView.hideAll();
        binding.labelList.setVisibility(View.VISIBLE);
        if (labelViewModel.getCheckedLabels().getValue() != null && !labelViewModel.getCheckedLabels().getValue().isEmpty()) {
            binding.chosenLayout.setVisibility(View.VISIBLE);
        } else {
            binding.chosenLayout.setVisibility(View.GONE);
        }
        labelAdapter.getLoadMoreModule().loadMoreEnd(true);
        labelAdapter.getLoadMoreModule().loadMoreComplete();
        page++;
    }

    /**
     * The intro text shows the max-labels message; the strip's adapter shares chosenLabels with
     * labelAdapter.
     */
    public final void setupChosenList() {
        binding.introText.setText(ResourceIds.StringIds.max_labels_count);
        chosenLabelAdapter = new ChosenLabelAdapter(chosenLabels);
        binding.chosenList.setAdapter(chosenLabelAdapter);
    }

    /**
     * labelAdapter must exist before setupHeader and setupLoadMore, which both use it.
     */
    public final void setupLabelList() {
        binding.labelList.addItemDecoration(new BottomDividerDecoration(getContext(), (int) getResources().getDimension(ResourceIds.DimenIds.dp20), (int) getResources().getDimension(ResourceIds.DimenIds.dp1)));
        labelAdapter = new LabelListAdapter(labelList, chosenLabels);
        binding.labelList.setAdapter(labelAdapter);
        setupHeader();
        setupLoadMore();
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed.
     */
    public final void observeData() {
        labelViewModel.getLabels().observe(getViewLifecycleOwner(), this::onLabelsLoaded);
        labelViewModel.getCheckedLabels().observe(getViewLifecycleOwner(), this::onChosenLabelsChanged);
        labelViewModel.getCreateResult().observe(getViewLifecycleOwner(), this::onCreateLabelResult);
        labelViewModel.getLabelStatus().observe(getViewLifecycleOwner(), this::onStatusChanged);
        binding.statusView.setOnClickErrorTextListener(this::onRetryClick);
    }

    /**
     * checked is a case-sensitive name match against the checked labels, while the hide test is
     * case-insensitive against the first result. With keyword "Cat" and first result "cat", the
     * row hides because that label already exists. With first result "Catalog", the row shows a
     * ticked box if "Cat" is already chosen, or the create text if not. The click listener is
     * rebound on every call so it captures the current keyword.
     */
    public final void updateHeader(LabelEntity.Data.ListBean currentItem) {
        String keyword = currentKeyword();
        boolean checked = false;
        List<LabelEntity.Data.ListBean> checkedLabels = labelViewModel.getCheckedLabels().getValue();
        if (checkedLabels != null) {
            Iterator<LabelEntity.Data.ListBean> it = checkedLabels.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().getName().equals(keyword)) {
                        checked = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(keyword) || (currentItem != null && keyword.equalsIgnoreCase(currentItem.getName()))) {
            headerBinding.getRoot().setVisibility(View.GONE);
        } else {
            if (checked) {
                headerBinding.checkBox.setVisibility(View.VISIBLE);
                headerBinding.checkBox.setChecked(true);
                headerBinding.tvTime.setVisibility(View.GONE);
            } else {
                headerBinding.checkBox.setVisibility(View.GONE);
                headerBinding.tvTime.setVisibility(View.VISIBLE);
            }
            headerBinding.getRoot().setVisibility(View.VISIBLE);
            headerBinding.mboundView2.setText(keyword);
        }
        // If the box reads unchecked, it is set checked and a label named by the keyword is added
        // when absent; otherwise it is unchecked and that label removed. contains and remove rely
        // on ListBean equality. Pushing the list back fires onChosenLabelsChanged.
        headerBinding.checkBox.setOnClickListener((View v) -> {
            LabelEntity.Data.ListBean newLabel = new LabelEntity.Data.ListBean(keyword);
            List<LabelEntity.Data.ListBean> chosenLabels = labelViewModel.getCheckedLabels().getValue();
            if (chosenLabels != null) {
                if (!headerBinding.checkBox.isChecked()) {
                    headerBinding.checkBox.setChecked(true);
                    if (!chosenLabels.contains(newLabel)) {
                        chosenLabels.add(newLabel);
                    }
                } else {
                    headerBinding.checkBox.setChecked(false);
                    chosenLabels.remove(newLabel);
                }
                labelViewModel.setCheckedLabels(chosenLabels);
            }
        });
    }

    /**
     * Skipped while a request is LOADING or after an EMPTY status, so scrolling cannot start a
     * second request or page past the end.
     */
    private void refreshIfIdle() {
        Status labelStatus = labelViewModel.getLabelStatus().getValue();
        if (labelStatus != Status.LOADING && labelStatus != Status.EMPTY) {
            loadLabels(currentKeyword());
        }
    }

    /**
     * An empty batch resets to page 1 and empties the list. The header is then judged with no
     * first item, so any non-empty keyword shows the row. A non-empty batch is appended, and its
     * first item is checked against the keyword for an exact match.
     */
    private void onLabelsLoaded(List<LabelEntity.Data.ListBean> moreData) {
        if (moreData.isEmpty()) {
            page = 1;
            labelList.clear();
            updateHeader(null);
            labelAdapter.setList(labelList);
            return;
        }
        updateHeader(moreData.get(0));
        labelAdapter.addData(moreData);
    }

    /**
     * Refreshes the chosen UI, then stores the checked list in the view model under this
     * categoryId.
     */
    private void onChosenLabelsChanged(List<LabelEntity.Data.ListBean> newData) {
        updateChosenLabels(newData);
        labelViewModel.putLabels(categoryId, newData);
    }

    /**
     * With five or more labels already chosen, shows the limit message instead of creating.
     */
    private void onCreateLabelClick(View v) {
        String keyword = currentKeyword();
        List<LabelEntity.Data.ListBean> currentChosen = labelViewModel.getCheckedLabels().getValue();

        if (currentChosen != null && currentChosen.size() >= 5) {
            ToastUtils.showToast(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.max_labels_count));
        } else {
            labelViewModel.createLabel(requireContext(), keyword);
        }
    }

    /**
     * Code 30001 shows its message in a dialog. Code 0 adds the new label to the checked list if
     * absent and flips the header to a ticked box. Any other code is toasted, and a null result is
     * ignored.
     */
    private void onCreateLabelResult(LabelViewModel.LabelResult label) {
        if (label != null) {
            if (label.getCode() == 30001) {
                showErrorDialog(label.getMessage());
            } else if (label.getCode() == 0) {
                List<LabelEntity.Data.ListBean> chosenLabels = labelViewModel.getCheckedLabels().getValue();
                if (chosenLabels != null) {
                    LabelEntity.Data.ListBean newLabel = new LabelEntity.Data.ListBean(label.getLabel());
                    if (!chosenLabels.contains(newLabel)) {
                        chosenLabels.add(newLabel);
                        headerBinding.tvTime.setVisibility(View.GONE);
                        headerBinding.checkBox.setVisibility(View.VISIBLE);
                        headerBinding.checkBox.setChecked(true);
                        labelViewModel.setCheckedLabels(chosenLabels);
                    }
                }
            } else {
                ToastUtils.showToast(label.getMessage());
            }
        }
    }

    /**
     * The error-text retry restarts from page 1 with the current keyword.
     */
    private void onRetryClick(View v) {
        page = 1;
        loadLabels(currentKeyword());
    }

    /**
     * The condition groups as (results non-empty) || page != 1; when true, each status only drives
     * the load-more footer. Otherwise this is the first page and the full-screen status view is
     * used. At start, page is 1 and results are empty, so LOADING shows the spinner. The SUCCESS
     * that follows moves page to 2, after which statuses take the footer path.
     */
    public final void onStatusChanged(Status status) {
        if (labelViewModel.getLabels().getValue() != null && !labelViewModel.getLabels().getValue().isEmpty() || page != 1) {
            switch (status) {
                case LOADING:
                    labelAdapter.getLoadMoreModule().loadMoreToLoading();
                    break;
                case SUCCESS:
                    onPageLoaded();
                    break;
                case FAIL:
                    labelAdapter.getLoadMoreModule().loadMoreFail();
                    ToastUtils.showToast(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.video_kwai_net_error));
                    break;
                case EMPTY:
                    labelAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
            }
            return;
        }
        switch (status) {
            case LOADING:
                binding.statusView.showLoading();
                binding.labelList.setVisibility(View.GONE);
                break;
            case SUCCESS:
                onPageLoaded();
                break;
            case FAIL:
                // A failed search keeps the emptied list visible, so the header can still offer
                // the keyword under the error view; a failed plain load hides the list.
                if (BooleanUtils.isTrue(labelViewModel.getSearching().getValue(), false)) {
                    labelList.clear();
                    updateHeader(null);
                    labelAdapter.setList(labelList);
                    ToastUtils.showToast(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.video_kwai_net_error));
                    binding.labelList.setVisibility(View.VISIBLE);
                } else {
                    binding.labelList.setVisibility(View.GONE);
                }
                binding.statusView.showError();
                break;
            case EMPTY:
                binding.statusView.showEmpty();
                binding.labelList.setVisibility(View.VISIBLE);
                labelAdapter.getLoadMoreModule().loadMoreEnd();
                break;
        }
        // Every first-page status ends by closing the footer's load-more state.
        labelAdapter.getLoadMoreModule().loadMoreEnd(true);
        labelAdapter.getLoadMoreModule().loadMoreComplete();
    }

    public final void showErrorDialog(String message) {
        ConfirmDialogs.getDefaultDialog(getContext())
                .setPositiveAction(ResourceIds.StringIds.ok2, null)
                .setTitle(message)
                .show(getChildFragmentManager());
    }

    /**
     * Unticks the header when the keyword's label is no longer checked. It then rebinds both
     * adapters, toggles the chosen strip, and scrolls the strip to its last item when the view
     * model asks for it.
     */
    public final void updateChosenLabels(List<LabelEntity.Data.ListBean> newData) {
        String keyword = currentKeyword();
        if (!newData.contains(new LabelEntity.Data.ListBean(keyword))) {
            headerBinding.checkBox.setChecked(false);
        }
        chosenLabelAdapter.setList(newData);
        labelAdapter.notifyDataSetChanged();
        if (newData.isEmpty()) {
            binding.chosenLayout.setVisibility(View.GONE);
        } else {
            binding.chosenLayout.setVisibility(View.VISIBLE);
        }
        if (labelViewModel.isScrollToEnd()) {
            binding.chosenList.scrollToPosition(newData.size() - 1);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity scope lets the checked list be shared with other fragments of the same
        // activity.
        labelViewModel = ViewModelUtils.get(requireActivity(), LabelViewModel.class);
        chosenLabels = labelViewModel.getCheckedLabels().getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getInt(PARAM_CATEGORY_ID);
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_label_list;
    }

    /**
     * Setup runs in dependency order: list and header, chosen strip, first request with a null
     * keyword, then observers.
     */
    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (LabelListBinding) dataBinding;
        binding.setLabelViewModel(labelViewModel);
        setupLabelList();
        setupChosenList();
        loadLabels(null);
        observeData();
    }
}
