/*
 * Dialog that lays out a row of equally wide image options, built from resource ids and a selected
 * index passed in the fragment arguments. Each option is inflated from a data-binding item layout,
 * drawn selected when its index matches, and wired so that a tap calls choose with its index.
 * choose hands the index to the registered listener, if there is one, and then dismisses the
 * dialog. The listener is a plain field, so the caller must set it after creating the fragment.
 */
package com.dorratec.cama.camera.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import app.databinding.CameraChooseItemImageBinding;

/**
 * Shows one image per option in a row; choosing one tells the listener its index and closes the
 * dialog.
 */
public class CameraChooseDialogFragment extends DialogFragment {
    public static final String KEY_IMAGES = "images";
    public static final String KEY_SELECTED = "selected";

    public OnChooseListener onChooseListener;

    /**
     * Images and selection go into the arguments bundle, so they survive recreation of the
     * fragment; the listener does not.
     */
    public static CameraChooseDialogFragment newInstance(ArrayList<Integer> imageResIds, int selectedIndex) {
        CameraChooseDialogFragment fragment = new CameraChooseDialogFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList(KEY_IMAGES, imageResIds);
        args.putInt(KEY_SELECTED, selectedIndex);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnChooseListener(OnChooseListener listener) {
        onChooseListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        Bundle args = requireArguments();
        ArrayList<Integer> images = args.getIntegerArrayList(KEY_IMAGES);
        // Falls back to -1 when no index was stored, which matches no position, so nothing is
        // drawn selected.
        int selected = args.getInt(KEY_SELECTED, -1);
        CameraChooseItemHandler handler = this::choose;
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                CameraChooseItemImageBinding item = CameraChooseItemImageBinding.inflate(inflater, layout, false);
                item.setItemIndex(i);
                item.setItemIcon(ContextCompat.getDrawable(inflater.getContext(), images.get(i)));
                item.setItemHandler(handler);
                item.chooseIcon.setSelected(i == selected);
                item.executePendingBindings();
                // Final copy of i for the lambda, so each click reports its own position.
                int index = i;
                item.chooseIcon.setOnClickListener(v -> choose(index));
                // Width 0 with weight 1 splits the row evenly, e.g. four options each get a
                // quarter of it.
                layout.addView(item.getRoot(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        return layout;
    }

    public final void choose(int index) {
        if (onChooseListener != null) {
            onChooseListener.onChoose(index);
        }
        // dismissAllowingStateLoss lets a choice close the dialog even after the host's state has
        // been saved.
        dismissAllowingStateLoss();
    }

    public interface OnChooseListener {
        void onChoose(int which);
    }

    /**
     * Click of a text item.
     */
    public interface CameraChooseItemHandler {
        void onChoose(int index);
    }

    /**
     * Click of an image item.
     */
    public interface ClickHandler {
        void onItemClick(int index);
    }
}
