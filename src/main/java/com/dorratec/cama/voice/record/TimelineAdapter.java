/*
 * Supplies the horizontal ruler of second labels under the recording timeline. Each string item
 * becomes a text cell whose width is intervalTime × pixelsPerUnit, so with the defaults one cell
 * spans 1,000,000 µs × 0.0004 = 400 px. The first and last cells get half-screen margins so the
 * ruler can line up with a centered playhead at both ends. Changes made through the setters take
 * effect as cells are next bound.
 */
package com.dorratec.cama.voice.record;

import android.util.Size;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import app.databinding.TimelineItemBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.Windows;

import java.util.List;

public class TimelineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public double pixelsPerUnit = 0.0004;
    public long intervalTime = 1000000;

    public TimelineAdapter(List<String> data) {
        super(ResourceIds.LayoutIds.item_timeline, data);
    }

    @Override
    public void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        TimelineItemBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // Labels are distinct, so looking up the item's position by value identifies the cell.
        int index = getItemPosition(item);
        if (binding == null) return;
        // Gravity and margins are reset on every bind because views are recycled, so an end cell's
        // settings do not carry over to a middle cell.
        binding.tvTimeline.setGravity(Gravity.CENTER);
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) binding.tvTimeline.getLayoutParams();
        layoutParams.setMarginStart(0);
        layoutParams.setMarginEnd(0);
        int width = (int) (intervalTime * pixelsPerUnit);
        Size size = Windows.getScreenSize(binding.getRoot().getContext());
        // The first and last labels are half-width and padded by half the screen so the ends can reach the center
        if (index == 0) {
            width = (int) (intervalTime / 2f * pixelsPerUnit);
            binding.tvTimeline.setGravity(Gravity.START);
            layoutParams.setMarginStart(size.getWidth() >> 1);
        } else if (index == getData().size() - 1) {
            // The last cell keeps its full width and takes the extra half interval as margin, e.g.
            // on a 1080 px screen 540 + 200 = 740 px.
            layoutParams.setMarginEnd((int) ((size.getWidth() >> 1) + (intervalTime / 2f * pixelsPerUnit)));
        }
        layoutParams.width = width;
        layoutParams.height = DensityUtils.dpToPx(12);
        binding.tvTimeline.setLayoutParams(layoutParams);
        // Appends two apostrophes, e.g. "3.0''".
        binding.tvTimeline.setText(String.format("%s''", item));
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public void setPixelsPerUnit(double oneTimePx) {
        this.pixelsPerUnit = oneTimePx;
    }
}
