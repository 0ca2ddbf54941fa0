/*
 * Base dialog fragment that writes each lifecycle step to CrashlyticsLogger, forwards every touch
 * on its dialog to the activity-scoped TouchViewModel, tracks display rotation, and runs optional
 * positive and negative actions. onAttach fetches the view model before onCreateDialog builds the
 * dialog that uses it. The window is made non-focusable in onActivityCreated and focusable again
 * in onStart and after showDialog. showDialog also copies the activity's system UI visibility onto
 * the dialog. The orientation listener is created in onActivityCreated, enabled in onResume and
 * disabled in onPause, and each rotation updates displayOrientation before the
 * onOrientationChanged2 hook runs.
 */
package com.dorratec.component.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import analytics2.CrashlyticsLogger;

import app.ui.OrientationListener;

import app.editor.touch.TouchViewModel;

public class BaseCommonDialogFragment extends DialogFragment {
    /**
     * Simple name of the runtime class, placed at the start of every lifecycle log message.
     */
    public final String logTag;

    public TouchViewModel touchViewModel;
    public OnDismissListener dismissListener;
    public OnShownListener showListener;
    public OrientationListener orientationListener;
    public Runnable positiveAction;
    public Runnable negativeAction;
    /**
     * A rotation constant from Surface. It stays ROTATION_270 until showDialogWithOrientation or a
     * rotation callback changes it.
     */
    public int displayOrientation = Surface.ROTATION_270;

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnShownListener {
        void onShown();
    }

    public BaseCommonDialogFragment() {
        logTag = getClass().getSimpleName();
    }

    private void setupOrientationListener() {
        final FragmentActivity activity = getActivity();
        // Without an activity no listener is made, so onResume and onPause skip it.
        if (activity == null)
            return;
        // initialize orientation listener
        orientationListener = new OrientationListener(activity) {
            @Override
            public void onRotationChanged(int rotation) {
                displayOrientation = rotation;
                // displayOrientation is updated first, so the hook and getDisplayOrientation both
                // see the new rotation.
                onOrientationChanged2(rotation);
            }
        };
    }

    public void onOrientationChanged2(int rotation) {

    }

    public void setPositiveAction(Runnable action) {
        positiveAction = action;
    }

    public void setNegativeAction(Runnable action) {
        negativeAction = action;
    }

    /**
     * Closes the dialog, then runs the positive action, as a confirm button does.
     */
    public void performPositiveAction() {
        // With no dialog created, dismissDialog returns early and the action still runs.
        // Dismissing does not trigger onCancel, so the negative action does not run as well.
        dismissDialog();
        if (positiveAction != null) {
            positiveAction.run();
        }
    }

    /**
     * Closes the dialog, then runs the negative action, as a cancel button does.
     */
    public void performNegativeAction() {
        // Dismissing rather than cancelling keeps onCancel from running the negative action a
        // second time.
        dismissDialog();
        if (negativeAction != null) {
            negativeAction.run();
        }
    }

    public void setDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    public void setCancelableOutside(boolean cancelable) {
        // Before the dialog is created this call does nothing, so call it after showDialog or from
        // onStart onward.
        if (getDialog() == null)
            return;
        getDialog().setCanceledOnTouchOutside(cancelable);
    }

    public String getFragmentTag() {
        // Also used as the show tag. showDialog's duplicate check applies only while this returns
        // the simple class name.
        return this.getClass().getSimpleName();
    }

    @SuppressWarnings("WeakerAccess")
    public void showDialog(FragmentManager fragmentManager) {
        // A destroyed FragmentManager cannot commit, so showing is skipped without notice.
        if (fragmentManager.isDestroyed())
            return;

        try {
            String tag = getFragmentTag();
            // With the default tag, a second instance of the same class is not shown while one is
            // already registered. Any other tag, including null, goes straight to show.
            if (tag != null && tag.equals(this.getClass().getSimpleName())) {
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    super.show(fragmentManager, tag);
                }
            }else {
                super.show(fragmentManager, tag);
            }

            // Runs the show transaction now, so getDialog exists and the window below can be
            // adjusted right away.
            fragmentManager.executePendingTransactions();
            if (getDialog() != null && getDialog().getWindow() != null) {
                int systemUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility()
                        ;
                getDialog().getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
                getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            }
            if (showListener != null) {
                // onResume also calls this listener, so it can run more than once for a single
                // show.
                showListener.onShown();
            }
        }catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    public void showDialogWithOrientation(FragmentManager fragmentManager, int displayOrientation) {
        this.displayOrientation = displayOrientation;
        showDialog(fragmentManager);
    }

    public void dismissDialog() {
        if (getDialog() == null)
            return;

        getDialog().dismiss();
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Kept non-focusable while being set up; onStart and showDialog clear the flag.
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        if (isOrientationListenerEnabled()) {
            setupOrientationListener();
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        logLifecycle("onAttach");
        // Shared with the activity and its other fragments. It must be set before onCreateDialog,
        // whose dialog forwards every touch to it.
        touchViewModel = new ViewModelProvider(requireActivity()).get(TouchViewModel.class);
        super.onAttach(context);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        logLifecycle("onCreate");
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @CallSuper
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme()) {
            public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
                // The view model sees each event before the dialog's own views handle it.
                touchViewModel.dispatchTouch(event);
                return super.dispatchTouchEvent(event);
            }
        };
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        logLifecycle("onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        logLifecycle("onDestroy");
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        logLifecycle("onDestroyView");
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDetach() {
        logLifecycle("onDetach");
        super.onDetach();
    }

    /**
     * Cancelling (back key, touch outside) counts as the negative choice.
     */
    @CallSuper
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling also dismisses the dialog, so the dismiss listener runs too.
        if (negativeAction != null) {
            negativeAction.run();
        }
    }

    @CallSuper
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @CallSuper
    @Override
    public void onPause() {
        logLifecycle("onPause");
        super.onPause();
        // Stops rotation callbacks while paused; onResume enables them again.
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @CallSuper
    @Override
    public void onResume() {
        logLifecycle("onResume");
        super.onResume();
        if (orientationListener != null) {
            orientationListener.enable();
        }
        if (showListener != null) {
            showListener.onShown();
        }
    }

    @CallSuper
    @Override
    public void onStart() {
        logLifecycle("onStart");
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // Clears the flag set in onActivityCreated, so the dialog can take focus once
                // started.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
    }

    @CallSuper
    @Override
    public void onStop() {
        logLifecycle("onStop");
        super.onStop();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        logLifecycle("onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    public boolean isOrientationListenerEnabled() {
        // Subclasses return false to skip creating the orientation listener.
        return true;
    }

    public void logLifecycle(String event) {
        // For example, a subclass named MyDialog logs "MyDialog, onResume" under the key
        // fragment_lifecycle when it resumes.
        CrashlyticsLogger.log("fragment_lifecycle", logTag + ", " + event);
    }

    public void setShowListener(OnShownListener showListener) {
        this.showListener = showListener;
    }
}
