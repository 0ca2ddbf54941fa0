/*
 * Editor activity: the two start methods put either a clip list or a draft id in the intent, and
 * initView reads whichever is present. It creates the activity-scoped EditorViewModel and a UI
 * view model built from its main use case, binds both to the layout, and wires undo steps and the
 * decoration angle. A draft loads asynchronously and binds the player when it arrives; a clip list
 * binds it at once. The nav host is added only on first creation, back pops either back stack
 * before leaving, and every exit goes through exitEditor.
 */
package com.dorratec.cama.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.help.EditorHelpActivity;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.cama.utils.ViewModelFactory;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import java.util.ArrayList;

import app.databinding.ActivityEditorMainBinding;
import app.editor.EditorViewModel;
import app.editor.main.EditorMainUIViewModel;
import app.text.Refreshable;

import base.AbstractBasePanel;

import editor.TemplateDataViewModel;

import editor.timeline.MediaClip;

import ui.viewmodel.ViewModelProviders;

import viewmodel.ViewModelUtils;

/**
 * Hosts the main editor: the player on top, EditorMainFragment with the tracks below. The clips
 * chosen in the media picker come in through start and are handed to the player.
 */
public class EditorMainActivity extends AbstractBasePanel {
    /**
     * Holds the parcelable clip list; read only when no draft id is present.
     */
    public static final String EXTRA_MEDIA = "editor_media_list";
    /**
     * -1 doubles as the missing-value default, so a draft id of -1 counts as no draft.
     */
    public static final String EXTRA_DRAFT_ID = "editor_draft_id";

    public ActivityEditorMainBinding binding;
    public EditorViewModel viewModel;
    public EditorMainUIViewModel uiViewModel;
    public final EditorClickProxy clickProxy = new EditorClickProxy();

    public static void start(Activity activity, ArrayList<MediaClip> media) {
        Intent intent = new Intent(activity, EditorMainActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_MEDIA, media);
        activity.startActivity(intent);
    }

    /** Opens a saved draft: its clips and settings come from the draft store. */
    public static void start(Activity activity, long draftId) {
        activity.startActivity(new Intent(activity, EditorMainActivity.class).putExtra(EXTRA_DRAFT_ID, draftId));
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_editor_main;
    }

    @Override
    public void initView(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        binding = (ActivityEditorMainBinding) dataBinding;
        // Activity-scoped, so the editor fragments share this instance.
        viewModel = ViewModelUtils.get(this, EditorViewModel.class);
        // The factory takes the editor view model's main use case, so viewModel must be obtained
        // first.
        uiViewModel = ViewModelProviders.createForActivityWithFactory(this,
                ViewModelFactory.getInstance(viewModel.getMainUseCase())).get(EditorMainUIViewModel.class);
        binding.setEventHandler(clickProxy);
        binding.setEditorViewModel(uiViewModel);
        binding.setPlayerViewModel(viewModel);

        // Each edit step the panels post is saved to the draft and recorded for undo.
        viewModel.getWithdrawStep().observe(this, viewModel::saveDraftWithStep);
        // The angle shows while a caption or sticker is turned; -1 means none is.
        viewModel.getDecorationRotation().observe(this, angle -> binding.tvDecorationAngle.setVisibility(angle >= 0 ? View.VISIBLE : View.GONE));

        // When a draft id is present, the clip list extra is not read.
        long draftId = getIntent().getLongExtra(EXTRA_DRAFT_ID, -1L);
        if (draftId != -1L) {
            LiveData<TemplatePOJO> draft = ViewModelUtils.get(this, TemplateDataViewModel.class).getTemplateById(draftId);
            draft.observe(this, new Observer<TemplatePOJO>() {
                @Override
                public void onChanged(TemplatePOJO pojo) {
                    if (pojo != null) {
                        // The observer removes itself on the first non-null draft, so later
                        // updates of the stored draft do not rebind the player; nulls are skipped
                        // while waiting.
                        draft.removeObserver(this);
                        viewModel.setTemplate(pojo);
                        viewModel.bindPlayerView(binding.playerView, viewModel.createMediaFromTemplate(pojo));
                    }
                }
            });
        } else {
            ArrayList<MediaClip> media = getIntent().getParcelableArrayListExtra(EXTRA_MEDIA);
            // A missing clip list binds the player with an empty list rather than null.
            viewModel.bindPlayerView(binding.playerView, media != null ? media : new ArrayList<>());
        }
        // After recreation the fragment manager restores the nav host itself; adding another here
        // would put a second host in the container.
        if (savedInstanceState == null) {
            // The editor's panels navigate by the editor graph, whose start is EditorMainFragment.
            NavHostFragment host = NavHostFragment.create(ResourceIds.Navigation2.editor_main_nav_graph);
            getSupportFragmentManager().beginTransaction()
                    .add(ResourceIds.ViewIds.editor_main_nav_host_fragment, host)
                    .setPrimaryNavigationFragment(host)
                    .commit();
        }
    }

    /** Rebinds the editor and its fragments so prime-only items show their new state. */
    public void refreshPrime(boolean refresh) {
        // A false flag does nothing.
        if (!refresh) {
            return;
        }
        // Every binding expression of the activity layout is re-evaluated, then each top-level
        // fragment and its direct children that implement Refreshable are refreshed; deeper
        // nesting is not visited.
        binding.invalidateAll();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).refresh();
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof Refreshable) {
                    ((Refreshable) child).refresh();
                }
            }
        }
    }

    public void onPrimePurchased() {
        refreshPrime(true);
    }

    /**
     * Stops the player and leaves the editor. With save false the reversed copies made for this
     * edit are deleted (finish flag 1) instead of being kept with the draft.
     */
    public void exitEditor(boolean save) {
        // Playback is paused and the editor stopped before finishEditing runs, then the activity
        // finishes.
        uiViewModel.pausePreview();
        viewModel.stopEditor();
        viewModel.finishEditing(save ? 0 : 1);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first pops the activity's own stack, then the nav host's child stack; only when
        // both are empty does it leave, keeping the edit.
        Fragment host = getSupportFragmentManager().getPrimaryNavigationFragment();
        if (getSupportFragmentManager().getBackStackEntryCount() > 0
                || (host != null && host.getChildFragmentManager().getBackStackEntryCount() > 0)) {
            super.onBackPressed();
        } else {
            exitEditor(true);
        }
    }

    /** Title bar, full screen, zoom and seek bar of the editor's player. */
    public class EditorClickProxy {
        public void onTitleLeftClick(View view) {
            exitEditor(true);
        }

        /** The title's right button opens the publish screen, whose graph starts at the export page. */
        public void onButtonClick(View view) {
            uiViewModel.pausePreview();
            PublishActivity.start(EditorMainActivity.this);
        }

        public void onIconClick() {
            startActivity(new Intent(EditorMainActivity.this, EditorHelpActivity.class));
        }

        public void onFullScreenClick(boolean fullScreen) {
            zoom(fullScreen);
        }

        public void onZoomClicked(boolean fullScreen) {
            zoom(fullScreen);
        }

        /** Full screen hides the editing panel below the player. */
        public void zoom(boolean fullScreen) {
            // The null check keeps zoom harmless when the binding has no flBottom.
            if (binding.flBottom != null) {
                binding.flBottom.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
            }
        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is scaled over the bar's max to the total duration: 250 of 1000 on a 20000
            // duration seeks to 5000. A max of 0 is skipped to avoid dividing by zero, and changes
            // not made by the user are ignored.
            if (fromUser && seekBar.getMax() > 0) {
                viewModel.seekTo(viewModel.getTotalDuration() * progress / seekBar.getMax());
            }
        }

        public void onSeekBarProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Both listener names lead to the same seek.
            onProgressChanged(seekBar, progress, fromUser);
        }
    }
}
