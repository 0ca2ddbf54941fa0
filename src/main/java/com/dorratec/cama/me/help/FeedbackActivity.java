/*
 * Inflates a layout that holds a NavHostFragment and assigns the feedback graph to it at runtime
 * through attachGraph, so the graph's start page opens first. Callers enter through start.
 */
package com.dorratec.cama.me.help;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.ResourceIds;

/**
 * Hosts the feedback graph (nav_feedback) on its own, for pages outside the settings flow such as
 * a failed device connection.
 */
public class FeedbackActivity extends AppCompatActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before attachGraph, which looks the nav host up in it.
        setContentView(ResourceIds.LayoutIds.activity_feedback);
        attachGraph(ResourceIds.Navigation2.nav_feedback);
    }

    /**
     * Puts the graph on the layout's nav host; without the host nothing is shown.
     */
    public final void attachGraph(int graphId) {
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        if (host != null) {
            // Setting the graph navigates to its start destination.
            host.getNavController().setGraph(graphId);
        }
    }
}
