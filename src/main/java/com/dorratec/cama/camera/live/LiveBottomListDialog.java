/*
 * Bottom sheet style dialog that inflates one bound row per ColorItem into a container and shares
 * a single LiveBottomListOption handler among the rows and the cancel button. A row click passes
 * its index to the listener and then dismisses; cancel only dismisses. Once the activity is
 * created, the dialog window is pinned to the bottom at full width, with a transparent background,
 * side and bottom padding and the dialogBottomAnim animation style.
 */
package com.dorratec.cama.camera.live;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.databinding.ItemLiveBottomListBinding;
import app.databinding.LiveBottomListDialogBinding;
import model.ColorItem;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.component.dialogfragment.BaseDialogFragment;

import java.util.List;

/**
 * Bottom list of the live screen: one row per item, each drawn in its own colour, and a cancel
 * button.
 */
public class LiveBottomListDialog extends BaseDialogFragment {
    public static final String TAG = "LiveBottomListDialog";

    public LiveBottomListDialogBinding binding;

    public List<ColorItem> items;

    public OnItemClickListener itemClickListener;

    /**
     * Items and listener are kept in fields, not in arguments; with null items no rows are added.
     */
    public static LiveBottomListDialog newInstance(List<ColorItem> items, OnItemClickListener listener) {
        LiveBottomListDialog dialog = new LiveBottomListDialog();
        dialog.items = items;
        dialog.itemClickListener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LiveBottomListDialogBinding.inflateView(inflater, container, false);
        // Lets LiveData used in the layout expressions update the bound views.
        binding.setLifecycleOwner(this);
        LiveBottomListOption option = new LiveBottomListOption();
        binding.setItem(option);
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                ItemLiveBottomListBinding itemBinding = ItemLiveBottomListBinding.inflate(inflater, binding.llContainer, false);
                itemBinding.setLifecycleOwner(this);
                itemBinding.setItem(items.get(i));
                // The row's position, passed back to onItemClick when the row is tapped.
                itemBinding.setIndex(i);
                itemBinding.setOption(option);
                binding.llContainer.addView(itemBinding.getRoot());
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.windowAnimations = ResourceIds.StyleIds.dialogBottomAnim;
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        // Fully transparent background, so only the layout's own drawing shows around the rows.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 20dp at each side and 32dp below keep the sheet away from the screen edges.
        window.getDecorView().setPadding(DisplayUtils.dpToPx(20.0F), 0, DisplayUtils.dpToPx(20.0F), DisplayUtils.dpToPx(32.0F));
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Handler of the rows and the cancel button; each click dismisses the dialog after the
     * listener has run.
     */
    public class LiveBottomListOption {
        public void onItemClick(Integer index) {
            // A null index or a missing listener still closes the dialog.
            if (itemClickListener != null && index != null) {
                itemClickListener.onItemClick(index);
            }
            dismiss();
        }

        public void onCancel() {
            dismiss();
        }
    }
}
