/*
 * Binds the slot list to a row of square tiles. Each tile shows its sequence number, a thumbnail
 * once it holds a valid clip, and a background shaped by its place in the row. Tapping a tile
 * whose clip is recorded, valid and not already selected reports its position to clickListener and
 * moves the single selected mark onto that tile. setRecords swaps in a new list and redraws every
 * tile.
 */
package app.fenritix;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingViewHolder;

import app.databinding.FenriTixPreviewRecordBinding;
import app.follow.RecordInfo;
import app.theme.ThemeResourceHelper;

import com.dorratec.cama.R;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.image.Images;

import java.util.List;
import java.util.Optional;
import java.util.function.IntConsumer;

public class RecordAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Applied as both width and height of each tile's layout params.
     */
    public final int itemSizePx;
    public List<RecordInfo> records;
    public IntConsumer clickListener;

    public RecordAdapter(List<RecordInfo> recordList, int itemDimensionInDP) {
        this.records = recordList;
        this.itemSizePx = itemDimensionInDP;
    }

    public static void dispatchIndex(int index, IntConsumer consumer) {
        consumer.accept(index);
    }

    public static void dispatchPosition(int position, IntConsumer clickListener) {
        clickListener.accept(position);
    }

    /**
     * Redraws the tile at sequence number minus one, which matches slots numbered 1 to N in list
     * order.
     */
    private void clearRecordFlag(RecordInfo recordInfo) {
        recordInfo.setSelected(false);
        notifyItemChanged(recordInfo.getSequenceNumber() - 1);
    }

    /**
     * The listener is told before the selection moves. The old selected tile is unmarked and
     * redrawn, and the new tile shows its mark by setting the view directly rather than through a
     * rebind.
     */
    private void onRecordClicked(final RecordInfo record, int position, FenriTixPreviewRecordBinding binding, View v) {
        if (TextUtils.isEmpty(record.getVideoPath()) || record.isSelected() || record.isInvalid()) {
            //未录制、已选中或无效的时候不能点击
            return;
        }
        Optional.ofNullable(clickListener).ifPresent(new IndexConsumer(position));
        records.stream().filter(RecordInfo::isSelected).findFirst().ifPresent(this::clearRecordFlag);
        record.setSelected(true);
        binding.selectView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns -1 when no record is selected.
     */
    public int findSelectedIndex(){
        for(int i=0;i<records.size();i++){
            if(records.get(i).isSelected()){
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        FenriTixPreviewRecordBinding binding = (FenriTixPreviewRecordBinding) holder.binding;
        final RecordInfo record = records.get(position);
        binding.setItem(record);
        binding.sequenceText.setText(String.valueOf(record.getSequenceNumber()));
        // An invalid clip hides the thumbnail even when a path is set.
        if (TextUtils.isEmpty(record.getThumbnailPath()) || record.isInvalid()) {
            binding.thumbnail.setVisibility(View.GONE);
        } else {
            binding.thumbnail.setVisibility(View.VISIBLE);
            int radius = DisplayUtils.dpToPx(8.0F);
            // The first and last tiles load with two corners rounded by 8 dp, mirrored between the
            // two ends; middle tiles load unrounded.
            if (position == 0) {
                Images.loadWithCorners(binding.thumbnail, record.getThumbnailPath(), radius, 0, 0, radius, null);
            } else if (position == getItemCount() - 1) {
                Images.loadWithCorners(binding.thumbnail, record.getThumbnailPath(), 0, radius, radius, 0, null);
            } else {
                Images.load(binding.thumbnail, record.getThumbnailPath());
            }
        }
        int bg = R.drawable.shape_follow_shoot_preview_record_bg;
        int bgSelect = R.drawable.shape_follow_shoot_preview_record_select;
        // The end tiles get matching end-specific shapes for both the normal and the selected
        // background, each resolved through the current theme.
        if (position == 0) {
            bg = R.drawable.shape_follow_shoot_preview_first_record_bg;
            bgSelect = R.drawable.shape_follow_shoot_preview_first_record_select;
        } else if (position == getItemCount() - 1) {
            bg = R.drawable.shape_follow_shoot_preview_last_record_bg;
            bgSelect = R.drawable.shape_follow_shoot_preview_last_record_select;
        }
        binding.getRoot().setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(bg));
        binding.selectView.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(bgSelect));

        binding.sequenceText.setShadowLayer(3, 0, 0, ThemeResourceHelper.getColorById(holder.itemView.getContext(), R.color.follow_shoot_record_tv_shadow));
        // The click handler captures this bind's record and position.
        binding.getRoot().setOnClickListener(v -> onRecordClicked(record, position, binding, v));
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.rv_item_follow_shoot_preview_record, parent, false);
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        // Forces a square tile of itemSizePx before the holder is created.
        lp.height = lp.width = itemSizePx;
        binding.getRoot().setLayoutParams(lp);
        return new BindingViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setRecords(List<RecordInfo> list) {
        this.records = list;
        notifyDataSetChanged();
    }

    public void setClickListener(IntConsumer listener) {
        this.clickListener = listener;
    }
}
