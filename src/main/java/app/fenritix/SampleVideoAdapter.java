/*
 * Plays one sample guide video per page; each holder owns an ExoVideoView set up in
 * onCreateViewHolder to loop without a default controller. When a holder's view attaches, it is
 * stored by layout position in holders, and its video is loaded and started unless it is already
 * prepared. onPrepared then pauses it, marks it prepared and reports it through PlayListener,
 * while detaching stops the player and clears its slot. Taps toggle play, and startPlayback and
 * pauseOthers drive playback across pages, with one shared progress timer reporting percent
 * progress. playHolder plays one holder from the start for one clip duration, using a completion
 * timer tied to a LifecycleOwner.
 */
package app.fenritix;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.zyplayer.ExoVideoView;
import com.dorratec.zyplayer.PlayerControl;

import callback.Callback;

import app.databinding.FenriTixSampleBinding2;

import app.follow.FenriTixItem;

import java.util.List;

/**
 * 样片预览
 */
public class SampleVideoAdapter extends RecyclerView.Adapter<SampleVideoAdapter.SampleViewHolder> {
    public PlayListener callback;
    public final List<FenriTixItem> samples;
    public RecyclerView recyclerView;
    /**
     * Slots are indexed by layout position and sized once from the initial list, so that list must
     * not grow after construction; a slot is non-null only while its view is attached.
     */
    public final SampleViewHolder[] holders;
    /**
     * Set in onInfo, and disposed by playHolder and onHolderRecycled.
     */
    public LifecycleTaskRunner.DisposableHolder completionTimer;
    /**
     * One timer for the whole adapter: startProgressTimer disposes the previous one, so only the
     * most recently started player reports progress.
     */
    public LifecycleTaskRunner.DisposableHolder progressTimer;

    public interface PlayListener {
        void onItemPlayed(int itemIndex);

        void onPlayStateChanged(boolean playing);

        void onProgress(@IntRange(from = 0, to = 100) int progress);

        void onError(int itemIndex);
    }

    public SampleVideoAdapter(List<FenriTixItem> sampleList) {
        this.samples = sampleList;
        holders = new SampleViewHolder[sampleList.size()];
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

    public final void autoPlayHolder(SampleViewHolder holder) {
        // An already prepared holder is not reloaded; it is only reported again as the current
        // item.
        if (holder.prepared) {
            if (callback != null) {
                callback.onItemPlayed(holder.getLayoutPosition());
            }
            return;
        }

        FenriTixSampleBinding2 binding = (FenriTixSampleBinding2) holder.binding;
        // Volume is set to 0 after start; the prepared listener installed in onBindViewHolder
        // pauses this playback once the video is ready.
        binding.videoPlayer.setVideoPath(new String[]{samples.get(holder.getLayoutPosition()).getGuideVideoUrl()});
        binding.videoPlayer.start();
        binding.videoPlayer.setVolume(0f);
    }

    public void autoPlayAt(int position) {
        if (recyclerView == null) {
            return;
        }
        // Lookup by adapter position returns null for pages without a laid-out holder, and then
        // nothing plays.
        SampleViewHolder viewHolder = (SampleViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) {
            return;
        }
        autoPlayHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(@NonNull SampleViewHolder holder, int position) {
        FenriTixSampleBinding2 binding = (FenriTixSampleBinding2) holder.binding;
        binding.getRoot().setOnClickListener(view -> togglePlay(binding, view));

        // The error listener reports the position captured at bind time.
        binding.videoPlayer.setOnErrorListener((mp, what, extra) -> onError(position, mp, what, extra));
        binding.videoPlayer.setOnPreparedListener(createPreparedListener(holder));
    }

    @NonNull
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), ResourceIds.LayoutIds.view_pager_item_follow_shoot_sample, parent, false);
        setupPlayer((FenriTixSampleBinding2) binding);
        return new SampleViewHolder(binding);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SampleViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Layout position is the slot index; pauseExcept and releaseAll only reach holders
        // recorded here.
        holders[holder.getLayoutPosition()] = holder;
        autoPlayHolder(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull SampleViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holders[holder.getLayoutPosition()] = null;
        // Detaching stops playback and clears prepared, so the next attach loads the video again.
        stopHolder(holder);
    }

    public final PlayerControl.OnPreparedListener createPreparedListener(SampleViewHolder holder) {
        return player -> onPrepared(holder, player);
    }

    public final void setupPlayer(FenriTixSampleBinding2 binding) {
        ExoVideoView videoView = binding.videoPlayer;
        videoView.setAutoPlay(false);
        videoView.setMediaControllerDefault(false);
        videoView.initPlayer();
        videoView.setKeepContentOnPlayerReset(true);
        videoView.setLoopPlay(true);
        videoView.applySettings();
    }

    public final void startProgressTimer(ExoVideoView videoView) {
        if (progressTimer != null) {
            LifecycleTaskRunner.disposeQuietly(progressTimer);
        }
        progressTimer = LifecycleTaskRunner.startInterval(0, 500, new LifecycleTaskRunner.EmptyTimerObserver() {
            @Override
            public void onTick(Long time) {
                if (callback != null) {
                    // Percent played, rounded: 1500 into a 6000 duration reports 25.
                    callback.onProgress(Math.round(videoView.getCurrentPosition() * 100f / videoView.getDuration()));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public final void stopProgressTimer() {
        LifecycleTaskRunner.disposeQuietly(progressTimer);
    }

    public void pauseExcept(int excludePosition, boolean resetPosition) {
        for (int i = 0; i < holders.length; i++) {
            if (i == excludePosition) {
                continue;
            }
            SampleViewHolder holder = holders[i];
            if (holder != null) {
                FenriTixSampleBinding2 binding = (FenriTixSampleBinding2) holder.binding;
                if (binding.videoPlayer.isPlaying()) {
                    binding.videoPlayer.pausePlayback();
                    // Only players that are playing are paused; with resetPosition they are also
                    // rewound to 0.
                    if (resetPosition) {
                        binding.videoPlayer.seekTo(0);
                    }
                }
            }
        }
    }

    public final void stopHolder(SampleViewHolder holder) {
        holder.prepared = false;
        FenriTixSampleBinding2 binding = (FenriTixSampleBinding2) holder.binding;
        binding.videoPlayer.stopPlayback(true);
        // Restores the standard prepared listener in case playHolder left its one-shot wrapper
        // installed.
        binding.videoPlayer.setOnPreparedListener(createPreparedListener(holder));
    }

    public final void releaseAll() {
        // Only holders whose views are attached are released, since detached ones have null slots.
        for (SampleViewHolder holder : holders) {
            if (holder != null) {
                FenriTixSampleBinding2 binding = (FenriTixSampleBinding2) holder.binding;
                binding.videoPlayer.release();
            }
        }
    }

    private void onPrepared(SampleViewHolder holder, PlayerControl player) {
        ExoVideoView videoView = (ExoVideoView) player;
        // Pausing on prepare leaves the video loaded but still until a later start call.
        videoView.pausePlayback();
        holder.prepared = true;
        if (callback != null) {
            callback.onItemPlayed(holder.getLayoutPosition());
        }
    }

    private void togglePlay(FenriTixSampleBinding2 binding, View view) {
        boolean playing = binding.videoPlayer.isPlaying();
        if (playing) {
            binding.videoPlayer.pausePlayback();
            stopProgressTimer();
        } else {
            binding.videoPlayer.start();
            startProgressTimer(binding.videoPlayer);
        }
        if (callback != null) {
            // Reports the new state, the inverse of what was read before the toggle.
            callback.onPlayStateChanged(!playing);
        }
    }

    private boolean onError(int itemIndex, PlayerControl player, int what, int extra) {
        // Only extra code -1004, the value of MediaPlayer.MEDIA_ERROR_IO, stops the player and
        // notifies; every error still returns true.
        if (extra == -1004) {
            if (player instanceof ExoVideoView) {
                ((ExoVideoView) player).stopPlayback(true);
            }
            if (callback != null) {
                callback.onError(itemIndex);
            }
        }
        return true;
    }

    public void setCallback(PlayListener callback) {
        this.callback = callback;
    }

    public void clear() {
        // The callback is cleared first, so no PlayListener method runs during the teardown that
        // follows.
        callback = null;
        stopProgressTimer();
        releaseAll();
    }

    public List<FenriTixItem> getData() {
        return samples;
    }

    @Override
    public int getItemCount() {
        return samples.size();
    }

    private boolean onInfo(FenriTixSampleBinding2 binding, LifecycleOwner lifecycleOwner, Callback playComplete, PlayerControl mp, int what, int extra) {
        // Fires once: the info listener removes itself on the first rendered frame and starts a
        // timer of one clip duration; because setupPlayer enables looping, this timer is what ends
        // the run.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            binding.videoPlayer.setOnInfoListener(null);
            completionTimer = LifecycleTaskRunner.startTimerWithLifecycle(mp.getDuration(), lifecycleOwner, () -> onPlayComplete(playComplete, binding));
        }
        return false;
    }

    private void onPlayComplete(Callback onPlayComplete, FenriTixSampleBinding2 binding) {
        onPlayComplete.onComplete();
        binding.videoPlayer.pausePlayback();
        stopProgressTimer();
        if (callback != null) {
            callback.onProgress(100);
        }
    }

    public void playHolder(SampleViewHolder holder, LifecycleOwner lifecycleOwner, Callback playCompleteConsumer) {
        // Cancels any completion timer from an earlier playHolder call, so only this run can fire
        // the completion callback.
        LifecycleTaskRunner.disposeQuietly(completionTimer);
        FenriTixSampleBinding2 binding = (FenriTixSampleBinding2) holder.binding;
        PlayerControl.OnPreparedListener preparedListener = createPreparedListener(holder);
        // Installs a one-shot prepared listener that only swaps the standard one back in, so if
        // this start triggers preparation, onPrepared does not pause the player or mark it
        // prepared.
        binding.videoPlayer.setOnPreparedListener(player -> setPreparedListener(binding, preparedListener, player));
        binding.videoPlayer.setOnInfoListener((player, what, extra) -> onInfo(binding, lifecycleOwner, playCompleteConsumer, player, what, extra));
        // Starting from 0 makes the completion timer, armed on the first rendered frame, match one
        // full clip.
        binding.videoPlayer.seekTo(0);
        binding.videoPlayer.start();
        startProgressTimer(binding.videoPlayer);
    }

    /**
     * Ignores player and never calls preparedListener; it only reinstalls it for later
     * preparations.
     */
    private static void setPreparedListener(FenriTixSampleBinding2 binding, PlayerControl.OnPreparedListener preparedListener, PlayerControl player) {
        binding.videoPlayer.setOnPreparedListener(preparedListener);
    }

    public void onHolderRecycled(SampleViewHolder holder) {
        // Cancels the completion timer so a recycled holder cannot fire the completion callback,
        // then pauses and rewinds.
        LifecycleTaskRunner.disposeQuietly(completionTimer);
        FenriTixSampleBinding2 binding = (FenriTixSampleBinding2) holder.binding;
        binding.videoPlayer.pausePlayback();
        binding.videoPlayer.seekTo(0);
    }

    public void pauseOthers(int excludePosition) {
        pauseExcept(excludePosition, true);
    }

    public void startPlayback(int position) {
        if (recyclerView == null) {
            return;
        }
        // A missing holder is reported through onError with the requested position.
        SampleViewHolder holder = (SampleViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            if (callback != null) {
                callback.onError(position);
            }
            return;
        }
        FenriTixSampleBinding2 binding = (FenriTixSampleBinding2) holder.binding;
        binding.videoPlayer.start();
        startProgressTimer(binding.videoPlayer);
        // Other pages are paused and rewound to 0 after this one starts.
        pauseOthers(holder.getLayoutPosition());
    }

    public static class SampleViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;
        /**
         * True once onPrepared has run for the current load; stopHolder clears it.
         */
        public boolean prepared;

        public SampleViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
