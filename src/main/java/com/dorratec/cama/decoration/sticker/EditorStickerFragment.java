/*
 * Runs the sticker editing screen for one row, given by the navigation argument. onBindingCreated
 * wires the handler and view model, reads the row, shows the loading state, requests the tabs and
 * keeps a clone of the row's current sticker as the paster info; readArguments must come first
 * because the later steps read contentType. When the tabs arrive, a Favorite tab is put first, the
 * tab headers and one pager page per tab are built, and the tab holding the current sticker is
 * selected. Confirming applies the change unless the chosen sticker needs prime and prime is not
 * active; otherwise the prime dialog is shown, and onGrantedResult applies the change and exits.
 */
package com.dorratec.cama.decoration.sticker;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.FragmentEditorStickerBinding;
import app.databinding.StickerTabLayoutBinding;
import app.livedata.LiveDataUpdater;
import app.prime.PrimeHelper;
import app.resource3.ResourceItem;
import app.sticker.EditorStickerFragmentArgs;
import app.sticker.StickerViewModel2;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.data.api.entity.sticker.StickerTabInfo;
import com.dorratec.cama.mediacontent.media.EditorStickerAddActivity;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.editortemplate.TemplateUtils;

import decoration.TextDecoration;

import editor.timeline.PlaybackCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴纸编辑界面
 */
public class EditorStickerFragment extends EditorMainBaseFragment {
    public FragmentEditorStickerBinding binding;
    public int contentType;
    public StickerViewModel2 stickerViewModel;
    public int selectedTab = 0;
    public StickerActionHandler actionHandler;
    public StickerPagerAdapter pagerAdapter;
    public List<StickerTabInfo> tabInfos = new ArrayList<>();

    @Override
    public boolean canAccess(int clip_row) {
        // Reports the row to the handler first, then allows access unless the chosen sticker needs
        // prime while prime is not active.
        this.binding.getStickerHandler().onTypeSelected(clip_row);
        return !this.hasStickerContent();
    }

    /**
     * True only when an editor sticker is chosen, it requires prime, and prime is not active; a
     * null sticker never blocks.
     */
    public final boolean hasStickerContent() {
        final ResourceItem editorSticker = this.stickerViewModel.getEditorSticker();
        return null != editorSticker && editorSticker.isRequirePrime() && !PrimeHelper.isPrimeActive();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_sticker;
    }

    public final void applyStickerChange() {
        // Save-and-dismiss is set even when the early return below follows.
        this.setSaveAndDismiss(true);
        final TextDecoration pasterInfo = this.stickerViewModel.getPasterInfo();
        final TextDecoration current = this.viewModel.getStickerAt(this.contentType);
        // Compares the edited paster info with the sticker stored for the row to choose the
        // withdraw step: only stored present gives 16384, only edited present gives 32768, both
        // present gives 131072, and neither present records no step and leaves the lock untouched.
        if (pasterInfo == null && current == null) {
            return;
        }
        if (pasterInfo == null) {
            this.setWithdrawStep(16384L);
        } else if (current == null) {
            this.setWithdrawStep(32768L);
        } else {
            this.setWithdrawStep(131072L);
        }
        this.viewModel.setStickerLock(true, null);
    }

    @Override
    public void onBindingCreated(final ViewDataBinding viewDataBinding) {
        this.binding = (FragmentEditorStickerBinding) viewDataBinding;
        this.actionHandler = new StickerActionHandler();
        this.binding.setStickerHandler(this.actionHandler);
        this.stickerViewModel = new ViewModelProvider(this).get(StickerViewModel2.class);
        this.readArguments();
        this.setupContent();
        this.registerListeners();
    }

    private void onTabsLoaded(final List<StickerTabInfo> tabInfos) {
        // An empty result leaves the status view in its loading state and the pager with its
        // earlier tabs.
        if (TemplateUtils.isEmpty(tabInfos)) {
            return;
        }
        // favorites tab is always placed first
        tabInfos.add(0, new StickerTabInfo().setId(-2147483648L)
                .setLabelIndex(0).setLabel("\u6536\u85cf").setLabel_tw("\u6536\u85cf").setLabel_en("Favorite"));
        // Both the header row and the adapter are built from this same list, so header index and
        // page position match.
        this.tabInfos = tabInfos;
        this.populateTabs(this.tabInfos);
        this.pagerAdapter.setTabs(this.tabInfos);
        final TextDecoration current = this.viewModel.getStickerAt(this.contentType);
        // With no sticker on the row, selectedTab keeps its value, which starts at 0 (the Favorite
        // tab).
        if (null != current) {
            this.selectedTab = this.findTabIndex(current.getOffset());
        }
        this.binding.stickerPager.setCurrentItem(this.selectedTab, false);
        // The Favorite entry was just added, so the list is not empty here and the status view is
        // hidden.
        this.showLoadingState(tabInfos.isEmpty());
    }

    public final void showLoadingState(final boolean showError) {
        if (showError) {
            this.binding.statusView.showError();
        } else {
            this.binding.statusView.hideAll();
        }
    }

    public final void readArguments() {
        this.contentType = EditorStickerFragmentArgs.fromBundle(this.getArguments()).getRow();
    }

    public final void registerListeners() {
        this.binding.stickerPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                // Publishing the position keeps the selected-tab state that the tab bindings
                // observe in step with swipes as well as clicks.
                LiveDataUpdater.postValueOnMain(
                        EditorStickerFragment.this.stickerViewModel.getSelectedTab(), position);
                final View child = EditorStickerFragment.this.binding.tabGroup.getChildAt(position);
                if (child != null) {
                    // The scroll runs 20 ms later on the tab's own view and is skipped when no
                    // header exists at that position.
                    child.postDelayed(() -> this.scrollTabIntoView(child), 20L);
                }
            }

            private void scrollTabIntoView(final View view) {
                // Scrolls only when the tab sticks out of the visible strip, leaving a 100 pixel
                // margin. Example: strip width 1000, scrollX 0, tab at x 950 with width 100 ends
                // at 1050, past 1000, so the strip scrolls to 1050 - 1000 + 100 = 150; a tab at x
                // 120 while scrollX is 300 scrolls to 20.
                final int width = EditorStickerFragment.this.binding.tabScroll.getWidth();
                if (view.getX() + view.getWidth() > EditorStickerFragment.this.binding.tabScroll.getScrollX() + width) {
                    EditorStickerFragment.this.binding.tabScroll.scrollTo((int) (view.getX() + view.getWidth() - width) + 100, (int) EditorStickerFragment.this.binding.tabScroll.getY());
                }
                if (view.getX() < EditorStickerFragment.this.binding.tabScroll.getScrollX()) {
                    EditorStickerFragment.this.binding.tabScroll.scrollTo((int) view.getX() - 100, (int) view.getY());
                }
            }
        });
        this.stickerViewModel.getStickerResult().observe(this.getViewLifecycleOwner(), ignored -> {
        });
        this.stickerViewModel.getStickerTabsLiveData().observe(this.getViewLifecycleOwner(), this::onTabsLoaded);
    }

    public final void setupContent() {
        // The tab list is empty at this point, so the adapter starts with no pages; onTabsLoaded
        // fills it.
        this.binding.statusView.showLoading();
        this.stickerViewModel.loadStickerTabs();
        final TextDecoration current = this.viewModel.getStickerAt(this.contentType);
        // The pager and onCancel work on this clone or null, and onCancel writes it back to the
        // row.
        this.stickerViewModel.setPasterInfo((null != current) ? current.clone() : current);
        this.binding.stickerPager.setAdapter(this.pagerAdapter = new StickerPagerAdapter(this));
        this.pagerAdapter.setTabs(this.tabInfos);
        LiveDataUpdater.postValueOnMain(this.stickerViewModel.getSelectedTab(), this.selectedTab);
        this.binding.stickerPager.setCurrentItem(this.selectedTab);
    }

    public final int findTabIndex(final long typeId) {
        // Index 0 holds the Favorite tab, so the search starts at 1, and 1 is also the result when
        // no id matches. Example: tabs [Favorite, id 5, id 9] give 2 for id 9 and 1 for id 7.
        int index = 1;
        for (int i = 1; i < this.tabInfos.size(); ++i) {
            if (typeId == this.tabInfos.get(i).getId()) {
                index = i;
                break;
            }
        }
        return index;
    }

    public final void populateTabs(final List<StickerTabInfo> tabInfos) {
        // Rebuilds the header row from scratch, so calling it again does not duplicate tabs.
        this.binding.tabGroup.removeAllViews();
        for (int i = 0; i < tabInfos.size(); ++i) {
            final StickerTabInfo stickerTabInfo = tabInfos.get(i);
            final StickerTabLayoutBinding stickerTabLayoutBinding = DataBindingUtil.inflate(this.getLayoutInflater(), ResourceIds.LayoutIds.item_sticker_tab_layout, this.binding.tabGroup, false);
            // Every tab gets 12 dp on each side, except the last, which gets 20 dp on its right.
            if (i == 0) {
                stickerTabLayoutBinding.getRoot().setPadding(DisplayUtils.dpToPx(12.0f), 0, DisplayUtils.dpToPx(12.0f), 0);
            } else if (i == tabInfos.size() - 1) {
                stickerTabLayoutBinding.getRoot().setPadding(DisplayUtils.dpToPx(12.0f), 0, DisplayUtils.dpToPx(20.0f), 0);
            } else {
                stickerTabLayoutBinding.getRoot().setPadding(DisplayUtils.dpToPx(12.0f), 0, DisplayUtils.dpToPx(12.0f), 0);
            }
            stickerTabLayoutBinding.setCallback(this.actionHandler);
            stickerTabLayoutBinding.setViewModel(this.stickerViewModel);
            stickerTabLayoutBinding.setTabInfo(stickerTabInfo);
            // Each header binds to the shared handler and view model with this fragment as
            // lifecycle owner, so its clicks reach onTabClicked.
            stickerTabLayoutBinding.setLifecycleOwner(this);
            this.binding.tabGroup.addView(stickerTabLayoutBinding.getRoot());
        }
    }

    /**
     * Holds its own copy of the tab list, one page per tab.
     */
    public class StickerPagerAdapter extends FragmentStateAdapter {
        public List<StickerTabInfo> tagList = new ArrayList<StickerTabInfo>();

        public StickerPagerAdapter(@NonNull final Fragment fragment) {
            super(fragment);
        }

        /**
         * Clearing and then copying means that later changes to the caller's list do not reach the
         * adapter until setTabs is called again.
         */
        public final void setTabs(final List<StickerTabInfo> tagList) {
            this.tagList.clear();
            this.tagList.addAll(tagList);
            this.notifyDataSetChanged();
        }

        @Override
        @NonNull
        public Fragment createFragment(final int position) {
            // Each page is a StickerContentFragment made from the tab id, the tab's new flag and
            // the row.
            boolean newTab = false;
            if (tagList.size() > position) {
                newTab = tagList.get(position).isNewTab();
            }
            return StickerContentFragment.newInstance(this.tagList.get(position).getId(), newTab, EditorStickerFragment.this.contentType);
        }

        @Override
        public int getItemCount() {
            return this.tagList.size();
        }
    }

    public class StickerActionHandler extends MainFragmentButtonListener {
        public static final String EXTRA_DATA = "data";
        /**
         * Launches the add-sticker screen and hands its result to onImagePicked.
         */
        public ActivityResultLauncher<Intent> imageLauncher;

        public StickerActionHandler() {
            this.imageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePicked);
        }

        private void onImagePicked(final ActivityResult activityResult) {
            // Continues only for result code -1 with a non-null result intent.
            if (activityResult.getResultCode() != -1) {
                return;
            }
            final Intent data = activityResult.getData();
            if (null == data) {
                return;
            }
            // The "data" extra is passed twice, together with -2 and a scale of 0.7; the adapter
            // then restores the saved sticker on ready and applies and closes on end.
            final String stringExtra = data.getStringExtra(EXTRA_DATA);
            EditorStickerFragment.this.viewModel.updateSticker(
                    EditorStickerFragment.this.contentType,
                    DecorationType.IMAGE_PASTER,
                    -2L,
                    stringExtra,
                    stringExtra,
                    0.7f,
                    false,
                    false,
                    new ActionCallbackAdapter(this, EditorStickerFragment.this)
            );
        }

        public void launchAddSticker() {
            final Intent intent = new Intent(EditorStickerFragment.this.getContext(), EditorStickerAddActivity.class);
            this.imageLauncher.launch(intent);
        }

        public void onTabClicked(final View view, final int tabIndex) {
            // Tab 0 is the Favorite tab, which is not reported; other tab ids are cast to int
            // before reporting.
            if (tabIndex > 0) {
                EditorStickerFragment.this.stickerViewModel.reportStickerClass((int) tabInfos.get(tabIndex).getId());
            }
            LiveDataUpdater.postValueOnMain(EditorStickerFragment.this.stickerViewModel.getSelectedTab(), tabIndex);
            EditorStickerFragment.this.binding.stickerPager.setCurrentItem(tabIndex);
        }

        @Override
        public void onCancel() {
            // Writes the paster info kept at setup back to the row, and locks the sticker when
            // either callback fires.
            EditorStickerFragment.this.viewModel.updateStickerInfo(EditorStickerFragment.this.stickerViewModel.getPasterInfo(), EditorStickerFragment.this.contentType, new PlaybackCallback() {
                @Override
                public void onReady() {
                    EditorStickerFragment.this.viewModel.setStickerLock(true, null);
                }

                @Override
                public void onEnded() {
                    EditorStickerFragment.this.viewModel.setStickerLock(true, null);
                }
            });
        }

        @Override
        public void onConfirm() {
            // Only a sticker that needs prime without active prime goes through the prime dialog
            // instead of being applied here.
            if (!hasStickerContent()) {
                applyStickerChange();
            } else {
                showBecomePrimeDialog();
            }
        }
    }

    @Override
    public void onGrantedResult() {
        // Runs after prime is granted, applies the edit and then saves and exits.
        this.applyStickerChange();
        this.saveAndExit();
    }

    @Override
    public void onPrimeGranted() {
        // Runs the handler's onCancel, which writes the kept paster info back to the row.
        this.binding.getStickerHandler().onCancel();
    }

}
