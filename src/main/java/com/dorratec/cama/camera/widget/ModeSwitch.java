/*
 * Builds one item binding per mode name inside a horizontal LinearLayout. A single selected index
 * is read by item styling, text colours and scrolling alike. Taps and setSelected both go through
 * select, which restyles every item, scrolls the chosen one to the centre and notifies the
 * listener only when the index changed.
 */
package com.dorratec.cama.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.databinding.CameraModeItemBinding;
import app.theme.ThemeResourceHelper;

import com.dorratec.cama.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of camera mode names. A tap selects a mode; the selected one is scrolled to
 * the middle and reported to the select listener.
 */
public class ModeSwitch extends HorizontalScrollView {

    public interface OnSelectListener {
        void onSelect(int index);
    }

    private final LinearLayout container;
    private final List<CameraModeItemBinding> items = new ArrayList<>();
    /**
     * -1 means nothing is selected. The value is kept across setData calls while it is still in
     * range.
     */
    private int selected = -1;

    @Nullable
    private OnSelectListener onSelectListener;

    public ModeSwitch(Context context) {
        this(context, null);
    }

    public ModeSwitch(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModeSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(List<String> modeNames) {
        container.removeAllViews();
        items.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < modeNames.size(); i++) {
            CameraModeItemBinding item = CameraModeItemBinding.inflate(inflater, container, false);
            item.setModeName(modeNames.get(i));
            // An earlier selection is restyled onto the new items when its index still exists.
            item.setSelected(i == selected);
            item.executePendingBindings();
            final int index = i;
            item.getRoot().setOnClickListener(v -> select(index, true));
            container.addView(item.getRoot());
            items.add(item);
        }
        // A selection past the end of the new list is dropped without notifying the listener.
        if (selected >= items.size()) {
            selected = -1;
        }
        applyTheme();
    }

    public void setOnSelectListener(@Nullable OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public int getSelected() {
        return selected;
    }

    /**
     * Selects a mode as a tap does; the listener hears of it when the selection changes.
     */
    public void setSelected(int index) {
        select(index, true);
    }

    private void select(int index, boolean notify) {
        // Out-of-range indices are ignored, including every index while the list is empty.
        if (index < 0 || index >= items.size()) {
            return;
        }
        // This is compared before the assignment, so choosing the current mode again still
        // restyles and rescrolls but does not notify.
        boolean changed = index != selected;
        selected = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == index);
            items.get(i).executePendingBindings();
        }
        applyTheme();
        scrollToSelected();
        if (notify && changed && onSelectListener != null) {
            onSelectListener.onSelect(index);
        }
    }

    private void scrollToSelected() {
        // Posted so the child's left and width come from a finished layout. The index is checked
        // again because setData may run before the post does.
        post(() -> {
            if (selected < 0 || selected >= items.size()) {
                return;
            }
            View child = items.get(selected).getRoot();
            // Centres the child. A child at left 300 with width 100 in a 400-wide view gives 300 +
            // 50 - 200 = 150, and negative targets become 0.
            int target = child.getLeft() + child.getWidth() / 2 - getWidth() / 2;
            smoothScrollTo(Math.max(0, target), 0);
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half-width padding lets the first and last mode reach the middle.
        container.setPadding(w / 2, 0, w / 2, 0);
        // The new padding shifts every child, so the selection is centred again.
        scrollToSelected();
    }

    /**
     * Colours the mode names for the current theme.
     */
    public void applyTheme() {
        Context context = getContext();
        int onColor = ThemeResourceHelper.getColorById(context, R.color.camera_mode_switch_text_color);
        int offColor = ThemeResourceHelper.getColorById(context, R.color.camera_mode_switch_off_text_color);
        int onShadow = ThemeResourceHelper.getColorById(context, R.color.camera_mode_switch_text_shadow_color);
        int offShadow = ThemeResourceHelper.getColorById(context, R.color.camera_mode_switch_off_text_shadow_color);
        for (int i = 0; i < items.size(); i++) {
            boolean on = i == selected;
            items.get(i).modeText.setTextColor(on ? onColor : offColor);
            // Selected and unselected modes differ in both text colour and shadow colour. The
            // shadow has radius 3 and no offset.
            items.get(i).modeText.setShadowLayer(3.0F, 0, 0, on ? onShadow : offShadow);
        }
    }
}
