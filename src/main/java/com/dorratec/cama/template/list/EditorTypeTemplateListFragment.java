/*
 * Shows one template category as a pull-to-refresh vertical list with inline video previews,
 * downloads, rename and delete. onBindingCreated wires the view models, reads arguments,
 * configures the refresh layout and subscribes to LiveData, in that order. onStart shows a
 * skeleton adapter until data arrives, and the first global layout after each resume starts the
 * initial load. Lists from ApplyState pass through onTemplateListState, which sorts them, into
 * updateTemplateList, which creates the real adapter and its listeners on first use. Scroll
 * events, item actions and the shared playback-action LiveData start and stop previews through
 * currentPosition, and mobile data use is confirmed by dialogs first.
 */
package com.dorratec.cama.template.list;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.template.TemplateUiViewModel;
import com.dorratec.cama.template.detail.EditorTemplateDetailFragment;
import com.dorratec.cama.template.lack.TemplateLackDialog;
import com.dorratec.cama.utils.ResourceUrls;
import com.dorratec.cama.widget.ZyInputDialog;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.common.viewmodel.DeviceViewModel;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.api.entity.template.FileDataBaseBean;
import com.dorratec.editortemplate.data.database.model.template.Template;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.util.download.DownloadEvent;
import com.dorratec.ui.BottomListDialog;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.FragmentEditorTypeTemplateListBinding2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import viewmodel.ViewModelUtils;

import widget.RefreshHeaderView;
import widget.RefreshFooterView;

import resource.Resource;

import app.text.LocalizedStrings;

import resources.ResourceUtils;

import template.ApplyState;

import util.NumberUtil;

import network.NetworkViewModel;
import app.ratio.RatioUtil;

import app.api2.StorageDir;

import logging.Logger;

import app.download2.TemplateViewModel;
import app.download2.TemplateSkeletonAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.model.ChipStyle;

public class EditorTypeTemplateListFragment extends EditorMainBaseFragment {

    public static final String ARG_TYPE_ID = "typeId";
    public static final String ARG_NEW_TYPE = "newType";
    public static final String ARG_DARK = "dark";
    public static final String ARG_DEFAULT_EMPTY_VIEW = "defaultEmptyView";
    public static final String ARG_REFRESH_ON_RESUME = "refreshOnResume";
    public static final String ARG_EMPTY = "empty";

    /**
     * Cutoff for sorting, set when observation starts and on each pull-to-refresh;
     * compareByDownloadTime treats any download timestamp later than this as 0.
     */
    public long lastRefreshTime; // 下拉刷新时间
    public long typeId; // 模板分类id
    /**
     * Adapter index of the item whose preview is active; updateTemplateList clamps it to the list
     * size, so it becomes -1 after an empty list.
     */
    public int currentPosition; // 列表当前item
    public boolean newType;
    public boolean darkMode; // 是否使用深色主题显示。默认false, 使用白色主题
    public boolean refreshOnResume;
    public boolean defaultEmptyView = true; // 本地没有模板时，是否显示默认的空模板占位

    public TemplateViewModel templateViewModel;
    public NetworkViewModel networkViewModel;
    public ApplyState applyState;
    public TemplateUiViewModel templateUiViewModel;
    public DeviceViewModel deviceViewModel;

    /**
     * The three factories fill separate sets of keys; readArguments falls back to its defaults for
     * every key a factory leaves out, and typeId becomes 0 when absent.
     */
    public static Bundle createNewTypeArgs(long typeId, boolean newType) {
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_TYPE_ID, typeId);
        bundle.putBoolean(ARG_NEW_TYPE, newType);
        return bundle;
    }

    public static Bundle createArgs(long typeId, boolean dark, boolean defaultEmptyView,
            boolean refreshOnResume) {
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_TYPE_ID, typeId);
        bundle.putBoolean(ARG_DARK, dark);
        bundle.putBoolean(ARG_DEFAULT_EMPTY_VIEW, defaultEmptyView);
        bundle.putBoolean(ARG_REFRESH_ON_RESUME, refreshOnResume);
        return bundle;
    }

    public static Bundle createEmptyArgs(boolean empty) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_EMPTY, empty);
        return bundle;
    }

    /**
     * When true, loadIfNeeded skips the network request and goes straight to the empty state.
     */
    public boolean empty;

    public FragmentEditorTypeTemplateListBinding2 binding;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public TemplateListAdapter adapter;
    public RecyclerView recyclerView;
    public TemplateSkeletonAdapter skeletonAdapter;
    /**
     * Non-null while the download mobile-data prompt is open, so checkNetworkAndDownload returns
     * early instead of stacking a second prompt; each of that prompt's callbacks resets it to
     * null.
     */
    public ConfirmDialog confirmDialog;
    /**
     * Pending delayed playback request; schedulePlayback disposes the previous one first, so at
     * most one is kept.
     */
    public LifecycleTaskRunner.DisposableHolder refreshTask;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editor_type_template_list;
    }

    /**
     * Same mapping as the callback installed on the template manager in initViewModels, with the
     * bean argument moved to the end for ResourceUrls.
     */
    public static void addResourceEntries(List entries, FileDataBaseBean item, StorageDir dir,
            String filePath) {
        ResourceUrls.addResourceEntries(entries, dir, filePath, item);
    }

    /**
     * Download-button handler: a finished template is opened, while an unfinished one whose
     * progress bar was tapped is queued for download.
     */
    private void handleItemClick(View view, int _position) {
        TemplatePOJO templatePOJO = adapter.getTemplates().get(_position);
        TemplateData templateData = templatePOJO.getTemplateData();
        if (templateData.isDownloadFinished()) {
            // The finished path reports stat codes 1 and 3, while the download path below reports
            // code 2.
            templateViewModel.reportTemplateStat(templateData, 1);
            templateViewModel.reportTemplateStat(templateData, 3);
            // The lack dialog runs first and calls openTemplate through its callback, so opening
            // happens only after the dialog lets it through.
            TemplateLackDialog.showWithRotation(this, templatePOJO, false, 0, pojo -> openTemplate(pojo));
        } else if (view instanceof ProgressBar) {
            // 还未下载完成, 判断是否需要下载, 如果需要，提交下载任务
            if (((ProgressBar) view).getProgress() < 100) {
                templateViewModel.reportTemplateStat(templateData, 2);
                checkNetworkAndDownload(templatePOJO);
                // The first-loaded flag is cleared once, the row is rebound so it stops showing
                // that state, and made is reported with the template data id.
                if (templateData.isFirstLoaded()) {
                    // reset first loaded
                    templateData.setFirstLoaded(false);
                    adapter.notifyItemChanged(_position);
                    templateViewModel.made(templateData.getId());
                }
            }
        }
    }

    public static void onNoOp(DialogFragment fragment) {

    }

    /**
     * Positive action of the playback prompt: clears the dialog reference, starts the current
     * preview with a tip and stores the permission so later automatic playback is not asked again.
     */
    private void onMobileNetworkAllowed(DialogFragment fragment) {
        // 再次播放视频
        confirmDialog = null;
        setItemPlaying(getCurrentPosition(), true, true);
        networkViewModel.setMobileAllowed(true);
    }

    /**
     * Negative action of the playback prompt: stops the current preview with a tip and stores the
     * refusal.
     */
    private void onMobileNetworkDenied(DialogFragment fragment) {
        confirmDialog = null;
        setItemPlaying(getCurrentPosition(), false, true);
        networkViewModel.setMobileAllowed(false);
    }

    /**
     * Positive action of the download prompt; pojo is the item captured when
     * checkNetworkAndDownload built the dialog, so the tapped template is downloaded even if the
     * list has changed meanwhile.
     */
    private void onMobileNetworkAccepted(TemplatePOJO pojo, DialogFragment fragment) {
        confirmDialog = null;
        networkViewModel.setMobileAllowed(true);
        applyState.download(pojo);
    }

    private void onMobileNetworkDeclined(DialogFragment fragment) {
        confirmDialog = null;
        networkViewModel.setMobileAllowed(false);
    }

    /**
     * Sorts by download timestamp, newest first, with timestamps after lastRefreshTime counted as
     * 0 and so sorted last. Example: cutoff 1000, o1 at 900, o2 at 1200 gives t1=900, t2=0, result
     * -1, so o1 stays ahead until the next refresh moves the cutoff.
     */
    private int compareByDownloadTime(TemplatePOJO o1, TemplatePOJO o2) {
        long t1 = NumberUtil.toLong(o1.getTemplateData().getDownloadTimestamp());
        if (t1 > lastRefreshTime) {
            t1 = 0;
        }
        long t2 = NumberUtil.toLong(o2.getTemplateData().getDownloadTimestamp());
        if (t2 > lastRefreshTime) {
            t2 = 0;
        }
        if (t1 == t2) {
            return 0;
        } else if (t1 > t2) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * Playback at the row is stopped and pending playback cancelled before deletion, so no preview
     * keeps running for a removed item.
     */
    private void onDeleteConfirmed(int slot, TemplatePOJO pojo, DialogFragment d) {
        stopItemAt(slot);
        applyState.delete(pojo);
        ToastUtils.show(LocalizedStrings.getString(getResources(),
                R.string.edit_delete_successful));
    }

    /**
     * Index 0 and 1 follow the order in which showMoreDialog adds the rename and delete chips; any
     * other index is ignored.
     */
    private void onBottomItemSelected(TemplatePOJO pojo, int slot, int index) {
        if (index == 0) {
            showRenameDialog(pojo);
        } else if (index == 1) {
            showDeleteDialog(pojo, slot);
        }
    }

    public static void noOp() {

    }

    /**
     * A new cutoff means templates downloaded since the previous refresh are sorted by their real
     * time on this load; the no-more footer is hidden while loading.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        lastRefreshTime = System.currentTimeMillis();
        if (adapter != null) {
            adapter.setShowLoadNoMore(false);
        }
        requestTemplates();
    }

    /**
     * Ends the load-more animation and then shows the no-more footer, since there is no paging
     * beyond page 0.
     */
    private void onRefreshFinished(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        if (adapter != null) {
            adapter.setShowLoadNoMore(true);
        }
    }

    /**
     * Load-more is turned off in initRefreshLayout; when triggered, it only waits 800 and
     * finishes, and the timer is tied to the view lifecycle so it does not fire after the view is
     * destroyed.
     */
    private void onRefreshDelayed(RefreshLayout refreshLayout) {
        LifecycleTaskRunner.startTimerWithLifecycle(800, getViewLifecycleOwner(),
                () -> onRefreshFinished(refreshLayout));
    }

    /**
     * 检测网络连接 非wifi 且 未弹出提示对话框 则 显示弹窗
     */
    public final void checkNetworkAndDownload(@NonNull TemplatePOJO data) {
        // Only one download prompt at a time; a tap while one is open is dropped rather than
        // queued.
        if (confirmDialog != null) {
            return;
        }
        // With no network a toast is shown; on a network that needs mobile-data confirmation the
        // download waits for the prompt; otherwise it starts right away.
        if (networkViewModel.isNetworkAvailable()) {
            if (networkViewModel.needsMobileDataConfirm()) {
                String message = LocalizedStrings.getString(getResources(),
                        R.string.continue_use_mobile_network);
                confirmDialog = new ConfirmDialog.Builder(getContext())
                        .setMessage(message)
                        .setNegativeAction(R.string.cancel, dialog -> onMobileNetworkDeclined(dialog))
                        .setPositiveAction(R.string.continue_option,
                                dialog -> onMobileNetworkAccepted(data, dialog))
                        .show(getChildFragmentManager());
            } else {
                applyState.download(data);
            }
        } else {
            showNetworkError();
        }
    }

    /**
     * Cancelling or an empty input leaves the template unchanged; the same text is passed for all
     * three title arguments of rename.
     */
    private void onRenameConfirmed(TemplatePOJO data, ZyInputDialog dialog, boolean confirm) {
        if (!confirm) {
            return;
        }
        String newTitle = dialog.getInputText();
        if (TextUtils.isEmpty(newTitle)) {
            return;
        }
        applyState.rename(data.getTemplateData(), newTitle, newTitle, newTitle);
    }

    /**
     * On any reconnect, the list is requested again only when an earlier request was made and
     * failed, so a list that loaded fine is not reloaded.
     */
    private void onNetworkEvent(DeviceViewModel.NetWorkEvent event) {
        switch (event) {
            case NET_WORK_WIFI_CONNECTED:
            case NET_WORK_MOBILE_CONNECTED:
                if (applyState.hasRequested() && applyState.isRequestFailed()) {
                    requestTemplates();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Action 0 resumes playback if ApplyState allows auto play, action 1 stops the current
     * preview, and null or other values are ignored.
     */
    private void onActionChanged(Integer action) {
        if (action == null) {
            return;
        }
        switch (action) {
            case 0:
                resumePlaybackIfNeeded();
                break;
            case 1:
                stopCurrentPlayback();
                break;
            default:
                break;
        }
    }

    /**
     * A download id not in the list gives -1, which updateDownloadItem rejects by its range check.
     */
    private void onDownloadPairChanged(Pair<Long, DownloadEvent> pair) {
        if (pair != null) {
            int position = findPositionById(pair.first);
            updateDownloadItem(position, pair.second);
        }
    }

    /**
     * Data may be null for some states; it is sorted before the status switch so both branches see
     * the same order.
     */
    private void onTemplateListState(Resource<List<TemplatePOJO>> result) {
        Logger.debug("get templateDataList, state:" + result.status + result);
        List<TemplatePOJO> data = result.data;
        if (data != null) {
            data = (List) data.stream().sorted(this::compareByDownloadTime).collect(
                    Collectors.toList());
        }
        switch (result.status) {
            case SUCCESS:
                binding.refreshLayout.finishRefresh(); // 停止下拉刷新
                updateTemplateList(data);
            case ERROR:
                binding.refreshLayout.finishRefresh(); // 停止下拉刷新
                if (!networkViewModel.isNetworkAvailable() && !isPlaceholderType()) {
                    showNetworkError();
                }
                // On the error branch an existing, non-empty list is kept when the result carries
                // no rows; the list is replaced only on first load or when rows came back.
                if (adapter == null || (data != null && !data.isEmpty())) {
                    updateTemplateList(data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Restarts automatic playback of the current item without treating it as a user request.
     */
    private void retryLoad() {
        requestPlayback(false);
    }

    /**
     * The listener object is created once and reused; it removes itself on the first layout pass,
     * so loadIfNeeded runs once per addLayoutListener call, and onPause removes it if no layout
     * happened.
     */
    public final void addLayoutListener() {
        if (layoutListener == null) {
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    loadIfNeeded();
                }
            };
        }
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public final void showResourceNotEnough() {
        ToastUtils.show(LocalizedStrings.getString(getResources(),
                R.string.edit_template_resource_not_enough));
    }

    public final void showNotSupported() {
        ToastUtils.show(LocalizedStrings.getString(getResources(),
                R.string.story_template_not_support_use));
    }

    /**
     * Replaces any pending playback request with a new one after the given delay; the request
     * itself still checks isResumed when it fires.
     */
    public final void schedulePlayback(long time) {
        cancelPlaybackTask();
        refreshTask = LifecycleTaskRunner.startTimer(time, () -> requestPlayback(false));
    }

    /**
     * Safe to call with no task pending; the reference is cleared either way.
     */
    public final void cancelPlaybackTask() {
        if (refreshTask != null) {
            refreshTask.dispose();
        }
        refreshTask = null;
    }

    /**
     * Called on every scroll state change with the first fully visible and last visible positions.
     * Only when scrolling settles on a new item is the old preview stopped and the new one made
     * current; e.g. current 2, visible 4, idle: stop 2, set 4, request playback, rebind 4.
     */
    public void onScrollPositionChanged(int visiblePosition, int lastVisibleItemPosition, int newState) {
        if (visiblePosition != RecyclerView.NO_POSITION) {
            int position = currentPosition;
            // Positions change only on SCROLL_STATE_IDLE, so dragging or flinging past items does
            // not start previews.
            if (visiblePosition != position && newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (position >= 0 && position < adapter.getItemCount()) {
                    // The range check keeps a stale index such as -1 from reaching playItem.
                    playItem(currentPosition, false);
                }
                currentPosition = visiblePosition;
                requestPlayback(false);
                refreshItem(currentPosition);
            }
        }
        // The last visible item is stopped whenever it is not the current one, so a partly visible
        // row below does not keep playing.
        if (lastVisibleItemPosition != -1 && currentPosition != lastVisibleItemPosition) {
            playItem(lastVisibleItemPosition, false);
        }
        StringBuilder builder = new StringBuilder("mCurrentPosition\uff1a");
        builder.append(currentPosition).append("\uff0cvisiblePosition:").append(visiblePosition)
                .append(",lastVisibleItemPosition:");
        Logger.debug(builder.append(lastVisibleItemPosition).append(",newState:").append(newState)
                .toString());
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Rebinds only the download state of a row that is on screen; off-screen positions have no
     * view holder and are skipped, since binding on scroll will refresh them.
     */
    public void refreshItem(int position) {
        TemplateListAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        List<TemplatePOJO> list = adapter.getTemplates();
        if (list != null && position >= 0 && position < list.size()) {
            TemplatePOJO pojo = list.get(position);
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof TemplateListAdapter.TemplateViewHolder) {
                this.adapter.bindDownloadState((TemplateListAdapter.TemplateViewHolder) holder, pojo);
            }
        }
    }

    /**
     * Concatenates template data ids in list order, e.g. ids 5 and 7 give "57"; updateTemplateList
     * compares these strings to decide whether the list changed.
     */
    public final String joinTemplateIds(@NonNull List<TemplatePOJO> dataList) {
        StringBuilder builder = new StringBuilder();
        for (TemplatePOJO pojo : dataList) {
            builder.append(pojo.getTemplateData().getId());
        }
        return builder.toString();
    }

    /**
     * The event is handled, and its toast shown, only when the row is on screen and a
     * TemplateViewHolder; events for off-screen rows only change data that later binding picks up.
     */
    public void updateDownloadItem(int position, DownloadEvent downloadEvent) {
        TemplateListAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        List<TemplatePOJO> list = adapter.getTemplates();
        if (list != null && position >= 0 && position < list.size()) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            TemplatePOJO pojo = list.get(position);
            if (holder instanceof TemplateListAdapter.TemplateViewHolder) {
                handleDownloadEvent(downloadEvent);
                this.adapter.bindDownloadState((TemplateListAdapter.TemplateViewHolder) holder, pojo);
            }
        }
    }

    /**
     * Linear scan by the Template id, not the TemplateData id; returns the first match or -1 when
     * there is no adapter, no list or no match.
     */
    public final int findPositionById(long templateId) {
        TemplateListAdapter adapter = this.adapter;
        if (adapter != null) {
            List<TemplatePOJO> list = adapter.getTemplates();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (templateId == list.get(i).getTemplate().getId()) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    public void playItem(int position, boolean play) {
        setItemPlaying(position, play, false);
    }

    /**
     * Usable templates go to the shared UI view model; otherwise the toast depends on whether the
     * template comes from the network, and ApplyState is told it was unavailable.
     */
    public final void openTemplate(TemplatePOJO templatePOJO) {
        if (applyState.isUsable(templatePOJO)) {
            templateUiViewModel.useTemplate(templatePOJO);
        } else {
            if (templatePOJO.getTemplateData().isNetworkTemplate()) {
                showResourceNotEnough();
            } else {
                showNotSupported();
            }
            applyState.onTemplateUnavailable(templatePOJO);
        }
    }

    /**
     * Start requests are ignored while the fragment is not resumed, but stop requests still go
     * through so previews can be halted during pause.
     */
    public void setItemPlaying(int position, boolean play, boolean showTip) {
        if (!isResumed() && play) {
            return;
        }
        if (position < 0) {
            return;
        }
        // Returns null for rows not laid out, so play or stop for an off-screen position does
        // nothing.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof TemplateListAdapter.TemplateViewHolder) {
            TemplateListAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.updatePreview((TemplateListAdapter.TemplateViewHolder) holder, position, play,
                        showTip);
            }
        }
    }

    /**
     * Must run first: it sets binding and recyclerView, which every later setup step uses.
     * TemplateUiViewModel is activity-scoped and shared, while the others are scoped to this
     * fragment.
     */
    public final void initViewModels(ViewDataBinding dataBinding) {
        templateUiViewModel = ViewModelUtils.get(requireActivity(),
                TemplateUiViewModel.class);
        ViewModelProvider provider = new ViewModelProvider(this);
        (applyState = provider.get(ApplyState.class)).getTemplateManager().setCallback(
                (list, bean, dir, path) -> ResourceUrls.addResourceEntries(list, dir, path, bean));
        networkViewModel = provider.get(NetworkViewModel.class);
        deviceViewModel = provider.get(DeviceViewModel.class);
        templateViewModel = provider.get(TemplateViewModel.class);
        (binding = (FragmentEditorTypeTemplateListBinding2) dataBinding).setTypeListener(new ClickHandler());
        recyclerView = binding.templateList;
    }

    /**
     * Without arguments every field keeps its declared default; with arguments each missing key
     * uses the default given here.
     */
    public final void readArguments() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            typeId = arguments.getLong(ARG_TYPE_ID);
            empty = arguments.getBoolean(ARG_EMPTY, false);
            darkMode = arguments.getBoolean(ARG_DARK, false);
            newType = arguments.getBoolean(ARG_NEW_TYPE, false);
            defaultEmptyView = arguments.getBoolean(ARG_DEFAULT_EMPTY_VIEW, true);
            refreshOnResume = arguments.getBoolean(ARG_REFRESH_ON_RESUME, false);
        }
    }

    /**
     * Called from updateTemplateList when the real adapter is installed, so adapter is normally
     * non-null; the scroll listener is added before that check.
     */
    public final void initListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                Logger.debug("onScrollStateChanged, newState %s", newState);
                super.onScrollStateChanged(view, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    // The first fully visible item becomes current, so a partly scrolled-in row
                    // does not take playback.
                    int firstCompletelyVisible = manager.findFirstCompletelyVisibleItemPosition();
                    int lastVisible = manager.findLastVisibleItemPosition();
                    onScrollPositionChanged(firstCompletelyVisible, lastVisible, newState);
                }
            }
        });
        TemplateListAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.setOnTemplateActionListener(new TemplateListAdapter.OnTemplateActionListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The bounds check guards against stale positions from a list replaced since the
                // click.
                if (position >= 0 && position < EditorTypeTemplateListFragment.this.adapter.getItemCount()) {
                    TemplatePOJO pojo = EditorTypeTemplateListFragment.this.adapter.getTemplates()
                            .get(position);
                    pojo.getTemplateData();
                    Template template = pojo.getTemplate();
                    // The placeholder row built by showEmptyView has an empty template and opens
                    // nothing.
                    if (template.isEmpty()) {
                        return;
                    }
                    EditorTemplateDetailFragment.newInstance(template.getId())
                            .show(getChildFragmentManager(), EditorTemplateDetailFragment.class.getName());
                }
            }

            @Override
            public void onItemAction(int position) {
                if (position >= 0 && position < EditorTypeTemplateListFragment.this.adapter.getItemCount()) {
                    TemplatePOJO pojo = EditorTypeTemplateListFragment.this.adapter.getTemplates()
                            .get(position);
                    TemplateData templateData = pojo.getTemplateData();
                    Template template = pojo.getTemplate();
                    String videoUrl = templateData.getVideoUrl();
                    if (template.isEmpty()) {
                        return;
                    }
                    if (TextUtils.isEmpty(videoUrl)) {
                        return;
                    }
                    // A remote video cannot be previewed offline, so an error toast is shown;
                    // local videos play regardless of network.
                    if (EditorTypeTemplateListFragment.this.adapter.isHttpUrl(videoUrl)
                            && !networkViewModel.isNetworkAvailable()) {
                        showRequestError();
                    } else {
                        // Stops the previous preview before moving currentPosition, so only one
                        // row plays at a time.
                        int current = currentPosition;
                        if (current != position) {
                            playItem(current, false);
                            currentPosition = position;
                        }
                        playItem(currentPosition, true);
                    }
                }
            }

            @Override
            public void onPreviewClick(View itemView, int position) {
                showMoreDialog(position);
            }
        });
        this.adapter.setDownloadClickListener((view, i) -> handleItemClick(view, i));
    }

    /**
     * Observers are bound to the view lifecycle, so they are dropped with the view and registered
     * again if the view is recreated.
     */
    public final void observeData() {
        lastRefreshTime = System.currentTimeMillis();
        applyState.getTemplateList().observe(getViewLifecycleOwner(),
                result -> onTemplateListState(result));
        applyState.getDownloadEvents().observe(getViewLifecycleOwner(),
                pair -> onDownloadPairChanged(pair));
        templateUiViewModel.getPlaybackAction().observe(getViewLifecycleOwner(),
                action -> onActionChanged(action));
        deviceViewModel.getNetworkEvents().observe(getViewLifecycleOwner(),
                event -> onNetworkEvent(event));
    }

    /**
     * The manager is set before any adapter, so both the skeleton and the real adapter lay out
     * vertically.
     */
    public final void initRefreshLayout() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        binding.refreshLayout.setRefreshHeader(
                new RefreshHeaderView(RefreshHeaderView.createContext(requireActivity())));
        binding.refreshLayout.setRefreshFooter(
                new RefreshFooterView(RefreshFooterView.createContext(requireActivity())));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onRefreshDelayed(refreshLayout));
    }

    /**
     * True when typeId is -999; for that type, offline empty or failed loads do not show the
     * network error.
     */
    public final boolean isPlaceholderType() {
        return typeId == -999L;
    }

    /**
     * Runs once per ApplyState: after the first request, later layouts do nothing, and refreshes
     * go through requestTemplates instead.
     */
    public final void loadIfNeeded() {
        if (applyState.hasRequested()) {
            return;
        }
        if (!empty) {
            requestTemplates();
        } else {
            updateTemplateList(null);
        }
    }

    public void stopCurrentPlayback() {
        stopItemAt(getCurrentPosition());
    }

    /**
     * Cancelling first keeps a pending delayed playback from restarting the item just stopped.
     */
    public final void stopItemAt(int position) {
        cancelPlaybackTask();
        playItem(position, false);
    }

    /**
     * Always loads page 0 of this category; results arrive through the template list LiveData, not
     * a return value.
     */
    public final void requestTemplates() {
        applyState.loadTemplates(typeId, 0);
    }

    public final void removeLayoutListener() {
        if (layoutListener != null) {
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Playback resumes only when ApplyState allows automatic play.
     */
    public final void resumePlaybackIfNeeded() {
        if (applyState.canAutoPlay()) {
            requestPlayback(false);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Logger.info("onCreateView:%s", this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The layout listener is removed so a load does not start while paused, and the preview is
     * stopped when playback is enabled.
     */
    @Override
    public void onPause() {
        Logger.info("onPause:%s", this);
        super.onPause();
        removeLayoutListener();
        if (templateUiViewModel.isPlaybackEnabled()) {
            stopCurrentPlayback();
        }
    }

    @Override
    public void onResume() {
        Logger.info("onResume:%s", this);
        super.onResume();
        // Each resume installs the one-shot layout listener, so the first layout after resuming
        // calls loadIfNeeded.
        addLayoutListener();
        if (NetworkUtils.isMobileConnected(requireContext()) && templateUiViewModel.isPlaybackEnabled()) {
            resumePlaybackIfNeeded();
        }
        // When the arguments ask for it, each resume reloads the list after 500, tied to the view
        // lifecycle.
        if (refreshOnResume) {
            LifecycleTaskRunner.startTimerWithLifecycle(500L, getViewLifecycleOwner(),
                    () -> requestTemplates());
        }
    }

    /**
     * Until updateTemplateList installs the real adapter, a skeleton adapter is shown and
     * pull-to-refresh is disabled; the skeleton is created once and reused.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!(recyclerView.getAdapter() instanceof TemplateListAdapter)) {
            if (skeletonAdapter == null) {
                skeletonAdapter = new TemplateSkeletonAdapter();
            }
            recyclerView.setAdapter(skeletonAdapter);
            binding.refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * autoBuffering is true when not on mobile network: then the item plays directly, otherwise
     * playback first passes through confirmMobilePlayback.
     */
    public void startPlayback(boolean manual, boolean autoBuffering) {
        if (!autoBuffering) {
            confirmMobilePlayback(manual);
        } else {
            playItem(getCurrentPosition(), autoBuffering);
        }
    }

    /**
     * Ignored unless resumed, so delayed or observed requests arriving while paused do not start
     * playback.
     */
    public void requestPlayback(boolean manual) {
        if (isResumed()) {
            startPlayback(manual, !networkViewModel.isMobileNetwork());
        }
    }

    /**
     * Returns early while a download prompt is tracked in confirmDialog. Automatic requests with
     * mobile data already allowed call setItemPlaying with play false and showTip true; manual
     * requests or requests without permission show the prompt.
     */
    public void confirmMobilePlayback(boolean manual) {
        if (confirmDialog != null) {
            return;
        }
        if (!manual && networkViewModel.isMobileDataAllowed()) {
            setItemPlaying(getCurrentPosition(), false, true);
        } else {
            new ConfirmDialog.Builder(getContext())
                    .setMessage(LocalizedStrings.getString(getResources(), R.string.continue_use_mobile_network))
                    .setNegativeAction(R.string.cancel, dialog -> onMobileNetworkDenied(dialog))
                    .setPositiveAction(R.string.continue_option, dialog -> onMobileNetworkAllowed(dialog))
                    .show(getChildFragmentManager());
        }
    }

    /**
     * The order matters: view models and binding first, then arguments that set typeId and
     * darkMode, then the refresh layout, and finally observers, which may deliver data at once.
     */
    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        initViewModels(dataBinding);
        readArguments();
        initRefreshLayout();
        observeData();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateTemplateList(List<TemplatePOJO> dataList) {
        // The real adapter replaces the skeleton once, re-enables pull-to-refresh and attaches
        // listeners; darkMode and newType are read at this point, so readArguments must have run.
        if (!(recyclerView.getAdapter() instanceof TemplateListAdapter)) {
            TemplateListAdapter newAdapter = adapter = new TemplateListAdapter(
                    applyState.getTemplateManager(), darkMode, !newType);
            recyclerView.setAdapter(newAdapter);
            binding.refreshLayout.setEnabled(true);
            initListeners();
        }
        binding.templateList.setVisibility(View.VISIBLE);
        // Non-empty lists hide the status views and prepare each template for its ratio; an empty
        // or null list shows the offline error or the empty state.
        if (!TemplateUtils.isEmpty(dataList)) {
            binding.status.hideAll();
            dataList.forEach(RatioUtil::prepareTemplate);
            // Same id sequence means an in-place data update; a changed sequence also schedules
            // playback after 100, but only when not on mobile data.
            if (joinTemplateIds(dataList).equals(joinTemplateIds(adapter.getTemplates()))) {
                adapter.replaceTemplates(dataList);
                adapter.notifyDataSetChanged();
            } else {
                adapter.replaceTemplates(dataList);
                adapter.notifyDataSetChanged();
                if (!NetworkUtils.isMobileConnected(requireContext())) {
                    schedulePlayback(100L);
                }
            }
        } else if (!networkViewModel.isNetworkAvailable() && !isPlaceholderType()) {
            binding.status.showError();
            binding.templateList.setVisibility(View.INVISIBLE);
        } else {
            showEmptyView();
            binding.status.hideAll();
        }
        // Clamps currentPosition into the new list and scrolls there. Example: position 5 and 3
        // templates gives 2; an empty list gives -1.
        int position = currentPosition = Math.min(currentPosition, adapter.getTemplates().size() - 1);
        recyclerView.scrollToPosition(position);
    }

    /**
     * Shown with the parent fragment manager, unlike the other dialogs here; cancel only
     * dismisses.
     */
    public final void showDeleteDialog(TemplatePOJO data, int position) {
        new ConfirmDialog.Builder(requireContext())
                .setTitleRes(R.string.edit_tip_delete_template)
                .setNegativeAction(R.string.cancel, DialogFragment::dismiss)
                .setPositiveAction(R.string.edit_delete, dialog -> onDeleteConfirmed(position, data, dialog))
                .show(getParentFragmentManager());
    }

    /**
     * Only events where isSingleEvent is true produce a toast; other states and null events are
     * ignored.
     */
    public void handleDownloadEvent(DownloadEvent state) {
        if (state == null) {
            return;
        }
        if (!state.isSingleEvent()) {
            return;
        }
        switch (state.getDownloadState()) {
            case INSUFFICIENT_RESOURCES:
            case PARSE_ERROR:
                showResourceNotEnough();
                break;
            case DOWNLOAD_FAILED:
                ToastUtils.show(LocalizedStrings.getString(getResources(),
                        R.string.edit_template_download_fail));
                break;
            case DOWNLOAD_NETWORK_FAILED:
                showNetworkError();
                break;
            default:
                break;
        }
    }

    /**
     * Rename text colour follows darkMode while delete always uses its own colour; the dialog gets
     * !darkMode, and the selected index is routed through onBottomItemSelected.
     */
    public void showMoreDialog(int position) {
        TemplatePOJO pojo = adapter.getTemplates().get(position);
        ArrayList list = new ArrayList<>();
        list.add(new ChipStyle(ResourceUtils.getString(requireContext(), R.string.rename),
                ColorStateList.valueOf(ColorUtils.getColor(requireContext(),
                        darkMode ? R.color.com_color_black : R.color.com_color_white))));
        list.add(new ChipStyle(ResourceUtils.getString(requireContext(), R.string.delete),
                ColorStateList.valueOf(ColorUtils.getColor(requireContext(), R.color.dialog_color_text_fb))));
        BottomListDialog.newInstance(!darkMode).setItems(list)
                .setItemSelectListener(index -> onBottomItemSelected(pojo, position, index))
                .show(getChildFragmentManager(), BottomListDialog.class.getName());
    }

    /**
     * With defaultEmptyView off the list just becomes empty; otherwise one placeholder item with
     * an empty template and the first aspect-ratio label is shown, which click handlers ignore.
     */
    public final void showEmptyView() {
        if (!defaultEmptyView) {
            adapter.replaceTemplates(Collections.emptyList());
        } else {
            ArrayList<TemplatePOJO> list = new ArrayList<>();
            TemplateData data = new TemplateData();
            data.setVideoRatio(EditConfig.EditDefaults.ASPECT_RATIO_LABELS[0]);
            Template template = new Template();
            template.setEmpty(true);
            list.add(new TemplatePOJO(data, template));
            adapter.replaceTemplates(list);
        }
        adapter.notifyDataSetChanged();
    }

    public final void showNetworkError() {
        ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.video_kwai_net_error));
    }

    public final void showRequestError() {
        ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.request_error));
    }

    /**
     * The dialog is prefilled with the current display title; its result is handled by
     * onRenameConfirmed.
     */
    public final void showRenameDialog(TemplatePOJO templatePOJO) {
        ZyInputDialog dialog = new ZyInputDialog(getContext(), R.style.maskInputDialog,
                (inputDialog, confirm) -> onRenameConfirmed(templatePOJO, inputDialog, confirm));
        dialog.setTitleText(ResourceUtils.getFragmentString(this,
                R.string.publish_save_my_story_template_title));
        dialog.setInputHint(ResourceUtils.getFragmentString(this,
                R.string.publish_save_my_story_template_title_hint));
        dialog.setInitialText(templatePOJO.getTemplateData().showTitle());
        dialog.show();
    }

    /**
     * Set on the binding as the type listener, so the layout's retry action re-requests the list.
     */
    public class ClickHandler {
        public void onRetryClick() {
            requestTemplates();
        }
    }
}
