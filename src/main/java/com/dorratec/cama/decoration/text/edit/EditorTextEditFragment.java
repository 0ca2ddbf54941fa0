/*
 * Provides a tabbed editor for one text row. A ViewPager2 holds six pages, each an editor fragment
 * built for the same row index, and a TabLayout labels them through custom tab views.
 * onBindingCreated reads the row from the arguments, then builds the adapter and attaches a
 * TabLayoutMediator that inflates one tab view per page. After that it adds a listener that copies
 * each tab's selection into its binding's checked flag. The row must be read before the adapter
 * exists, because both the adapter's constructor and createFragment read the outer row field.
 */
package com.dorratec.cama.decoration.text.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.EditorMainBaseFragment;
import com.dorratec.cama.decoration.text.edit.alignment.EditorTextAlignmentFragment;
import com.dorratec.cama.decoration.text.edit.bold.EditorTextBoldFragment;
import com.dorratec.cama.decoration.text.edit.color.EditorTextColorFragment;
import com.dorratec.cama.decoration.text.edit.location.EditorTextLocationFragment;
import com.dorratec.cama.decoration.text.edit.shadow.EditorTextShadowFragment;
import com.dorratec.cama.decoration.text.edit.stroke.EditorTextStrokeFragment;
import com.dorratec.common.util.DisplayUtils;

import app.databinding.EditorTextEditBinding;
import app.databinding.NameEditBinding;

public class EditorTextEditFragment extends EditorMainBaseFragment {
    /**
     * Bundle key written by newInstance and read back by initArguments.
     */
    public static final String ROW_KEY = "row";
    /**
     * Index of the text being edited. It is passed unchanged to every page. It stays 0 when there
     * are no arguments.
     */
    public int row;
    public EditorTextEditBinding binding;

    /**
     * Called by the mediator for each page position. The tab view is inflated with no parent and
     * attachToRoot false, so the tab adopts the root itself. Because that root belongs to a
     * NameEditBinding, onTabStateChanged can later get a binding for it and toggle its checked
     * state.
     */
    private void configureTab(EditorTextEditFragment.TabPagerAdapter adapter, TabLayout.Tab tab, int position) {
        NameEditBinding nameBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), ResourceIds.LayoutIds.item_tab_editor_text_edit, null, false);
        nameBinding.nameText.setText(adapter.getTitleRes(position));
        nameBinding.nameText.requestLayout();
        tab.setCustomView(nameBinding.getRoot());
    }

    /**
     * Index i of titleResIds labels the page createFragment builds for position i, so the two
     * must keep the same order. Both arrays must keep length 6, since getItemCount reads
     * fragments.length.
     */
    public class TabPagerAdapter extends FragmentStateAdapter {
        public final Fragment[] fragments;
        @StringRes
        public final int[] titleResIds;

        /**
         * The fragments array is filled here, using the outer row, but only its length is used;
         * createFragment builds each page anew. The row must already be read from arguments
         * before this runs.
         */
        public TabPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
            fragments = new Fragment[6];
            titleResIds = new int[6];

            fragments[0] = EditorTextColorFragment.newInstance(row);
            titleResIds[0] = ResourceIds.StringIds.edit_text_color;

            fragments[1] = EditorTextStrokeFragment.newInstance(row);
            titleResIds[1] = ResourceIds.StringIds.edit_text_stroke;

            fragments[2] = EditorTextShadowFragment.newInstance(row);
            titleResIds[2] = ResourceIds.StringIds.edit_shadow;

            fragments[3] = EditorTextAlignmentFragment.newInstance(row);
            titleResIds[3] = ResourceIds.StringIds.edit_text_alignment;

            fragments[4] = EditorTextLocationFragment.newInstance(row);
            titleResIds[4] = ResourceIds.StringIds.edit_text_location;

            fragments[5] = EditorTextBoldFragment.newInstance(row);
            titleResIds[5] = ResourceIds.StringIds.edit_text_bold_and_italic;
        }

        @StringRes
        public int getTitleRes(int position) {
            // Positions outside 0 to 5 throw ArrayIndexOutOfBoundsException, because the array has
            // length 6.
            return titleResIds[position];
        }

        /**
         * Builds a new instance for the position each time, so asking twice for a position
         * never hands back the same Fragment object.
         */
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return EditorTextColorFragment.newInstance(row);
                case 1:
                    return EditorTextStrokeFragment.newInstance(row);
                case 2:
                    return EditorTextShadowFragment.newInstance(row);
                case 3:
                    return EditorTextAlignmentFragment.newInstance(row);
                case 4:
                    return EditorTextLocationFragment.newInstance(row);
                // Any position other than 0 to 4 gets the bold page. Since getItemCount is 6, only
                // position 5 reaches this branch during normal paging.
                default:
                    return EditorTextBoldFragment.newInstance(row);
            }
        }

        @Override
        public int getItemCount() {
            // Always 6, the length set in the constructor.
            return fragments.length;
        }
    }

    /**
     * The row travels in the arguments Bundle so that a fragment recreated by the framework can
     * read it again.
     */
    public static EditorTextEditFragment newInstance(final int row) {
        final EditorTextEditFragment fragment = new EditorTextEditFragment();
        final Bundle args = new Bundle();
        args.putInt(ROW_KEY, row);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If there are no arguments, row keeps its current value. A Bundle without the key gives
     * getInt's default of 0.
     */
    public final void initArguments() {
        final Bundle args = getArguments();
        if (args != null) {
            row = args.getInt(ROW_KEY);
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_text_edit;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        // The order matters. initArguments must come before setupViewPager, because the adapter
        // reads row. The listener is added after the mediator has already created and selected the
        // tabs, so that first selection never reached it. Selecting tab 0 here replays it, and a
        // tab that is already selected arrives as onTabReselected, which is also treated as
        // selected.
        binding = (EditorTextEditBinding) dataBinding;
        initArguments();
        setupViewPager();
        setupTabListener();
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
        // 调整TabLayout内部View的padding
        final int padding = DisplayUtils.dpToPx(18.0F);
        // getChildAt(0) is the TabLayout's own inner strip that holds the tabs. The padding goes
        // on its start and end only, with none at the top or bottom.
        ViewCompat.setPaddingRelative(binding.tabLayout.getChildAt(0), padding, 0, padding, 0);
    }

    public final void setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabStateChanged(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                onTabStateChanged(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection counts as selected, so tapping the current tab again keeps it
                // checked.
                onTabStateChanged(tab, true);
            }

            // Tabs with no custom view, or whose view does not bind to a NameEditBinding, are
            // skipped. setChecked is the one state this listener drives in the tab's layout.
            public final void onTabStateChanged(TabLayout.Tab tab, boolean isSelected) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    return;
                }
                final ViewDataBinding tabBinding = DataBindingUtil.bind(customView);
                if (!(tabBinding instanceof NameEditBinding)) {
                    return;
                }
                final NameEditBinding nameBinding = (NameEditBinding) tabBinding;
                nameBinding.setChecked(isSelected);
            }
        });
    }

    public final void setupViewPager() {
        final TabPagerAdapter adapter = new TabPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        // attach fills the TabLayout from the adapter and keeps tabs and pages in step. The lambda
        // captures this adapter so configureTab can look up each title.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> configureTab(adapter, tab, position)).attach();
    }
}
