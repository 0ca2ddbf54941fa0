/*
 * Shows a fixed-width, non-cancelable dialog fragment saying a permission was denied. Its positive
 * button opens this app's system details settings page, and its negative button only closes the
 * dialog. Callers chain the setters for the message and for the title and button text resource
 * ids, then call showDialog. onCreateView inflates the layout and binds views and listeners, and
 * each onResume pushes the stored texts into the views and resizes the window. Showing and
 * dismissing both find the fragment by its class simple name, so showDialog reuses an existing
 * fragment with that tag instead of adding a second one.
 */
package com.dorratec.permission.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.permission.AppResources;

/**
 * Show the user a dialog, when some permissions are denied
 */

public class DeniedPermissionDialog extends DialogFragment {

    /**
     * The message is a plain string, unlike the title and button texts, which are resource ids
     * resolved only when updateTexts runs.
     */
    public String messageText;
    public TextView titleView;
    public TextView messageView;
    public Button positiveButton;
    public Button negativeButton;
    /**
     * These ids stay 0 until set and are resolved in updateTexts, so set them before the dialog
     * resumes or call updateTexts afterward.
     */
    public int titleRes;
    public int positiveRes;
    public int negativeRes;


    public DeniedPermissionDialog() {
        super();
        messageText = "";
    }

    public DeniedPermissionDialog setMessage(String message) {
        this.messageText = message;
        return this;
    }


    public DeniedPermissionDialog setTitleRes(@StringRes int title) {
        this.titleRes = title;
        return this;
    }

    public DeniedPermissionDialog setPositiveRes(@StringRes int positive) {
        this.positiveRes = positive;
        return this;
    }

    public DeniedPermissionDialog setNegativeRes(@StringRes int negative) {
        this.negativeRes = negative;
        return this;
    }

    /**
     * Fixes the width at 300dp and lets the height follow the content. The transparent window
     * background lets the inflated layout's own background show. It returns early before the
     * dialog and window exist, so it only takes effect once called from onResume or later.
     */
    public final void adjustWindow() {
        if (getDialog() == null || getDialog().getWindow() == null || getContext() == null) return;

        Window window = getDialog().getWindow();

        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = DensityUtils.dpToPx(300);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(AppResources.ColorRes2.com_color_transparent);
    }

    /**
     * If a fragment with this tag is already in the manager, that fragment is shown instead of
     * adding this instance. showNow and commitNow run synchronously, and any failure, such as one
     * after the manager has saved its state, is printed and ignored.
     */
    public void showDialog(FragmentManager manager) {
        if (manager == null) return;
        if (manager.isDestroyed()) return;
        try {
            Fragment findF = manager.findFragmentByTag(getDialogTag());
            if (findF == null) {
                super.showNow(manager, getDialogTag());
            } else {
                manager.beginTransaction().show(findF).commitNow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing when detached, since there is no context then. Each view is null-checked
     * because this may run before onCreateView has bound them.
     */
    public final void updateTexts(){
        Context context = getContext();
        if (context == null) return;

        Resources resources = context.getResources();
        if (titleView != null) {
            titleView.setText(ColorUtils.getString(resources, titleRes));
        }

        if (messageView != null) {
            messageView.setText(messageText);
        }

        if (positiveButton != null) {
            positiveButton.setText(ColorUtils.getString(resources, positiveRes));
        }

        if (negativeButton != null) {
            negativeButton.setText(ColorUtils.getString(resources, negativeRes));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialog = inflater.inflate(AppResources.LayoutRes2.permission_frag_confirm, container, false);
        bindViews(dialog);
        return dialog;
    }

    /**
     * Texts and window size are reapplied on every resume, so setter changes made while the dialog
     * is paused show up when it comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateTexts();
        adjustWindow();
    }

    /**
     * Removes whatever fragment holds this class's tag, which need not be this instance. commitNow
     * makes the removal finish before the method returns.
     */
    public void dismissSafely(FragmentManager fm) {
        if (fm == null) return;
        if (fm.isDestroyed()) return;
        try {
            Fragment findF = fm.findFragmentByTag(getDialogTag());
            if (findF != null) {
                fm.beginTransaction().remove(findF).commitNow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every instance of a class gets the same tag, which is what ties showDialog and dismissSafely
     * together.
     */
    public final String getDialogTag() {
        return this.getClass().getSimpleName();
    }

    public final void bindViews(View root) {
        titleView = root.findViewById(AppResources.IdRes2.tv_title);
        messageView = root.findViewById(AppResources.IdRes2.tv_message);
        positiveButton = root.findViewById(AppResources.IdRes2.positive);
        negativeButton = root.findViewById(AppResources.IdRes2.negative);

        // Back presses and outside taps cannot close this dialog; only the two buttons can.
        setCancelable(false);

        positiveButton.setOnClickListener((view) -> {
            try {
                // The context is read before dismissing because the synchronous removal detaches
                // the fragment, after which getContext returns null.
                Context context = getContext();
                FragmentManager manager = getParentFragmentManager();
                dismissSafely(manager);

                if (context != null) {
                    // Builds a URI of the form package:<package name>, which the details-settings
                    // action uses to open this app's own page.
                    Intent intent = new Intent().
                            setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).
                            setData(Uri.fromParts("package", context.getPackageName(), null));
                    intent.addFlags(0);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // This button only dismisses. getParentFragmentManager throws if the fragment is no longer
        // attached, and the catch absorbs that.
        negativeButton.setOnClickListener((view) -> {
            try {
                FragmentManager manager = getParentFragmentManager();
                dismissSafely(manager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

}
