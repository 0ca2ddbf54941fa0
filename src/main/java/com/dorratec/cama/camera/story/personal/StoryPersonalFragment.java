/*
 * Builds one pager page per smart template type loaded from SessionHelper, and routes remote keys
 * and the two buttons. The pages and this fragment share StoryPersonalViewModel and StoryViewModel
 * through the activity. A page reports whether it has templates and hands over its selection, and
 * applying only moves the story state to record. Going back moves the state to the template list,
 * which StoryMainFragment turns into a screen change.
 */
package com.dorratec.cama.camera.story.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.BaseCameraFragment;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.common.util.ClickUtil;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateRetention;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateType;

import app.databinding.StoryPersonalBinding;
import app.gesture.StoryViewModel;
import app.viewmodel.SessionHelper;
import resource.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * The personal story screen: one page of smart templates per template type, the back button and
 * the apply button that records with the template the visible page has selected.
 */
public class StoryPersonalFragment extends BaseCameraFragment {

    /**
     * Keys this screen takes: BACK and SMART_QUIT leave, DPAD_OK applies, and the rest go to the
     * visible page.
     */
    public static final KeyCommand[] SUPPORTED_KEYS = {
            KeyCommand.SMART_QUIT, KeyCommand.BACK,
            KeyCommand.DPAD_OK,
            KeyCommand.DPAD_LEFT, KeyCommand.DPAD_RIGHT,
            KeyCommand.MENU_ITEM_LAST, KeyCommand.MENU_ITEM_NEXT
    };

    public StoryPersonalBinding binding;
    public StoryPersonalViewModel viewModel;
    public StoryViewModel storyViewModel;
    public PagerAdapter pagerAdapter;
    /**
     * Backing list of the pager adapter; it is refilled in place, and the adapter is told
     * afterwards.
     */
    public final List<TemplateType> types = new ArrayList<>();

    public static StoryPersonalFragment newInstance() {
        return new StoryPersonalFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Shared with the pages, which read and write it through the activity.
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        viewModel = provider.get(StoryPersonalViewModel.class);
        storyViewModel = provider.get(StoryViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.story_personal_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        super.onBindingCreated(dataBinding);
        binding = (StoryPersonalBinding) dataBinding;
        // The view lifecycle owner lets the bound layout follow the view model's LiveData.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.setPresenter(new ClickHandler());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the visible page is resumed, so the page that reports its items is the one shown.
        pagerAdapter = new PagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        SessionHelper.create().getTemplateTypes(TemplateRetention.TemplateUseType.TEMPLATE_SMART)
                .observe(getViewLifecycleOwner(), this::onTypesLoaded);
    }

    private void onTypesLoaded(Resource<List<TemplateType>> resource) {
        // A null resource, or one without data, leaves the current pages as they are.
        if (resource == null || resource.data == null) {
            return;
        }
        // Cleared and refilled in place because the adapter reads this same list.
        types.clear();
        types.addAll(resource.data);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public KeyCommand[] getKeyCommands() {
        return SUPPORTED_KEYS;
    }

    @Override
    public boolean handleKey(@NonNull KeyCommand keyCommand) {
        switch (keyCommand) {
            case BACK:
            case SMART_QUIT:
                // When isFastClick(500) is true the key is swallowed but still reported as
                // handled.
                if (ClickUtil.isFastClick(500)) return true;
                showStoryList();
                return true;
            case DPAD_OK:
                applyTemplate();
                return true;
            default:
                // Left, right and the menu keys go to the visible page; with no page resumed, the
                // key is reported as not handled.
                StoryPersonalListFragment page = currentPage();
                return page != null && page.handleKeyCommand(keyCommand);
        }
    }

    /** Only the visible page is resumed. */
    @Nullable
    public final StoryPersonalListFragment currentPage() {
        for (Fragment page : getChildFragmentManager().getFragments()) {
            // Works because the adapter resumes only the current page; the other pages stay
            // started.
            if (page instanceof StoryPersonalListFragment && page.isResumed()) {
                return (StoryPersonalListFragment) page;
            }
        }
        return null;
    }

    public final void showStoryList() {
        storyViewModel.setStoryState(StoryState.STORY_LIST);
    }

    /**
     * The visible page has already handed its selected template to the story view model; applying
     * records with it, and needs a page with templates.
     */
    public final void applyTemplate() {
        // A null value counts as no items, so the state does not change.
        if (!Boolean.TRUE.equals(viewModel.hasItems.getValue())) {
            return;
        }
        // Only the state changes here; StoryMainFragment then shows the record screen.
        storyViewModel.setStoryState(StoryState.STORY_RECORD);
    }

    /**
     * Bound as the layout's presenter. The buttons take the same paths as the BACK and OK keys,
     * without the fast-click check.
     */
    public class ClickHandler {
        public void onBackClick(View view) {
            showStoryList();
        }

        public void onApplyClick(View view) {
            applyTemplate();
        }
    }

    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            // Pages other than the current one are held at started, which currentPage relies on.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            TemplateType type = types.get(position);
            StoryPersonalListFragment fragment = new StoryPersonalListFragment();
            // Each page gets its type's display name and id as arguments; a page is created only
            // when the pager needs it.
            fragment.setArguments(StoryPersonalListFragment.createArguments(type.getDisplayName(), type.getId()));
            return fragment;
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab titles come from the same list, so tabs and pages stay in step.
            return types.get(position).getDisplayName();
        }
    }
}
