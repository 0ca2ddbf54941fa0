/*
 * Shows a horizontal strip of color swatches loaded from a localized string array and tracks one
 * selected index. Construction inflates the layout, fills colorList and then builds the adapter,
 * which reads colorList and selectPosition directly on every bind. Selection changes go through
 * setSelectPosition, which rebinds the old and new rows. selectColor looks up a color code,
 * selects it and defers a scroll. Clicks on valid items are forwarded to the registered listener
 * along with whether that item was already selected.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DensityUtils;

import app.databinding.ViewMultiColorItemBinding;

import java.util.ArrayList;
import java.util.List;

import colormodel.ColorOption;

import com.scwang.smart.refresh.layout.kernel.R;

import app.text.LocalizedStrings;

public class MultiColorView extends LinearLayout {

    public Context context;

    public BackgroundColorRecyclerView recyclerView;
    public ColorAdapter adapter;

    public ArrayList<ColorOption> colorList;

    public OnMultiColorItemClickListener clickListener;

    /**
     * -1 means nothing is selected; getSelectData returns null in that state.
     */
    public int selectPosition = -1;

    public MultiColorView(Context context) {
        super(context);
        initView(context);
    }

    public MultiColorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MultiColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * When the array is non-null, the color entries are bracketed by one ColorOption(false) at
     * each end, so three colors yield five entries. A null array yields an empty list.
     */
    private List<ColorOption> getBackgroundColorList() {
        ArrayList<ColorOption> tempList = new ArrayList<>();
        String[] stringArray = LocalizedStrings.getStringArray(getResources(), ResourceIds.MiscResources.background_color_list);
        if (stringArray != null) {
            tempList.add(new ColorOption(false));
            for (String item : stringArray) {
                ColorOption colorOption = new ColorOption();
                colorOption.colorValue = item;
                colorOption.setSelected(false);
                tempList.add(colorOption);
            }
            tempList.add(new ColorOption(false));
        }
        return tempList;
    }

    /**
     * Scrolls only when pos lies more than one row outside the visible range. For example, with
     * rows 2 to 6 visible, pos 7 is left alone and pos 8 scrolls. The offset of half the width
     * places the item's start edge at the middle of the strip.
     */
    private void ensureVisible(int pos) {
        final LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (lm != null) {
            final int first = lm.findFirstVisibleItemPosition();
            final int last = lm.findLastVisibleItemPosition();
            if (pos > last + 1 || pos < first - 1) {
                int offset = recyclerView.getWidth() / 2;
                lm.scrollToPositionWithOffset(pos, offset);
            }
        }
    }

    /**
     * The order matters: the data must exist before the adapter reads it, and the adapter must
     * exist before setSelectPosition can notify it.
     */
    public final void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.layout_multi_color_view, this);
        recyclerView = view.findViewById(ResourceIds.ViewIds.recyclerView);
        initData();
        setupRecyclerView();
    }

    /**
     * Appends rather than replaces, so calling this again duplicates every entry, including the
     * end padding.
     */
    public final void fillColorList() {
        List<ColorOption> backgroundColorList = getBackgroundColorList();
        for (ColorOption colorOption : backgroundColorList) {
            this.colorList.add(colorOption);
        }
    }

    public ArrayList<ColorOption> getColorList() {
        return colorList;
    }

    public ColorOption getSelectData() {
        if (selectPosition >= 0) {
            return colorList.get(selectPosition);
        }
        return null;
    }

    public final void initData() {
        colorList = new ArrayList<>();
        fillColorList();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // Gives every item a negative left inset, and every item except the last a negative right
        // inset, of ceil(dpToPxFloat(3)) pixels, so neighbouring swatches overlap. The last item
        // gets 0 on the right so the strip does not end cut short.
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL) {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                final int position = parent.getChildAdapterPosition(view);
                final int offset = -(int) Math.ceil(DensityUtils.dpToPxFloat(3.0F));
                outRect.set(offset, 0, position == state.getItemCount() - 1 ? 0 : offset, 0);
            }
        };
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ColorAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Posting runs ensureVisible after pending layout, so the visible-range check sees current
     * positions. The smooth argument is not read.
     */
    public void scrollToPositionDeferred(int position, boolean smooth) {
        if (recyclerView != null) {
            recyclerView.post(() -> ensureVisible(position));
        }
    }

    //通过色号选色
    public int selectColor(String colorCode) {
        // colorCode must be non-null, because equals is called on it. Matching is exact string
        // equality and stops at the first hit.
        final List<ColorOption> colorList = getColorList();
        int index = -1;

        for (int i = 0; i < colorList.size(); i++) {
            ColorOption item = colorList.get(i);
            if (colorCode.equals(item.getColorValue())) {
                index = i;
                break;
            }
        }
        // On no match, -1 is returned and the selection and scroll are left unchanged.
        if (index >= 0 && index < colorList.size()) {
            setSelectPosition(index);
            scrollToPositionDeferred(index, true);
        }

        return index;
    }

    public class ColorAdapter extends RecyclerView.Adapter<ColorViewHolder> {

        @NonNull
        @Override
        public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), ResourceIds.LayoutIds.view_multi_color_item, parent, false);
            return new ColorViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
            final ColorOption colorOption = colorList.get(position);
            final ViewMultiColorItemBinding colorItemBinding = (ViewMultiColorItemBinding) holder.getBinding();
            colorItemBinding.setSelectedIndex(position);
            colorItemBinding.setColorList(colorList);
            // Color.parseColor throws IllegalArgumentException for a value it cannot parse. Only
            // entries whose valid flag is true are parsed; the others render transparent.
            final int color = colorOption.valid ? Color.parseColor(colorOption.getColorValue()) : Color.TRANSPARENT;
            colorItemBinding.color.setBackgroundColor(color);

            //item选中背景
            holder.itemView.setForeground(selectPosition == position ? context.getDrawable(ResourceIds.DrawableIds.ic_editor_color_block_select_rect) : null);
            holder.itemView.setElevation(selectPosition == position ? DensityUtils.dpToPx(1.0F) : 0.0F);
            // Both tags record state at bind time. handleItemClick compares them to report whether
            // the clicked item was the selected one. setSelectPosition rebinds the old and new
            // rows, so their tags stay current.
            holder.itemView.setTag(ResourceIds.ViewIds.fl_tag, position);
            holder.itemView.setTag(R.id.srl_tag, selectPosition);

            if (colorOption.valid) {
                holder.itemView.setOnClickListener((v) -> handleItemClick(colorOption, v));
            } else {
                // Clearing the listener keeps a recycled view from carrying a click handler over
                // from an earlier valid item.
                holder.itemView.setOnClickListener(null);
            }
        }

        private void handleItemClick(ColorOption colorItem, View view) {
            if (clickListener != null) {
                // The position comes from the tag rather than the adapter position, matching the
                // value stored in the last onBindViewHolder.
                int currentPos = (Integer) view.getTag(ResourceIds.ViewIds.fl_tag);
                int selectedPos = (Integer) view.getTag(R.id.srl_tag);
                MultiColorView.this.clickListener.onItemClick(view, colorItem, currentPos, currentPos == selectedPos);
            }
        }

        @Override
        public int getItemCount() {
            return colorList == null ? 0 : colorList.size();
        }
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public ColorViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnMultiColorItemClickListener {

        void onItemClick(View v, ColorOption colorItem, int position, boolean selected);
    }

    public void setOnMultiColorItemClickListener(OnMultiColorItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Notifying both indices redraws the outgoing highlight and the incoming one. Calling this
     * before setupRecyclerView would fail on the null adapter.
     */
    public void setSelectPosition(int selectPosition) {
        int lastSelectPosition = this.selectPosition;
        this.selectPosition = selectPosition;
        adapter.notifyItemChanged(lastSelectPosition);
        adapter.notifyItemChanged(this.selectPosition);
    }
}
