/*
 * Runs the template edit screen. start or startAiCut pass clip paths and a template id through the
 * intent, and initView wires two view models, the clip list and the data binding. Once the
 * template loads from TemplateDataViewModel, openTemplate builds the editor and feeds it the
 * clips. The screen then switches between SELECT, with the whole template playing, and EDIT, where
 * one clip plays alone. showEditState and showSelectState make that switch through
 * TemplateUiViewModel, and onContentStateChanged swaps the visible controls. Trims are collected
 * on entering EDIT, then kept on confirm or restored on cancel and back; replacing a clip goes
 * through EditorAddVideoActivity and comes back in onActivityResult.
 */
package com.dorratec.cama.template.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.mediacontent.media.EditorAddVideoActivity;
import com.dorratec.cama.template.TemplateUiViewModel;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import java.util.ArrayList;

import app.databinding.ActivityEditorTemplateEditBinding;
import app.text.Refreshable;
import app.ui.SafeClickListener;
import app.ui.listener.ClickActionListener;

import base.AbstractBasePanel;

import editor.TemplateDataViewModel;
import editor.timeline.MediaClip;

/**
 * Hosts the template edit screen (editor_template_edit_nav_graph): the clips chosen for a
 * template come in through start, or through startAiCut for an AI cut template.
 */
public class EditorTemplateEditActivity extends AbstractBasePanel {
    /**
     * Extra keys that start, startAiCut and initView share.
     */
    public static final String EXTRA_MEDIA_PATHS = "template_media_paths";
    public static final String EXTRA_TEMPLATE_ID = "template_id";
    public static final String EXTRA_AI_MEDIA = "template_ai_media";
    public static final String EXTRA_TEMPLATE_TYPE = "template_type_id";

    /** Picker type whose chosen clips come back as a result (templateMediaArray). */
    public static final String TYPE_REPLACE = "replace";
    /**
     * The request code that onActivityResult matches.
     */
    public static final int REQUEST_REPLACE_MEDIA = 0x1002;

    public String[] mediaPaths;
    public long templateId;

    public TemplateEditViewModel editViewModel;
    public TemplateEditAdapter mediaAdapter;
    public TemplateUiViewModel uiViewModel;

    public static void start(Fragment fragment, String[] mediaPaths, long templateId) {
        Intent intent = new Intent(fragment.requireContext(), EditorTemplateEditActivity.class);
        intent.putExtra(EXTRA_MEDIA_PATHS, mediaPaths);
        intent.putExtra(EXTRA_TEMPLATE_ID, templateId);
        fragment.startActivity(intent);
    }

    /**
     * media goes in as a Serializable list, and its presence alone makes initView choose the AI
     * control layout.
     */
    public static void startAiCut(Fragment fragment, String[] mediaPaths, ArrayList media, long templateId, long typeId) {
        Intent intent = new Intent(fragment.requireContext(), EditorTemplateEditActivity.class);
        intent.putExtra(EXTRA_MEDIA_PATHS, mediaPaths);
        intent.putExtra(EXTRA_AI_MEDIA, media);
        intent.putExtra(EXTRA_TEMPLATE_ID, templateId);
        intent.putExtra(EXTRA_TEMPLATE_TYPE, typeId);
        fragment.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_editor_template_edit;
    }

    @Override
    public void initView(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        mediaPaths = getIntent().getStringArrayExtra(EXTRA_MEDIA_PATHS);
        // A missing template id gives 0.
        templateId = getIntent().getLongExtra(EXTRA_TEMPLATE_ID, 0L);
        // Both view models are scoped to this activity, so fragments that ask the activity for
        // them get the same instances.
        ViewModelProvider provider = new ViewModelProvider(this);
        editViewModel = provider.get(TemplateEditViewModel.class);
        uiViewModel = provider.get(TemplateUiViewModel.class);
        // editViewModel is a lifecycle observer, so it receives this activity's lifecycle events.
        getLifecycle().addObserver(editViewModel);

        ActivityEditorTemplateEditBinding editBinding = (ActivityEditorTemplateEditBinding) dataBinding;
        editBinding.setLifecycleOwner(this);
        editBinding.setVm(editViewModel);
        editBinding.setUiVm(uiViewModel);
        ClickProxy clickProxy = new ClickProxy();
        editBinding.setEditListener(clickProxy);
        editBinding.setTemplateListener(new ConfirmClickProxy());
        editBinding.setUiActions(new UiActions());
        // An AI cut shows the change-template button beside filter and ending.
        if (!editBinding.stubControl.isInflated()) {
            editBinding.stubControl.getViewStub().setLayoutResource(getIntent().hasExtra(EXTRA_AI_MEDIA)
                    ? ResourceIds.LayoutIds.stub_editor_template_edit_ai
                    : ResourceIds.LayoutIds.stub_editor_template_edit_template);
            editBinding.stubControl.getViewStub().inflate();
        }
        // The template's clips: a tapped clip is selected, its edit button opens the clip editor,
        // whose replace button picks another clip for the slot.
        mediaAdapter = new TemplateEditAdapter(this, editViewModel);
        mediaAdapter.setModeType(1);
        mediaAdapter.setUiViewModel(uiViewModel);
        mediaAdapter.setTouchListener((view, position, clip, event) -> false);
        mediaAdapter.setEditListener(new TemplateEditAdapter.EditListener() {
            @Override
            public void onSelect(View view) {
                // Each row's tag holds its position as an Integer.
                showEditState((Integer) view.getTag());
            }

            @Override
            public void onEdit(View view) {
                clickProxy.onMediaSelected((Integer) view.getTag());
            }
        });
        editBinding.rcMedia.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        editBinding.rcMedia.setAdapter(mediaAdapter);
        // Every ready update rebuilds the list from the editor's clips.
        editViewModel.getReady().observe(this, ready -> showClips());
        // The editor's current position highlights the matching row.
        editViewModel.getPosition().observe(this, mediaAdapter::setSelectedPosition);
        uiViewModel.currentContentState.observe(this, state -> onContentStateChanged(editBinding, state));
        // Observed only until the first non-null template arrives, then detached, so the editor is
        // built once.
        LiveData<TemplatePOJO> template = provider.get(TemplateDataViewModel.class).getTemplateById(templateId);
        template.observe(this, pojo -> {
            if (pojo != null) {
                template.removeObservers(this);
                openTemplate(editBinding, pojo);
            }
        });
    }

    /** The editor plays the chosen clips in the template's slots. */
    public void openTemplate(ActivityEditorTemplateEditBinding editBinding, TemplatePOJO template) {
        editViewModel.createEditor(template);
        editViewModel.setMode(TemplateEditViewModel.MODE_DEFAULT);
        editViewModel.initEditor(editBinding.playerView, editViewModel.buildMediaInfos(mediaPaths));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that returns data counts; a cancel leaves the clip unchanged.
        if (requestCode == REQUEST_REPLACE_MEDIA && resultCode == RESULT_OK && data != null) {
            // The new clip takes the slot at the selected position.
            if (editViewModel.addMediaFiles(data.getStringArrayExtra("templateMediaArray"))) {
                // The position was set by onMediaSelected before the picker opened, so playback
                // seeks to the replaced slot.
                editViewModel.seekToMedia(editViewModel.getPositionValue());
                showClips();
            }
        }
    }

    public final void navigateTo(int actionId) {
        Navigation.findNavController(this, ResourceIds.ViewIds.fragment_template_edit_container_view).navigate(actionId);
    }

    public final void showClips() {
        // The adapter receives a fresh copy, so its list is separate from the editor's.
        mediaAdapter.setItems(new ArrayList<>(editViewModel.getMediaClips()));
    }

    /** Editing the clip at position: it plays alone, and a cancel returns to its trims of now. */
    public final void showEditState(int position) {
        editViewModel.selectPosition(position);
        // Snapshot of the trims before editing; restoreMediaRanges returns to it on cancel.
        editViewModel.collectMediaRanges();
        editViewModel.setContinuousPlay(false);
        uiViewModel.currentContentState.setValue(TemplateUiViewModel.STATE.EDIT);
    }

    /** The clip editor's strip, replace button and cancel / confirm bar show while a clip is edited; the bottom buttons otherwise. */
    public final void onContentStateChanged(ActivityEditorTemplateEditBinding editBinding, TemplateUiViewModel.STATE state) {
        int edit = state == TemplateUiViewModel.STATE.EDIT ? View.VISIBLE : View.GONE;
        editBinding.ctlThumbnail.setVisibility(edit);
        editBinding.flReplaceMedia.setVisibility(edit);
        editBinding.rootView.setVisibility(edit);
        // The bottom control stub shows exactly when the edit views are hidden.
        editBinding.stubControl.getRoot().setVisibility(edit == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Redraws every row for the new state.
        mediaAdapter.notifyDataSetChanged();
    }

    /** Back to selecting clips with the whole template playing. */
    public final void showSelectState() {
        editViewModel.resetPlayback();
        editViewModel.setContinuousPlay(true);
        uiViewModel.currentContentState.setValue(TemplateUiViewModel.STATE.SELECT);
    }

    /**
     * Handlers of the edit screen: title bar (back / done), the bottom buttons of the control stub
     * (0 change template, 1 filter, 2 ending), replacing the selected clip, dragging clips in the
     * list and scrolling the crop strip to pick where the selected clip starts.
     */
    public class ClickProxy implements ClickActionListener {

        @Override
        public void onPrimaryClick(View view) {
            // In EDIT, back acts as cancel; in SELECT, it closes the screen.
            if (uiViewModel.getState() == TemplateUiViewModel.STATE.EDIT) {
                // Leaving the clip editor with back undoes its trims.
                editViewModel.restoreMediaRanges();
                showSelectState();
            } else {
                finish();
            }
        }

        @Override
        public void onSecondaryClick(View view) {
            if (uiViewModel.getState() == TemplateUiViewModel.STATE.EDIT) {
                // In EDIT, done acts as the confirm button.
                new ConfirmClickProxy().onSecondaryClick(view);
                return;
            }
            // Done: the chosen ending becomes the reference for the next template.
            editViewModel.updateTemplateReference();
            finish();
        }

        public SafeClickListener getClickListener(int index) {
            // Pauses before opening any panel; an unknown index only pauses.
            return v -> {
                editViewModel.pausePlayer();
                switch (index) {
                    case 0:
                        navigateTo(ResourceIds.ViewIds.action_editorTemplateEditorFragment_to_editorAiEditorTemplateListFragment);
                        break;
                    case 1:
                        navigateTo(ResourceIds.ViewIds.action_editorTemplateEditorFragment_to_editorTemplateFilterFragment);
                        break;
                    case 2:
                        navigateTo(ResourceIds.ViewIds.action_editorTemplateEditorFragment_to_editorTemplateEndingFragment);
                        break;
                    default:
                        break;
                }
            };
        }

        /** Replace the clip at position with one picked from the album. */
        public void onMediaSelected(Integer position) {
            editViewModel.pausePlayer();
            // Stored before the picker opens, so onActivityResult knows which slot to replace.
            editViewModel.setPosition(position);
            EditorAddVideoActivity.startWithTypeForResult(EditorTemplateEditActivity.this, TYPE_REPLACE, 1, REQUEST_REPLACE_MEDIA);
        }

        /** A clip of the list is picked up: playback holds while it is dragged. */
        public void onIndexClick(int position) {
            editViewModel.resetPlayback();
        }

        /** The dragged clip is let go: dropped on the list it becomes the selected clip. */
        public void onMixedClick(boolean viewDeleted, int position, MediaClip clip) {
            // A deleted view, a null clip or a clip that canSelectMedia rejects resumes playback
            // instead.
            if (!viewDeleted && clip != null && editViewModel.canSelectMedia(clip)) {
                editViewModel.selectPosition(position);
                editViewModel.seekToMedia(position);
            } else {
                editViewModel.resumePlayback();
            }
        }

        /** The crop strip starts moving under the finger. */
        public void onEmptyClick() {
            editViewModel.beginRestart();
        }

        public void onRecyclerItemClick(RecyclerView recyclerView, long time) {
            // Seeks while the strip scrolls; applySeekPosition commits the point when it stops.
            editViewModel.seekToTime(time);
        }

        /** The crop strip stops: the selected clip now starts at the chosen point. */
        public void onNoArgClick() {
            editViewModel.applySeekPosition();
        }
    }

    /** Cancel / confirm of the clip editor's bottom bar. */
    public class ConfirmClickProxy implements ClickActionListener {

        @Override
        public void onPrimaryClick(View view) {
            editViewModel.restoreMediaRanges();
            showSelectState();
        }

        @Override
        public void onSecondaryClick(View view) {
            // A strip scroll that hasn't been applied yet is committed before the trims are kept.
            if (editViewModel.isPendingRestart()) {
                editViewModel.applySeekPosition();
            }
            // The kept trims are what a later cancel returns to.
            editViewModel.collectMediaRanges();
            showSelectState();
        }
    }

    /** Bound to the screen's layout as uiActions; the layout reads none of its members. */
    public class UiActions {
    }

    /** Rebinds the screen and its fragments so prime-only items show their new state. */
    public void onPrimePurchased() {
        // Re-evaluates every binding expression of the screen.
        binding.invalidateAll();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Only fragments that implement Refreshable are refreshed; the others keep their state
            // until they are rebound.
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).refresh();
            }
        }
    }
}
