package com.dorratec.cama.me.help;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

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
        setContentView(ResourceIds.LayoutIds.activity_feedback);
    }
}
