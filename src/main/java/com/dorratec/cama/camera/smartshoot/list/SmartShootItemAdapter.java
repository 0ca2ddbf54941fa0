/*
 * Binds template items (cover, title, a "shot today" badge and a follow button) and plays their
 * videos through a single ExoVideoView that moves between item containers. startPlayback first
 * stops the previously played item, saving its current frame into that item's entity and cover,
 * then moves the shared view into the tapped item's container and resumes from the time stored on
 * the entity. The fields entity, layout and ivDisplayCover always describe the last item passed to
 * startPlayback. While the player is set to play, a repeating timer writes the position and a
 * percentage back into that entity. autoPlayFirst plays position 0 right away if it is bound, or
 * defers playback until convert binds it.
 */
package com.dorratec.cama.camera.smartshoot.list;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.FragmentRefreshable;
import app.theme.ThemeResourceHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorratec.cama.data.database.model.FenriTixEntity;
import com.dorratec.cama.R;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.image.Images;
import com.dorratec.zyplayer.ExoVideoView;
import com.dorratec.zyplayer.PlayerControl;

import app.databinding.SmartShootingTemplateBinding;

import resources.ResourceUtils;

public class SmartShootItemAdapter extends BaseQuickAdapter<FenriTixEntity, BaseDataBindingHolder<SmartShootingTemplateBinding>> implements FragmentRefreshable {

    /**
     * A single observable is shared by every item binding through setFollowState, so setLandscape
     * updates all of them at once.
     */
    public final ObservableBoolean isLandscape = new ObservableBoolean();
    /**
     * Captured by convert for position 0 and used by autoPlayFirst.
     */
    public SmartShootingTemplateBinding firstBinding;
    /**
     * Set by autoPlayFirst when position 0 is not yet bound, and cleared by startPlayback.
     */
    public boolean autoPlayPending;
    public ExoVideoView videoView;
    /**
     * Handle of the progress interval. It is disposed by clear, when play-when-ready turns false,
     * or before a new interval starts.
     */
    public LifecycleTaskRunner.DisposableHolder timer;
    public FenriTixEntity entity;
    public FrameLayout layout;
    public ImageView ivDisplayCover;
    /**
     * Held only while the adapter is attached; refreshTheme uses it to reach the visible holders.
     */
    public RecyclerView recyclerView;

    public SmartShootItemAdapter() {
        super(R.layout.item_smart_shooting_template);
        // Makes bt_follow clicks reach the listener set with setOnItemChildClickListener.
        addChildClickViewIds(R.id.bt_follow);
    }

    private void onPlayClick(SmartShootingTemplateBinding binding, FenriTixEntity entity, View view) {
        startPlayback(binding, entity);
    }

    public final ExoVideoView obtainVideoView() {
        // Built once and reused. It loops, hides its controller and bars, and shows loading and an
        // error text. A click toggles playback, play-when-ready drives the timer, and preparation
        // restores the saved position.
        if (videoView == null) {
            videoView = new ExoVideoView(getContext(), null);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoView.setLayoutParams(lp);
            videoView.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.shape_rectangle_placeholder));
            videoView.setLoopPlay(true);
            videoView.setShowController(false);
            videoView.setKeepContentOnPlayerReset(true);
            videoView.hideTopBar();
            videoView.setMediaControllerDefault(false);
            videoView.hideBottomBar();
            videoView.setErrorTip(true, ResourceUtils.getString(getContext(), R.string.request_error));
            videoView.setShowLoadingState(true);
            videoView.setShowCover(false);
            videoView.setOnClickListener(this::togglePlayback);
            videoView.setOnPlayWhenReadyListener(this::updateProgressTimer);
            videoView.setOnPreparedListener(this::restorePosition);
        }
        return videoView;
    }

    private void togglePlayback(View view) {
        // Acts on the entity field, so it flips the state of whichever item startPlayback last
        // played.
        if (videoView.isPlaying()) {
            videoView.userPause();
            entity.setPlaying(false);
        } else {
            videoView.start();
            entity.setPlaying(true);
        }
    }

    /**
     * Copied from the entity in startPlayback and consumed once by restorePosition; 0 means no
     * seek.
     */
    public int savedPosition;

    private void restorePosition(PlayerControl p) {
        if (savedPosition != 0) {
            videoView.seekTo(savedPosition);
            // Reset so that later prepares do not seek back to the same point again.
            savedPosition = 0;
        }
    }

    public final void bindClick(SmartShootingTemplateBinding binding, FenriTixEntity entity, int adapterPosition) {
        binding.ivDisplayCover.setOnClickListener(v -> {
            // 启动播放
            onPlayClick(binding, entity, v);
        });
    }

    public final void startPlayback(SmartShootingTemplateBinding binding, FenriTixEntity entity) {
        ExoVideoView v = obtainVideoView();

        // Runs before the fields are repointed so the stop and snapshot apply to the previously
        // played item.
        stopAndSnapshot();
        attachVideo(binding.flContainer, v);

        layout = binding.flContainer;
        ivDisplayCover = binding.ivDisplayCover;

        this.entity = entity;
        this.entity.setIsStop(false);
        this.entity.setPlaying(true);
        // For example, an item stopped when its playing time was 12000 seeks to 12000 once the new
        // source is prepared.
        savedPosition = this.entity.getPlayingTime().get();

        v.setVideoPath(entity.getVideoURL());

        // Any auto-play waiting in convert is now satisfied.
        autoPlayPending = false;
    }

    public void stopAndSnapshot() {
        ExoVideoView v = obtainVideoView();
        // Non-null only after an earlier startPlayback. The current frame becomes the cover, so
        // the item shows where it stopped, and it is stored on the entity so bindItem can reuse
        // it; without a frame the cover URL is loaded.
        if (ivDisplayCover != null) {
            Bitmap currentBitmap = v.getCurrentBitmap();
            entity.setCurrentBitmap(currentBitmap);
            if (currentBitmap != null) {
                ivDisplayCover.setImageBitmap(currentBitmap);
            } else {
                Images.load(ivDisplayCover, this.entity.getCoverURL());
            }
        }
        v.pause();
        if (entity != null) {
            entity.setIsStop(true);
            entity.setPlaying(false);
        }
        if (layout != null) {
            // Takes the video out of the old container so that item shows only its cover.
            layout.removeAllViews();
        }
    }

    public void clear() {
        LifecycleTaskRunner.disposeQuietly(timer);
    }

    public final void bindItem(SmartShootingTemplateBinding binding, FenriTixEntity entity) {
        // Rebinding the item being played, matched by entity id, puts the shared video view into
        // the new holder's container.
        if (this.entity != null && entity.getEntityId() == this.entity.getEntityId()) {
            attachVideo(binding.flContainer, obtainVideoView());
        }

        binding.tvDescribe.setText(entity.getTitle());
        // A stored snapshot takes priority over the cover URL, so a stopped item keeps its last
        // frame.
        if (entity.getCurrentBitmap() != null) {
            binding.ivDisplayCover.setImageBitmap(entity.getCurrentBitmap());
        } else {
            Images.loadWithPlaceholder(binding.ivDisplayCover, entity.getCoverURL(), ThemeResourceHelper.resolveDrawableResId(R.drawable.shape_rectangle_placeholder));
        }
        binding.tvHasFollow.setVisibility(entity.isTodayFollow() ? View.VISIBLE : View.GONE);
        binding.tvHasFollow.setText(ResourceUtils.getString(getContext(), R.string.camera_has_been_shot));
        binding.btFollow.setText(ResourceUtils.getString(getContext(), R.string.camera_follow));
        applyThemeColors(binding);
    }

    @Override
    public void refreshTheme() {
        if (recyclerView == null) {
            return;
        }
        // Only holders that are currently laid out are recoloured; the others get their colours
        // from bindItem when they are bound.
        for (int i = 0; i < getItemCount(); i++) {
            RecyclerView.ViewHolder vh = recyclerView.findViewHolderForLayoutPosition(i);
            if (vh == null) {
                continue;
            }
            ViewDataBinding b = DataBindingUtil.findBinding(vh.itemView);
            if (b instanceof SmartShootingTemplateBinding) {
                applyThemeColors((SmartShootingTemplateBinding) b);
            }
        }
    }

    public final void attachVideo(FrameLayout flContainer, ExoVideoView v) {
        if (v == null) {
            return;
        }
        // A view can have only one parent, so every view of its current parent is removed before
        // it is added here.
        ViewGroup parent = (ViewGroup) v.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        flContainer.removeAllViews();
        flContainer.addView(v);
    }

    public final void applyThemeColors(SmartShootingTemplateBinding binding) {
        binding.btFollow.setTextColor(ThemeResourceHelper.getColorStateListById(getContext(), R.color.selector_smart_shoot_item_shoot_btn_text));
        binding.tvDescribe.setTextColor(ThemeResourceHelper.getColorById(getContext(), R.color.smart_shoot_template_list_item_title));
        binding.ivDisplayCover.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.shape_rectangle_placeholder));
        binding.ivPlay.setImageResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.ic_zf_xj_video_stop));
        binding.btFollow.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.smart_shoot_item_shoot_btn_bg));
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<SmartShootingTemplateBinding> holder, FenriTixEntity item) {
        // 启用状态会被重置，关闭
        holder.setIsRecyclable(false);

        // Holders are marked non-recyclable, so a holder is not reused for another position
        // through the pool.
        SmartShootingTemplateBinding b = holder.getDataBinding();
        if (b == null) {
            return;
        }
        // 绑定横竖屏显示
        b.setFenriTix(item);
        b.setFollowState(isLandscape);

        bindItem(b, item);
        bindClick(b, item, holder.getLayoutPosition());
        // Position 0's binding is kept for autoPlayFirst, and a pending auto-play starts here.
        if (holder.getLayoutPosition() == 0) {
            firstBinding = b;
            if (autoPlayPending) {
                startPlayback(b, item);
            }
        }
    }

    /**
     * 自动播放第一项
     */
    public void autoPlayFirst() {
        if (firstBinding != null) {
            // firstBinding was bound for position 0, so it pairs with getItem(0).
            startPlayback(firstBinding, getItem(0));
        } else {
            autoPlayPending = true;
        }
    }

    /**
     * 设置横竖屏的显示
     */
    public void setLandscape(boolean landscape) {
        isLandscape.set(landscape);
    }

    public final void updateProgressTimer(boolean isPlaying) {
        if (videoView == null) {
            return;
        }
        if (isPlaying) {
            // Any running interval is disposed first, so only one timer updates the entity.
            if (timer != null && !timer.isDisposed()) {
                LifecycleTaskRunner.disposeQuietly(timer);
            }
            // Uses an initial delay of 0 and a period of 500. Ticks do nothing until an entity has
            // been played.
            timer = LifecycleTaskRunner.startInterval(0L, 500L, new LifecycleTaskRunner.EmptyTimerObserver() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onTick(Long number) {
                    if (entity == null) {
                        return;
                    }
                    int time = videoView.getCurrentPosition();
                    int totalDuration = videoView.getDuration();
                    // Skipped while the duration is 0. For example, position 3000 of 12000 gives a
                    // progress of 25.
                    if (totalDuration != 0) {
                        entity.setPlayingProgress((int) ((float) time / totalDuration * 100f));
                    }
                    // Stored on every tick so the next startPlayback for this entity can resume
                    // from it.
                    entity.setPlayingTime(time);
                }
            });
        } else {
            LifecycleTaskRunner.disposeQuietly(timer);
        }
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

    public void pausePlayback() {
        // Does nothing until some item has been played.
        if (videoView == null || entity == null) {
            return;
        }
        videoView.userPause();
        entity.setPlaying(false);
    }
}
