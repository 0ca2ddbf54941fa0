/*
 * Shows template categories as tabs over a pager, where each page is a per-category template list
 * fragment, and applies the template the user picks. onBindingCreated sets up the binding, pager,
 * view models and arguments in that order, then styles the dialog window. initViewModels must run
 * before readArguments and applyDialogWindow, because both read templateViewModel. The category
 * list is first requested once the root view lays out after onStart, and it is requested again
 * when the network reconnects after a failed load. Each result rebuilds the adapter and the custom
 * tab views. A selection posted on the activity-scoped TemplateUiViewModel either opens the
 * add-video screen or, in dialog mode, goes to the listener taken from TemplateListenerHolder and
 * closes the dialog.
 */
package com.dorratec.cama.template.list;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorBaseDialogFragment;
import com.dorratec.cama.mediacontent.media.EditorAddVideoActivity;
import com.dorratec.cama.template.TemplateUiViewModel;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.common.viewmodel.DeviceViewModel;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateType;
import com.dorratec.editortemplate.util.download.TemplateDownloader;

import app.databinding.FragmentEditorTemplateListBinding;
import app.databinding.ItemTabEditorTemplateTypeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import viewmodel.ViewModelUtils;

import resource.Resource;

import template.TemplateListViewModel;

import app.editor.template.BottomBarState;

import app.prime.PrimeHelper;

import templateselect.TemplateSelectListener;
import templateselect.TemplateListenerHolder;

import logging.Logger;

public class EditorTemplateListFragment extends EditorBaseDialogFragment {

    /**
     * Mode written to the view model when the arguments have no "templateModeType" entry.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Receives the chosen template in dialog mode; it is filled from TemplateListenerHolder in
     * readArguments or through setListener.
     */
    public TemplateSelectListener listener;

    public FragmentEditorTemplateListBinding binding;
    public TemplateUiViewModel templateViewModel;
    public TemplateListViewModel listViewModel;
    public DeviceViewModel deviceViewModel;
    /**
     * Created once and reused, so unregisterLayoutListener removes the same instance that onStart
     * added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Stores the mode under "templateModeType", the key that readArguments reads back.
     */
    public static EditorTemplateListFragment newInstance(int modeType) {

        Bundle args = new Bundle();

        EditorTemplateListFragment fragment = new EditorTemplateListFragment();
        args.putInt("templateModeType", modeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_template_list;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        // The binding has to be stored first, because setupViewPager and every later step reach
        // the views through it.
        bindDataBinding(dataBinding);
        setupViewPager();
        initViewModels();
        readArguments();

        applyDialogWindow();
    }

    /**
     * Defers the first category load until the root view has laid out. The listener removes itself
     * on its first callback, and hasTrigger keeps a later onStart from requesting the list a
     * second time.
     */
    public final void registerLayoutListener() {
        if (layoutListener == null) {
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //移除layout变化监听
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (!listViewModel.hasTrigger()) {
                        //触发数据列表加载
                        listViewModel.trigger();
                    }
                }
            };
        }

        //监听控件变化，完成后触发数据列表加载
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * On Wi-Fi or mobile reconnect, only a load that was started and then failed is retried. A
     * load not yet started is left to the layout listener, and every other event is ignored.
     */
    private void onNetWorkEvent(DeviceViewModel.NetWorkEvent event) {
        switch (event) {
            case NET_WORK_WIFI_CONNECTED:
            case NET_WORK_MOBILE_CONNECTED:
                //已经触发加载，但加载失败时重新请求数据列表
                if (listViewModel.hasTrigger() && listViewModel.hasError()) {
                    listViewModel.trigger();
                }
                break;
            default:
                break;
        }
    }

    /**
     * SUCCESS and ERROR both rebuild the tabs, so an error shows whatever data came with it, and
     * setTemplateTypes replaces empty data with a placeholder category. Any other status leaves
     * the tabs unchanged.
     */
    private void onTemplateListChanged(Resource<List<TemplateType>> stateData) {
        switch (stateData.status) {
            case SUCCESS:
            case ERROR:
                setTemplateTypes(stateData.data);
                break;
            default:
                break;
        }
    }

    /**
     * In dialog mode this closes the dialog, resets the bottom bar with a fresh BottomBarState and
     * clears the showing flag. Otherwise the back press goes to the hosting activity.
     */
    public final void handleBack() {
        if (templateViewModel.isDialogMode()) {
            dismissDialog();
            templateViewModel.bottomBarState.postValue(new BottomBarState());
            templateViewModel.setDialogShowing(false);
        } else {
            requireActivity().onBackPressed();
        }
    }

    /**
     * A template that is not prime-usable is selected at once. A prime-usable one is selected only
     * when PrimeHelper.checkPrimeOrRedirect returns true, and the short-circuit means that check
     * runs only for such templates.
     */
    public final void applyTemplate(TemplatePOJO template) {
        if (!template.getTemplateData().isPrimeUsable() ||
                PrimeHelper.checkPrimeOrRedirect(requireContext())) {
            selectTemplate(template);
        }
    }

    /**
     * Null values posted to the shared selection are ignored.
     */
    private void onTemplateSelected(TemplatePOJO pojo) {
        if (pojo == null) {
            return;
        }
        applyTemplate(pojo);
    }

    public final void bindDataBinding(ViewDataBinding viewDataBinding) {
        // The cast relies on the layout named by getLayoutResId. BackClickHandler gives the
        // layout's back action a route into handleBack.
        binding = (FragmentEditorTemplateListBinding) viewDataBinding;
        binding.setTemplateListListener(new BackClickHandler());
    }

    public final void readArguments() {
        Bundle args = getArguments();
        // With no arguments, as when the fragment is built without newInstance, nothing is read,
        // so the listener, the mode and the selected position stay as they were.
        if (args == null) {
            return;
        }
        // Takes the listener stored on the holder and then nulls the field on
        // TemplateListenerHolder.instance, so the holder does not keep it afterwards.
        listener = TemplateListenerHolder.getInstance().listener;
        TemplateListenerHolder.instance.listener = null;
        // The selected position is reset to 0 each time the arguments are read.
        int modeType = args.getInt("templateModeType",
                DEFAULT_MODE);
        templateViewModel.setModeType(modeType);
        templateViewModel.setSelectedPosition(0);
    }

    /**
     * templateViewModel is scoped to the activity, so the mode and the selection are shared beyond
     * this fragment, while the list and device view models belong to this fragment. Every observer
     * is bound to the view lifecycle and stops when the view is destroyed.
     */
    public final void initViewModels() {
        templateViewModel = ViewModelUtils.getActivityViewModel(requireActivity(),
                TemplateUiViewModel.class);
        ViewModelProvider provider = new ViewModelProvider(this);
        listViewModel = provider.get(TemplateListViewModel.class);
        deviceViewModel = provider.get(DeviceViewModel.class);

        //模板分类列表数据加载
        listViewModel.getTemplates()
                .observe(getViewLifecycleOwner(), this::onTemplateListChanged);
        //网络变化监听
        deviceViewModel.getNetworkEvents()
                .observe(getViewLifecycleOwner(), this::onNetWorkEvent);

        //模板选择操作
        templateViewModel.getSelectedTemplate().observe(getViewLifecycleOwner(), this::onTemplateSelected);
    }

    /**
     * The pager keeps up to 10 pages on each side of the current one alive, so switching between
     * nearby tabs does not rebuild their fragments.
     */
    public final void setupViewPager() {
        //禁用下拉刷新
        binding.refreshLayout.setEnabled(false);
        //缓存页面，加快切换速度
        binding.pager.setOffscreenPageLimit(10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the downloader held by TemplateDownloader.Holder when this fragment is
        // destroyed.
        TemplateDownloader.Holder.getInstance().release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 同步TabLayout与ViewPager的选中位置
        binding.typeTabs.setScrollPosition(binding.pager.getCurrentItem(), 0, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Added on every start and removed on every stop, so a layout pass while the fragment is
        // stopped cannot start a load.
        registerLayoutListener();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterLayoutListener();
    }

    public void setListener(TemplateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * In dialog mode the window fills the screen with no decor padding, sits at the bottom with
     * the bottom animation, and uses FLAG_NOT_TOUCH_MODAL so touches outside it reach the windows
     * behind. Assigning flags replaces whatever flags the window had rather than adding to them.
     * The method returns early when not in dialog mode or when there is no dialog or window.
     */
    public final void applyDialogWindow() {
        if (!templateViewModel.isDialogMode()) {
            return;
        }

        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(ResourceIds.ColorIds.com_color_editor_gallery_bg);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.windowAnimations = ResourceIds.StyleIds.dialogBottomAnim;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    /**
     * Outside dialog mode the template id opens EditorAddVideoActivity and the listener is not
     * used. In dialog mode nothing happens without a listener. With one, it receives the template
     * id, the type id (-999 when getTemplate() is null) and the template, and the dialog then
     * closes through handleBack.
     */
    public final void selectTemplate(TemplatePOJO template) {
        if (!templateViewModel.isDialogMode()) {
            EditorAddVideoActivity.start(getActivity(), template.getTemplateData().getId());
            return;
        }

        if (listener != null) {
            long typeId = template.getTemplate() != null ? template.getTemplate().getTypeId() : -999;
            listener.onSelected(template.getTemplateData().getId(),
                    typeId, template);
            handleBack();
        }
    }

    /**
     * Removes the instance registered in onStart. There is nothing to remove if it was never
     * created.
     */
    public final void unregisterLayoutListener() {
        if (layoutListener == null) {
            return;
        }

        //移除layout变化监听
        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Set on the binding as its template list listener, so the layout's onBack call goes to
     * handleBack.
     */
    public class BackClickHandler {
        public void onBack() {
            handleBack();
        }
    }

    /**
     * Rebuilds pages and tabs from a category list. An empty list becomes one placeholder with id
     * 0, which TabPagerAdapter gives createEmptyArgs arguments. The adapter and the tab listener
     * are created only on the first call and reused after that, so the listener is never added
     * twice.
     */
    public final void setTemplateTypes(List<TemplateType> types) {
        if (TemplateUtils.isEmpty(types)) {
            types = new ArrayList<>();
            // 没有数据时添加一个占位分类
            types.add(TemplateType.create(0, "", "", "",
                    0, 0, "", ""));
        }

        TabPagerAdapter pagerAdapter = (TabPagerAdapter) binding.pager.getAdapter();
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(),
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            binding.pager.setAdapter(pagerAdapter);
            binding.typeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    updateTabStyle(tab, true);
                    templateViewModel.setSelectedTypeId(tab.getId());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    updateTabStyle(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

        pagerAdapter.setTypes(types);
        pagerAdapter.notifyDataSetChanged();
        // setupWithViewPager removes all tabs and adds one per adapter page on every update, so
        // the custom views below must be applied after this call.
        binding.typeTabs.setupWithViewPager(binding.pager);

        for (int i = 0; i < types.size(); i++) {//替换自定义 view
            TabLayout.Tab tabAt = binding.typeTabs.getTabAt(i);
            if (tabAt == null) {
                // Stops at the first missing tab, which also skips the current-tab styling and the
                // scheduled sync further down.
                return;
            }
            ItemTabEditorTemplateTypeBinding tabBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(requireContext()), ResourceIds.LayoutIds.item_tab_editor_template_type,
                    null, false);
            tabBinding.setTabName(pagerAdapter.getTabTitle(i));
            // setSelected carries this category's new-label state, not tab selection; selection
            // styling is left to updateTabStyle.
            tabBinding.setSelected(pagerAdapter.isNewLabel(i));
            if (types.get(i) != null) {
                // The long category id is cast to int and used as the tab id, which onTabSelected
                // posts as the selected type id.
                tabAt.setId((int) types.get(i).getId());
            }
            tabAt.setCustomView(tabBinding.getRoot());
        }

        // 初始化 更新一下当前Tab
        TabLayout.Tab currentTab = binding.typeTabs.getTabAt(binding.pager.getCurrentItem());
        // The tab selection made by setupWithViewPager happened before the custom views existed,
        // so updateTabStyle had nothing to style then. The current tab is styled and its id posted
        // here instead.
        updateTabStyle(currentTab, true);
        if (currentTab != null) {
            templateViewModel.setSelectedTypeId(currentTab.getId());
        }
        // init positions
        LifecycleTaskRunner.startTimerWithLifecycle(1, getViewLifecycleOwner(), this::syncTabPosition);
    }

    private void syncTabPosition() {
        binding.typeTabs.setScrollPosition(binding.pager.getCurrentItem(), 0, false);
    }

    /**
     * DataBindingUtil.bind returns the custom view's binding, which must be the tab item binding;
     * null tabs, missing custom views and other bindings are skipped. setTextSize uses sp here,
     * giving 20 for a selected tab and 16 for the others.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(customView);
        if (!(viewDataBinding instanceof ItemTabEditorTemplateTypeBinding)) {
            return;
        }

        // 根据选中状态调整字号
        ItemTabEditorTemplateTypeBinding bingTab = (ItemTabEditorTemplateTypeBinding) viewDataBinding;
        TextView tabView = bingTab.tabText;
        tabView.setTextSize(selected ? 20 : 16);
        tabView.requestLayout();
    }

    /**
     * Keeps one page fragment per category id in fragmentMap, so a refresh with the same ids
     * reuses the existing fragments. The fragments list holds them in the current order for
     * getItem and getItemPosition.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public List<EditorTypeTemplateListFragment> fragments = new ArrayList<>();
        public Map<Long, EditorTypeTemplateListFragment> fragmentMap = new HashMap<>();
        /**
         * Holds the first list passed to setTypes; later calls clear it and copy the new entries
         * into that same list object.
         */
        public List<TemplateType> types;

        public TabPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public String getTabTitle(int index) {
            return types.get(index).getDisplayName();
        }

        /**
         * True when TimeUtils.isNowBetween places the current time between the category's
         * new-label from and to dates.
         */
        public boolean isNewLabel(int index) {
            TemplateType templateType = types.get(index);
            return TimeUtils.isNowBetween(templateType.getNewLabelFromDate(),
                    templateType.getNewLabelToDate());
        }

        /**
         * Fragments for unseen ids get arguments when created: id 0 gets createEmptyArgs(true),
         * and any other id gets its id plus whether it is inside its new-label window. Entries are
         * never taken out of fragmentMap, so a category that drops out and comes back reuses its
         * old fragment.
         */
        public void setTypes(List<TemplateType> types) {
            if (this.types == null) {
                this.types = types;
            } else {
                this.types.clear();
                this.types.addAll(types);
            }

            //更新 fragment 列表
            fragments.clear();
            for (TemplateType type : this.types) {
                EditorTypeTemplateListFragment fragment = fragmentMap.get(type.getId());
                if (fragment == null) {
                    fragment = new EditorTypeTemplateListFragment();
                    if (type.getId() == 0) {
                        Bundle paramsBundle =
                                EditorTypeTemplateListFragment.createEmptyArgs(true);
                        fragment.setArguments(paramsBundle);
                    } else {
                        Bundle paramsBundle =
                                EditorTypeTemplateListFragment.createNewTypeArgs(type.getId(),
                                        TimeUtils
                                                .isNowBetween(type.getNewLabelFromDate(),
                                                        type.getNewLabelToDate()));
                        fragment.setArguments(paramsBundle);
                    }
                    fragmentMap.put(type.getId(), fragment);
                }

                fragments.add(fragment);
            }
        }

        /**
         * After the base class handles the page, the fragment is also removed from the child
         * fragment manager. Because of this, a page that scrolls back into range is added again
         * from getItem rather than reattached. commitAllowingStateLoss lets the commit go through
         * even after state has been saved.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            Logger.verbose("destroyItem: %s, %s", position, object);
            if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction fragmentTransaction =
                        fragmentManager.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Page fragments are tagged with this id, so it follows the TemplateType's hashCode rather
         * than the page position.
         */
        @Override
        public long getItemId(int position) {
            return types.get(position).hashCode();
        }

        /**
         * After notifyDataSetChanged, tells the pager where an existing page fragment now sits:
         * its index in fragments, or POSITION_NONE for anything not in the list so the pager drops
         * it.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            int index = -1;
            if (object instanceof EditorTypeTemplateListFragment) {
                EditorTypeTemplateListFragment fragment =
                        (EditorTypeTemplateListFragment) object;
                index = fragments.indexOf(fragment);
            }

            if (index >= 0) {
                Logger.debug("getItemPosition: %s", index);
                return index;
            } else {
                Logger.debug("getItemPosition: POSITION_NONE");
            }
            return POSITION_NONE;
        }
    }
}
