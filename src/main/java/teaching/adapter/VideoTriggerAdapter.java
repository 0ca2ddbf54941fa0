/*
 * Shows each media step either as a GIF in an ImageView or as a video in a player view, and plays
 * only the selected item. onBindViewHolder tags the root view with its resource. bindMedia, run
 * when bound while attached or when attached to the window, loads that resource. selectItem pauses
 * the previous item and restarts the new one through setItemPlaying. With more than one item, each
 * video and GIF plays once and its end calls completionCallback, letting the caller move on. With
 * a single item the media loops instead. setLoop switches between these modes on existing holders.
 */
package teaching.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.camera.teach.data.GuideStep;
import com.dorratec.zyplayer.PlayerControl;

import app.databinding.TeachingTriggerItemBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoTriggerAdapter extends RecyclerView.Adapter<VideoTriggerAdapter.TriggerViewHolder> {
    public final List<GuideStep.MediaResource> items = new ArrayList<>();
    /**
     * Every holder ever created. setItemPlaying, resetAll and setLoop search it, because the
     * adapter has no direct position-to-holder lookup.
     */
    public final List<TriggerViewHolder> holders = new ArrayList<>();
    /**
     * Acts as the loop flag. When true, videos loop and GIFs keep their own loop count. When
     * false, completion callbacks are installed.
     */
    public boolean singleItem;
    public Runnable completionCallback;
    /**
     * Starts at -1, so nothing plays until selectItem is called. Setting the item playing for -1
     * finds no holder.
     */
    public int selectedPosition = -1;

    public VideoTriggerAdapter(List<GuideStep.MediaResource> resources) {
        items.addAll(resources);
        // Zero or one item counts as single, so the lone item loops.
        singleItem = items.size() < 2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TriggerViewHolder holder, int position) {
        GuideStep.MediaResource resource = items.get(position);

        TeachingTriggerItemBinding binding = holder.binding;
        // Binding the same resource again keeps the current playback instead of restarting it.
        if (resource.equals(binding.getRoot().getTag())) {
            return;
        }
        // Stops the previous media and blanks the icon before the new resource is tagged.
        binding.video.stopPlayback(false);
        binding.showIcon.setImageDrawable(null);

        if (resource.isGif()) {
            binding.video.setVisibility(View.GONE);
        } else {
            binding.video.setVisibility(View.VISIBLE);
        }
        binding.getRoot().setTag(resource);
        // A detached holder is loaded later in onViewAttachedToWindow.
        if (holder.binding.getRoot().isAttachedToWindow()) {
            bindMedia(holder);
        }
    }

    @NonNull
    @Override
    public TriggerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TeachingTriggerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_teaching_trigger, parent, false);
        // The player is configured once per holder. The loop setting read here is the one in force
        // at creation, and setLoop later changes it on existing holders.
        binding.video.setGestureEnabled(false);
        binding.video.setMediaControllerDefault(false);

        binding.video.initPlayer();
        binding.video.setLoopPlay(singleItem);
        binding.video.applySettings();

        TriggerViewHolder triggerViewHolder = new TriggerViewHolder(binding);

        binding.video.setOnPreparedListener(player -> onPrepared(triggerViewHolder, binding, player));
        if (!singleItem) {
            // Only multi-item lists report completion. A looping single video would not finish
            // anyway.
            binding.video.setOnCompletionListener(player -> onCompletion(player));
        }

        holders.add(triggerViewHolder);
        return triggerViewHolder;
    }

    private void onPrepared(TriggerViewHolder holder, TeachingTriggerItemBinding binding, PlayerControl player) {
        // Videos that are not selected are paused once prepared, so only the selected item plays.
        if (selectedPosition != holder.getBindingAdapterPosition()) {
            binding.video.pause();
        }
    }

    private void onCompletion(PlayerControl player) {
        if (completionCallback != null) {
            completionCallback.run();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull TriggerViewHolder holder) {
        bindMedia(holder);
    }

    public void selectItem(int position) {
        // Repeated calls with the same position do nothing. For a video the new item seeks to 0
        // and starts, and for a GIF it restarts from its first frame.
        if (selectedPosition != position) {
            setItemPlaying(selectedPosition, false);
            selectedPosition = position;
            setItemPlaying(selectedPosition, true);
        }
    }

    public final void bindMedia(TriggerViewHolder holder) {
        Object tag = holder.binding.getRoot().getTag();
        if (tag instanceof GuideStep.MediaResource) {
            GuideStep.MediaResource item = (GuideStep.MediaResource) tag;
            if (item.isGif()) {
                ImageView imageView = holder.binding.showIcon;
                Glide.with(imageView.getContext())
                        .asGif()
                        .load(item.getFullPath())
                        .into(new CustomTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                // Identity check against the tagged resource. A load that finishes
                                // after the holder has been rebound is dropped.
                                if (holder.binding.getRoot().getTag() == item) {
                                    if (!singleItem) {
                                        // Plays once so that onAnimationEnd fires and
                                        // completionCallback can advance to the next item.
                                        resource.setLoopCount(1);
                                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                            @Override
                                            public void onAnimationEnd(Drawable drawable) {
                                                if (completionCallback != null) {
                                                    completionCallback.run();
                                                }
                                            }
                                        });
                                    }

                                    imageView.setImageDrawable(resource);
                                    // Only the selected item starts on load. The others wait for
                                    // setItemPlaying.
                                    if (selectedPosition == holder.getBindingAdapterPosition()) {
                                        resource.start();
                                    }
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                // Video playback itself is controlled by onPrepared and setItemPlaying.
                holder.binding.video.setVideoPath(item.getFullPath());
            }
        }
    }

    public static class TriggerViewHolder extends RecyclerView.ViewHolder {
        public TeachingTriggerItemBinding binding;

        public TriggerViewHolder(TeachingTriggerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Clears the media of every created holder, not just the visible ones.
     */
    public void resetAll() {
        holders.forEach(holder -> {
            holder.binding.video.stopPlayback(true);
            holder.binding.showIcon.setImageDrawable(null);
        });
    }

    public void setLoop(boolean loop) {
        // The same value as the current mode does nothing. Otherwise every existing holder stops
        // and reloads its media in the new mode.
        if (loop == singleItem) {
            return;
        }
        singleItem = loop;
        holders.forEach(holder -> {
            applyLoop(loop, holder);
        });
    }

    private void applyLoop(boolean loop, TriggerViewHolder holder) {
        holder.binding.video.stopPlayback(false);
        holder.binding.showIcon.setImageDrawable(null);
        holder.binding.video.setLoopPlay(loop);
        if (!loop) {
            // Switching back to looping does not remove this listener.
            holder.binding.video.setOnCompletionListener(player -> onCompletion(player));
        }
        bindMedia(holder);
    }

    public void setCompletionCallback(Runnable completionCallback) {
        this.completionCallback = completionCallback;
    }

    public final void setItemPlaying(int position, boolean play) {
        // Matches on absolute adapter position. A holder that is not currently bound has position
        // NO_POSITION and is never matched.
        TriggerViewHolder holder = holders.stream()
                .filter(item -> item.getAbsoluteAdapterPosition() == position)
                .findFirst()
                .orElse(null);
        if (holder == null) {
            return;
        }
        Object tag = holder.binding.getRoot().getTag();
        if (tag instanceof GuideStep.MediaResource) {
            GuideStep.MediaResource resource = (GuideStep.MediaResource) tag;
            if (resource.isGif()) {
                Drawable drawable = holder.binding.showIcon.getDrawable();
                // A GIF that has not finished loading has no GifDrawable yet, so nothing happens
                // here. It starts on load if selected.
                if (drawable instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) drawable;
                    if (play) {
                        gifDrawable.startFromFirstFrame();
                    } else {
                        gifDrawable.stop();
                    }
                }
            } else {
                if (play) {
                    holder.binding.video.seekTo(0);
                    holder.binding.video.start();
                } else {
                    holder.binding.video.pause();
                }
            }
        }
    }
}
