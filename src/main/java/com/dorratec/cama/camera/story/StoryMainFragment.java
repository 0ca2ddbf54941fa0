/*
 * Shows one child screen per story state in the container, driven by the activity-scoped story
 * state LiveData. onViewCreated first adopts any screen the fragment manager restored, moves an
 * empty state to the template list, and then observes the state. showState swaps the child through
 * createScreen and keeps shownState in step, so a repeated value never rebuilds the screen. States
 * with no screen empty the container.
 */
package com.dorratec.cama.camera.story;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.camera.story.list.StoryTemplateFragment;
import com.dorratec.cama.camera.story.personal.StoryPersonalFragment;
import com.dorratec.cama.camera.story.review.StoryReviewFragment;
import com.dorratec.cama.camera.story.save.StorySaveFragment;
import com.dorratec.cama.camera.story.video.StoryRecordFragment;
import com.dorratec.cama.camera.theme.BaseThemeBindingFragment;

import app.databinding.StoryMainFragBinding;
import app.gesture.StoryViewModel;

/**
 * Content of the story camera mode: shows the screen of the current story state (list, record,
 * review, personal, save) in its container.
 */
public class StoryMainFragment extends BaseThemeBindingFragment {

    public StoryMainFragBinding binding;
    public StoryViewModel storyViewModel;
    /** The state whose screen is in the container; NONE while it is empty. */
    public StoryState shownState = StoryState.NONE;

    public static StoryMainFragment newInstance() {
        return new StoryMainFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so other fragments of the activity that ask for the same class
        // share this story state.
        storyViewModel = new ViewModelProvider(requireActivity()).get(StoryViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.story_main_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        super.onBindingCreated(dataBinding);
        binding = (StoryMainFragBinding) dataBinding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A screen restored by the fragment manager is kept; its state is the current one.
        Fragment restored = getChildFragmentManager().findFragmentById(binding.storyContainer.getId());
        if (restored != null) {
            // Without this, the first observed value would differ from NONE and replace the
            // restored screen with a new instance.
            shownState = storyViewModel.getStoryStateValue();
        }
        // Entering the mode starts at the template list.
        if (storyViewModel.getStoryStateValue() == StoryState.NONE) {
            storyViewModel.setStoryState(StoryState.STORY_LIST);
        }
        // Observing after the checks above means the first delivered value is already the list or
        // the restored state.
        storyViewModel.getStoryStateLiveData().observe(getViewLifecycleOwner(), this::showState);
    }

    private void showState(StoryState state) {
        // Once the state is saved a commit would throw, so the change is skipped and shownState is
        // left as it was.
        if (state == null || state == shownState || getChildFragmentManager().isStateSaved()) {
            return;
        }
        shownState = state;
        Fragment screen = createScreen(state);
        Fragment current = getChildFragmentManager().findFragmentById(binding.storyContainer.getId());
        // Replacing also removes the previous screen. For a state without a screen, such as NONE,
        // the current screen is removed so the container is empty.
        if (screen != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(binding.storyContainer.getId(), screen)
                    .commit();
        } else if (current != null) {
            getChildFragmentManager().beginTransaction().remove(current).commit();
        }
    }

    @Nullable
    public static Fragment createScreen(StoryState state) {
        switch (state) {
            case STORY_LIST:
                return StoryTemplateFragment.newInstance();
            case STORY_RECORD:
                return StoryRecordFragment.newInstance();
            case STORY_REVIEW:
            // Both review states get a new review screen, so moving between them replaces it.
            case STORY_DRAFT_TO_REVIEW:
                return StoryReviewFragment.newInstance();
            case STORY_PERSONAL:
                return StoryPersonalFragment.newInstance();
            case STORY_SAVE:
                return StorySaveFragment.newInstance();
            // NONE and any other state fall through to null, which showState treats as emptying
            // the container.
            default:
                return null;
        }
    }
}
