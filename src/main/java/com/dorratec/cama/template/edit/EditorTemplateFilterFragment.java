/*
 * Runs the filter panel of the template editor. It shows a tabbed, horizontally scrolling filter
 * list, and the chosen filter becomes a FrameEffect applied through TemplateEditViewModel.
 * setupRecyclerView snapshots the current effects with saveState before filters load, and the
 * cancel callback restores that snapshot. Tabs and list follow each other both ways: scrolling
 * selects the tab of the first visible filter, and tapping a tab scrolls to that type's first
 * filter. The ignoreNextSelection and ignoreNextScroll flags stop each side from re-triggering the
 * other. Holding the contrast button applies an empty FrameEffect until the finger lifts.
 */
package com.dorratec.cama.template.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.base.EditorBaseFragment;
import com.dorratec.cama.R;
import com.dorratec.cama.data.database.model.filter.FilterType;
import com.dorratec.cama.filter.EditorFilterFavoriteFragment;
import com.dorratec.cama.list.CenterLayoutManager;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.ui.ConfirmDialog;

import app.databinding.FilterTabBinding;
import app.databinding.FilterTemplateEditorBinding;
import app.effect2.FrameEffect;
import app.filter3.FilterItem;
import app.filter3.FilterViewModel;
import app.livedata.LiveDataUpdater;
import app.prime.PrimeHelper;
import app.resource3.ResourceItem;
import app.text.LocalizedStrings;
import account.AccountManager2;
import editor.timeline.EditClip;
import util.NumberUtil;
import viewmodel.ViewModelUtils;
import wrapper.Box;
import resources.ResourceUtils;
import network.NetworkViewModel;

import java.util.List;

public class EditorTemplateFilterFragment extends EditorBaseFragment {

    public TemplateEditViewModel editViewModel;

    public FilterViewModel filterViewModel;

    public NetworkViewModel downloadViewModel;

    public FilterTemplateEditorBinding binding;

    /**
     * Used only to give haptic feedback when a favorite changes.
     */
    public Vibrator vibrator;

    /**
     * Set by selectTypeTab before it selects a tab in code, and consumed in onTabSelected so that
     * selection doesn't scroll the list back to the start of the type.
     */
    public boolean ignoreNextSelection;

    /**
     * Set before scrolls made in code. The scroll listener ignores state changes until the list
     * goes idle, then clears the flag, so that movement doesn't re-select tabs.
     */
    public boolean ignoreNextScroll;

    /**
     * The tag set here is later read back with a (Long) cast and compared with type ids and with
     * Long.MIN_VALUE. The value stored must therefore box to Long.
     */
    private void addFilterTab(FilterType type) {
        FilterTabBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.item_tab_filter, null, false);
        tabBinding.setFilterType(type);

        TabLayout.Tab tab = binding.tabLayoutFilter.newTab();
        tab.setCustomView(tabBinding.getRoot()).setTag(type.getResId());
        binding.tabLayoutFilter.addTab(tab);
    }

    /**
     * Only records the refusal; nothing is saved.
     */
    private void onMobileDataCancel(DialogFragment fragment) {
        downloadViewModel.setMobileDataAllowed(false);
    }

    /**
     * The dialog stays open on positive (setKeepOpenOnPositive), so this action dismisses it after
     * recording consent and saving the resource.
     */
    private void onMobileDataContinue(ResourceItem data, DialogFragment fragment) {
        downloadViewModel.setMobileDataAllowed(true);
        filterViewModel.saveResource(requireContext(), data);
        fragment.dismiss();
    }

    /**
     * pair.first is the adapter position to refresh and pair.second is the new favorite state,
     * which picks the toast text. The vibration lasts 100 ms.
     */
    private void onFavoriteChanged(Pair<Integer, Boolean> pair) {
        vibrator.vibrate(100);
        int tipsId = pair.second ? R.string.editor_resource_favorite_success : R.string.editor_resource_cancel_favorite_success;
        ToastUtils.show(ResourceUtils.getString(this, tipsId));
        if (binding.rcFilter.getAdapter() != null) {
            binding.rcFilter.getAdapter().notifyItemChanged(pair.first);
        }
    }

    private void onFavoriteMessage(Integer messageId) {
        ToastUtils.show(ResourceUtils.getString(this, messageId));
    }

    /**
     * Saves the current effect and shows an empty FrameEffect. Returning true consumes the long
     * press.
     */
    private boolean onLongClick(View __) {
        editViewModel.saveCurrentEffect();
        editViewModel.applyEffect(new FrameEffect());
        return true;
    }

    /**
     * Returns false so the view's own handling, including long-click detection, still runs. The
     * lift (ACTION_UP) calls applyPendingEffect.
     */
    private boolean onTouch(View __, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            editViewModel.applyPendingEffect();
        }
        return false;
    }

    /**
     * Null selections are ignored. Under the mobile-data check, saving happens only through
     * onMobileDataContinue.
     */
    private void onFilterSelected(ResourceItem data) {
        if (data == null) return;
        if (downloadViewModel.needsMobileDataConfirm()) {
            final String message = LocalizedStrings.getString(getResources(), R.string.continue_use_mobile_network);
            new ConfirmDialog.Builder(getContext())
                    .setMessage(message)
                    .setCancelAction(fragment -> onMobileDataCancel(fragment))
                    .setPositiveAction(R.string.continue_option, fragment -> onMobileDataContinue(data, fragment))
                    .setKeepOpenOnPositive().build()
                    .show(getChildFragmentManager(), getClass().getSimpleName());
            return;
        }
        filterViewModel.saveResource(requireContext(), data);
    }

    /**
     * Captures the playing state first so playback can be resumed after the effect swap. When
     * globalChanged is set, true picks the current media effect and false the multi-mode effect.
     * Otherwise the active effect is re-applied, and mode is then passed to isGlobalFlagSet.
     */
    private void onSelectionModeChanged(Boolean mode) {
        final boolean playing = editViewModel.isPlaying();
        FrameEffect effect;
        if (globalChanged) {
            effect = mode ? editViewModel.getCurrentMediaEffect() : editViewModel.getMultiModeEffect();
        } else {
            effect = editViewModel.getActiveEffect();
        }
        editViewModel.applyEffect(effect);
        editViewModel.isGlobalFlagSet(mode);

        if (playing) {
            editViewModel.resumePlayback();
        }
    }

    /**
     * A null position, or a position with no item, is ignored.
     */
    private void onItemSelected(Integer position) {
        if (position == null) return;
        FilterItem filterItem = filterViewModel.getItemAt(position);
        if (filterItem == null) return;
        applyFilter(position, filterItem);
    }

    /**
     * Receives the value posted on getPositionLiveData by syncSelectedFilter and
     * onProgressChanged, and applies it as a percent. Nothing is applied while the active effect
     * id is -1.
     */
    private void onItemRemoved(Integer percent) {
        if (editViewModel.getActiveEffect().getId() == -1) return;
        editViewModel.applyPercent(percent);
    }

    /**
     * A null list is ignored and leaves the loading state. A non-empty list fills the view and
     * re-syncs the selection, and tabs are built only the first time, while the tab count is 0. An
     * empty list shows the error view.
     */
    private void onFilterListChanged(List<FilterItem> data) {
        if (data == null) return;

        if (!TemplateUtils.isEmpty(data)) {
            binding.rcFilter.setData(data);
            syncSelectedFilter();
            if (binding.tabLayoutFilter.getTabCount() == 0) {
                setupTabs();
            }
        }
        showFilterState(data.isEmpty());
    }

    /**
     * If the target lies more than one item outside the visible range, the list jumps so the item
     * starts at width/2 minus 40dp. For example, with a width of 1080px and 40dp = 120px, the item
     * starts 420px from the start edge. For targets with visible items 5 to 9, position 11 jumps,
     * 10 smooth-scrolls and 3 jumps. Afterwards ignoreNextScroll is set and the item's type tab is
     * selected.
     */
    private void scrollToFilter(Integer position) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rcFilter.getLayoutManager();
        final int offset = DensityUtils.dpToPx(40);
        if (layoutManager != null && (position > layoutManager.findLastVisibleItemPosition() + 1
                || position < layoutManager.findFirstVisibleItemPosition() - 1)) {
            layoutManager.scrollToPositionWithOffset(position, binding.rcFilter.getWidth() / 2 - offset);
        } else {
            binding.rcFilter.smoothScrollToPosition(position);
        }
        FilterItem filter = filterViewModel.getItemAt(position);
        if (filter != null) {
            ignoreNextScroll = true;
            selectTypeTab(filter.getTypeId());
        }
    }

    /**
     * Skipped while the favorites page is showing, because the list is hidden. Posting waits for
     * pending layout.
     */
    private void onScrollTargetChanged(Integer position) {
        if (position == null) return;
        if (binding.fragmentFavorite.getVisibility() == View.VISIBLE) return;

        binding.rcFilter.post(() -> scrollToFilter(position));
    }

    /**
     * Toggling needs a signed-in account; otherwise the account screen opens as a new task and
     * nothing changes. The favorite flag is set to the opposite of the filter's current state.
     */
    private void onFilterClicked(Pair<Integer, ResourceItem> pair) {
        if (pair == null) return;
        FilterItem filter = filterViewModel.getItemAt(pair.first);
        if (filter == null) return;
        if (!AccountManager2.getInstance().isLoggedIn()) {
            AccountActivity.startNewTask(requireContext());
            return;
        }
        filterViewModel.toggleFavorite(pair.first, filter, filter.getFilterId(), !filter.isFavorite());
    }

    /**
     * selectTab(tab, false) skips the indicator update; setScrollPosition then moves the strip and
     * indicator to index.
     */
    private void selectTabAt(TabLayout.Tab tab, int index) {
        binding.tabLayoutFilter.selectTab(tab, false);
        binding.tabLayoutFilter.setScrollPosition(index, 0, true);
    }

    /**
     * Must run only once: the tab, scroll and touch listeners are not tied to the view lifecycle,
     * so a second call would stack duplicates.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void observeViewModels() {
        filterViewModel.getSelectedResource().observe(getViewLifecycleOwner(), this::onFilterSelected);
        editViewModel.getMultiMode().observe(getViewLifecycleOwner(), this::onSelectionModeChanged);
        filterViewModel.getPositionEvent().observe(getViewLifecycleOwner(), this::onItemSelected);
        filterViewModel.getPositionLiveData().observe(getViewLifecycleOwner(), this::onItemRemoved);
        filterViewModel.getDistinctItems().observe(getViewLifecycleOwner(), this::onFilterListChanged);
        filterViewModel.getSelectedIndexChanges().observe(getViewLifecycleOwner(), this::onScrollTargetChanged);
        filterViewModel.getFavoriteChange().observe(getViewLifecycleOwner(), this::onFilterClicked);
        filterViewModel.getFavoriteResult().observe(getViewLifecycleOwner(), this::onFavoriteChanged);
        filterViewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::onFavoriteMessage);
        binding.tabLayoutFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // DataBindingUtil.bind returns the binding of the inflated custom view. A selected tab
            // gets white text and the white_20 background; others get the white_60 colour and no
            // background.
            public final void updateTabStyle(TabLayout.Tab tab, boolean selected) {
                View customView = tab.getCustomView();
                if (customView == null) return;
                ViewDataBinding binding = DataBindingUtil.bind(customView);
                if (!(binding instanceof FilterTabBinding)) return;
                TextView tabTitle = ((FilterTabBinding) binding).title;
                if (selected) {
                    tabTitle.setTextColor(ColorUtils.getColor(requireContext(), R.color.com_color_white));
                    tabTitle.setBackground(ColorUtils.getDrawable(requireContext(), R.drawable.shape_rectangle_6_white_20));
                } else {
                    tabTitle.setTextColor(ColorUtils.getColor(requireContext(), R.color.com_color_white_60));
                    tabTitle.setBackground(null);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);

                // Long.MIN_VALUE marks the favorites tab added in setupTabs. Selecting it hides
                // the list and replaces the container with a new EditorFilterFavoriteFragment each
                // time.
                boolean isFavorite = NumberUtil.toLongValue((Long) tab.getTag()) == Long.MIN_VALUE;
                if (isFavorite) {
                    binding.fragmentFavorite.setVisibility(View.VISIBLE);
                    filterViewModel.setFavoritePage(true);
                    binding.rcFilter.setVisibility(View.GONE);
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(binding.fragmentFavorite.getId(), EditorFilterFavoriteFragment.newInstance())
                            .commit();
                    return;
                }
                binding.fragmentFavorite.setVisibility(View.GONE);
                filterViewModel.setFavoritePage(false);
                binding.rcFilter.setVisibility(View.VISIBLE);
                // A selection made in code by selectTypeTab only consumes the flag. A user tap
                // scrolls to the type's first filter.
                if (ignoreNextSelection) {
                    ignoreNextSelection = false;
                } else {
                    scrollToType(NumberUtil.toLongValue((Long) tab.getTag()));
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
        // Outside ignored scrolls, every state change reads the first visible item and selects its
        // type tab. The size check skips positions beyond the item list.
        binding.rcFilter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (ignoreNextScroll) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ignoreNextScroll = false;
                    }
                    return;
                }
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) return;

                final int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                final List<FilterItem> filters = filterViewModel.getItems();
                if (filters.size() > firstVisiblePosition) {
                    final FilterItem filterItem = filters.get(firstVisiblePosition);
                    selectTypeTab(filterItem.getTypeId());
                }
            }
        });
        binding.ivContrast.setOnLongClickListener(this::onLongClick);
        binding.ivContrast.setOnTouchListener(this::onTouch);
    }

    /**
     * The TabLayout's first child holds the tab views; it gets 16dp of start and end padding so
     * the outer tabs aren't flush with the edges.
     */
    public final void setupTabPadding() {
        int tabPadding = DensityUtils.dpToPx(16);
        ViewCompat.setPaddingRelative(binding.tabLayoutFilter.getChildAt(0), tabPadding, 0, tabPadding, 0);
    }

    /**
     * Runs onTypeSelected, which either navigates up or shows the prime dialog. Access is granted
     * only when the selected filter is not gated by an inactive prime.
     */
    @Override
    public boolean canAccess(int position) {
        binding.getFilterCallback().onTypeSelected(position);
        return !isFilterVisible();
    }

    /**
     * true only when a filter is selected (position not -1), it requires prime and prime is not
     * active.
     */
    public final boolean isFilterVisible() {
        int position = filterViewModel.getSelectedPosition();
        if (position == -1) return false;
        final ResourceItem object = filterViewModel.getItemAt(position);
        return object != null && object.isRequirePrime() && !PrimeHelper.isPrimeActive();
    }

    /**
     * An effect with the same id as the active one returns early, so tapping the current filter
     * again does nothing. Multi mode is switched on if it was off, which also fires
     * onSelectionModeChanged. The selection is re-synced only when applyMultiEffect reports
     * success.
     */
    public final void applyFilter(int position, FilterItem filterItem) {
        FrameEffect filterEffect = filterViewModel.createFrameEffect(position, filterItem);
        if (filterEffect.getId() == editViewModel.getActiveEffect().getId()) return;

        final boolean playing = editViewModel.isPlaying();
        boolean applied = editViewModel.applyMultiEffect(filterEffect);
        if (!editViewModel.isMultiMode()) {
            LiveDataUpdater.postValueOnMain(editViewModel.getMultiMode(), true);
        }
        if (playing) {
            editViewModel.resumePlayback();
        }
        if (applied) {
            syncSelectedFilter();
        }
    }

    /**
     * Scans for the first filter of the type. With a LinearLayoutManager the list jumps so that
     * item sits at the start edge; other managers smooth-scroll with ignoreNextScroll set. An
     * unmatched type does nothing.
     */
    public final void scrollToType(long typeId) {
        final List<FilterItem> filters = filterViewModel.getItems();
        for (int i = 0; i < filters.size(); i++) {
            final FilterItem item = filters.get(i);
            if (item.getTypeId() == typeId) {
                RecyclerView.LayoutManager layoutManager = binding.rcFilter.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                } else {
                    ignoreNextScroll = true;
                    binding.rcFilter.smoothScrollToPosition(i);
                }
                break;
            }
        }
    }

    /**
     * Returns early when the selected tab already carries the type. Otherwise it sets
     * ignoreNextSelection so the resulting onTabSelected won't scroll the list, and posts the
     * selection. The int typeId widens to long for the tag comparisons.
     */
    public final void selectTypeTab(int typeId) {
        TabLayout tabs = binding.tabLayoutFilter;
        long currentId = NumberUtil.toLongValue((Long) tabs.getTabAt(tabs.getSelectedTabPosition()).getTag());
        if (currentId == typeId) return;

        for (int i = 0; i < binding.tabLayoutFilter.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayoutFilter.getTabAt(i);
            if (NumberUtil.toLongValue((Long) tab.getTag()) == typeId) {
                ignoreNextSelection = true;
                int index = i;
                binding.tabLayoutFilter.post(() -> selectTabAt(tab, index));
                break;
            }
        }
    }

    /**
     * Clones the multi-mode effect and each editable clip's filter, keyed by clip index, so later
     * edits don't change the snapshot. The single flag records whether multi mode was on, and
     * FilterClickCallback.onCancel restores from this box.
     */
    public final void saveState() {
        Box<FrameEffect> box = new Box<>();
        box.single = editViewModel.isMultiMode();
        box.singleValue = editViewModel.getMultiModeEffect().clone();
        for (int i = 0; i < editViewModel.getEditableClips().size(); i++) {
            box.put(i, editViewModel.getEditableClips().get(i).getFilter().clone());
        }
        filterViewModel.setFrameEffectInfo(box);
    }

    /**
     * true shows the error view; false hides every status indicator.
     */
    public final void showFilterState(boolean state) {
        if (state) {
            binding.statusView.showError();
            return;
        }
        binding.statusView.hideAll();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_filter_template_editor;
    }

    /**
     * filterViewModel and downloadViewModel are scoped to this fragment, and the edit model comes
     * from the activity. All are set before initViews, which reads them.
     */
    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        this.binding = (FilterTemplateEditorBinding) binding;
        this.binding.getRoot().setClickable(true);
        filterViewModel = new ViewModelProvider(this).get(FilterViewModel.class);
        editViewModel = ViewModelUtils.getViewModel(requireActivity(), TemplateEditViewModel.class);
        downloadViewModel = new ViewModelProvider(this).get(NetworkViewModel.class);
        this.binding.setViewModel(filterViewModel);
        this.binding.setFilterCallback(new FilterClickCallback());
        initViews();
    }

    /**
     * Closes the panel once the grant result arrives.
     */
    @Override
    public void onGrantedResult() {
        navigateUp2();
    }

    /**
     * types.add(0, …) requires buildFilterTypes to return a mutable list. Selecting index 1, the
     * first real type, opens the page on the filter list rather than on favorites.
     */
    public final void setupTabs() {
        binding.tabLayoutFilter.removeAllTabs();
        final List<FilterType> types = filterViewModel.buildFilterTypes();
        // The favorites tab goes first and is tagged with Long.MIN_VALUE
        types.add(0, new FilterType(Long.MIN_VALUE, "收藏", "收藏", "Favorite", 1, ""));
        types.forEach(this::addFilterTab);
        binding.tabLayoutFilter.selectTab(binding.tabLayoutFilter.getTabAt(1));
    }

    /**
     * Padding first, then the list, which snapshots state and starts loading, then the listeners.
     */
    public final void initViews() {
        setupTabPadding();
        setupRecyclerView();
        observeViewModels();
    }

    /**
     * saveState runs before any filter is applied, so cancel restores the effects in place when
     * the panel opened. Loading stays visible until onFilterListChanged.
     */
    public final void setupRecyclerView() {
        saveState();
        binding.rcFilter.bindWithLayout(this, filterViewModel, new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rcFilter.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TYPE_FILTER);
        binding.statusView.showLoading();
        filterViewModel.initFilters(requireContext());
    }


    /**
     * Posting the multi-mode effect's percent re-applies it through onItemRemoved;
     * observeFrameEffect lets the filter model mark the matching item.
     */
    public final void syncSelectedFilter() {
        FrameEffect effect = editViewModel.getMultiModeEffect();
        LiveDataUpdater.postValueOnMain(filterViewModel.getPositionLiveData(), effect.getPercent());
        filterViewModel.observeFrameEffect(effect);
    }

    public class FilterClickCallback extends FragmentButtonListener {

        /**
         * Only the confirm icon is handled; it goes through onTypeSelected(0) and its prime check.
         */
        @Override
        public void onSecondaryClick(View view) {
            if (view.getId() == R.id.iv_confirm) {
                onTypeSelected(0);
            }
        }

        /**
         * Restores the saveState snapshot: a single-mode snapshot re-applies one effect, and
         * otherwise each clip gets its saved filter by clip index. Then globalChanged is cleared,
         * the saved multi-mode flag is posted, and playback resumes if it was running.
         */
        @Override
        public void onCancel() {
            final boolean playing = editViewModel.isPlaying();
            Box<FrameEffect> box = filterViewModel.getFrameEffectInfo();
            if (box.isSingle()) {
                editViewModel.applyMultiEffect(box.getSingle());
            } else {
                for (int i = 0; i < box.getMap().size(); i++) {
                    int clipIndex = box.getMap().keyAt(i);
                    editViewModel.applyEffectAt(clipIndex, box.getMap().valueAt(i));
                }
            }
            globalChanged = false;
            LiveDataUpdater.postValueOnMain(editViewModel.getMultiMode(), box.isSingle());
            if (playing) {
                editViewModel.resumePlayback();
            }
        }

        /**
         * The posted percent reaches onItemRemoved, which applies it to the active effect.
         */
        public void onProgressChanged(int percent) {
            LiveDataUpdater.postValueOnMain(filterViewModel.getPositionLiveData(), percent);
        }

        /**
         * Stores the type in primeType. The panel closes when no prime gate applies; otherwise the
         * prime dialog is shown.
         */
        public void onTypeSelected(int type) {
            primeType = type;
            if (!isFilterVisible()) {
                navigateUp2();
                return;
            }
            showBecomePrimeDialog();
        }

        /**
         * Shows loading again and reloads the filters.
         */
        public void onRetry() {
            binding.statusView.showLoading();
            filterViewModel.initFilters(requireContext());
        }

    }

}
