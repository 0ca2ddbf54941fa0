/*
 * Shows the live assistant usage help: a data-bound page with a translated title and a back
 * handler, plus an embedded web help page. onBindingCreated stores the binding, sets the title
 * through refresh and attaches the handler. onViewCreated then places a WebCordovaFragment into
 * fragment_container_view.
 */
package com.dorratec.cama.camera.liveassistant;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentLiveScreenCaptureWebBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.main.me.WebCordovaFragment;
import com.dorratec.cama.utils.NavigationUtils;

import resources.ResourceUtils;

public class LiveAssistantHelpFragment extends BaseTranslationBindingFragment {

    public static LiveAssistantHelpFragment newInstance() {
        LiveAssistantHelpFragment fragment = new LiveAssistantHelpFragment();
        Bundle args = new Bundle();
        // The bundle is empty; nothing in this class reads arguments.
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentLiveScreenCaptureWebBinding binding;

    @Override
    public void refresh() {
        // Returns early when detached, since the title lookup needs a context.
        Context context = getContext();
        if (context == null){
            return;
        }

        binding.titleText.setText(ResourceUtils.getString(context, R.string.live_screen_capture_use));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadWebHelp();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_screen_capture_web;
    }

    @Override
    public void onBindingCreated(ViewDataBinding bindingObj) {
        binding = (FragmentLiveScreenCaptureWebBinding) bindingObj;
        refresh();
        binding.setHelpHandler(new HelpClickHandler());
    }

    public final WebCordovaFragment createWebFragment() {
        // The page key and flags are passed to WebCordovaFragment exactly as written.
        return WebCordovaFragment.newInstance("livehelp", false, false, true, true);
    }

    public final void loadWebHelp(){
        WebCordovaFragment webFragment = createWebFragment();
        // Uses replace rather than add, so calling it again swaps the page instead of stacking
        // another one.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container_view, webFragment)
                .commit();
    }

    public static class HelpClickHandler {

        public void onBackClick(View view) {
            // Navigates up using the navigation controller found from the clicked view.
            NavigationUtils.navigateUpView(view);
        }

    }
}
