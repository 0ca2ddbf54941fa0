/*
 * Shows a horizontal list of filters grouped under category tabs, with a favorites tab first, and
 * applies the chosen filter to the clip being edited. Filter data, selection, favorites and the
 * entry snapshot live in viewModel21, while effects are pasted into the editor's viewModel and
 * synced back through applyFilterToEditor. The list and the tab bar drive each other, and the
 * manualScroll and ignoreTabSelect flags stop a scroll from selecting a tab that scrolls the list
 * again. A snapshot taken before the list loads lets FilterCallbacks.onCancel restore either the
 * single global effect or every clip's own effect. onBindingCreated must run first, because every
 * other method reads binding101 and the view models it sets.
 */
package com.dorratec.cama.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountManager2;

import app.databinding.FilterTabBinding;
import app.databinding.FragmentEditorFilterBinding;

import app.effect2.FrameEffect;

import app.filter3.FilterItem;
import app.filter3.FilterViewModel;

import app.livedata.LiveDataUpdater;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.ResourceIds.ColorIds;
import com.dorratec.cama.ResourceIds.DrawableIds;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.data.database.model.filter.FilterType;
import com.dorratec.cama.list.CenterLayoutManager;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.resource.Status;
import com.dorratec.ui.ConfirmDialog;

import wrapper.Box;

import network.NetworkViewModel;

import app.prime.PrimeHelper;

import resources.ResourceUtils;

import app.resource3.ResourceItem;

import app.text.LocalizedStrings;

import editor.timeline.EditClip;

import util.NumberUtil;

import java.util.List;

/**
 * 滤镜编辑页面
 */
public class EditorFilterFragment extends EditorMainBaseFragment {

    /** 收藏分类的 Tab 标记 */
    private static final long FILTER_TYPE_ID_FAVORITE = Long.MIN_VALUE;

    /**
     * Holds the list items, the selected position, favorite state and the entry snapshot. It is
     * assigned in onBindingCreated.
     */
    public FilterViewModel viewModel21;
    public FragmentEditorFilterBinding binding101;

    /**
     * Set when this code scrolls the list itself, so the scroll listener skips tab syncing until
     * that scroll reaches the idle state.
     */
    public boolean manualScroll;
    /**
     * Set by selectTypeTab just before it posts a tab selection. onTabSelected consumes it once
     * and does not scroll the list back to that category's first item.
     */
    public boolean ignoreTabSelect;

    /**
     * Gives a 100 ms pulse on each favorite result.
     */
    public Vibrator vibrator;

    public NetworkViewModel networkViewModel;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_filter;
    }

    @Override
    public void onBindingCreated(ViewDataBinding viewDataBinding) {
        // Fetched before the observers are bound, because the favorite-result observer uses it.
        vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);

        binding101 = (FragmentEditorFilterBinding) viewDataBinding;
        refresh();
        
        // The provider is scoped to this fragment, so both view models share the fragment's
        // lifetime.
        ViewModelProvider provider = new ViewModelProvider(this);

        viewModel21 = provider.get(FilterViewModel.class);
        networkViewModel = provider.get(NetworkViewModel.class);

        // The handler is read back through getFilterHandler in onPrimeGranted and canAccess.
        binding101.setViewModel(viewModel21);
        binding101.setFilterHandler(new FilterCallbacks());

        // Runs last because initViews needs binding101, viewModel21 and networkViewModel to be
        // set.
        initViews();
    }

    @Override
    public void onGrantedResult() {
        // Uses the same two settings as the non-prime branch of onConfirm, then saveAndExit leaves
        // the page.
        setWithdrawStep(2L);
        setSaveAndDismiss(true);
        saveAndExit();
    }

    @Override
    public void onPrimeGranted() {
        // Runs the cancel path, which restores the snapshot taken in setupRecyclerView.
        binding101.getFilterHandler().onCancel();
    }

    public void enableFilter() {
        // With globalChanged true, the lock observer picks between the current and the global
        // effect instead of the clip's own effect.
        globalChanged = true;
        // Posts the flipped lock state. The observer in bindObservers does the actual paste.
        LiveDataUpdater.postValueOnMain(viewModel.getFrameEffectLockedLive(), !viewModel.isFrameEffectLocked());
    }

    public void resetFilter() {
        // An empty FrameEffect clears the filter, and applyFilterToEditor then syncs the strength
        // and the list selection.
        viewModel.pasteFrameEffect(new FrameEffect());
        applyFilterToEditor();
    }

    @Override
    public boolean canAccess(int targetStep) {
        // Returns false while the selected item needs prime and prime is not active.
        binding101.getFilterHandler().onTypeSelected(targetStep);
        return !hasActiveFilterItem();
    }

    public void onMediaIndexChanged(int index) {
        applyFilterToEditor();
    }

    @Override
    public void refresh() {
        // Returns early when the fragment is not attached to a context.
        if (getContext() == null) {
            return;
        }
    }

    /**
     * 初始化界面组件
     */
    public final void initViews() {
        // The observers are bound last, after the list exists and loading has started.
        setupTabPadding();
        setupRecyclerView();
        bindObservers();
    }

    /**
     * 配置滤镜列表
     * <p>
     * 加载列表前先保存当前滤镜状态，用于取消时恢复。
     */
    public final void setupRecyclerView() {
        // Taken before the data loads, so the snapshot reflects the state on entry, before any
        // list selection pastes a new effect.
        saveFilterState();
        binding101.rcFilter.bindWithLayout(this, viewModel21, new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding101.rcFilter.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TYPE_FILTER);
        // 初始化加载状态（Loading -> Data）
        binding101.statusView.showLoading();
        // 加载滤镜数据
        viewModel21.initFilters(requireContext());
    }

    /**
     * 同步当前滤镜的强度和列表选中状态
     */
    public final void applyFilterToEditor() {
        FrameEffect effectInfo = viewModel.getFrameEffectCurrent();
        // The percent goes into the position LiveData. Its observer calls onSelectedIndexChanged,
        // which writes the strength back unless the effect id is -1.
        LiveDataUpdater.postValueOnMain(viewModel21.getPositionLiveData(), effectInfo.getPercent());

        // Lets viewModel21 match the list selection to the effect now on the clip.
        viewModel21.observeFrameEffect(effectInfo);
    }

    /**
     * 订阅 ViewModel 事件并绑定界面交互
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void bindObservers() {
        viewModel21.getFilterDataLiveData().observe(getViewLifecycleOwner(), resource -> {
            // Only errors raise a toast. The empty and filled states are handled by the
            // distinct-items observer.
            if (resource.status == Status.ERROR) {
                showNetworkError();
            }
        });

        viewModel21.getSelectedResource().observe(getViewLifecycleOwner(), item -> {
            // Null means nothing to download.
            if (item == null) {
                return;
            }

            // On mobile data not yet allowed, the download waits for confirmation. Cancel clears
            // the flag, and confirm sets it and downloads.
            if (networkViewModel.needsMobileDataConfirm()) {
                // While the dialog is open, no download starts. The save runs only from the
                // positive action.
                String msg = LocalizedStrings.getString(getResources(), StringIds.continue_use_mobile_network);
                new ConfirmDialog.Builder(getContext())
                        .setNegativeText(msg)
                        .setCancelAction(fragment -> {
                            networkViewModel.setMobileDataAllowed(false);
                        })
                        .setPositiveAction(StringIds.continue_option, fragment -> {
                            // Dismissed by hand because setKeepOpenOnPositive keeps the dialog
                            // open after the positive action.
                            fragment.dismiss();
                            networkViewModel.setMobileDataAllowed(true);
                            viewModel21.saveResource(requireContext(), item);
                        })
                        .setKeepOpenOnPositive()
                        .build()
                        .show(getChildFragmentManager(), getClass().getSimpleName());

            } else {
                viewModel21.saveResource(requireContext(), item);
            }
        });

        // 监听滤镜全局开关变更
        viewModel.getFrameEffectLockedLive().observe(getViewLifecycleOwner(), filterEnabled -> {
            // With globalChanged true, an enabled lock pastes getCurrentFrameEffect and a disabled
            // lock pastes getGlobalFrameEffect. Otherwise the clip's own current effect is
            // re-pasted. For example, after enableFilter turns the lock on, filterEnabled is true
            // and getCurrentFrameEffect is used.
            FrameEffect effect = globalChanged
                    ? (filterEnabled ? viewModel.getCurrentFrameEffect() : viewModel.getGlobalFrameEffect())
                    : viewModel.getFrameEffectCurrent();
            // pushed reports whether the paste took effect. The global checkbox and continuous
            // play are both on only when pushed and enabled are both true.
            boolean pushed = viewModel.pasteFrameEffect(effect);

            EditorFilterAndFrameFragment fragment = (EditorFilterAndFrameFragment) getParentFragment();
            // The global checkbox is updated only when a parent fragment exists.
            if (fragment != null) {
                fragment.setGlobalChecked(pushed && filterEnabled);
            }

            // Drops any effect stashed by savePendingFrameEffect during a compare long-press.
            viewModel.pendingFrameEffect = null;
            viewModel.refreshPlayState();
            viewModel.setContinuousPlay(filterEnabled && pushed);
        });

        // 素材切换时刷新当前滤镜
        viewModel.getCurrentIndexEvent().observe(getViewLifecycleOwner(), mediaIndex ->
                applyFilterToEditor());

        viewModel21.getPositionEvent().observe(getViewLifecycleOwner(), position -> {
            if (position == null) return;

            // A position outside the list yields null and is ignored.
            FilterItem selectedItem = viewModel21.getItemAt(position);
            if (selectedItem == null) return;

            applyFilterItem(position, selectedItem);
        });

        // 监听收藏/取消收藏请求事件
        viewModel21.getFavoriteChange().observe(getViewLifecycleOwner(), data -> {
            if (data == null) return;

            // data.first is the list position of the item whose favorite state changed.
            FilterItem item = viewModel21.getItemAt(data.first);
            if (item == null) return;

            // 未登录时先跳转登录
            if (!AccountManager2.getInstance().isLoggedIn()) {
                // A user who is not logged in is sent to the account screen, and the favorite is
                // not toggled.
                AccountActivity.startNewTask(requireContext());
                return;
            }

            // Requests the opposite of the item's current favorite state.
            viewModel21.toggleFavorite(data.first, item, item.getFilterId(), !item.isFavorite());
        });

        // 监听收藏结果，更新列表 UI
        viewModel21.getFavoriteResult().observe(getViewLifecycleOwner(), data -> {
            // data.first is the changed position, and data.second is true when the item became a
            // favorite.
            vibrator.vibrate(100);

            // 提示用户收藏/取消收藏成功
            ToastUtils.show(ResourceUtils.getString(this, data.second ? StringIds.editor_resource_favorite_success : StringIds.editor_resource_cancel_favorite_success));
            if (binding101.rcFilter.getAdapter() != null) {
                // Only the changed row is rebound.
                binding101.rcFilter.getAdapter().notifyItemChanged(data.first);
            }
        });

        // 监听 Toast 事件
        viewModel21.getErrorMessage().observe(getViewLifecycleOwner(), messageId ->
                ToastUtils.show(ResourceUtils.getString(this, messageId)));

        // 监听当前选中位置变化
        viewModel21.getPositionLiveData().observe(getViewLifecycleOwner(), specificIndex ->
                onSelectedIndexChanged(specificIndex));

        // 监听滤镜列表数据变化，并构建分类 Tab
        viewModel21.getDistinctItems().observe(getViewLifecycleOwner(), filterTypes -> {
            if (filterTypes == null) {
                return;
            }
            // A non-empty list fills the view, syncs the selection and builds the tabs once. An
            // empty list falls through to showEmptyState(true), which shows the error state.
            if (!TemplateUtils.isEmpty(filterTypes)) {
                binding101.rcFilter.setData(filterTypes);

                applyFilterToEditor();

                // 尚未创建分类 Tab 时构建
                if (binding101.tabLayoutFilter.getTabCount() == 0) {
                    // Tabs are built only when none exist, so later data updates keep the selected
                    // tab.
                    rebuildTabs();
                }
            }
            showEmptyState(filterTypes.isEmpty());
        });

        // 监听列表滚动到指定位置的事件
        viewModel21.getSelectedIndexChanges().observe(getViewLifecycleOwner(), position -> {
            if (position == null) {
                return;
            }

            // 收藏页显示时不滚动列表
            if (binding101.fragmentFavorite.getVisibility() == View.VISIBLE) {
                // While the favorites page is shown, the list is hidden and is not scrolled.
                return;
            }

            // 等列表布局完成后再滚动
            binding101.rcFilter.post(() -> scrollToPosition(position));
        });

        // 切换分类 Tab 时更新样式和列表
        binding101.tabLayoutFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            /**
             * 根据选中状态更新 Tab 样式
             */
            private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
                // The custom view is bound again through DataBindingUtil to reach its title.
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                ViewDataBinding tabBinding = DataBindingUtil.bind(customView);
                if (!(tabBinding instanceof FilterTabBinding)) {
                    return;
                }
                TextView title = ((FilterTabBinding) tabBinding).title;
                if (selected) {
                    // A selected tab gets white text on a rounded background. An unselected tab
                    // gets 60% white text and no background.
                    title.setTextColor(ColorUtils.getColor(requireContext(), ColorIds.com_color_white));
                    title.setBackground(ColorUtils.getDrawable(requireContext(), DrawableIds.shape_rectangle_6_white_20));
                } else {
                    title.setTextColor(ColorUtils.getColor(requireContext(), ColorIds.com_color_white_60));
                    title.setBackground(null);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);

                // 收藏分页
                if (NumberUtil.orZero((Long) tab.getTag()) == FILTER_TYPE_ID_FAVORITE) {
                    // The favorites page replaces the list with a child fragment. replace swaps
                    // out any earlier instance rather than stacking a new one.
                    binding101.fragmentFavorite.setVisibility(View.VISIBLE);

                    viewModel21.setFavoritePage(true);
                    binding101.rcFilter.setVisibility(View.GONE);
                    getChildFragmentManager().beginTransaction()
                            .replace(binding101.fragmentFavorite.getId(), EditorFilterFavoriteFragment.newInstance())
                            .commit();

                } else {
                    binding101.fragmentFavorite.setVisibility(View.GONE);

                    viewModel21.setFavoritePage(false);
                    binding101.rcFilter.setVisibility(View.VISIBLE);

                    // 由列表滚动引起的选中不再反向滚动列表
                     if (ignoreTabSelect) {
                         // This selection came from selectTypeTab syncing with the list, so the
                         // list is not scrolled back.
                         ignoreTabSelect = false;
                     } else {
                         // A tab picked by the user scrolls the list to the first item of that
                         // category.
                         scrollToTypeId(NumberUtil.orZero((Long) tab.getTag()));
                     }

                    // 非收藏分页时滤镜分页切换
                    Long numLong = NumberUtil.orZero((Long) tab.getTag());
                    // The category id is narrowed to int for the view model.
                    viewModel21.selectFilterType(numLong.intValue());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 列表滚动时同步选中对应的分类 Tab
        binding101.rcFilter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A scroll started by this code is skipped. The flag clears at idle, and that idle
                // event also returns, so tab syncing resumes on the next state change.
                if (manualScroll) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        manualScroll = false;
                    }

                    return;
                }

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }

                // The category of the first visible item decides the tab. For example, if the
                // first visible index is 12 and that item has type 3, the tab tagged 3 is
                // selected.
                int finalPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                List<FilterItem> filters = viewModel21.getItems();
                if (filters.size() > finalPosition) {
                    FilterItem firstVisibleItem = filters.get(finalPosition);
                    selectTypeTab(firstVisibleItem.getTypeId());
                }
            }
        });

        // 对比按钮长按
        binding101.ivContrast.setOnLongClickListener(this::onDisplayLongClick);
        // 对比按钮抬手
        binding101.ivContrast.setOnTouchListener(this::onDisplayTouch);
    }

    /**
     * 设置 Tab 栏首尾留白
     */
    public final void setupTabPadding() {
        // Adds 16dp of start and end padding to the tab strip, which is the TabLayout's first
        // child.
        int paddingHor = DensityUtils.dpToPx(16.0F);
        ViewCompat.setPaddingRelative(
                binding101.tabLayoutFilter.getChildAt(0),
                paddingHor, 0, paddingHor, 0
        );
    }

    /**
     * 构建分类 Tab，首位为收藏分类
     */
    public final void rebuildTabs() {
        // Clears the tabs first, so a rebuild never leaves duplicate tabs.
        binding101.tabLayoutFilter.removeAllTabs();
        List<FilterType> types = viewModel21.buildFilterTypes();
        // 插入收藏项
        types.add(0, new FilterType(FILTER_TYPE_ID_FAVORITE, "收藏", "收藏", "Favorite", 1, ""));
        // The favorites tab sits at index 0, ahead of every category.
        types.forEach(this::addFilterTab);

        // 默认选中收藏之后的第一个分类
        TabLayout tabLayout = binding101.tabLayoutFilter;
        // Index 1 is the first real category. Selecting it fires onTabSelected, which scrolls the
        // list and calls selectFilterType.
        tabLayout.selectTab(tabLayout.getTabAt(1));
    }

    /**
     * 添加一个分类 Tab
     * @param filterType 分类数据
     */
    private void addFilterTab(FilterType filterType) {
        // Inflated with no parent and not attached. The TabLayout takes the view through
        // setCustomView.
        FilterTabBinding tabBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                LayoutIds.item_tab_filter,
                null,
                false
        );
        tabBinding.setFilterType(filterType);

        TabLayout.Tab tab = binding101.tabLayoutFilter.newTab();
        // The resId tag is what onTabSelected and selectTypeTab compare against category ids.
        tab.setCustomView(tabBinding.getRoot()).setTag(filterType.getResId());
        binding101.tabLayoutFilter.addTab(tab);
    }

    /**
     * 应用列表中选中的滤镜
     */
    public final void applyFilterItem(int position, FilterItem item) {
        FrameEffect effectInfo = viewModel21.createFrameEffect(position, item);
        // Selecting the filter that is already applied does nothing, so no duplicate paste
        // happens.
        if (effectInfo.getId() == viewModel.getFrameEffectCurrent().getId()) {
            return;
        }
        // 应用成功后同步当前滤镜
        if (viewModel.pasteFrameEffect(effectInfo)) {
            // The editor is synced only when the paste succeeded.
            applyFilterToEditor();
        }
    }

    private boolean onDisplayLongClick(View view) {
        // 长按时显示无滤镜效果用于对比
        viewModel.savePendingFrameEffect();
        viewModel.pasteFrameEffect(new FrameEffect());
        return true;
    }

    private boolean onDisplayTouch(View view, MotionEvent event) {
        // 抬手时通知编辑器
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Restores the stashed effect on release. Returning false leaves the event to the
            // view, so long-click detection still runs.
            viewModel.applyPendingFrameEffect();
        }
        return false;
    }

    /**
     * 当前有滤镜时同步列表选中位置
     */
    private void onSelectedIndexChanged(Integer specificIndex) {
        // An id of -1 means no filter, so there is no strength to set.
        if (viewModel.getFrameEffectCurrent().getId() == -1) {
            return;
        }
        // The value comes from the position LiveData, which applyFilterToEditor fills with the
        // effect percent and onProgressChanged fills with slider progress.
        viewModel.setFrameEffectStrength(specificIndex);
    }

    /**
     * 滚动列表到指定位置并同步选中的分类
     */
    private void scrollToPosition(Integer specificIndex) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding101.rcFilter.getLayoutManager();
        // A target more than one item outside the visible range jumps directly. For example, with
        // items 5 to 9 visible, target 11 jumps with an offset of half the list width minus 40dp,
        // while target 10 scrolls smoothly.
        if (layoutManager != null && (specificIndex > layoutManager.findLastVisibleItemPosition() + 1 || specificIndex < layoutManager.findFirstVisibleItemPosition() - 1)) {
            // 目标离可见范围较远时直接定位，并使其靠近列表中间
            layoutManager.scrollToPositionWithOffset(specificIndex, binding101.rcFilter.getWidth() / 2 - DensityUtils.dpToPx(40.0F));
        } else {
            binding101.rcFilter.smoothScrollToPosition(specificIndex);
        }

        FilterItem item = viewModel21.getItemAt(specificIndex);
        if (item != null) { // 同步选中对应的分类
            // Marks the scroll as code-driven so the scroll listener does not override the tab
            // chosen here.
            manualScroll = true;
            selectTypeTab(item.getTypeId());
        }
    }

    /**
     * 滚动列表到指定分类的第一个滤镜
     */
    public final void scrollToTypeId(long filterTypeId) {
        List<FilterItem> items = viewModel21.getItems();
        for (int i = 0, size = items.size(); i < size; i++) {
            FilterItem item = items.get(i);
            // Stops at the first item of the category. scrollToPositionWithOffset with offset 0
            // aligns that item to the list start.
            if (item.getTypeId() == filterTypeId) {
                RecyclerView.LayoutManager layoutManager = binding101.rcFilter.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                } else {
                    // The fallback smooth scroll is marked code-driven for the scroll listener.
                    manualScroll = true;
                    binding101.rcFilter.smoothScrollToPosition(i);
                }
                break;
            }
        }
    }

    /**
     * 选中指定分类对应的 Tab
     */
    public final void selectTypeTab(int filterTypeTargetId) {
        TabLayout tabLayout = binding101.tabLayoutFilter;
        // Returns early when the selected tab already carries the target id, so no new selection
        // is posted.
        long selectedTabTagId = NumberUtil.orZero((Long) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag());
        if (selectedTabTagId == filterTypeTargetId) {
            return;
        }

        for (int i = 0; i < binding101.tabLayoutFilter.getTabCount(); i++) {
            TabLayout.Tab tab = binding101.tabLayoutFilter.getTabAt(i);
            if (NumberUtil.orZero((Long) tab.getTag()) == filterTypeTargetId) {
                ignoreTabSelect = true; // 避免由此引起的 Tab 选中再次滚动列表
                // Posted so that the selection runs after the current scroll callback.
                // ignoreTabSelect is already set when onTabSelected runs.
                binding101.tabLayoutFilter.post(() -> selectTab(tab));
                break;
            }
        }
    }

    private void selectTab(TabLayout.Tab tab) {
        binding101.tabLayoutFilter.selectTab(tab);
    }

    public final void showNetworkError() {
        ToastUtils.show(LocalizedStrings.getString(getResources(), StringIds.video_kwai_net_error));
    }

    /**
     * 当前选中的滤镜需要会员且用户不是会员时返回 true
     */
    public final boolean hasActiveFilterItem() {
        int position = viewModel21.getSelectedPosition();
        // -1 means no item is selected, so nothing is gated.
        if (position == -1) {
            return false;
        }
        ResourceItem item = viewModel21.getItemAt(position);
        // A null item also returns false.
        return item != null && item.isRequirePrime() && !PrimeHelper.isPrimeActive();
    }

    /**
     * 保存进入页面时的滤镜状态，用于取消时恢复
     */
    public final void saveFilterState() {
        Box<FrameEffect> snapshot = new Box<>();
        // single records the lock state, and singleValue records a clone of the global effect.
        snapshot.single = viewModel.isFrameEffectLocked();
        snapshot.singleValue = viewModel.getGlobalFrameEffect().clone();
        for(int i = 0; i < viewModel.getMediaList().size(); ++i) {
            // Each clip's filter is cloned under its media index, so later edits do not alter the
            // snapshot.
            snapshot.put(i, viewModel.getMediaList().get(i).getFilter().clone());
        }
        viewModel21.setFrameEffectInfo(snapshot);
    }

    public final void showEmptyState(boolean show) {
        if (show) {
            // An empty list shows the status view's error state. Any other case hides every
            // status.
            binding101.statusView.showError();
        } else {
            binding101.statusView.hideAll();
        }
    }

    public class FilterCallbacks extends MainFragmentButtonListener {
        @Override
        public void onCancel() {
            // Uses the snapshot stored by saveFilterState.
            Box<FrameEffect> frameEffectInfo = viewModel21.getFrameEffectInfo();
            // A locked snapshot restores the single global effect. Otherwise each stored clip
            // index gets its own effect back.
            if (frameEffectInfo.isSingle()) {
                viewModel.pasteFrameEffectInfo(frameEffectInfo.getSingle());
            } else {
                for (int i = 0; i < frameEffectInfo.getMap().size(); i++) {
                    viewModel.applyFrameEffectInfoAt(frameEffectInfo.getMap().keyAt(i), frameEffectInfo.getMap().valueAt(i));
                }
            }
            // globalChanged is reset so the lock observer re-pastes each clip's own current effect
            // when the restored lock state posts.
            globalChanged = false;
            LiveDataUpdater.postValueOnMain(viewModel.getFrameEffectLockedLive(), frameEffectInfo.isSingle());
        }

        @Override
        public void onConfirm() {
            // A prime-only filter without active prime opens the prime dialog instead of saving.
            if (hasActiveFilterItem()) {
                showBecomePrimeDialog();

            } else {
                setSaveAndDismiss(true);
                setWithdrawStep(2L);
            }
        }

        public void onProgressChanged(int progress) {
            // Slider progress goes into the position LiveData, and onSelectedIndexChanged turns it
            // into the filter strength.
            LiveDataUpdater.postValueOnMain(viewModel21.getPositionLiveData(), progress);
        }

        @Override
        public void onReset() {
            // Does the same as resetFilter.
            viewModel.pasteFrameEffect(new FrameEffect());
            applyFilterToEditor();
        }

        @Override
        public void onGlobalToggle() {
            // Flips the lock like enableFilter, but leaves globalChanged unchanged.
            LiveDataUpdater.postValueOnMain(viewModel.getFrameEffectLockedLive(), !viewModel.isFrameEffectLocked());
        }

        public void onRetry() {
            // Shows loading again and reloads the filters after an error.
            binding101.statusView.showLoading();
            viewModel21.initFilters(requireContext());
        }
    }
}
