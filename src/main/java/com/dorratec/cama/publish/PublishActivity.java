/*
 * Each start overload becomes an intent carrying a source code plus any path, draft id or
 * resolution. On creation, those extras are copied into the activity-scoped PublishViewModel
 * before the graph is set, and the nav_publish pages read them from there. The overload decides
 * the code: an Activity with a path gives FROM_PREVIEW, a Fragment with a path FROM_STORY, a draft
 * id FROM_DRAFT, and a path with a resolution FROM_ALBUM.
 */
package com.dorratec.cama.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.ResourceIds;
import com.dorratec.editorinterface.compose.ComposeParams;

import app.publish.PublishViewModel;

/**
 * Hosts the publish graph (nav_publish). The starters hand the video, draft or resolution in the
 * intent; they are put on the activity-scoped PublishViewModel that the publish pages share.
 * With no extras it shows the publish already running.
 */
public class PublishActivity extends AppCompatActivity {

    /**
     * The request code shared by both for-result starters.
     */
    public static final int REQUEST_PUBLISH = 1;

    public static final String EXTRA_FROM_TYPE = "publish_from_type";
    public static final String EXTRA_FILE_PATH = "publish_file_path";
    public static final String EXTRA_DRAFT_ID = "publish_draft_id";
    public static final String EXTRA_RESOLUTION = "publish_resolution";

    /** Source codes read by PublishViewModel's is*Mode methods. */
    public static final int FROM_NONE = 0;
    public static final int FROM_DRAFT = 1;
    /** The editor's export, from the compose page: edit mode, with "Save only". */
    public static final int FROM_EDITOR = 2;
    public static final int FROM_ALBUM = 3;
    public static final int FROM_PREVIEW = 4;
    public static final int FROM_STORY = 5;

    public static void start(Activity activity) {
        activity.startActivity(newIntent(activity, FROM_NONE));
    }

    public static void start(Activity activity, String path) {
        activity.startActivity(newIntent(activity, FROM_PREVIEW).putExtra(EXTRA_FILE_PATH, path));
    }

    public static void start(Fragment fragment, String path) {
        fragment.startActivity(newIntent(fragment.requireContext(), FROM_STORY).putExtra(EXTRA_FILE_PATH, path));
    }

    public static void start(Fragment fragment, long draftId) {
        fragment.startActivity(newIntent(fragment.requireContext(), FROM_DRAFT).putExtra(EXTRA_DRAFT_ID, draftId));
    }

    public static void start(Fragment fragment, String path, ComposeParams.Resolution resolution) {
        fragment.startActivity(albumIntent(fragment.requireContext(), path, resolution));
    }

    public static void startForResult(Fragment fragment, String path) {
        fragment.startActivityForResult(
                newIntent(fragment.requireContext(), FROM_STORY).putExtra(EXTRA_FILE_PATH, path), REQUEST_PUBLISH);
    }

    public static void startForResult(Fragment fragment, String path, ComposeParams.Resolution resolution) {
        fragment.startActivityForResult(albumIntent(fragment.requireContext(), path, resolution), REQUEST_PUBLISH);
    }

    /**
     * The resolution goes in as a Serializable extra, and readIntent reads it back with
     * getSerializableExtra.
     */
    private static Intent albumIntent(Context context, String path, ComposeParams.Resolution resolution) {
        return newIntent(context, FROM_ALBUM)
                .putExtra(EXTRA_FILE_PATH, path)
                .putExtra(EXTRA_RESOLUTION, resolution);
    }

    private static Intent newIntent(Context context, int fromType) {
        return new Intent(context, PublishActivity.class).putExtra(EXTRA_FROM_TYPE, fromType);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is filled before the layout creates the nav host and before setGraph
        // opens the first page, so that page finds its inputs already set.
        readIntent(getIntent());
        setContentView(ResourceIds.LayoutIds.publish_act);
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        // The graph is set only on a fresh start; after recreation the nav host restores its own
        // back stack.
        if (host != null && savedInstanceState == null) {
            host.getNavController().setGraph(ResourceIds.Navigation2.nav_publish);
        }
    }

    private void readIntent(Intent intent) {
        PublishViewModel viewModel = new ViewModelProvider(this).get(PublishViewModel.class);
        viewModel.setPublishFromType(intent.getIntExtra(EXTRA_FROM_TYPE, FROM_NONE));
        // A missing draft id becomes -1, e.g. for FROM_ALBUM intents that carry only a path.
        viewModel.setDraftId(intent.getLongExtra(EXTRA_DRAFT_ID, -1L));
        String path = intent.getStringExtra(EXTRA_FILE_PATH);
        // A null path leaves whatever path the view model already holds.
        if (path != null) {
            viewModel.setFilePath(path);
        }
        Object resolution = intent.getSerializableExtra(EXTRA_RESOLUTION);
        // The type check also skips a missing extra, because null is not an instance of any type.
        if (resolution instanceof ComposeParams.Resolution) {
            viewModel.setResolution((ComposeParams.Resolution) resolution);
        }
    }
}
