/*
 * Loads the topics for one template type and shows them as tabs over a ViewPager2, where each page
 * is a SmartShootListFragment for one topic. onBindingCreated gets this fragment's topic view
 * model and a FenriTixViewModel2 scoped to the parent fragment, or to this one when there is no
 * parent. It then reads the template type, builds the pager and adapter, and starts observing
 * topics, in that order. Each non-empty topic list detaches the old TabLayoutMediator, replaces
 * the adapter items, preselects the topic whose id matches the parent view model's type id, and
 * attaches a new mediator.
 */
package com.dorratec.cama.camera.smartshoot.item;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.theme.ThemeResourceHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.smartshoot.list.SmartShootListFragment;
import com.dorratec.cama.camera.theme.BaseThemeBindingFragment;
import com.dorratec.cama.data.database.model.FenriTixTopicEntity;

import app.databinding.SmartShootItemBinding;

import java.util.List;

import app.fenritix.BaseFragmentStateAdapter;
import app.fenritix.FenriTixViewModel2;

import logging.Logger;

import app.topic.viewmodel.FenriTixTopicViewModel;

/**
 * 单项的视图，每项都会有一个Fragment
 */
public class SmartShootItemFragment extends BaseThemeBindingFragment {

    /**
     * Bundle key written by newInstance and read back in readArguments.
     */
    public static final String ARG_TEMPLATE_TYPE = "template_type";
    /**
     * Stays -1 when no argument is present, and -1 is still passed to getTopicsByType.
     */
    public int templateType = -1;
    public SmartShootItemBinding binding;
    public TabLayoutMediator tabMediator;
    public FenriTixTopicViewModel viewModel;
    public BaseFragmentStateAdapter<FenriTixTopicEntity> topicAdapter;
    public FenriTixViewModel2 parentViewModel;

    private void onTopicsLoaded(List<FenriTixTopicEntity> fenriTixTopicEntities) {
        // A null or empty emission leaves the current tabs and pages as they are.
        if (fenriTixTopicEntities == null || fenriTixTopicEntities.isEmpty()) {
            return;
        }
        // The old mediator is detached before the items change because its tab callback captured
        // the previous list.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        topicAdapter.setItems(fenriTixTopicEntities);
        topicAdapter.notifyDataSetChanged();

        // 设定默认子模板
        int defTopicId = parentViewModel.getTypeId();
        // -1 means the parent has no default. For example, a type id of 7 with topic ids [3, 7, 9]
        // selects page 1 without animation, before the new mediator is attached.
        if (defTopicId != -1) {
            FenriTixTopicEntity entity = fenriTixTopicEntities.stream()
                    .filter(i -> matchesTopic(defTopicId, i))
                    .findAny()
                    .orElse(null);
            if (entity != null) {
                int pos = fenriTixTopicEntities.indexOf(entity);
                binding.viewPager.setCurrentItem(pos, false);
            }
        }

        // bindTabTitle reads titles from the list captured here, so tab text follows the positions
        // of this emission.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            bindTabTitle(fenriTixTopicEntities, tab, position);
        });
        tabMediator.attach();
    }

    public static SmartShootItemFragment newInstance(int templateType) {
        SmartShootItemFragment fragment = new SmartShootItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TEMPLATE_TYPE, templateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refreshTheme() {
        binding.tabLayout.setTabTextColors(ThemeResourceHelper.getColorStateListById(requireContext(), R.color.selector_smart_template_tab));
        super.refreshTheme();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_smart_shoot_item;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        viewModel = new ViewModelProvider(this).get(FenriTixTopicViewModel.class);
        // Falls back to this fragment when it is not nested, so the shared view model is then
        // scoped to this fragment only.
        Fragment parent = getParentFragment() == null ? this : getParentFragment();
        parentViewModel = new ViewModelProvider(parent).get(FenriTixViewModel2.class);
        this.binding = (SmartShootItemBinding) binding;
        // Arguments are read first because templateType picks the query. setupViewPager must run
        // before observeTopics because onTopicsLoaded uses topicAdapter.
        readArguments();
        setupViewPager();
        observeTopics();
    }

    public final void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            templateType = args.getInt(ARG_TEMPLATE_TYPE, -1);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void observeTopics() {
        Logger.d("----mLabelId = %s", templateType);
        LiveData<List<FenriTixTopicEntity>> data = viewModel.getTopicsByType(templateType);
        // Observing with the view lifecycle owner ends delivery when the view is destroyed.
        data.observe(getViewLifecycleOwner(), this::onTopicsLoaded);
    }

    public final void setupViewPager() {
        binding.viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        // Swiping is off, so pages change only through the tab listener below or through the
        // default selection.
        binding.viewPager.setUserInputEnabled(false);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    binding.viewPager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        topicAdapter = new BaseFragmentStateAdapter<FenriTixTopicEntity>(this) {

            @Override
            public Fragment createItemFragment(FenriTixTopicEntity data) {
                // The topic's type id is passed as the list fragment's label and its topic id as
                // its type.
                return SmartShootListFragment.newInstance(data.getTypeId(), data.getTopicId());
            }
        };
        binding.viewPager.setAdapter(topicAdapter);
    }

    public static boolean matchesTopic(int defTopicId, FenriTixTopicEntity i) {
        // Compares the topic id, not the type id, against the parent's getTypeId value.
        return i.getTopicId() == defTopicId;
    }

    public static void bindTabTitle(List<FenriTixTopicEntity> fenriTixTopicEntities, TabLayout.Tab tab, int position) {
        String txt = fenriTixTopicEntities.get(position).getTitle();
        tab.setText(txt);
        // The background drawable is resolved through the theme helper each time a tab is bound.
        tab.view.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.selector_table_layout_item));
    }
}
