/*
 * Builds the intent that opens the web container on the Prime pay path, which is read from the
 * localized string resources. Plain and for-result starters all build on that one intent.
 */
package com.dorratec.cama.prime.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.main.me.WebCordovaActivity;

import app.text.LocalizedStrings;

/**
 * The Prime membership page (the H5 pay page), shown in the app's web container.
 */
public class PrimeWebActivity extends WebCordovaActivity {

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, PrimeWebActivity.class);
        intent.putExtra(EXTRA_URL, LocalizedStrings.getString(context.getResources(), ResourceIds.StringIds.cami_path_prime_pay));
        return intent;
    }

    public static void start(Context context) {
        Intent intent = createIntent(context);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity starts it in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(createIntent(activity), requestCode);
    }

    public static void startFromFragment(Fragment fragment, int requestCode) {
        // Starting through the fragment routes the result to the fragment's onActivityResult, not
        // only to the activity's.
        fragment.startActivityForResult(createIntent(fragment.requireContext()), requestCode);
    }
}
