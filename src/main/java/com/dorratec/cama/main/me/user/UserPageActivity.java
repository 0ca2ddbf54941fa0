/*
 * Opens through start, which passes the user id as an intent extra; onCreate reads the id back and
 * hands it to the view model each time the activity is created.
 */
package com.dorratec.cama.main.me.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.profile.UserProfileViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.main.me.MeFragment;

/**
 * Another user's profile page: the profile fragment in its non-Me mode, keyed by the user id
 * given on the activity-scoped UserProfileViewModel that the fragment reads.
 */
public class UserPageActivity extends AppCompatActivity {
    public static final String EXTRA_USER_ID = "user_id";

    public static void start(Activity activity, int userId) {
        activity.startActivity(new Intent(activity, UserPageActivity.class).putExtra(EXTRA_USER_ID, userId));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs a fixed id so the fragment manager can put the fragment back into it
        // after recreation.
        container.setId(ResourceIds.ViewIds.container);
        setContentView(container);
        UserProfileViewModel profileViewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
        // Set on every creation, rotation included; a missing extra gives -1.
        profileViewModel.setUserId(getIntent().getIntExtra(EXTRA_USER_ID, -1));
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(ResourceIds.ViewIds.container, MeFragment.newInstance(false))
                    .commit();
        }
    }
}
