/*
 * Shows a full-screen, untitled dialog built from a data-bound layout. When the binding is ready,
 * it installs a close handler for the layout to call and stretches the dialog to the full screen
 * width.
 */
package com.dorratec.cama.camera.dialog;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.dorratec.cama.R;
import com.dorratec.cama.databinding.GestureControlDialogBinding;
import com.dorratec.common.util.Windows;

public class GestureControlDialogFragment extends BaseRotationDialogFragment {

    public static GestureControlDialogFragment newInstance() {
        GestureControlDialogFragment d = new GestureControlDialogFragment();
        d.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AlertDialog_FullScreen);
        return d;
    }

    private GestureControlDialogBinding binding;

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        this.binding = (GestureControlDialogBinding) binding;
        this.binding.setHandler(new CloseHandler());

        // The width comes from the device screen size, so the dialog spans the whole display
        // before the full-screen flag is also set.
        int width = Windows.getScreenSize(requireContext()).getWidth();
        setDialogWidth(width);
        setFullScreen(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.camera_gesture_control_dialog;
    }

    public class CloseHandler {
        public void close() {
            // dismissAllowingStateLoss lets close work even after the fragment's state has been
            // saved, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        }
    }
}
