/*
 * A bare activity that shows CreationFragment in its container, so the creation page can be used
 * outside the main pager.
 */
package com.dorratec.cama.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorratec.cama.ResourceIds;

/**
 * Opens the creation page on its own, outside the main pager (for example from a web page).
 */
public class CreationActivity extends AppCompatActivity {
    public static final String EXTRA_FROM = "from";

    public static void start(Activity activity, String from) {
        activity.startActivity(new Intent(activity, CreationActivity.class).putExtra(EXTRA_FROM, from));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.creation_act);
        // On recreation the fragment manager restores the fragment it already had, so adding it
        // only on a fresh start avoids two stacked copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(ResourceIds.ViewIds.container, new CreationFragment())
                    .commit();
        }
    }
}
