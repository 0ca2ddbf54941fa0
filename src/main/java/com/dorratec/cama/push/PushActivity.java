/*
 * Shows a pushed message on its own screen. getIntent packs the push fields into extras, and start
 * adds the new-task flag for callers outside an activity. onCreate copies only the title, content
 * and time into the arguments of a NavHostFragment built on the nav_push graph, which it attaches
 * as the primary navigation fragment.
 */
package com.dorratec.cama.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.me.message.MessageTextFragment;

/**
 * Opened from a push notification: shows the pushed message in full (nav_push graph).
 */
public class PushActivity extends AppCompatActivity {

    public static final String EXTRA_NOTIFY_ID = "notifyId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CREATE_AT = "createAt";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TYPE_ID = "typeId";

    public static Intent getIntent(Context context, int notifyId, String title, String content, String createAt,
                                   PushEntity.PushType pushType, int typeId) {
        Intent intent = new Intent(context, PushActivity.class);
        intent.putExtra(EXTRA_NOTIFY_ID, notifyId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_CREATE_AT, createAt);
        // PushType is an enum, so it travels as a Serializable extra.
        intent.putExtra(EXTRA_TYPE, pushType);
        intent.putExtra(EXTRA_TYPE_ID, typeId);
        return intent;
    }

    /**
     * Called from a broadcast receiver, so the activity starts in a new task.
     */
    public static void start(Context context, int notifyId, String title, String content, String createAt,
                             PushEntity.PushType pushType, int typeId) {
        Intent intent = getIntent(context, notifyId, title, content, createAt, pushType, typeId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.push_act);
        // On recreation the fragment manager restores the host by itself, and adding it again
        // would stack a second host.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Bundle args = new Bundle();
            args.putString(MessageTextFragment.ARG_TITLE, intent.getStringExtra(EXTRA_TITLE));
            args.putString(MessageTextFragment.ARG_CONTENT, intent.getStringExtra(EXTRA_CONTENT));
            args.putString(MessageTextFragment.ARG_TIME, intent.getStringExtra(EXTRA_CREATE_AT));
            // These args become the arguments of the graph's start destination, keyed by
            // MessageTextFragment's names.
            NavHostFragment host = NavHostFragment.create(ResourceIds.Navigation2.nav_push, args);
            // setPrimaryNavigationFragment lets the host handle back presses, and commitNow
            // attaches it before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(ResourceIds.ViewIds.fragment_container, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
    }
}
