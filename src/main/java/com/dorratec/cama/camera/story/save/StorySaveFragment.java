/*
 * Shows the save screen for a new recording or an existing story template: a video preview, a name
 * field and a description field, both edited through StorySaveInputDialog. onAttach fetches two
 * activity-scoped view models, onBindingCreated hands the track model and a click handler to the
 * layout, and onViewCreated wires back handling, the template observer and the description
 * counter. Saving either stores a new template and opens publishing, or updates an existing one
 * and returns to the list. Leaving the screen changes the shared story state rather than popping
 * this fragment.
 */
package com.dorratec.cama.camera.story.save;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.gesture.StoryViewModel;
import app.text.LocalizedStrings;
import app.theme.ThemeResourceHelper;
import app.databinding.StorySaveTemplateBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;
import com.dorratec.cama.camera.theme.BaseThemeBindingFragment;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.SoftKeyboardUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

public class StorySaveFragment extends BaseThemeBindingFragment {

    public StorySaveTemplateBinding binding;
    public StoryViewModel storyViewModel;
    public StoryTrackViewModel templateViewModel;
    public ClickHandler clickHandler;

    public StorySaveInputDialog inputDialog;
    /**
     * Records which field the open dialog is editing; the dismiss listener reads it to send the
     * returned text to the name or the description.
     */
    public boolean isInputName;

    public static StorySaveFragment newInstance() {
        return new StorySaveFragment();
    }

    public class ClickHandler {
        public void onInputClick(boolean onNameInput) {
            StorySaveFragment.this.showInputDialog(onNameInput);
        }

        public void onSaveClick(View view) {
            // The hint is the fallback name: a generated numbered name for a new template, the
            // saved title for an existing one.
            String name = binding.nameText.getHint().toString();
            // Whitespace-only input counts as empty, so a name of "   " saves under the hint.
            boolean isHintName = TextUtils.isEmpty(binding.nameText.getText().toString().trim());

            // Reported only when a new template keeps the generated name; a typed name or an
            // existing template skips this call.
            if (templateViewModel.isNewTemplate() && isHintName) {
                templateViewModel.onDefaultNameUsed();
            }

            if (!isHintName) {
                name = binding.nameText.getText().toString().trim();
            }
            String desc = binding.descText.getText().toString().trim();
            TemplatePOJO pojo = storyViewModel.getTemplatePojo();
            // New templates go on to publishing with the recorded video, while edits to an
            // existing template only return to the list.
            if (templateViewModel.isNewTemplate()) {
                templateViewModel.saveNewTemplate(pojo, name, desc);
                launchPublish();
            } else {
                templateViewModel.updateTemplate(pojo, name, desc);
                showStoryList();
            }
        }

        public void onBackClick() {
            // A new template backs out to the review step, which deletes the recorded video first;
            // an existing one goes back to the list untouched.
            if (templateViewModel.isNewTemplate()) {
                showReview();
            } else {
                showStoryList();
            }
        }

        public void onPublishClick() {
            StorySaveFragment.this.launchPublish();
        }
    }

    public final void showStoryList() {
        if (storyViewModel != null) {
            storyViewModel.setStoryState(StoryState.STORY_LIST);
        }
    }

    public final void showReview() {
        // The recorded file is removed before the state switch, so going back to review discards
        // this recording.
        FileUtils.delete(Uri.parse(templateViewModel.videoPath));

        if (storyViewModel != null) {
            storyViewModel.setStoryState(StoryState.STORY_REVIEW);
        }
    }

    public final void launchPublish() {
        // The first clip file is deleted before publishing starts, and only the final video path
        // is passed on.
        storyViewModel.deleteFirstClipFile();
        PublishActivity.start(this, templateViewModel.videoPath);
    }

    public final void showInputDialog(boolean onNameInput) {
        // The dialog is created lazily and dropped again in onInputDismissed, so each opening gets
        // a fresh instance with one dismiss listener.
        if (inputDialog == null) {
            inputDialog = new StorySaveInputDialog();
            inputDialog.setDismissListener(() -> onInputDismissed());
        }
        if (onNameInput) {
            // Name input is capped at 10 characters and description at 30; the 30 matches the
            // counter built in bindDescriptionCounter.
            inputDialog.setMaxLength(10);
            inputDialog.setContent(binding.nameText.getText().toString());
        } else {
            inputDialog.setMaxLength(30);
            inputDialog.setContent(binding.descText.getText().toString());
        }

        inputDialog.showDialog(getChildFragmentManager());
        isInputName = onNameInput;
    }

    private void onInputDismissed() {
        if (isInputName) {
            binding.nameText.setText(inputDialog.getContent());
        } else {
            binding.descText.setText(inputDialog.getContent());
        }
        // Clearing the reference makes the next showInputDialog build a new dialog instead of
        // reusing a dismissed one.
        inputDialog = null;
    }

    /**
     * Fills the fields and the preview from the template emitted by the story view model: new
     * templates get only a numbered hint and the local recording, and existing ones load title,
     * description and stored URLs.
     */
    private void bindTemplate(TemplatePOJO pojo) {
        String videoUrl, coverUrl;
        if (templateViewModel.isNewTemplate()) {
            binding.nameText.setHint(LocalizedStrings.getFormattedString(getResources(), ResourceIds.StringIds.story_save_template_name, templateViewModel.getTemplateNumber()));
            videoUrl = templateViewModel.videoPath;
            // A new recording has no separate cover, so the video path doubles as the cover
            // source.
            coverUrl = videoUrl;
        } else {
            String name = pojo.getTemplateData().showTitle();
            binding.nameText.setHint(name);
            binding.nameText.setText(name);
            // The description is set only when the template has one, so the field otherwise stays
            // empty.
            if (pojo.getTemplateData().getTemplateDescription() != null) {
                binding.descText.setText(pojo.getTemplateData().showDesc());
            }
            videoUrl = pojo.getTemplateData().getVideoUrl();
            coverUrl = pojo.getTemplateData().getCoverUrl();
        }
        binding.reviewVideo.setVideoPath(videoUrl);
        binding.reviewVideo.setCoverPath(coverUrl);
    }

    public final void setupCover() {
        binding.reviewVideo.setCoverBackground(ResourceIds.DrawableIds.shape_rectangle_30_white_2_stoke);
        binding.reviewVideo.setCornerBackground(ResourceIds.DrawableIds.shape_rectangle_30_white_2_stoke);

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // register again when it is recreated.
        storyViewModel.getTemplatePojoLiveData().observe(this.getViewLifecycleOwner(), (pojo) -> {
            bindTemplate(pojo);
        });
    }

    public final void bindDescriptionCounter() {
        binding.descText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String des = binding.descText.getText().toString();
                // An empty description hides the counter instead of showing 0/30.
                if (TextUtils.isEmpty(des)) {
                    binding.descCountText.setVisibility(View.GONE);
                } else {
                    // The counter is the current length over 30; for example, five characters show
                    // 5/30.
                    String max = s.length() + "/30";
                    binding.descCountText.setText(max);
                    binding.descCountText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void setupBackCallback() {
        // Enabled from creation, so every system back press on this screen takes the same path as
        // the back button.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                clickHandler.onBackClick();
            }
        };
        // Tied to the view lifecycle, so the callback is removed with the view and added again by
        // the next onViewCreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void refreshTheme() {
        super.refreshTheme();

        Context context = getContext();
        // Returns early while detached, because the theme lookups need a context.
        if (context == null) {
            return;
        }

        binding.rootLayout.setBackground(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.drawable_story_list_bg));
        binding.backImage.setImageDrawable(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.ic_zf_xj_back_white_big));
        binding.titleText.setTextColor(ThemeResourceHelper.getColorById(context, ResourceIds.ColorIds.smart_tv_save_color));
        binding.skipText.setTextColor(ThemeResourceHelper.getColorById(context, ResourceIds.ColorIds.smart_tv_save_color));
        binding.descText.setBackground(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.shape_rectangle_smart_save_edit_bg));
        binding.nameText.setBackground(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.shape_rectangle_smart_save_edit_bg));
        binding.saveText.setBackground(ThemeResourceHelper.getDrawableById(context, ResourceIds.DrawableIds.shape_rectangle_smart_template_apply));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1 returns to the story list whatever the result code.
        if (requestCode == 1) {
            if (storyViewModel != null) {
                storyViewModel.setStoryState(StoryState.STORY_LIST);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity scope gives the same view model instances the other story screens use;
        // onBindingCreated and the click handlers depend on them.
        ViewModelProvider vmp = new ViewModelProvider(requireActivity());
        storyViewModel = vmp.get(StoryViewModel.class);
        templateViewModel = vmp.get(StoryTrackViewModel.class);
    }

    @Override
    public void onDestroy() {
        // Guarded because the binding may never have been created; it releases the player and
        // hides the keyboard from the name field.
        if (binding != null) {
            binding.reviewVideo.release();
            SoftKeyboardUtils.hideSoftKeyboard(getContext(), binding.nameText);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Preview playback pauses and resumes with the fragment.
        binding.reviewVideo.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.reviewVideo.resume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupBackCallback();
        setupCover();
        bindDescriptionCounter();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.story_save_template_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // The layout binds both the track model and the click handler, so they are set here before
        // any click can arrive.
        this.binding = (StorySaveTemplateBinding) binding;
        this.binding.setTrack(this.templateViewModel);
        this.clickHandler = new ClickHandler();
        this.binding.setCallback(this.clickHandler);
    }
}
