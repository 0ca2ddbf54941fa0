/*
 * Lists cloud templates in a two-column grid, 20 per page. First load, pull to refresh, retry and
 * load more all call loadPage. Its QVCloudEngine callback fills the adapter and posts a LoadResult
 * to the main thread. onLoadResult then stops the spinner, sets or clears the error, records the
 * page and sets the load-more footer. page holds the last page loaded, so load more asks for page
 * + 1. Tapping a template opens its preview dialog with a video-type model.
 */
package com.dorratec.cama.cloud_engine;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dordeno.mobile.external.component.cloudengine.QVCloudEngine;
import com.dordeno.mobile.external.component.cloudengine.model.RequestError;
import com.dordeno.mobile.external.component.cloudengine.model.TemplateResponse;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.utils.NavigationUtils;

import java.util.List;

import app.cloudlog.CELoadMoreView;
import app.cloudlog.LoadResult;
import app.databinding.CETemplateFragmentBinding;
import app.livedata.LiveDataUpdater;

import args.CETemplatePreviewDialogArgs;

import androidx.lifecycle.MutableLiveData;

import resources.ResourceUtils;

/**
 * Start of the cloud engine graph: the cloud templates in a two-column list, paged with pull to
 * refresh and load more; a template opens its preview.
 */
public class CETemplateFragment extends BaseTranslationBindingFragment {
    public static final int PAGE_SIZE = 20;

    public CETemplateFragmentBinding binding;
    /**
     * Bound into the layout as its error state; non-null after a failed first page, cleared by
     * retry and by any successful load.
     */
    public final ObservableField<RequestError> error = new ObservableField<>();
    public final MutableLiveData<LoadResult> loadResult = new MutableLiveData<>();
    public SingeBindingLoadMoreAdapter<TemplateResponse.Data> adapter;
    /**
     * Last page that loaded; it moves only on success.
     */
    public int page = 1;

    public class TemplateListener {
        public void onBackClick() {
            // When there is nothing to navigate up to, the whole activity is closed instead.
            if (!NavigationUtils.navigateUpFragment(CETemplateFragment.this)) {
                requireActivity().finish();
            }
        }

        public void onRetryClick() {
            // Clears the error before reloading so the error state goes away while the first page
            // is fetched again.
            error.set(null);
            loadPage(1);
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.ce_template_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (CETemplateFragmentBinding) dataBinding;
        binding.setListener(new TemplateListener());
        binding.setError(error);

        adapter = new SingeBindingLoadMoreAdapter<>(ResourceIds.LayoutIds.item_ce_template);
        adapter.getLoadMoreModule().setLoadMoreView(new CELoadMoreView());
        // Load more asks for the page after the last loaded one: with page 2 loaded it asks for 3.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadPage(page + 1));
        adapter.setOnItemClickListener((a, v, position) -> openPreview(adapter.getItem(position)));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(() -> loadPage(1));

        loadResult.observe(getViewLifecycleOwner(), this::onLoadResult);
        refresh();
        loadPage(1);
    }

    public final void loadPage(int requestPage) {
        QVCloudEngine.queryTemplateList(requestPage, PAGE_SIZE, new QVCloudEngine.TemplateListCallback() {
            @Override
            public void onSuccess(List<TemplateResponse.Data> templates, boolean hasMore) {
                // Page 1 replaces the whole list, which is how pull to refresh and retry drop
                // stale items; later pages append.
                if (requestPage == 1) {
                    adapter.setList(templates);
                } else {
                    adapter.addData(templates);
                }
                // The result is posted to the main thread, so onLoadResult always runs there
                // whatever thread the callback used.
                LiveDataUpdater.postValueOnMain(loadResult, new LoadResult(null, requestPage, hasMore));
            }

            @Override
            public void onFailure(RequestError requestError) {
                LiveDataUpdater.postValueOnMain(loadResult, new LoadResult(requestError, requestPage, true));
            }
        });
    }

    public final void onLoadResult(LoadResult result) {
        // Stopped for both success and failure, so a failed refresh doesn't leave the spinner
        // turning.
        binding.refreshLayout.setRefreshing(false);
        if (result.error != null) {
            // A failed first page shows the error with retry; a failed later page only the footer.
            if (result.page == 1 && adapter.getData().isEmpty()) {
                // A failed refresh while items are listed keeps them and only marks the footer
                // failed.
                error.set(result.error);
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        // A failed load more leaves page unchanged, so the next attempt asks for the same page
        // again: page 2 fails, page stays 1, and the retry asks for 2.
        page = result.page;
        error.set(null);
        if (result.hasMore) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // No more pages ends load more, so the listener above stops firing.
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public final void openPreview(TemplateResponse.Data data) {
        // The list always opens previews as video.
        CETemplateModel model = new CETemplateModel(data, CETemplateModel.PREVIEW_TYPE_VIDEO);
        // The model travels serialized in the preview dialog's arguments.
        Bundle args = new CETemplatePreviewDialogArgs(model).toBundle();
        NavigationUtils.navigateFragmentToIdWithArgs(this, ResourceIds.ViewIds.action_templateFragment_to_CETemplatePreviewDialog, args);
    }

    @Override
    public void refresh() {
        if (binding == null || getContext() == null) {
            return;
        }
        binding.tvTitle.setText(ResourceUtils.getString(getContext(), ResourceIds.StringIds.ce_template));
        binding.tvRetry.setText(ResourceUtils.getString(getContext(), ResourceIds.StringIds.retry));
    }
}
