/*
 * Hosts a filter page and a frame page in a pager and switches between them with a radio group,
 * not by swiping. The isFilterSelected flag is the shared state: the radio listener sets it, and
 * reset, global-toggle and media-index events use it to reach only the page on show.
 * onBindingCreated runs in a fixed order: store the binding and its handler, set the tab texts,
 * build the pager and page fields, then attach the listeners that use them.
 */
package com.dorratec.cama.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.effect.EditorFrameFragment;
import com.dorratec.cama.ResourceIds;

import app.databinding.EditorFilterFrameBinding;

import resources.ResourceUtils;

/**
 * Filter和frame 整合
 */
public class EditorFilterAndFrameFragment extends EditorMainBaseFragment {

    /**
     * Indexed by pager position in createTabIcon, so it needs one entry per page, in the same
     * order as pages.
     */
    public static final int[] FILTER_TAB_ICONS = {
            ResourceIds.DrawableIds.selector_text_input,
            ResourceIds.DrawableIds.selector_text_font
    };
    public final Fragment[] pages = new Fragment[2];
    public EditorFilterFrameBinding binding;
    public EditorFilterFragment filterFragment;
    public EditorFrameFragment frameFragment;
    /**
     * Starts true to match page 0, which the pager shows first, until the radio group reports the
     * frame tab.
     */
    public boolean isFilterSelected = true;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_filter_frame;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // The layout must inflate to EditorFilterFrameBinding, or this cast throws
        // ClassCastException.
        this.binding = (EditorFilterFrameBinding) binding;
        this.binding.setHandler(new EditorFilterFrameCallback());
        refresh();
        setupPager();
        // Runs after setupPager so the adapter and both page fields exist before the first check
        // change or index event arrives.
        bindListeners();
    }

    @Override
    public void refresh() {
        Context ctx = getContext();
        // With no context the fragment is detached, so the texts are left as they are.
        if (ctx == null) {
            return;
        }

        binding.functionFilter.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.edit_filter));
        binding.functionFrame.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.edit_color_modulation));
    }

    public class EditorFilterFrameCallback extends MainFragmentButtonListener {

        @Override
        public void onReset() {
            // The two checks are exclusive through isFilterSelected, so a reset reaches one page
            // at most.
            if (filterFragment != null && isFilterSelected) {
                filterFragment.resetFilter();
            }
            if (frameFragment != null && !isFilterSelected) {
                frameFragment.resetFrame();
            }
        }

        @Override
        public void onGlobalToggle() {
            // On the filter page the toggle calls enableFilter, while on the frame page it calls
            // toggleLock.
            if (filterFragment != null && isFilterSelected) {
                filterFragment.enableFilter();
            }
            if (frameFragment != null && !isFilterSelected) {
                frameFragment.toggleLock();
            }
        }
    }

    public void setGlobalChecked(boolean checked) {
        // Only sets the check box state; nothing else in this class reads it back.
        binding.globalBar.globalCheckBox.setChecked(checked);
    }

    public final void bindListeners() {
        binding.functionGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            // The checked tab's text grows to 18 and the other shrinks to 16; any other id changes
            // nothing.
            if (id == ResourceIds.ViewIds.function_filter) {
                binding.functionFilter.setTextSize(18);
                binding.functionFrame.setTextSize(16);
                binding.viewPager.setCurrentItem(0);
                isFilterSelected = true;
            }
            if (id == ResourceIds.ViewIds.function_frame) {
                binding.functionFrame.setTextSize(18);
                binding.functionFilter.setTextSize(16);
                binding.viewPager.setCurrentItem(1);
                isFilterSelected = false;
            }
        });
        // Tied to the view lifecycle, so the observer goes away with this view and is added again
        // when a new binding is created.
        viewModel.getCurrentIndexEvent().observe(getViewLifecycleOwner(),
                this::dispatchValue);
    }

    // Forwards the index to the fragment of the currently selected tab
    private void dispatchValue(Integer mediaIndex) {
        // The filter page also needs viewModel21 set; until then the index is dropped for that
        // page.
        if (filterFragment != null && filterFragment.viewModel21 != null && isFilterSelected) {
            filterFragment.onMediaIndexChanged(mediaIndex);
        }
        if (frameFragment != null && !isFilterSelected) {
            frameFragment.onMediaIndexChanged(mediaIndex);
        }
    }


    public final void setupPager() {
        // New page fragments are made each time the binding is created; instantiateItem swaps in
        // any page the manager kept. pages keeps them in tab order: 0 is filter, 1 is frame.
        filterFragment = new EditorFilterFragment();
        frameFragment = new EditorFrameFragment();
        pages[0] = filterFragment;
        pages[1] = frameFragment;
        // With this behavior only the current page is resumed; the other page is held back at
        // started.
        FilterFramePagerAdapter pagerAdapter = new FilterFramePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setScrollble(false);
    }

    public class FilterFramePagerAdapter extends FragmentPagerAdapter {
        public boolean scrollEnabled = true;

        public FilterFramePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public View createTabIcon(int position) {
            // requireContext throws IllegalStateException if the outer fragment is not attached;
            // position must be 0 or 1.
            ImageView imageView = new ImageView(requireContext());
            imageView.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setImageResource(FILTER_TAB_ICONS[position]);
            return imageView;
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The manager calls this only when it has no fragment kept for the position, so the
            // fresh page from setupPager is used then.
            return pages[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The manager may hand back a page kept from an earlier view; the fields follow it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            pages[position] = fragment;
            // Any position but 0 is cast to EditorFrameFragment, which holds because getCount is
            // the length of pages, 2.
            if (position == 0) {
                filterFragment = (EditorFilterFragment) fragment;
            } else {
                frameFragment = (EditorFrameFragment) fragment;
            }
            return fragment;
        }
    }
}
