/*
 * Shows a horizontally scrolling strip of thumbnails for an image or video file and turns the
 * user's scroll distance into a time offset. Once a path, a per-screen duration and a side padding
 * are supplied and the view has a width, buildThumbnails works out one sample time per thumbnail
 * slot, the milliseconds-per-pixel ratio and the strip width, then installs an adapter that loads
 * each frame through Glide. Hand-scroll callbacks add up scrollOffset and report it to a
 * ThumbnailScrollListener in milliseconds. dispatchDraw paints a rounded white border over the
 * children and, when enabled, dark overlays inside the side padding.
 */
package com.dorratec.cama.widget;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorratec.cama.AppConfig;
import com.dorratec.cama.R;
import com.dorratec.common.util.DensityUtils;

import app.AppContextHolder;

import app.databinding.ThumbnailBinding2;

import app.audio.VideoUtils;

import thumbnail.VideoThumbnailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import logging.Logger;

import app.media2.LinearSpacingDecoration;

public class CropThumbnailView extends HeaderFooterRecyclerView {

    /**
     * One sample time in milliseconds per adapter item, so the adapter's item count is this list's
     * size; rebuilt by buildThumbnails.
     */
    public final List<Long> thumbnailTimes = new ArrayList<>();
    /**
     * Side padding in pixels, applied to both left and right; the strip, border and shadows all
     * use the inner width viewWidth - 2 * spacing.
     */
    public int spacing = -1;

    public String mediaPath;
    public boolean isImage;
    /**
     * Width in pixels of the final thumbnail, which holds whatever strip width remains after the
     * full-width items.
     */
    public int lastWidth;
    /**
     * Milliseconds per pixel of inner width, so a scroll position in pixels times this value gives
     * a time.
     */
    public double timePerPixel;
    public int viewWidth;
    public int viewHeight;
    public long oneScreenTime;
    public long startTime;
    public int reserved;
    /**
     * Pixels scrolled since the last rebuild; reset to zero in buildThumbnails, then seeded from
     * startTime.
     */
    public int scrollOffset;
    public Paint borderPaint;
    public Paint shadowPaint;
    /**
     * Total strip width in pixels for the whole media duration, used for the last item's width and
     * the right shadow.
     */
    public double contentWidth;
    public ThumbnailScrollListener scrollListener;
    public boolean isDrawShadow = false;

    public CropThumbnailView(@NonNull Context context) {
        this(context, null);
    }

    public CropThumbnailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropThumbnailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
        initPaints();
        initScrollListener();
    }

    public void setOnThumbnailScrollListener(ThumbnailScrollListener onThumbnailScrollListener) {
        this.scrollListener = onThumbnailScrollListener;
    }

    /**
     * Initializes the recycler view layout settings
     */
    public final void initLayout() {
        setOverScrollMode(OVER_SCROLL_NEVER); // Prevent over-scroll effect
        addItemDecoration(new LinearSpacingDecoration(DensityUtils.dpToPx(0.0F), DensityUtils.dpToPx(0.0F), DensityUtils.dpToPx(0.0F), false));
        setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false)); // Horizontal layout
    }

    public final void initPaints() {
        // Border Paint - Defines the outer border appearance
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true); // Enable anti-aliasing
        borderPaint.setStrokeWidth(DensityUtils.dpToPx(2.0F)); // Set border thickness
        borderPaint.setColor(Color.WHITE); // Set border color
        borderPaint.setStyle(Paint.Style.STROKE); // Draw border as outline

        // Shadow Paint - Defines the shadow effect appearance
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(Color.parseColor("#88000000")); // Semi-transparent black
        shadowPaint.setStyle(Paint.Style.FILL_AND_STROKE); // Fill and stroke
    }

    public final void initScrollListener() {
        // The hand-scroll callbacks are passed on to scrollListener, except cancel, which is
        // ignored.
        setOnHandScrollListener(new OnHandScrollListener() {
            @Override
            public void onHandScrollStart() {
                if (scrollListener != null) {
                    scrollListener.onScrollStart();
                }
            }

            @Override
            public void onHandScrollCancel() {
            }

            @Override
            public void onHandScrollEnd() {
                if (scrollListener != null) {
                    scrollListener.onScrollEnd();
                }
            }

            @Override
            public void onHandScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrollOffset += dx;
                if (scrollListener != null) {
                    // With oneScreenTime 10000 and an inner width of 1000 px, timePerPixel is 10,
                    // so a scrollOffset of 250 reports 2500 ms.
                    long currentTime = (long) (timePerPixel * scrollOffset);
                    scrollListener.onScrolled(recyclerView, currentTime);
                }
            }
        });
    }

    /**
     * Stores the media settings and rebuilds the strip; placeHolderWidth becomes the padding for
     * the item decoration, the border and the shadows.
     */
    public void loadMedia(String mediaPath, long oneScreenTime, long startTime, int placeHolderWidth) {
        // 构造一个触对事件 cancel 掉触摸事件
        dispatchTouchEvent(
                MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_CANCEL,
                        0, 0, 0));

        // The decoration is replaced before buildThumbnails runs, so item layout and the time math
        // use the same padding.
        setItemDecorationSpacing(placeHolderWidth);
        this.mediaPath = mediaPath;
        this.oneScreenTime = oneScreenTime;
        this.startTime = startTime;
        this.spacing = placeHolderWidth;
        this.isImage = isImageUri(mediaPath);
        buildThumbnails();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Overlays are drawn after super so they sit on top of the thumbnails, with the border
        // painted last over any shadow.
        super.dispatchDraw(canvas);
        if (isDrawShadow) drawShadowOverlay(canvas);
        drawBorder(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the adapter calls its onDetachedFromRecyclerView, which cancels pending Glide
        // loads; onAttachedToWindow rebuilds it.
        setAdapter(null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getAdapter() == null) {
            buildThumbnails();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.debug("--------onSize change------");
        viewWidth = w;
        viewHeight = h;
        // A new width changes both the item count and timePerPixel, so the strip is rebuilt from
        // scratch.
        buildThumbnails();
    }

    private void setItemDecorationSpacing(int spacing) {
        this.spacing = spacing;
        clearItemDecorations();
        addItemDecoration(new LinearSpacingDecoration(0, spacing, spacing, false));
    }

    //获取缩略图
    public final void buildThumbnails() {
        // Both loadMedia and onSizeChanged call this, so the build happens when whichever of them
        // comes second supplies the missing width or path.
        if (viewWidth == 0 || TextUtils.isEmpty(this.mediaPath)) {
            return;
        }
        thumbnailTimes.clear();
        scrollOffset = 0;
        long durationMs = VideoUtils.getFileDuration(this.mediaPath);
        long timeStep = AppConfig.thumbnailWidth;
        // 计算一屏可以截取的缩略图数量
        int itemCount = (viewWidth - 2 * spacing) / AppConfig.thumbnailWidth;
        int extra = (viewWidth - 2 * spacing) % AppConfig.thumbnailWidth != 0 ? 1 : 0;
        itemCount += extra;
        //记录均分时间 用于滑动时计算当前时间
        timePerPixel = (double) oneScreenTime / (double) (viewWidth - 2 * spacing);
        // Time covered by one thumbnail width: with timePerPixel 10 and thumbnailWidth 100, each
        // step is 1000 ms.
        int timeStepMs = (int) (timePerPixel * timeStep);

        long frameTime = 0L;
        // The loop runs until the whole duration is covered and the screen is filled. Times past
        // the end wrap around: with a duration of 2500, a step of 1000 and 10 items, the fourth
        // item is 3000 % 2500 = 500. A zero duration gives all zeros.
        for (int i = 0; frameTime < durationMs || i < itemCount; ++i, frameTime += timeStepMs) {
            if (durationMs == 0)
                thumbnailTimes.add(0L);
            else if (frameTime > durationMs) {
                thumbnailTimes.add(frameTime % durationMs);
            } else {
                thumbnailTimes.add(frameTime);
            }
        }
        //计算最后一帧缩率图的宽度
        contentWidth = durationMs < oneScreenTime ? viewWidth : (double) durationMs / timePerPixel;
        // Continuing that example, 26 items of 100 px leave 2550 - 100 * 25 = 50 px for the last
        // one.
        lastWidth = (int) (contentWidth - AppConfig.thumbnailWidth * (thumbnailTimes.size() - 1));
        Logger.debug("-----------size = %s mLastWidth = %s", thumbnailTimes.size(), lastWidth);
        if (!thumbnailTimes.isEmpty()) {
            setAdapter(new ThumbnailAdapter());
        }
        // Sync scroll position
        if (startTime != 0) {
            // Converts startTime back to pixels; the scroll is posted so it runs after the new
            // adapter has laid out its items.
            scrollOffset = (int) (startTime / timePerPixel);
            this.post(this::restoreScrollOffset);
        }

    }


    //判断是不是图片
    public final boolean isImageUri(@NonNull String uri) {
        // The MIME type comes from the app-wide ContentResolver; a null or non-image type makes
        // the adapter request per-time video frames.
        ContentResolver cR = AppContextHolder.getInstance().getContext().getContentResolver();
        String mime = cR.getType(Uri.parse(uri));
        if (mime == null) return false;
        return mime.toLowerCase().startsWith("image/");
    }

    /**
     * Clears all item decorations from the RecyclerView.
     */
    public final void clearItemDecorations() {
        int itemDecorationCount = this.getItemDecorationCount();
        for (int i = 0; i < itemDecorationCount; i++) {
            this.removeItemDecorationAt(i);
        }
    }

    /**
     * Draws the border outline around the RecyclerView.
     */
    public final void drawBorder(Canvas canvas) {
        // The border is inset by spacing so it frames only the inner area, and by 1 dp top and
        // bottom so the 2 dp stroke, centred on the path, stays inside the view.
        canvas.drawRoundRect(spacing, DensityUtils.dpToPx(1.0F), viewWidth - spacing, viewHeight - DensityUtils.dpToPx(1.0F), DensityUtils.dpToPx(3.0F), DensityUtils.dpToPx(3.0F), borderPaint);
    }

    public void setDrawShadow(boolean drawShadow) {
        isDrawShadow = drawShadow;
    }

    /**
     * Draws the shadow overlay on the sides of the RecyclerView.
     */
    public final void drawShadowOverlay(Canvas canvas) {
        // Left shadow
        int leftShadowWidth = Math.max(spacing - scrollOffset, 0);
        RectF leftShadow = new RectF(leftShadowWidth, 0, spacing, viewHeight);
        canvas.drawRect(leftShadow, shadowPaint);

        // Right shadow
        int rightShadowX = viewWidth - spacing;
        // The right overlay width is the content still beyond the inner area, clamped to
        // 0..spacing. With viewWidth 1080, spacing 40 and contentWidth 2550 this is 1550 -
        // scrollOffset: full until offset 1510, then shrinking to zero at the end of the scroll.
        int rightShadowWidth = Math.max(Math.min(spacing * 2 + ((int) contentWidth - viewWidth) - scrollOffset, spacing), 0);
        RectF rightShadow = new RectF(rightShadowX, 0, rightShadowX + rightShadowWidth, viewHeight);
        canvas.drawRect(rightShadow, shadowPaint);
    }

    // 保存滑动位置并在重新加载视频时回显
    private void restoreScrollOffset() {
        scrollBy(scrollOffset, 0);
    }

    @Override
    public int getFooterLayoutCount() {
        return 0;
    }

    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }

    public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {
        /**
         * Maps each ImageView to its latest Glide target, so rebinding or recycling can cancel a
         * stale load before the view shows another frame.
         */
        public final Map<ImageView, Target<?>> pendingRequests = new HashMap<>();

        @NonNull
        @Override
        public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_thumanail_layout, parent, false);
            return new ThumbnailViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ThumbnailViewHolder holder, int position) {
            ThumbnailBinding2 itemBinding = ((ThumbnailBinding2) holder.getBinding());
            RoundImageView imageView = itemBinding.thumbnailImage;
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = AppConfig.thumbnailHeight;
            // 非最后一个按照配置的宽度缩率图，最后一个缩率图特殊处理
            params.width = position == getItemCount() - 1 ? lastWidth : AppConfig.thumbnailWidth;
            imageView.setLayoutParams(params);

            // 取消等待中的 Glide 请求
            Target<?> request = pendingRequests.remove(imageView);
            if (request != null) {
                cancelGlideRequest(request);
                imageView.setImageDrawable(null);
            }

            // 创建新的 Glide Target
            ViewTarget<ImageView, Bitmap> requestTarget;
            // An image file is loaded whole into every cell; a video requests the frame at this
            // position's sample time.
            if (isImage) {
                requestTarget = Glide.with(getContext()).asBitmap().load(mediaPath).into(imageView);
            } else {
                requestTarget = Glide.with(getContext()).asBitmap().load(
                        VideoThumbnailModel.createWithHeight(mediaPath, thumbnailTimes.get(position), AppConfig.FrameSpec.THUMBNAIL)).into(imageView);
            }

            // 保存新的 Glide Target 以便回收时取消加载
            pendingRequests.put(imageView, requestTarget);

            itemBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return thumbnailTimes.size();
        }

        @Override
        public void onViewRecycled(@NonNull ThumbnailViewHolder holder) {

            // Glide.with rejects a destroyed Activity, so cleanup is skipped in that case.
            if (getContext() instanceof Activity) {
                if (((Activity) getContext()).isDestroyed()) return;
            }

            ThumbnailBinding2 binding = (ThumbnailBinding2) holder.getBinding();
            Target<?> target = pendingRequests.remove(binding.thumbnailImage);
            if (target != null) {
                cancelGlideRequest(target);
                pendingRequests.remove(binding.thumbnailImage);
                binding.thumbnailImage.setImageDrawable(null);
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {

            if (getContext() instanceof Activity) {
                if (((Activity) getContext()).isDestroyed()) return;
            }

            // 取消并清理所有等待中的 Glide 请求
            pendingRequests.values().forEach(this::cancelGlideRequest);
            pendingRequests.clear();
        }

        /**
         * 取消指定的 Glide 请求
         */
        private void cancelGlideRequest(Target<?> target) {
            // Clearing the target cancels its request and releases the resources it held for that
            // view.
            Glide.with(getContext()).clear(target);
        }
    }

    public static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept as the generic binding type; the adapter casts it to ThumbnailBinding2 to reach the
         * image view.
         */
        public ViewDataBinding binding;

        public ThumbnailViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface ThumbnailScrollListener {

        void onScrollStart();

        void onScrollEnd();

        /**
         * timeOffsetMs is timePerPixel times scrollOffset; because scrollOffset is seeded from
         * startTime, the value includes the restored start position.
         */
        void onScrolled(@NonNull RecyclerView recyclerView, long timeOffsetMs);

    }
}
