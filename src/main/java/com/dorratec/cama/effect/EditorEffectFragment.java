/*
 * Drives the effect-editing page. An EffectViewModel loads effect types and items into a
 * horizontal list with type tabs, while the shared viewModel from the base class holds each clip's
 * effect and the global lock. Picking an item applies it through pasteEffect, and syncEffect
 * mirrors the result back into the strength bar and the list selection. Tabs and list scrolling
 * keep each other in step through the manualScroll and ignoreTabSelect flags. On entry a snapshot
 * of the global effect and every clip's effect is stored so cancel can restore them, and confirm
 * is blocked while a prime item is selected without prime.
 */
package com.dorratec.cama.effect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;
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

import app.databinding.EffectTabItemBinding;
import app.databinding.FragmentEditorEffectBinding;
import app.editor.effect.EffectViewModel;
import app.editor.effect.FilterEffectItem;
import app.effect2.EffectInfo;
import app.prime.PrimeHelper;
import app.text.LocalizedStrings;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.ResourceIds.ColorIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.data.database.model.effect.EffectType;
import com.dorratec.cama.list.CenterLayoutManager;
import com.dorratec.cama.widget.base.BaseResourceListView;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.resource.Status;
import com.dorratec.ui.ConfirmDialog;

import network.NetworkViewModel;

import resources.ResourceUtils;

import util.NumberUtil;

import wrapper.Box;

import java.util.List;

/**
 * Effect page: effects listed by type, the strength bar of the applied effect, and the global
 * switch that applies one effect to every clip.
 */
public class EditorEffectFragment extends EditorMainBaseFragment {

    /** Tab tag of the favorites page. */
    private static final long EFFECT_TYPE_ID_FAVORITE = Long.MIN_VALUE;

    public FragmentEditorEffectBinding binding;
    public EffectViewModel effectViewModel;
    public NetworkViewModel networkViewModel;
    /**
     * Used for the short vibration after a favorite change.
     */
    public Vibrator vibrator;

    /**
     * Set before a scroll started by code. The scroll listener then skips tab syncing until the
     * list is idle, and clears the flag at that point.
     */
    public boolean manualScroll;
    /**
     * Set when a tab is selected because the list scrolled, so onTabSelected consumes it instead
     * of scrolling the list back to the start of that type.
     */
    public boolean ignoreTabSelect;
    /** The effect in force while the compare button is held. */
    public EffectInfo pendingEffect;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_effect;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        binding = (FragmentEditorEffectBinding) dataBinding;
        refresh();

        // Both view models are scoped to this fragment and must exist before initViews, which
        // binds the list to effectViewModel.
        ViewModelProvider provider = new ViewModelProvider(this);
        effectViewModel = provider.get(EffectViewModel.class);
        networkViewModel = provider.get(NetworkViewModel.class);

        binding.setEffectData(effectViewModel);
        binding.setEffectListener(new EditorCallback());

        // Runs last, after the view models and the callback are bound.
        initViews();
    }

    @Override
    public void onGrantedResult() {
        // Uses the same step value and save flag as onConfirm, then saves and exits at once.
        setWithdrawStep(0x1000000000L);
        setSaveAndDismiss(true);
        saveAndExit();
    }

    @Override
    public boolean canAccess(int targetStep) {
        // Passes the step to the listener's onTypeSelected, then allows access only when no prime
        // item is selected without prime.
        binding.getEffectListener().onTypeSelected(targetStep);
        return !hasPrimeItem();
    }

    @Override
    public void refresh() {
        // refresh only checks for a context; this page has no texts to set here.
        if (getContext() == null) {
            return;
        }
    }

    public final void initViews() {
        // 16 dp of start and end padding on the tab layout's first child.
        int paddingHor = DensityUtils.dpToPx(16.0F);
        ViewCompat.setPaddingRelative(binding.tabLayoutEffect.getChildAt(0), paddingHor, 0, paddingHor, 0);
        // Taken before the list loads, so cancel restores the state on entering the page.
        saveEffectState();
        // A horizontal CenterLayoutManager; scrollToPosition casts it to LinearLayoutManager.
        binding.rcEffect.bindWithLayout(this, effectViewModel, new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rcEffect.setResourceType(BaseResourceListView.ResourceType.RESOURCE_TYPE_EFFECT);
        loadEffects();
        bindObservers();
    }

    public final void loadEffects() {
        // Loading stays visible until a result arrives. An error shows a toast and the empty state
        // only when no items are loaded yet; other results are handled by the getDistinctEffects
        // observer.
        binding.status.showLoading();
        effectViewModel.startLoading(requireContext());
        effectViewModel.getEffectDataResult().observe(getViewLifecycleOwner(), resource -> {
            if (resource != null && resource.status == Status.ERROR) {
                ToastUtils.show(LocalizedStrings.getString(getResources(), StringIds.video_kwai_net_error));
                showEmptyState(effectViewModel.getEffectItems().isEmpty());
            }
        });
    }

    /**
     * Shows the strength and the list selection of the effect in force.
     */
    public final void syncEffect() {
        // Reads the effect in force and shows its percent on the strength bar and its item as
        // selected in the list.
        EffectInfo info = viewModel.getCurrentEffectInfo();
        effectViewModel.setProgress(info.getEffectPercent());
        effectViewModel.bindSearchResult(info);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindObservers() {
        effectViewModel.getSelectedResource().observe(getViewLifecycleOwner(), item -> {
            if (item == null) {
                return;
            }
            // On mobile data without permission the user must confirm first. Continue dismisses
            // the dialog itself, because it stays open on positive, allows mobile data and then
            // selects the item; cancel refuses mobile data and the item is not selected.
            if (networkViewModel.needsMobileDataConfirm()) {
                String msg = LocalizedStrings.getString(getResources(), StringIds.continue_use_mobile_network);
                new ConfirmDialog.Builder(getContext())
                        .setNegativeText(msg)
                        .setCancelAction(fragment -> networkViewModel.setMobileDataAllowed(false))
                        .setPositiveAction(StringIds.continue_option, fragment -> {
                            fragment.dismiss();
                            networkViewModel.setMobileDataAllowed(true);
                            effectViewModel.selectEffectResource(requireContext(), item);
                        })
                        .setKeepOpenOnPositive()
                        .build()
                        .show(getChildFragmentManager(), getClass().getSimpleName());
            } else {
                effectViewModel.selectEffectResource(requireContext(), item);
            }
        });

        // Every change of the global lock runs onGlobalChanged.
        viewModel.getEffectLockedLive().observe(getViewLifecycleOwner(), this::onGlobalChanged);

        // On a clip change, the strength and selection follow the new clip's effect.
        viewModel.getCurrentIndexEvent().observe(getViewLifecycleOwner(), mediaIndex -> syncEffect());

        effectViewModel.getPositionEvent().observe(getViewLifecycleOwner(), position -> {
            if (position == null) {
                return;
            }
            FilterEffectItem item = effectViewModel.getEffectAt(position);
            // A position with no item is ignored.
            if (item != null) {
                applyEffectItem(position, item);
            }
        });

        effectViewModel.getFavoriteChange().observe(getViewLifecycleOwner(), data -> {
            if (data == null) {
                return;
            }
            FilterEffectItem item = effectViewModel.getEffectAt(data.first);
            if (item == null) {
                return;
            }
            // Signed-out users are sent to sign in, and the favorite is not toggled.
            if (!AccountManager2.getInstance().isLoggedIn()) {
                AccountActivity.startNewTask(requireContext());
                return;
            }
            // The requested state is the opposite of the item's current one.
            effectViewModel.toggleFavorite(data.first, item, item.getResourceId(), !item.isFavorite());
        });

        effectViewModel.getFavoriteResult().observe(getViewLifecycleOwner(), data -> {
            // Vibrator.vibrate takes milliseconds, so this is a 100 ms pulse.
            vibrator.vibrate(100);
            ToastUtils.show(ResourceUtils.getString(this, data.second ? StringIds.editor_resource_favorite_success : StringIds.editor_resource_cancel_favorite_success));
            // The other copies of the same effect (it may stand under several types) follow.
            effectViewModel.setFavoriteState(data.first, data.second);
            if (binding.rcEffect.getAdapter() != null) {
                // Each position that holds the same resource is redrawn.
                for (Integer position : effectViewModel.getSameResourcePositions(data.first)) {
                    binding.rcEffect.getAdapter().notifyItemChanged(position);
                }
            }
        });

        effectViewModel.getErrorMessage().observe(getViewLifecycleOwner(), messageId ->
                ToastUtils.show(ResourceUtils.getString(this, messageId)));

        effectViewModel.getDistinctEffects().observe(getViewLifecycleOwner(), effects -> {
            if (effects == null) {
                return;
            }
            // A non-empty list replaces the list data and syncs the selection. Tabs are built only
            // while the tab layout is still empty, so later updates keep the existing tabs. An
            // empty list leaves the data as it is and shows the empty state.
            if (!TemplateUtils.isEmpty(effects)) {
                binding.rcEffect.setData(effects);
                syncEffect();
                if (binding.tabLayoutEffect.getTabCount() == 0) {
                    rebuildTabs();
                }
            }
            showEmptyState(effects.isEmpty());
        });

        effectViewModel.getSelectedIndexChanges().observe(getViewLifecycleOwner(), position -> {
            // While the favorites page is shown the list is hidden, so no scroll is made.
            if (position == null || binding.favoriteFragment.getVisibility() == View.VISIBLE) {
                return;
            }
            // Posted so the scroll runs after the list has laid out its current data.
            binding.rcEffect.post(() -> scrollToPosition(position));
        });

        binding.tabLayoutEffect.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                // Binds the tab's custom view to read its title; views without an
                // EffectTabItemBinding are left as they are.
                ViewDataBinding tabBinding = DataBindingUtil.bind(customView);
                if (!(tabBinding instanceof EffectTabItemBinding)) {
                    return;
                }
                TextView title = ((EffectTabItemBinding) tabBinding).tvTitle;
                title.setTextColor(ColorUtils.getColor(requireContext(), selected ? ColorIds.com_color_white : ColorIds.com_color_white_60));
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
                // The tag is the type id set in addEffectTab; a missing tag counts as 0.
                long typeId = NumberUtil.orZero((Long) tab.getTag());
                if (typeId == EFFECT_TYPE_ID_FAVORITE) {
                    binding.favoriteFragment.setVisibility(View.VISIBLE);
                    binding.rcEffect.setVisibility(View.GONE);
                    // Selecting the favorites tab replaces the favorites page in its container
                    // again each time.
                    getChildFragmentManager().beginTransaction()
                            .replace(binding.favoriteFragment.getId(), EditorEffectFavoriteFragment.newInstance())
                            .commit();
                } else {
                    binding.favoriteFragment.setVisibility(View.GONE);
                    binding.rcEffect.setVisibility(View.VISIBLE);
                    // A selection caused by scrolling consumes the flag and leaves the list where
                    // it is; a tap by the user jumps to the first item of that type.
                    if (ignoreTabSelect) {
                        ignoreTabSelect = false;
                    } else {
                        scrollToTypeId(typeId);
                    }
                    effectViewModel.selectEffectType((int) typeId);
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

        binding.rcEffect.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scrolls started by code are ignored until they settle.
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
                // Only on scroll state changes, not on every scrolled pixel, the type of the first
                // visible item selects its tab.
                int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                List<FilterEffectItem> effects = effectViewModel.getEffectItems();
                if (first >= 0 && effects.size() > first) {
                    selectTypeTab(effects.get(first).getTypeId());
                }
            }
        });

        // Holding the compare button shows the clip without the effect
        binding.contrast.setOnLongClickListener(this::onContrastLongClick);
        // Returns false so the view still receives the touch stream and the long click can be
        // detected.
        binding.contrast.setOnTouchListener(this::onContrastTouch);
    }

    private void onGlobalChanged(Boolean locked) {
        // A null value counts as off.
        boolean on = Boolean.TRUE.equals(locked);
        // After a global toggle the current clip's effect goes to every clip (on) or the global
        // effect goes to the current clip (off); otherwise the effect in force is reapplied.
        EffectInfo effect = globalChanged
                ? (on ? viewModel.getCurrentMediaEffect() : viewModel.getCurrentEffect())
                : viewModel.getCurrentEffectInfo();
        // The checkbox and continuous play turn on only when the paste succeeded and the lock is
        // on; for example, a failed paste with the lock on leaves the checkbox unchecked.
        boolean pushed = viewModel.pasteEffect(effect);
        binding.editorResetGlobal.globalCheckBox.setChecked(pushed && on);
        syncEffect();
        viewModel.refreshPlayState();
        viewModel.setContinuousPlay(pushed && on);
    }

    public final void applyEffectItem(int position, FilterEffectItem item) {
        // Builds the effect info for the item at that position, to compare with the effect in
        // force.
        EffectInfo info = effectViewModel.toSearchInfo(position, item);
        EffectInfo current = viewModel.getCurrentEffectInfo();
        // Picking the effect already applied keeps its strength.
        if (current.getEffectId() != -1 && TextUtils.equals(current.getEffectPath(), info.getEffectPath())
                && TextUtils.equals(current.getEffectName(), info.getEffectName())) {
            return;
        }
        // When the paste fails, the resource info and the sync are skipped.
        if (viewModel.pasteEffect(info)) {
            effectViewModel.refreshResourceInfo(item);
            syncEffect();
        }
    }

    private boolean onContrastLongClick(View view) {
        // A clone is stored so the saved effect keeps its values while the empty EffectInfo, the
        // same one reset applies, is in force.
        pendingEffect = viewModel.getCurrentEffectInfo().clone();
        viewModel.pasteEffect(new EffectInfo());
        return true;
    }

    private boolean onContrastTouch(View view, MotionEvent event) {
        // Restores the stored effect only on finger lift after a long click stored one, then
        // clears it so a later plain tap does nothing.
        if (event.getAction() == MotionEvent.ACTION_UP && pendingEffect != null) {
            viewModel.pasteEffect(pendingEffect);
            pendingEffect = null;
        }
        return false;
    }

    public final void rebuildTabs() {
        binding.tabLayoutEffect.removeAllTabs();
        List<EffectType> types = effectViewModel.getEffectTypes();
        // The favorites entry is inserted at index 0 of the list returned by getEffectTypes, with
        // EFFECT_TYPE_ID_FAVORITE as its id, so its tab comes first.
        types.add(0, new EffectType(EFFECT_TYPE_ID_FAVORITE, "收藏", "收藏", "Favorite", 1, ""));
        types.forEach(this::addEffectTab);
        // The first real type, after favorites, is selected.
        TabLayout tabLayout = binding.tabLayoutEffect;
        // Index 1 is the first real type after favorites.
        tabLayout.selectTab(tabLayout.getTabAt(1));
    }

    private void addEffectTab(EffectType effectType) {
        EffectTabItemBinding tabBinding = EffectTabItemBinding.inflateFrom(getLayoutInflater());
        tabBinding.setEffectType(effectType);
        // The new label is shown per type id.
        tabBinding.ivNewLabel.setVisibility(effectViewModel.hasNewLabel((int) effectType.getResId()) ? View.VISIBLE : View.GONE);
        TabLayout.Tab tab = binding.tabLayoutEffect.newTab();
        // The tag is the type id as a Long, which onTabSelected and selectTypeTab read back.
        tab.setCustomView(tabBinding.getRoot()).setTag(effectType.getResId());
        binding.tabLayoutEffect.addTab(tab);
    }

    private void scrollToPosition(Integer position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rcEffect.getLayoutManager();
        // A target more than one item outside the visible range jumps near the centre with an
        // offset of half the width minus 40 dp; a closer one scrolls smoothly. For example, with
        // items 5 to 9 visible, 12 jumps and 10 scrolls smoothly.
        if (layoutManager != null && (position > layoutManager.findLastVisibleItemPosition() + 1 || position < layoutManager.findFirstVisibleItemPosition() - 1)) {
            layoutManager.scrollToPositionWithOffset(position, binding.rcEffect.getWidth() / 2 - DensityUtils.dpToPx(40.0F));
        } else {
            binding.rcEffect.smoothScrollToPosition(position);
        }
        FilterEffectItem item = effectViewModel.getEffectAt(position);
        if (item != null) {
            // The flag is set before the tab is selected, so the scroll listener does not pick a
            // tab from the first visible item while the list moves.
            manualScroll = true;
            selectTypeTab(item.getTypeId());
        }
    }

    public final void scrollToTypeId(long typeId) {
        // Scrolls to the first item of the type. When the type has no items nothing happens, and a
        // layout manager other than a LinearLayoutManager gets a smooth scroll.
        List<FilterEffectItem> items = effectViewModel.getEffectItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getTypeId() == typeId) {
                RecyclerView.LayoutManager layoutManager = binding.rcEffect.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                } else {
                    manualScroll = true;
                    binding.rcEffect.smoothScrollToPosition(i);
                }
                break;
            }
        }
    }

    public final void selectTypeTab(int typeId) {
        TabLayout tabLayout = binding.tabLayoutEffect;
        TabLayout.Tab selected = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        // An already selected tab is left alone. Selecting it again would give a reselect event
        // instead of a select event, and ignoreTabSelect would then stay set.
        if (selected != null && NumberUtil.orZero((Long) selected.getTag()) == typeId) {
            return;
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && NumberUtil.orZero((Long) tab.getTag()) == typeId) {
                ignoreTabSelect = true;
                // Posted so the selection happens after the current scroll callback has finished.
                tabLayout.post(() -> tabLayout.selectTab(tab));
                break;
            }
        }
    }

    public final void showEmptyState(boolean show) {
        if (show) {
            binding.status.showError();
        } else {
            binding.status.hideAll();
        }
    }

    /**
     * True when the selected effect needs prime and the user has none.
     */
    public final boolean hasPrimeItem() {
        int position = effectViewModel.getSelectedPosition();
        // A position of 0 or below never counts as prime.
        if (position <= 0) {
            return false;
        }
        FilterEffectItem item = effectViewModel.getEffectAt(position);
        return item != null && item.isRequirePrime() && !PrimeHelper.isPrimeActive();
    }

    /**
     * Records the global switch, the global effect and a copy of each clip's effect.
     */
    public final void saveEffectState() {
        Box<EffectInfo> snapshot = new Box<>();
        // single holds the global switch, singleValue a clone of the global effect, and each index
        // maps to a clone of that clip's effect.
        snapshot.single = viewModel.isEffectOn();
        snapshot.singleValue = viewModel.getCurrentEffect().clone();
        for (int i = 0; i < viewModel.getMediaList().size(); i++) {
            snapshot.put(i, viewModel.getEffectInfoAt(i).clone());
        }
        // Kept in effectViewModel so onCancel can read it back.
        effectViewModel.addEffectInfoObserver(snapshot);
    }

    public class EditorCallback extends MainFragmentButtonListener {

        @Override
        public void onCancel() {
            // Without a snapshot, cancel changes nothing.
            Box<EffectInfo> snapshot = effectViewModel.getEffectInfoObservable();
            if (snapshot == null) {
                return;
            }
            // If the global switch was on at entry, the global effect is restored; otherwise each
            // clip gets its own saved effect back. The lock then returns to its state at entry.
            if (snapshot.isSingle()) {
                viewModel.applyEffect(snapshot.getSingle());
            } else {
                for (int i = 0; i < snapshot.getMap().size(); i++) {
                    viewModel.applyEffectAt(snapshot.getMap().keyAt(i), snapshot.getMap().valueAt(i));
                }
            }
            globalChanged = false;
            viewModel.setEffectLocked(snapshot.isSingle());
        }

        @Override
        public void onConfirm() {
            // A prime effect without prime blocks saving and offers the prime dialog.
            if (hasPrimeItem()) {
                showBecomePrimeDialog();
            } else {
                // Only sets the save flag and the step; the base class performs the save.
                setSaveAndDismiss(true);
                setWithdrawStep(0x1000000000L);
            }
        }

        @Override
        public void onReset() {
            // Applies the empty EffectInfo and shows the result on the bar and in the list.
            viewModel.pasteEffect(new EffectInfo());
            syncEffect();
        }

        @Override
        public void onGlobalToggle() {
            // Sets the lock to the opposite of the current switch state.
            viewModel.setEffectLocked(!viewModel.isEffectOn());
        }

        public void onProgress(int progress) {
            // The bar moves only when the view model accepted the strength.
            if (viewModel.setEffectStrength(progress)) {
                effectViewModel.setProgress(progress);
            }
        }

        public void onShowLoading() {
            // Starts loading again and shows the loading state until a result arrives.
            binding.status.showLoading();
            effectViewModel.startLoading(requireContext());
        }
    }
}
