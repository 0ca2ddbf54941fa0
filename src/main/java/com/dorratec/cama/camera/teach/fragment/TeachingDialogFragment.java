/*
 * Hosts the teaching flow in a non-cancelable dialog whose child NavHostFragment follows the page
 * LiveData of the activity-scoped TeachingViewModel. The dialog grows out of an anchor view, found
 * by id in the activity window. Each of the three dismiss methods first shrinks the dialog back
 * toward that anchor, and only then runs the real dismissal. A null page dismisses the dialog, a
 * start-teaching emission asks for exit confirmation, and dismissal ends teaching and clears
 * CameraViewModel2.teachingEvent.
 */
package com.dorratec.cama.camera.teach.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.theme.ThemeResourceHelper;
import app.text.LocalizedStrings;
import app.databinding.CameraTeachingDialogBinding;
import app.camera3.CameraViewModel2;

import com.dorratec.cama.ResourceIds.ColorIds;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.ResourceIds.StyleIds;
import com.dorratec.cama.ResourceIds.ViewIds;
import com.dorratec.cama.camera.dialog.BaseRotationDialogFragment;
import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.data.TeachingMode;
import com.dorratec.cama.camera.teach.data.TeachingPage;
import com.dorratec.cama.dialog.SimpleCommonDialog;

import java.util.ArrayList;

public class TeachingDialogFragment extends BaseRotationDialogFragment {
    /**
     * Key for the anchor view id; the id is looked up in the activity's decor view, not in the
     * dialog.
     */
    public static final String ARG_ANCHOR_ID = "ANCHOR_ID";
    public CameraTeachingDialogBinding binding;
    public View anchorView;
    public CameraViewModel2 activityViewModel;
    public TeachingViewModel viewModel;

    public static TeachingDialogFragment newInstance(int anchorViewId) {
        Bundle args = new Bundle();
        args.putInt(ARG_ANCHOR_ID, anchorViewId);
        TeachingDialogFragment fragment = new TeachingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.camera_teaching_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        registerKeyDispatcher();
        this.binding = (CameraTeachingDialogBinding) binding;
    }

    @Override
    public int getTheme() {
        return StyleIds.noAnimationDialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = new ViewModelProvider(requireActivity()).get(TeachingViewModel.class);
        activityViewModel = new ViewModelProvider(requireActivity()).get(CameraViewModel2.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * On dismissal, ends teaching in the view model and resets the activity's teachingEvent to
     * null.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        viewModel.exitTeaching();
        activityViewModel.teachingEvent.setValue(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the dialog closes instead of rebuilding, returning before any observer
        // or animation is set up.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        Window window = requireActivity().getWindow();
        setDialogWidth(window.getDecorView().getWidth());
        // Without arguments anchorView stays null, so there is no entry animation and animateOut
        // runs the dismissal at once.
        if (getArguments() != null) {
            int id = getArguments().getInt(ARG_ANCHOR_ID);
            anchorView = window.getDecorView().findViewById(id);
            animateIn();
        }

        // Back presses and outside taps can't close it; it exits only through the confirm dialog
        // or a null page.
        setCancelable(false);
        // Assumes the child fragment with id nav_host_fragment is a NavHostFragment; otherwise
        // this cast or the call fails.
        NavController navController = ((NavHostFragment) getChildFragmentManager().findFragmentById(
            ViewIds.nav_host_fragment)).getNavController();
        viewModel.getStartTeaching()
            .observe(getViewLifecycleOwner(), this::showExitConfirm);

        viewModel.getPage()
            .observe(getViewLifecycleOwner(), page -> navigateToPage(navController, page));
    }

    /**
     * A null page dismisses; otherwise the page maps to a destination, and navigation happens only
     * when that differs from the current one. navigateUp leaves the current page before navigate
     * opens the next. With no current destination nothing happens.
     */
    private void navigateToPage(NavController navController, @Nullable TeachingPage page) {
        if (page == null) {
            dismissAllowingStateLoss();
            return;
        }
        int navId = switch (page) {
            case WELCOME -> ViewIds.teachWelcomeFragment;
            case LOADING -> ViewIds.teachLoadingFragment;
            case INSTALL_LEVEL -> ViewIds.teachingInstallFragment;
            case FUNCTION_TEACHING -> ViewIds.teachingFunctionFragment;
            case STABILIZER_KEY -> ViewIds.teachingStbKeyFragment;
            case TRIGGER -> ViewIds.teachingTriggerFragment;
            case FINISH -> ViewIds.teachingFinishFragment;
            default -> -1;
        };
        if (navController.getCurrentDestination() != null
            && navId != navController.getCurrentDestination()
            .getId()) {
            navController.navigateUp();
            navController.navigate(navId);
        }

    }

    /**
     * The emitted Boolean is not read; every emission shows a rotatable confirm dialog in the
     * current display orientation.
     */
    private void showExitConfirm(Boolean startTeaching) {
        SimpleCommonDialog.SimpleCommonDialogBuilder builder = new SimpleCommonDialog.SimpleCommonDialogBuilder();
        builder.setRotatable(true)
            .setContent(LocalizedStrings.getString(getResources(), StringIds.novice_teaching_exit_confirm))
            .setColor(ThemeResourceHelper.getColorById(requireContext(), ColorIds.com_dialog_content_color_gray_light))
            .setPositiveTextSize(16)
            .setNegativeTextSize(16)
            .setPositiveButton(LocalizedStrings.getString(getResources(), StringIds.confirm), true,
                this::onExitConfirmed)
            .setNegativeButton(LocalizedStrings.getString(getResources(), StringIds.cancel), null)
            .build()
            .showDialogWithOrientation(getChildFragmentManager(), getDisplayOrientation());
    }

    /**
     * Matches onStepCompleted in TeachingBaseFragment, except that FIRST mode also sets
     * resultEvent to true before refreshing the install prompt.
     */
    private void onExitConfirmed(DialogFragment dialog) {
        if (viewModel.getMode() == TeachingMode.FIRST) {
            activityViewModel.resultEvent.setValue(true);
            viewModel.refreshInstallPrompt();
        }
        viewModel.clearPage();
    }

    @Override
    public void applyWindowLayout() {
        super.applyWindowLayout();
        // Only TRIGGER_STORY_OPERATOR gets a 50% dim; animateIn calls this when its entry
        // animation ends, and animateOut sets the dim back to 0.
        if (viewModel.getMode() == TeachingMode.TRIGGER_STORY_OPERATOR && getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setDimAmount(0.5f);
            }
        }
    }


    @Override
    public void dismiss() {
        // Each dismiss path plays the exit animation first; the real dismissal runs in its end
        // listener, or at once when there is no anchor.
        animateOut(super::dismiss);
    }

    @Override
    public void dismissAllowingStateLoss() {
        animateOut(super::dismissAllowingStateLoss);
    }

    @Override
    public void dismissNow() {
        animateOut(super::dismissNow);
    }


    /**
     * Animates the root from the anchor's position to its resting place while scaling from 0 to 1.
     * Unrotated, the start offset is the anchor centre minus the decor centre: with decor
     * 1080x2400 and a 200x100 anchor at (100,2000), the root starts at (-340,850) and ends at
     * (0,0).
     */
    public final void animateIn() {
        if (anchorView == null) {
            return;
        }
        View decorView = requireActivity().getWindow()
            .getDecorView();
        View root = binding.getRoot();
        root.setVisibility(View.VISIBLE);
        int[] pos = new int[2];
        anchorView.getLocationInWindow(pos);
        float translationX;
        float translationY;
        float targetX;
        float targetY;
        // Rotated, anchor width and height swap roles and the end offsets compensate for the
        // swapped decor sides: with decor 1080x2400, translationX is (1080-2400)*0.5 = -660 and
        // translationY is 660.
        if (activityViewModel.isRotated()) {
            targetX = (pos[0] + anchorView.getHeight() * 0.5f) - decorView.getHeight() * 0.5f;
            targetY = (pos[1] - anchorView.getWidth() * 0.5f) - decorView.getWidth() * 0.5f;
            translationX = (decorView.getWidth() - decorView.getHeight()) * 0.5f;
            translationY = -translationX;
        } else {
            targetX = (pos[0] + anchorView.getWidth() * 0.5f) - decorView.getWidth() * 0.5f;
            targetY = (pos[1] + anchorView.getHeight() * 0.5f) - decorView.getHeight() * 0.5f;
            translationX = 0;
            translationY = 0;
        }
        ArrayList<Animator> animatorList = new ArrayList<>();
        animatorList.add(ObjectAnimator.ofFloat(root, "x", targetX, translationX));
        animatorList.add(ObjectAnimator.ofFloat(root, "y", targetY, translationY));
        animatorList.add(ObjectAnimator.ofFloat(root, "scaleX", 0, 1));
        animatorList.add(ObjectAnimator.ofFloat(root, "scaleY", 0, 1));
        AnimatorSet animatorSet;
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(400L);
        // Holds every property at its start value for the first 200 ms, then moves linearly over
        // the last 200 ms.
        animatorSet.setInterpolator(input -> scaleSecondHalf(input));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Applies the window layout, including any dim, only once the dialog has reached
                // full size.
                applyWindowLayout();
            }
        });
        animatorSet.start();
    }

    /**
     * Clears the dim, then moves the root so its centre lands on the anchor centre while it
     * shrinks to 0.1 over 300 ms. The animation starts from the root's current position and scale.
     * A missing anchor skips the animation and runs onExitEnd directly.
     */
    public final void animateOut(Runnable onExitEnd) {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setDimAmount(0.f);
            }
        }
        if (anchorView == null) {
            onExitEnd.run();
            return;
        }
        View root = binding.getRoot();
        int[] pos = new int[2];
        anchorView.getLocationInWindow(pos);
        ArrayList<Animator> animatorList = new ArrayList<>();
        float targetX;
        float targetY;
        if (activityViewModel.isRotated()) {
            targetX = pos[0] + anchorView.getHeight() * 0.5f;
            targetY = pos[1] - anchorView.getWidth() * 0.5f;
        } else {
            targetX = pos[0] + anchorView.getWidth() * 0.5f;
            targetY = pos[1] + anchorView.getHeight() * 0.5f;
        }
        // Subtracting half the root size turns the anchor centre into the root's x and y: an
        // anchor centre x of 200 with a root width of 1080 gives x = -340.
        animatorList.add(ObjectAnimator.ofFloat(root, "x", root.getX(), targetX - root.getWidth() * 0.5f));
        animatorList.add(ObjectAnimator.ofFloat(root, "y", root.getY(), targetY - root.getHeight() * 0.5f));
        animatorList.add(ObjectAnimator.ofFloat(root, "scaleX", root.getScaleX(), 0.1f));
        animatorList.add(ObjectAnimator.ofFloat(root, "scaleY", root.getScaleY(), 0.1f));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(300L);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onExitEnd.run();
            }
        });
        animatorSet.start();
    }

    /**
     * Maps [0, 0.5] to 0 and (0.5, 1] linearly onto (0, 1]: 0.5 gives 0, 0.75 gives 0.5, and 1
     * gives 1.
     */
    public static float scaleSecondHalf(float x) {
        if (x <= 0.5f) {
            return 0f;
        } else {
            return 2f * x - 1f;
        }
    }

}
