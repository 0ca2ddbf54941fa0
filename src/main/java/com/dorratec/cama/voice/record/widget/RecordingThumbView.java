/*
 * Shows a horizontal strip of thumbnails for a list of clips. setData splits each clip's played
 * duration into pieces of AppConfig.thumbWidth * 2500 time units, the same 0.0004 px per unit
 * scale that RecorderView uses. Each piece is thumbWidth pixels wide, except a narrower final
 * piece for any remainder. The first and last pieces of a clip are flagged, and the adapter turns
 * those flags into view types that round the outer corners and add gaps between clips. Half-screen
 * margins at both ends of the strip let its first and last thumbnail scroll to the center.
 */
package com.dorratec.cama.voice.record.widget;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppContextHolder;

import app.databinding.ThumbnailBinding2;

import app.media2.LinearSpacingDecoration;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.R;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.Windows;
import com.dorratec.image.Images;

import editor.timeline.EditClip;

import recording.ThumbInfo;

import java.util.ArrayList;
import java.util.List;

import thumbnail.VideoThumbnailModel;

/**
 * 视频缩略图预览器
 *
 */
public class RecordingThumbView extends RecyclerView {
    /**
     * Filled by setData and read by the adapter by position; the clear at the start of setData
     * drops the previous clips' pieces.
     */
    public List<ThumbInfo> thumbs;

    public RecordingThumbView(@NonNull Context context) {
        this(context, null);
    }

    public RecordingThumbView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordingThumbView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbs = new ArrayList<>();
        init();
    }

    public final void init() {
        setupRecycler();
    }

    public final void setupRecycler() {
        addItemDecoration(new LinearSpacingDecoration(DensityUtils.dpToPx(0f), DensityUtils.dpToPx(0f), DensityUtils.dpToPx(0f)
                , false));
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
    }

    public void setData(List<EditClip> mediaInfoList) {
        thumbs.clear();
        for (EditClip mediaInfo : mediaInfoList) {
            // Played duration is the source span divided by speed: a clip from 10,000 to 30,000 at
            // speed 2 plays for 10,000.
            long duration = (long) ((mediaInfo.getEndTime() - mediaInfo.getStartTime()) / mediaInfo.getSpeed());
            // time span covered by one thumbnail
            long width = AppConfig.thumbWidth * 2500;
            // Ceiling division: with thumbWidth 60 a piece spans 150,000, so a duration of 400,000
            // gives 2 full pieces, a remainder of 100,000, and count 3.
            long count = duration / width;
            long remainDuration = duration % width;
            if (remainDuration != 0) {
                count++;
            }
            for (long i = 0; i < count; i++) {
                ThumbInfo info = new ThumbInfo();
                info.path = mediaInfo.getPath();
                info.width = AppConfig.thumbWidth;
                // Start times are positions in the source file: the clip's start plus the played
                // offset scaled by speed.
                info.startTime = mediaInfo.getStartTime() + (long) (i * width * mediaInfo.getSpeed());
                // A clip short enough for one piece gets both first and last set; getItemViewType
                // checks first before last, so that piece is bound as a start.
                if (i == 0) {
                    info.first = true;
                }
                if (i == count - 1) {
                    info.last = true;
                    if (remainDuration != 0) {
                        // The remainder is turned back into pixels: 100,000 * 0.0004 gives a last
                        // piece 40 px wide.
                        info.width = (int) (remainDuration * 0.0004);
                    }
                }

                thumbs.add(info);
            }
        }

        // A new adapter is set on every call, so the whole strip is rebound.
        setAdapter(new ThumbAdapter());
    }

    public class ThumbAdapter extends Adapter<ThumbViewHolder>{
        public static final int TYPE_START = 0;
        public static final int TYPE_END = 1;
        public static final int TYPE_MIDDLE = 2;

        @Override
        @NonNull
        public ThumbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_thumanail_layout, parent, false);
            return new ThumbViewHolder(binding);
        }

        /**
         * Any string containing "fixed" counts as an image with no lookup. Otherwise the
         * ContentResolver's MIME type decides, and a null type makes the thumbnail load as a video
         * frame.
         */
        public final boolean isImageUri(@NonNull String url) {
            if (url.contains("fixed")) {
                return true;
            }
            ContentResolver contentResolver = AppContextHolder.getInstance().getContext().getContentResolver();
            Uri uri = Uri.parse(url);
            String mimeType = contentResolver.getType(uri);
            if (mimeType == null) {
                return false;
            }
            return mimeType.toLowerCase().startsWith("image/");
        }

        @Override
        public void onBindViewHolder(@NonNull ThumbViewHolder holder, int position) {
            ThumbInfo thumbInfo = thumbs.get(position);
            ThumbnailBinding2 binding = (ThumbnailBinding2) holder.getBinding();

            RoundImageView thumbnailImage = binding.thumbnailImage;
            // Holders are recycled, so the corners are cleared first; without this a middle piece
            // could keep the rounded corners of an earlier start or end piece.
            thumbnailImage.setCornerTopLeftRadius(0);
            thumbnailImage.setCornerBottomLeftRadius(0);
            thumbnailImage.setCornerTopRightRadius(0);
            thumbnailImage.setCornerBottomRightRadius(0);
            // 修改宽度
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) thumbnailImage.getLayoutParams();
            lp.height = AppConfig.thumbHeight;
            lp.width = thumbInfo.getWidth();
            int type = getItemViewType(position);
            if (type == TYPE_START) {
                // 第一个头部居中
                if (position == 0) {
                    lp.setMarginStart(Windows.getScreenSize(binding.thumbnailImage.getContext()).getWidth() >> 1);
                } else {
                    // Later clip starts trade 10 px of width for a 10 px start margin, so the
                    // piece keeps its total width and the gap falls inside it.
                    lp.width = thumbInfo.getWidth() - 10;
                    lp.setMarginStart(10);
                }
                thumbnailImage.setCornerTopLeftRadius(DensityUtils.pxToDp(6f));
                thumbnailImage.setCornerBottomLeftRadius(DensityUtils.pxToDp(6f));
            } else if (type == TYPE_END) {
                // 最后一个滚动到居中
                if (position == thumbs.size() - 1) {
                    lp.setMarginEnd(Windows.getScreenSize(binding.thumbnailImage.getContext()).getWidth() >> 1);
                } else {
                    int op = thumbInfo.getWidth();
                    int width = op - 10;
                    // Ends of clips other than the strip's last do the same, and a piece under 10
                    // px still keeps its total: a 6 px piece becomes 1 px wide with a 5 px end
                    // margin.
                    lp.width =  width < 0 ? 1 : width;
                    lp.setMarginEnd(width < 0 ? op - 1 : 10);
                }
                thumbnailImage.setCornerTopRightRadius(DensityUtils.pxToDp(6f));
                thumbnailImage.setCornerBottomRightRadius(DensityUtils.pxToDp(6f));
            }
            thumbnailImage.setLayoutParams(lp);
            String path = thumbInfo.getPath();
            if (isImageUri(path)) {
                Images.load(getContext(), path, thumbnailImage);
            } else {
                // For video, a frame is requested at the piece's start time, which setData has
                // already mapped into source-file time.
                VideoThumbnailModel model =
                        VideoThumbnailModel.createWithHeight(thumbInfo.getPath(), thumbInfo.getStartTime(),
                                AppConfig.FrameSpec.thumbSize);

                Images.load(thumbnailImage.getContext(), model, thumbnailImage);
            }
            // Applies the binding now, so the recycled view shows this position's values before it
            // is drawn.
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return thumbs.size();
        }

        /**
         * First wins over last; pieces with neither flag are middles, which keep square corners
         * and get no margin set in onBindViewHolder.
         */
        @Override
        public int getItemViewType(int position) {
            ThumbInfo info = thumbs.get(position);
            if (info.isFirst()) {
                return TYPE_START;
            }

            if (info.isLast()) {
                return TYPE_END;
            }

            return TYPE_MIDDLE;
        }
    }
    public static class ThumbViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ThumbViewHolder(ViewDataBinding binding) {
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
}
