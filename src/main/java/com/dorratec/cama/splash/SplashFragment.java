/*
 * Runs the launch screen. On a fresh start it shows the resource-unpacking dialog and starts the
 * app initialiser, then asks the view model for splash ads. VIP users go home at once. Others wait
 * for the stored SplashAd, which is shown as a video or an image while a once-a-second countdown
 * on the handler updates the skip text. Every exit (countdown end, skip, guide done or ad click)
 * goes through the leaving flag, so navigation happens only once. The countdown is removed when
 * the screen leaves and when its view is destroyed.
 */
package com.dorratec.cama.splash;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.dorratec.cama.AppInitializer;
import com.dorratec.cama.R;
import com.dorratec.cama.data.database.model.SplashAd;
import com.dorratec.cama.dialog.ResInitDialog;
import com.dorratec.component.fragment.BaseBindingFragment;

import java.io.File;

import app.databinding.SplashFragBinding;
import splash.SplashDirections;
import splash.SplashViewModel;
import viewmodel.ViewModelUtils;

/**
 * Splash screen: shows the splash ad that an earlier launch downloaded, counts its period down on
 * the skip button, and asks the server for the next ads. Without an ad it goes straight home.
 */
public class SplashFragment extends BaseBindingFragment {

    public SplashViewModel viewModel;
    public SplashFragBinding splashBinding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds still shown on the skip button; countdown lowers it by one each run.
     */
    public int secondsLeft;
    /**
     * When false, the ad stays after the countdown reaches 0 until the user skips.
     */
    public boolean autoDisappear;
    /**
     * Set once the screen starts navigating away; it blocks a second navigation and any later ad
     * updates. It is reset for each new binding.
     */
    public boolean leaving;

    public final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // Each run takes one second off. A period of 3 shows "skip 3", then "skip 2", "skip 1"
            // and finally the bare skip text, one second apart, and then goes home if
            // autoDisappear is set.
            secondsLeft--;
            showSkipText();
            if (secondsLeft > 0) {
                handler.postDelayed(this, 1000);
            } else if (autoDisappear) {
                goHome();
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.splash_frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Shared with the agreement screen, which is opened from here.
        viewModel = ViewModelUtils.get(requireActivity(), SplashViewModel.class);
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        super.onBindingCreated(rawBinding);
        splashBinding = (SplashFragBinding) rawBinding;
        splashBinding.setSplashState(viewModel);
        splashBinding.setSplashHandler(new ClickHandler());
        leaving = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only on the first creation, not when the fragment is restored after a configuration
        // change.
        if (savedInstanceState == null) {
            // The program's first screen: the built-in resources are unpacked while ResInitDialog
            // shows; the initialiser starts once the dialog listens.
            handler.post(() -> {
                ResInitDialog.newInstance().showDialog(requireActivity().getSupportFragmentManager());
                AppInitializer.getInstance().start();
            });
        }
        // The request is sent even for VIP users, who then leave at once.
        viewModel.requestSplashAd();
        if (viewModel.isVipUser()) {
            goHome();
            return;
        }
        // Tied to the view lifecycle, so a destroyed view receives no ad callbacks.
        viewModel.getSplashAd().observe(getViewLifecycleOwner(), this::onSplashAd);
    }

    public void onSplashAd(SplashAd ad) {
        // Ignores updates after leaving, and any further ad while one is shown, so a repeated
        // LiveData value can't restart the countdown.
        if (leaving || Boolean.TRUE.equals(viewModel.isAdShow.getValue())) {
            return;
        }
        // No ad, or an ad whose downloaded file no longer exists, means there is nothing to show.
        if (ad == null || ad.getFilePath() == null || !new File(ad.getFilePath()).isFile()) {
            goHome();
            return;
        }
        viewModel.isAdVideo.setValue(ad.isVideo());
        viewModel.isAdShow.setValue(true);
        if (ad.isVideo()) {
            splashBinding.videoAd.setVideoPath(ad.getFilePath());
            splashBinding.videoAd.start();
        } else {
            splashBinding.ivAd.setImageBitmap(BitmapFactory.decodeFile(ad.getFilePath()));
        }
        viewModel.reportAdShown(ad.getId());
        autoDisappear = ad.isAutoDisappear();
        secondsLeft = ad.getPeriod();
        showSkipText();
        // Clears any earlier countdown before starting the one for this ad.
        handler.removeCallbacks(countdown);
        // A period of 0 or less shows only the bare skip text, and goes home at once only if the
        // ad auto-disappears; otherwise it waits for a skip.
        if (secondsLeft > 0) {
            handler.postDelayed(countdown, 1000);
        } else if (autoDisappear) {
            goHome();
        }
    }

    public void showSkipText() {
        String skip = getString(R.string.guide_skip);
        viewModel.adSkipText.setValue(secondsLeft > 0 ? skip + " " + secondsLeft : skip);
    }

    public void goHome() {
        // A null view means the view is gone, so navigation is skipped. After the first call, the
        // leaving check turns every later call into a no-op.
        if (leaving || getView() == null) {
            return;
        }
        leaving = true;
        handler.removeCallbacks(countdown);
        // Clears isAdShow, the same flag onSplashAd checks.
        viewModel.isAdShow.setValue(false);
        viewModel.openHome();
        NavHostFragment.findNavController(this).navigate(SplashDirections.toHome());
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so it never runs after the view is gone.
        handler.removeCallbacks(countdown);
        if (splashBinding != null) {
            splashBinding.videoAd.stopPlayback();
            // Dropping the binding keeps later calls from reaching the views of the destroyed
            // layout.
            splashBinding = null;
        }
        super.onDestroyView();
    }

    public class ClickHandler {
        /** The ad carries no link; a click on it opens the Prime page. */
        public void onAdClick(View view) {
            if (leaving) {
                return;
            }
            // Same guard as goHome, but the destination is the Prime page instead of home.
            leaving = true;
            handler.removeCallbacks(countdown);
            viewModel.isAdShow.setValue(false);
            viewModel.openHome();
            NavHostFragment.findNavController(SplashFragment.this).navigate(SplashDirections.toPrimeCordova());
        }

        public void onAdSkip(View view) {
            goHome();
        }

        public void onGuideDone(View view) {
            viewModel.guideShow.setValue(false);
            goHome();
        }
    }
}
