/*
 * Dialog for picking a video resolution (4K, 1080P, 720P or 480P) and handing it to a
 * ResolutionListener. A tap goes through ResolutionHandler. 4K first needs
 * PrimeHelper.checkPrimeForFragment, and while that returns false the dialog stays open. A later
 * result for request 4097, with prime active, selects 4K as if it had been tapped. The dialog
 * can't be cancelled by an outside touch, but the back key dismisses it through its own key
 * listener.
 */
package com.dorratec.cama.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.DialogResolutionBinding2;
import app.prime.PrimeHelper;
import resources.ResourceUtils;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.editorinterface.compose.ComposeParams.Resolution;

public class ResolutionDialog extends BaseTranslationBindingDialogFragment {
    public DialogResolutionBinding2 binding;
    /**
     * Optional: with no listener set, a choice just closes the dialog.
     */
    public ResolutionListener resolutionListener;


    public class ResolutionHandler {
        public void onResolutionClick(View view, Resolution resolution) {
            // The prime check gets this dialog as its fragment, so a result for request 4097 can
            // come back through onActivityResult.
            if (resolution == Resolution.RESOLUTION_4K && !PrimeHelper.checkPrimeForFragment(ResolutionDialog.this)) {
                return;
            }
            if (resolutionListener != null) {
                resolutionListener.onResolutionSelected(resolution);
            }
            dismissDialog();
        }

        public void onCancel() {
            dismissDialog();
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_resolution;
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        binding = (DialogResolutionBinding2) rawBinding;
        binding.setResolutionListener(new ResolutionHandler());
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupDialogKeyListener();
    }

    public final void setupDialogKeyListener() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // setCancelable(false) would also block back, so onBackKey dismisses on back itself.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnKeyListener(this::onBackKey);
        }
    }

    private boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts on the first back event (the key down) and consumes it. Any other key returns false
        // and keeps its default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getActivity() != null) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the dialog.
     */
    public ResolutionDialog setResolutionListener(ResolutionListener listener) {
        this.resolutionListener = listener;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        setupDialogWindow();
    }

    public final void setupDialogWindow() {
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // Full-screen, centered and with a transparent window background, so the layout draws its
        // own scrim and card.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.titleText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.choose_video_resolution_describe));
        binding.res4kText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.resolution_4K));
        binding.res1080Text.setText(ResourceUtils.getString(context, ResourceIds.StringIds.resolution_1080P));
        binding.res720Text.setText(ResourceUtils.getString(context, ResourceIds.StringIds.resolution_720P));
        binding.res480Text.setText(ResourceUtils.getString(context, ResourceIds.StringIds.resolution_480P));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only 4097, and only once prime has become active; otherwise the dialog stays
        // open for another choice.
        if (requestCode == 4097) {
            if (PrimeHelper.isPrimeActive()) {
                if (resolutionListener != null) {
                    resolutionListener.onResolutionSelected(Resolution.RESOLUTION_4K);
                }
                dismissDialog();
            }
        }
    }

    public interface ResolutionListener {
        void onResolutionSelected(Resolution resolution);
    }
}
