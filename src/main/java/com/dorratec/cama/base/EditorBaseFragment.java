/*
 * Base for editor fragments that navigates with merged arguments, gates features behind a prime
 * prompt, and wires the standard panel buttons. primeType chooses both the BecomePrimeDialog
 * variant and the follow-up once prime is granted. That follow-up comes either from the dialog's
 * success callback or from onActivityResult for request 0x1001. FragmentButtonListener maps
 * cancel, reset, confirm and global-toggle clicks onto its own hooks. Cancel and confirm then
 * navigate up, and the global toggle also sets globalChanged.
 */
package com.dorratec.cama.base;

import app.prime.PrimeHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.listener.ClickActionListener;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.main.EditorMainActivity;
import com.dorratec.cama.prime.dialog.BecomePrimeDialog;
import com.dorratec.cama.template.edit.EditorTemplateEditActivity;

public abstract class EditorBaseFragment extends BaseTranslationBindingFragment {

    /**
     * Values for primeType; showBecomePrimeDialog maps TYPE_NONE, TYPE_ONE and TYPE_TWO to dialog
     * types 1, 4 and 5.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;


    /**
     * Set true only by the global-toggle click and never reset in this class.
     */
    public boolean globalChanged = false;

    public int primeType = TYPE_NONE;


    public void navigateTo(NavDirections directions) {
        navigateWithArgs(directions, null);
    }

    public void navigateWithArgs(NavDirections directions, Bundle args) {

        navigateFragment(this, directions, args);
    }

    /**
     * The fragment argument decides whose NavController is used, so a child can navigate through
     * another fragment's controller.
     */
    public void navigateFragment(Fragment fragment, NavDirections directions, Bundle args) {
        if (directions == null) {
            return;
        }
        // The arguments inside directions are combined with args, and args take precedence.
        // Without any arguments args is passed as given, so a destination can still see null.
        int actionId = directions.getActionId();
        // Example: directions carrying {id=3} and args {id=5, x=1} merge to {id=5, x=1}.
        Bundle merged = new Bundle(directions.getArguments());
        if (args != null) {
            merged.putAll(args);
        }
        navigateFragmentToId(fragment, actionId, merged.isEmpty() ? args : merged);
    }


    public void navigateFragmentToId(Fragment fragment, @IdRes int destinationId, Bundle args) {
        NavHostFragment.findNavController(fragment).navigate(destinationId, args);
    }

    public void navigateToId(@IdRes int destinationId) {
        navigateToIdWithArgs(destinationId, null);
    }

    public void navigateToIdWithArgs(@IdRes int destinationId, Bundle args) {

        navigateFragmentToId(this, destinationId, args);
    }


    public void navigateUp2() {
        NavHostFragment.findNavController(this)
                .navigateUp();
    }

    /**
     * Returns true for every type.
     */
    public boolean canAccess(int type) {
        return true;
    }

    public void showBecomePrimeDialog() {
        // Type 1 is used for TYPE_NONE and for any value other than the two named types.
        int type = 1;
        switch (primeType) {
            case TYPE_ONE:
                type = 4;
                break;
            case TYPE_TWO:
                type = 5;
                break;
            default:
                break;
        }
        BecomePrimeDialog.newInstance(type)
                .setCallback(new BecomePrimeDialog.PrimeCallback() {
                    @Override
                    public void onCancel() {
                        PrimeHelper.openPrimeFromFragment(EditorBaseFragment.this);
                    }

                    @Override
                    public void onSuccess() {
                        // Only TYPE_TWO reacts to success here; for the other types the callback
                        // does nothing.
                        if (primeType == TYPE_TWO) {
                            onPrimeGranted();
                            FragmentActivity activity = requireActivity();
                            if (activity instanceof EditorMainActivity) {
                                ((EditorMainActivity) activity).refreshPrime(true);
                            }
                        }
                    }
                })
                .showDialog(getChildFragmentManager());
    }

    public void onPrimeGranted() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0x1001 is handled; resultCode is ignored and PrimeHelper.isPrimeActive
        // alone decides.
        if (requestCode == 0x1001) {

            boolean granted = PrimeHelper.isPrimeActive();
            if (granted) {
                // Runs for every primeType before the host activity is notified.
                onGrantedResult();
                FragmentActivity activity = requireActivity();
                // TYPE_ONE notifies either editor activity type, TYPE_TWO only refreshes
                // EditorMainActivity, and TYPE_NONE notifies nothing.
                switch (primeType) {
                    case TYPE_ONE:
                        if (activity instanceof EditorMainActivity) {
                            ((EditorMainActivity) activity).onPrimePurchased();
                        } else if (activity instanceof EditorTemplateEditActivity) {
                            ((EditorTemplateEditActivity) activity).onPrimePurchased();
                        }
                        break;
                    case TYPE_TWO:
                        if (activity instanceof EditorMainActivity) {
                            ((EditorMainActivity) activity).refreshPrime(true);
                        }
                        break;
                    default:

                        break;
                }
            }
        }
    }

    public void onGrantedResult() {

    }

    public class FragmentButtonListener implements ClickActionListener {

        @Override
        public void onPrimaryClick(View v) {
            if (v.getId() == ResourceIds.ViewIds.iv_cancel) {
                onCancel();
                navigateUp2();
            } else if (v.getId() == ResourceIds.ViewIds.tv_reset) {
                onReset();
            }
        }

        @Override
        public void onSecondaryClick(View v) {
            if (v.getId() == ResourceIds.ViewIds.iv_confirm) {
                onConfirm();
                navigateUp2();
            } else if (v.getId() == ResourceIds.ViewIds.ctv_global) {
                // Set before the hook so onGlobalToggle already sees it as true.
                globalChanged = true;
                onGlobalToggle();
            }
        }

        public void onCancel() {

        }

        public void onReset() {

        }

        public void onConfirm() {

        }

        public void onGlobalToggle() {

        }
    }
}
