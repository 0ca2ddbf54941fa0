/*
 * RecyclerView adapter that shows RecordInfo entries with a sequence number, an optional thumbnail
 * and a background chosen by position. The first and last positions get their own background
 * drawables and thumbnail corner patterns, resolved through ThemeResourceHelper.
 * refreshItemShadows reapplies backgrounds and text shadows to holders already on screen without
 * rebinding them. Clicks on a valid item pass its position to the registered listener.
 */
package app.fenritix;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeResourceHelper;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.image.Images;

import app.databinding.FenriTixRecordItemBinding;

import adapter.BindingViewHolder;

import app.follow.RecordInfo;

import java.util.List;
import java.util.function.Consumer;

public class RecordAdapter2 extends RecyclerView.Adapter<BindingViewHolder> {
    public List<RecordInfo> records;
    public Consumer<Integer> itemClickListener;
    /**
     * Set only while attached, so refreshItemShadows does nothing while the adapter is detached.
     */
    public RecyclerView recyclerView;

    public RecordAdapter2(List<RecordInfo> recordList) {
        records = recordList;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public void refreshItemShadows() {
        if (recyclerView == null) {
            return;
        }
        // Walks every position, but only laid-out positions have a holder; off-screen ones return
        // null and get their background when next bound.
        for (int i = 0; i < getItemCount(); i++) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(i);
            if (viewHolder != null) {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                ViewDataBinding binding = holder.binding;
                FenriTixRecordItemBinding itemBinding = (FenriTixRecordItemBinding) binding;
                applyBackground(itemBinding, i);
                // Shadow radius 3 with no offset, coloured from the current theme.
                itemBinding.sequenceText.setShadowLayer(
                        3,
                        0,
                        0,
                        ThemeResourceHelper.getColorById(binding.getRoot().getContext(), ResourceIds.ColorIds.follow_shoot_record_tv_shadow)
                );
            }
        }
    }

    public void setOnItemClickListener(Consumer<Integer> mOnItemClickedListener) {
        this.itemClickListener = mOnItemClickedListener;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                ResourceIds.LayoutIds.rv_item_follow_shoot_record,
                parent,
                false
        );
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        FenriTixRecordItemBinding binding = (FenriTixRecordItemBinding) holder.binding;

        RecordInfo info = records.get(position);
        binding.setItem(info);
        binding.sequenceText.setText(String.valueOf(info.getSequenceNumber()));
        // A record with no thumbnail path, or marked invalid, shows no image; visibility is set in
        // both branches because holders are reused.
        if (TextUtils.isEmpty(info.getThumbnailPath()) || info.isInvalid()) {
            binding.thumbnailImage.setVisibility(View.GONE);
        } else {
            binding.thumbnailImage.setVisibility(View.VISIBLE);
            // 6 dp converted to pixels; the first and last positions pass complementary corner
            // patterns, while middle items load without rounded corners.
            int radius = DensityUtils.dpToPx(6);
            if (position == 0) {
                Images.loadWithCorners(binding.thumbnailImage, info.getThumbnailPath(), radius, 0, 0, radius, null);
            } else if (position == getItemCount() - 1) {
                Images.loadWithCorners(binding.thumbnailImage, info.getThumbnailPath(), 0, radius, radius, 0, null);
            } else {
                Images.load(binding.thumbnailImage, info.getThumbnailPath());
            }
        }

        applyBackground(binding, position);

        // The lambda captures the record and position as they were at bind time.
        binding.getRoot().setOnClickListener(v -> onItemClick(info, position, v));
    }

    public final void applyBackground(FenriTixRecordItemBinding binding, int position) {
        int bgRes;
        // Position 0 is checked first, so a one-item list uses the first-record background; with 3
        // items, positions 0, 1 and 2 get first, middle and last.
        if (position == 0) {
            bgRes = ResourceIds.DrawableIds.shape_follow_shoot_preview_first_record_bg;
        } else if (position == getItemCount() - 1) {
            bgRes = ResourceIds.DrawableIds.shape_follow_shoot_preview_last_record_bg;
        } else {
            bgRes = ResourceIds.DrawableIds.shape_follow_shoot_preview_record_bg;
        }
        bgRes = ThemeResourceHelper.resolveDrawableResId(bgRes);
        binding.getRoot().setBackgroundResource(bgRes);
    }

    private void onItemClick(RecordInfo info, int position, View view) {
        // Clicks on invalid records, or on ones whose sample index is -1, are ignored.
        if (info.isInvalid() || info.getSampleIndex() == -1) {
            return;
        }

        // The listener is invoked without a null check, so setOnItemClickListener must be called
        // before a valid item can be clicked.
        itemClickListener.accept(position);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

}
