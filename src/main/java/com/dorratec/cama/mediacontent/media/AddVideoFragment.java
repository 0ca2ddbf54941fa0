/*
 * Drives the picker. onAttach reads the arguments, falling back to an empty Bundle, and chooses a
 * TemplateAction by add_video_type; it also creates the view models owned by this fragment.
 * onBindingCreated wires the grid, the chosen row, the tabs and pull-to-refresh, then starts
 * loading. Loaded clips pile up in contentViewModel.getMediaList() and arrive one by one through
 * getMediaData, and only those matching the current tab enter the grid. Every change to the chosen
 * row goes through the action and then updateChosenState, whose result from setSelectedMedia
 * enables the go button. onDestroyView stops the preview and releases the loading.
 */
package com.dorratec.cama.mediacontent.media;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.cama.template.edit.EditorTemplateEditActivity;
import com.dorratec.editorinterface.edit.MediaType;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import java.util.ArrayList;
import java.util.List;

import app.databinding.EditorMediaChooseBinding;
import app.media2.AddVideoFragmentArgs;
import app.media2.EditorStickerViewModel;
import app.media2.MediaChooseAdapter;
import app.media2.MediaListAdapter;
import app.media2.PreviewMediaViewModel;
import app.model.section.PlayerObservableState;
import app.template2.BaseTemplateAction;
import app.template2.ReturnResultAction;
import app.template2.TemplateAction;
import app.template2.TemplateVideoAction;
import app.template2.VideoSizeAction;

import editor.TemplateDataViewModel;
import editor.timeline.MediaClip;

/**
 * Media picker that starts an edit: the phone's media in a grid, filtered by the tabs, and the
 * chosen clips in a numbered row below. The add_video_type argument picks what the chosen clips
 * are handed to: "editor" opens the main editor, "template" fills the video slots of the template
 * (templateDataID) and opens the template editor, "replace" hands the clip back to the caller, the
 * default "cloudEngine" the cloud engine's size dialog for the template.
 */
public class AddVideoFragment extends BaseTranslationBindingFragment {
    /**
     * These are the add_video_type values that createAction matches. Replace mode uses
     * EditorTemplateEditActivity.TYPE_REPLACE instead.
     */
    public static final String TYPE_EDITOR = "editor";
    public static final String TYPE_TEMPLATE = "template";
    /**
     * Tab indices used by the tab clicks and selectTab. Any other number falls back to showing all
     * media.
     */
    public static final int TAB_ALL = 0;
    public static final int TAB_VIDEO = 1;
    public static final int TAB_PHOTO = 2;
    public static final int TAB_GIF = 3;

    public EditorMediaChooseBinding binding;
    public AddVideoFragmentArgs args;
    public EditorStickerViewModel contentViewModel;
    public PreviewMediaViewModel previewViewModel;
    /**
     * Serves both as the preview presenter and as the mute state read by ClickProxy, and is also
     * bound as the current tab.
     */
    public final PlayerObservableState mediaTab = new PlayerObservableState();
    /**
     * Actions post string ids here. onToast shows each one and resets it to null, so an observer
     * added after the view is recreated does not show the old toast again.
     */
    public final MutableLiveData<Integer> toastId = new MutableLiveData<>();
    public MediaListAdapter mediaAdapter;
    public MediaChooseAdapter chooseAdapter;
    public TemplateAction action;
    /**
     * The current filter used by matches; ALL lets every clip through.
     */
    public MediaType mediaType = MediaType.ALL;

    public static AddVideoFragment newInstance(Bundle args) {
        AddVideoFragment fragment = new AddVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Template mode with its template id, which onBindingCreated loads to seed the chosen row.
     */
    public static Bundle createTemplateArgs(long templateId) {
        return new AddVideoFragmentArgs.AddVideoFragmentArgsBuilder()
                .setAddVideoType(TYPE_TEMPLATE).setTemplateDataID(templateId).build().toBundle();
    }

    public static Bundle createTypeArgs(String type) {
        return new AddVideoFragmentArgs.AddVideoFragmentArgsBuilder()
                .setAddVideoType(type).build().toBundle();
    }

    /**
     * maxCount limits picks only when it is above zero, because onMediaClick checks max > 0.
     */
    public static Bundle createTypeCountArgs(String type, int maxCount) {
        return new AddVideoFragmentArgs.AddVideoFragmentArgsBuilder()
                .setAddVideoType(type).setMaxCountSelected(maxCount).build().toBundle();
    }

    public static TemplateAction createAction(String type) {
        // For example, "template" gives TemplateVideoAction, "replace" gives ReturnResultAction,
        // and any unmatched type such as "cloudEngine" gives VideoSizeAction.
        switch (type) {
            case TYPE_EDITOR:
                return new BaseTemplateAction();
            case TYPE_TEMPLATE:
                return new TemplateVideoAction();
            case EditorTemplateEditActivity.TYPE_REPLACE:
                return new ReturnResultAction();
            default:
                return new VideoSizeAction();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without arguments, fromBundle still gets a Bundle, and the defaults of the args class
        // apply.
        args = AddVideoFragmentArgs.fromBundle(getArguments() != null ? getArguments() : new Bundle());
        action = createAction(args.getAddVideoType());
        // These view models are scoped to the fragment, so loaded and picked media are not shared
        // with other screens.
        contentViewModel = new ViewModelProvider(this).get(EditorStickerViewModel.class);
        // Set before reload in onBindingCreated calls loadMedia.
        contentViewModel.withVideos = true;
        previewViewModel = new ViewModelProvider(this).get(PreviewMediaViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_editor_media_choose;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (EditorMediaChooseBinding) dataBinding;
        AddVideoHandler handler = new AddVideoHandler();
        binding.setAddVideoHandler(handler);
        binding.setContentViewModel(contentViewModel);
        binding.setPreviewViewModel(previewViewModel);
        binding.setMediaTab(mediaTab);
        binding.mediaPreview.setListener(new ClickProxy());
        binding.mediaPreview.setModel(previewViewModel);
        binding.mediaPreview.setPresenter(mediaTab);
        // The preview starts hidden, and ClickProxy.onBack hides it again.
        binding.mediaPreview.getRoot().setVisibility(View.GONE);

        mediaAdapter = new MediaListAdapter(getViewLifecycleOwner(), contentViewModel);
        mediaAdapter.setOnItemClickListener((v, position, item) -> onMediaClick(item));
        // The phone's media is shown in a four-column grid.
        binding.mediaList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.mediaList.setAdapter(mediaAdapter);

        chooseAdapter = new MediaChooseAdapter(getViewLifecycleOwner(), contentViewModel);
        chooseAdapter.setShowNumbers(true);
        // Touching a chosen clip removes it; see onChosenTouch.
        chooseAdapter.setTouchListener(this::onChosenTouch);
        binding.chooseMediaList.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.chooseMediaList.setAdapter(chooseAdapter);

        binding.backIcon.setOnClickListener(handler::onBack);
        binding.goEditorLayout.setOnClickListener(handler::onGoEditor);
        binding.allText.setOnClickListener(v -> handler.onTabClick(TAB_ALL));
        binding.videoText.setOnClickListener(v -> handler.onTabClick(TAB_VIDEO));
        binding.photoText.setOnClickListener(v -> handler.onTabClick(TAB_PHOTO));
        binding.gifText.setOnClickListener(v -> handler.onTabClick(TAB_GIF));
        // Pull-to-refresh reruns the whole load; onMediaLoaded stops the spinner.
        binding.mediaRefresh.setOnRefreshListener(this::reload);

        // Each emission is a single clip, which is added if it matches the current tab. Observing
        // with the view lifecycle ends this when the view is destroyed.
        contentViewModel.getMediaData().observe(getViewLifecycleOwner(), this::onMediaLoaded);
        toastId.observe(getViewLifecycleOwner(), this::onToast);
        // selectTab sets the filter before any clip arrives, and updateChosenState hides the
        // bottom bar while the row is empty. reload then clears the list and starts loading.
        selectTab(TAB_ALL);
        updateChosenState();
        reload();
        // Only template mode has slots to load.
        if (action instanceof TemplateVideoAction) {
            LiveData<TemplatePOJO> template = new ViewModelProvider(this).get(TemplateDataViewModel.class)
                    .getTemplateById(args.getTemplateDataID());
            template.observe(getViewLifecycleOwner(), pojo -> {
                if (pojo != null) {
                    // Observers are removed after the first non-null template, so later emissions
                    // of the same data cannot reset a row the user is already filling.
                    template.removeObservers(getViewLifecycleOwner());
                    onTemplateLoaded(pojo);
                }
            });
        }
    }

    /** The template's video slots, still empty, become the chosen row that picked media fills. */
    public void onTemplateLoaded(TemplatePOJO template) {
        // The action turns the template's videos into row items.
        chooseAdapter.replaceItems(action.convertTemplateVideos(template.getTemplateVideoList()));
        // The first slot starts as the selected one.
        chooseAdapter.setSelectedPosition(0);
        updateChosenState();
    }

    public void onMediaLoaded(MediaClip clip) {
        // Null emissions and clips outside the current tab are skipped. The clip stays in the view
        // model's list, so selectTab can show it later.
        if (clip != null && matches(clip)) {
            mediaAdapter.addData(clip);
        }
        // The spinner stops on every emission, so it ends as soon as the first clip or a null
        // arrives.
        binding.mediaRefresh.setRefreshing(false);
    }

    public boolean matches(MediaClip clip) {
        // For example, with the photo tab mediaType is IMAGE, so a GIF clip is not shown while a
        // JPEG image clip is.
        return mediaType == MediaType.ALL || clip.getMediaType() == mediaType;
    }

    public void selectTab(int tab) {
        switch (tab) {
            case TAB_VIDEO:
                mediaType = MediaType.VIDEO;
                break;
            case TAB_PHOTO:
                mediaType = MediaType.IMAGE;
                break;
            case TAB_GIF:
                mediaType = MediaType.GIF;
                break;
            default:
                mediaType = MediaType.ALL;
                break;
        }
        // The tab and type go to the layout, and each tab's selected state marks only the chosen
        // one.
        binding.setSelectedTab(tab);
        binding.setMediaType(mediaType);
        binding.allText.setSelected(tab == TAB_ALL);
        binding.videoText.setSelected(tab == TAB_VIDEO);
        binding.photoText.setSelected(tab == TAB_PHOTO);
        binding.gifText.setSelected(tab == TAB_GIF);
        List<MediaClip> shown = new ArrayList<>();
        // The list is locked here as in reload, so the filter does not read it while a holder of
        // the same lock is clearing it.
        synchronized (contentViewModel.getMediaList()) {
            for (MediaClip clip : contentViewModel.getMediaList()) {
                if (matches(clip)) {
                    shown.add(clip);
                }
            }
        }
        // The grid is rebuilt from the whole accumulated list, so switching tabs needs no new
        // load.
        mediaAdapter.replaceItems(shown);
    }

    public void reload() {
        // Loading is released first, then the list and the grid are emptied, and loadMedia refills
        // them through getMediaData.
        contentViewModel.release();
        synchronized (contentViewModel.getMediaList()) {
            contentViewModel.getMediaList().clear();
        }
        mediaAdapter.replaceItems(new ArrayList<>());
        contentViewModel.loadMedia();
    }

    public void onMediaClick(MediaClip item) {
        if (item == null) {
            return;
        }
        int max = args.getMaxCountSelected();
        // For example, with max 3 and three items already in the row, the tip toast is posted and
        // nothing is added.
        if (max > 0 && chooseAdapter.getItemCount() >= max) {
            toastId.setValue(ResourceIds.StringIds.edit_max_add_count_tip);
            return;
        }
        // The action decides how the clip enters the row and may post its own toast through
        // toastId.
        action.addMedia(binding.chooseMediaList, chooseAdapter, item, toastId);
        updateChosenState();
    }

    public boolean onChosenTouch(View view, int position, MediaClip item, MotionEvent event) {
        // A clip is removed only when the finger lifts, so one tap removes one clip.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            action.removeMedia(binding.chooseMediaList, chooseAdapter, position);
            updateChosenState();
        }
        // Returning true consumes every touch event on the chosen clips.
        return true;
    }

    public void updateChosenState() {
        boolean any = chooseAdapter.getItemCount() > 0;
        binding.bottomLayout.setVisibility(any ? View.VISIBLE : View.GONE);
        // The action receives a copy of the row's items, and its answer enables the go button.
        binding.goEditorLayout.setEnabled(action.setSelectedMedia(new ArrayList<>(chooseAdapter.getItems())));
    }

    public void onToast(Integer resId) {
        // Null and 0 are ignored, which also covers the reset to null just below.
        if (resId != null && resId != 0) {
            ToastUtils.show(resId);
            toastId.setValue(null);
        }
    }

    @Override
    public void onDestroyView() {
        // Playback is marked inactive and the player released before the view goes, since the
        // binding's views die with it.
        previewViewModel.setPlaybackActive(false);
        binding.mediaPreview.previewVideoPlayer.release();
        contentViewModel.release();
        super.onDestroyView();
    }

    /** Bottom bar, tabs and back button of the picker. */
    public class AddVideoHandler {
        public void onBack(View view) {
            Activity activity = getActivity();
            if (activity != null) {
                // The activity ends after its exit transition.
                ActivityCompat.finishAfterTransition(activity);
            }
        }

        public void onTabClick(int tab) {
            selectTab(tab);
        }

        public void onGoEditor(View view) {
            // The selection is checked again on click with the current row, and the action runs
            // only when it is accepted.
            if (action.setSelectedMedia(new ArrayList<>(chooseAdapter.getItems()))) {
                // The template id goes to every action, including ones not started in template
                // mode.
                action.execute(requireActivity(), AddVideoFragment.this, args.getTemplateDataID(), toastId);
            }
        }
    }

    /** Buttons of the media preview: close, play/pause and mute. */
    public class ClickProxy {
        public void onBack(View view) {
            previewViewModel.setPlaybackActive(false);
            binding.mediaPreview.previewVideoPlayer.pause();
            binding.mediaPreview.getRoot().setVisibility(View.GONE);
        }

        public void onPlayClick(View view, boolean mute) {
            if (mute) {
                // Mute only flips the volume between 0 and 1 and leaves playback as it is.
                boolean muted = !mediaTab.isMuted.get();
                mediaTab.isMuted.set(muted);
                binding.mediaPreview.previewVideoPlayer.setVolume(muted ? 0f : 1f);
                return;
            }
            // Play and pause toggle on the player's own state.
            boolean play = !binding.mediaPreview.previewVideoPlayer.isPlaying();
            if (play) {
                binding.mediaPreview.previewVideoPlayer.start();
            } else {
                binding.mediaPreview.previewVideoPlayer.pause();
            }
            // The view model tracks whether the preview is playing.
            previewViewModel.setPlaybackActive(play);
        }
    }
}
