/*
 * Hosts a web view fragment for a single URL that is passed in as an intent extra. start builds
 * that intent, and on first creation the fragment is added to the container with its four flags
 * set to false. When the activity is recreated, the fragment manager restores the existing
 * fragment instead. Connectivity service lookups go through the application context.
 */
package com.dorratec.cama.main.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.StatusBarUtil;

import base.BaseBindingActivity;

public class WebCordovaActivity extends BaseBindingActivity {
    public static final String EXTRA_URL = "URL";

    /**
     * The URL is stored under EXTRA_URL, which is the key onBindingCreated reads.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebCordovaActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // The connectivity service comes from the application context rather than the activity;
        // every other service name goes through the normal lookup.
        if (TextUtils.equals(name, Context.CONNECTIVITY_SERVICE)) {
            return getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        }
        return super.getSystemService(name);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.activity_web_cordova;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding, Bundle savedInstanceState) {
        if (getIntent() == null) {
            return;
        }
        StatusBarUtil.setStatusBarColor(getWindow(), ColorUtils.getColor(this, ResourceIds.ColorIds.com_color_white));
        StatusBarUtil.setStatusBarLightMode(getWindow(), true);
        // On recreation the fragment manager has already restored the fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        WebCordovaFragment f = WebCordovaFragment.newInstance(getIntent().getStringExtra(EXTRA_URL), false,
                false, false, false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(ResourceIds.ViewIds.fl_container, f);
        transaction.commit();
    }
}
