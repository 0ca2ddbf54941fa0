/*
 * Shows a bottom-anchored dialog listing ChipStyle rows above a cancel button. The fluent setters
 * only store values in public fields. onCreateView reads dark mode from the arguments, binds the
 * layout and creates the ClickHandler. onActivityCreated then applies colors, window style and
 * rows in that order, so settings must be made before that point to take effect. Row and cancel
 * clicks go through ClickHandler, which calls the optional listener and then dismisses.
 */
package com.dorratec.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import app.databinding2.BottomListDialogBinding;
import app.databinding2.BottomListItemBinding;
import app.ui.model.ChipStyle;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.component.dialogfragment.BaseDialogFragment;

import java.util.List;

/**
 * 底部列表Dialog
 */
public class BottomListDialog extends BaseDialogFragment {
    public static final String TAG = "BottomListDialog";

    /**
     * Argument key read in onCreateView; when it is absent, dark mode defaults to true.
     */
    public static final String ARG_DARK_MODE = "dark_mode";

    /**
     * Null until onCreateView runs, so populateItems and applyColors must not be called before it.
     */
    public BottomListDialogBinding binding;

    /**
     * Overwritten from the arguments in onCreateView, so this initial value only holds when no
     * arguments bundle exists.
     */
    public boolean darkMode = true;

    /**
     * When null, populateItems returns early and leaves the container's current children
     * untouched.
     */
    public List<ChipStyle> items;

    /**
     * Applied to both the list container and the cancel button; null keeps the layout's own
     * backgrounds.
     */
    public Drawable background = null;

    public Drawable dividerDrawable = null;

    /**
     * -1 is the "unset" sentinel. Opaque white (0xFFFFFFFF) is also -1 as an int, so passing it
     * falls back to the default colors.
     */
    public int buttonTextColor = -1;

    /**
     * Copied into the window's layout width; the default -1 equals MATCH_PARENT.
     */
    public int width = -1;

    /**
     * Pixels, used as the decor view's bottom padding in applyWindowStyle.
     */
    public int bottomPadding = DisplayUtils.dpToPx(32.0F);

    /**
     * Created in onCreateView and handed to every row binding, so rows inflated earlier would get
     * null.
     */
    public ClickHandler clickHandler;

    public ItemSelectListener itemSelectListener;

    public CancelListener cancelListener;

    public static BottomListDialog newDefaultInstance() {
        return newInstance(true);
    }

    /**
     * Only dark mode goes through the arguments bundle; every other setting lives in plain fields.
     */
    public static BottomListDialog newInstance(boolean darkMode) {
        BottomListDialog fragment = new BottomListDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_DARK_MODE, darkMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the container first so repeated calls rebuild the rows instead of appending
     * duplicates. Each row binding receives its ChipStyle, the shared handler and its index i.
     */
    public final void populateItems() {
        if (items == null) return;
        binding.listContainer.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            BottomListItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.zyui_item_bottom_list, binding.listContainer, false);
            ChipStyle text = items.get(i);
            itemBinding.setLifecycleOwner(this);
            itemBinding.setViewModel(text);
            itemBinding.setListener(clickHandler);
            itemBinding.setPosition(i);
            itemBinding.setSelected(darkMode);
            // A non-null tint wins; otherwise the item's getCount() value is used as the color
            // int.
            if (text.getTint() != null) {
                itemBinding.textView.setTextColor(text.getTint());
            } else {
                itemBinding.textView.setTextColor(text.getCount());
            }
            // Dark mode gives each row a selector drawable background; light mode makes it
            // transparent.
            if (darkMode) {
                itemBinding.textView.setBackground(ColorUtils.getDrawable(this,
                    R.drawable.selector_bottom_list_item_dark_bg));
            } else {
                itemBinding.textView.setBackgroundColor(
                    ColorUtils.getColor(BottomListDialog.this, R.color.zyui_color_transparent)
                );
            }
            binding.listContainer.addView(itemBinding.getRoot());
        }
    }

    /**
     * Cancel text color is chosen in order: an explicit buttonTextColor, then the dark selector
     * color state list, then zyui_colour_6.
     */
    public final void applyColors() {
        if (background != null) {
            binding.listContainer.setBackground(background);
            binding.cancelButton.setBackground(background);
        }
        if (dividerDrawable != null) {
            binding.listContainer.setDividerDrawable(dividerDrawable);
        }
        if (buttonTextColor != -1) {
            binding.cancelButton.setTextColor(buttonTextColor);
        } else {
            if (darkMode) {
                binding.cancelButton.setTextColor(AppCompatResources.getColorStateList(requireContext(),
                    R.color.selector_btn_text_dark_color));
            } else {
                binding.cancelButton.setTextColor(ColorUtils.getColor(BottomListDialog.this, R.color.zyui_colour_6));
            }
        }
    }

    /**
     * Like the other setters, this stores only; the value is read when onActivityCreated runs.
     */
    public BottomListDialog setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    public BottomListDialog setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
        return this;
    }

    public BottomListDialog setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
        return this;
    }

    public BottomListDialog setDividerDrawable(Drawable dividerDrawable) {
        this.dividerDrawable = dividerDrawable;
        return this;
    }

    public BottomListDialog setItems(List<ChipStyle> items) {
        this.items = items;
        return this;
    }

    public BottomListDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public BottomListDialog setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
        return this;
    }

    public BottomListDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * Does nothing when the dialog or its window is null. The transparent window background lets
     * the decor padding show as empty margin: 20dp at left and right, bottomPadding at the bottom.
     */
    public final void applyWindowStyle(Dialog dialog) {
        if (dialog != null) {
            if (dialog.getWindow() == null) {
                return;
            }
            Window window = dialog.getWindow();
            // Set on the attributes object itself; setAttributes below applies it together with
            // gravity, width and the dim flag.
            window.getAttributes().windowAnimations = R.style.dialogBottomAnim;
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            wl.width = width;
            wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wl);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            View decorView = window.getDecorView();
            decorView.setPadding(DisplayUtils.dpToPx(20.0F), 0, DisplayUtils.dpToPx(20.0F), bottomPadding);
            decorView.requestLayout();
        }
    }

    /**
     * By this point onCreateView has set the binding and the dialog exists, so styling and rows
     * can be applied.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyColors();
        applyWindowStyle(getDialog());
        populateItems();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read before binding so setDarkMode receives the final value.
        View root = inflater.inflate(R.layout.zyui_frag_bottom_list_dialog, container, false);
        Bundle args = getArguments();
        if (args != null) {
            darkMode = args.getBoolean(ARG_DARK_MODE, true);
        }
        binding = BottomListDialogBinding.bind(root);
        binding.setLifecycleOwner(this);
        binding.setDarkMode(darkMode);
        // Created here so it already exists when populateItems assigns it to rows.
        clickHandler = new ClickHandler();
        binding.setItem(clickHandler);
        return root;
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface ItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * Inner class, so it reaches the fragment's listeners and dismiss(). Each callback calls its
     * listener if one is set, then always dismisses.
     */
    public class ClickHandler {
        public void onItemClick(int position) {
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelected(position);
            }
            dismiss();
        }

        public void onCancelClick() {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        }
    }
}
