/*
 * Shows one image per media step and plays the GIF steps one at a time. Each GIF is loaded into a
 * GifDrawable and stored in the drawables array under its adapter position. selectPosition uses
 * that array to stop the old item's animation and restart the new one. setLooping uses it to
 * switch every loaded GIF between repeating forever and playing once. Non-GIF steps are loaded
 * with rounded corners and are not tracked. endCallback is registered on every GIF, so the caller
 * learns when a single-play animation finishes.
 */
package teaching.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorratec.cama.ResourceIds.LayoutIds;
import com.dorratec.cama.camera.teach.data.GuideStep;
import com.dorratec.common.util.DisplayUtils;

import app.databinding.TeachingInstallBinding;

import java.util.ArrayList;
import java.util.List;

public class GifStepAdapter extends RecyclerView.Adapter<GifStepAdapter.GifViewHolder> {
    /**
     * Holds a copy of the list passed to the constructor, so later changes to the caller's list do
     * not change the item count.
     */
    public final List<GuideStep.MediaResource> items = new ArrayList<>();
    /**
     * Starts at 0, so the first GIF begins playing as soon as it has loaded, even before
     * selectPosition is called.
     */
    public int selectedPosition = 0;
    public final Animatable2Compat.AnimationCallback endCallback;

    public boolean looping = false;

    /**
     * Keyed by adapter position. Only GIFs that have finished loading and still match their view
     * are present here.
     */
    public final SparseArray<GifDrawable> drawables = new SparseArray<>();

    public GifStepAdapter(List<GuideStep.MediaResource> resources, Animatable2Compat.AnimationCallback animationCallback) {
        items.addAll(resources);
        this.endCallback = animationCallback;
    }

    @Override
    public void onBindViewHolder(@NonNull GifViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ImageView imageView = holder.binding.ivPic;
        GuideStep.MediaResource item = items.get(position);
        RoundedCorners roundedCorners = new RoundedCorners(DisplayUtils.dpToPx(14F));
        // The tag records which path this view currently expects. An earlier load that finishes
        // after the view has been rebound to another item will then fail the check in
        // onResourceReady.
        imageView.setTag(item.getFullPath());
        // Clears this position's old drawable before the new load, so selectPosition and
        // setLooping never act on a GIF from a previous binding.
        drawables.remove(position);
        imageView.setImageDrawable(null);

        if (item.isGif()) {
            Glide.with(imageView.getContext())
                    .asGif()
                    .load(item.getFullPath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new CustomTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                            // Drops the result if the view has since been rebound to a different
                            // path.
                            if (TextUtils.equals((String) imageView.getTag(), item.getFullPath())) {
                                imageView.setImageDrawable(resource);
                                // -1 repeats forever, 1 plays once
                                resource.setLoopCount(looping ? -1 : 1);
                                resource.registerAnimationCallback(endCallback);

                                // Registered before the selection check, so a later selectPosition
                                // can start this GIF even if it was not selected when it loaded.
                                drawables.put(position, resource);
                                if (selectedPosition == position) {
                                    resource.start();
                                }
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        } else {
            // Static images go straight into the view. They are never added to drawables, so
            // selecting one only stops the previous GIF.
            Glide.with(imageView.getContext())
                    .load(item.getFullPath())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(roundedCorners)
                    .into(imageView);
        }
    }

    @NonNull
    @Override
    public GifViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TeachingInstallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_teaching_install, parent, false);
        return new GifViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class GifViewHolder extends RecyclerView.ViewHolder {
        public GifViewHolder(TeachingInstallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TeachingInstallBinding binding;
    }

    /**
     * Does nothing when the position is unchanged. Otherwise it stops the previous GIF, if loaded,
     * and restarts the new one from its first frame. A position whose GIF is still loading starts
     * later through the selectedPosition check in onResourceReady.
     */
    public void selectPosition(int position) {
        if (selectedPosition == position) {
            return;
        }
        GifDrawable oldDrawable = drawables.get(selectedPosition);
        if (oldDrawable != null) {
            oldDrawable.stop();
        }
        selectedPosition = position;
        GifDrawable newDrawable = drawables.get(position);
        // An animation that is already running is left alone, so it does not jump back to frame
        // one.
        if (newDrawable != null && !newDrawable.isRunning()) {
            newDrawable.startFromFirstFrame();
        }
    }

    public void setLooping(boolean looping) {
        if (looping == this.looping) {
            return;
        }
        this.looping = looping;
        // Visits every item index. Positions without a loaded GIF return null from the sparse
        // array and are skipped. The new loop count also applies to GIFs loaded later, through the
        // looping field read in onResourceReady.
        for (int i = 0; i < items.size(); i++) {
            GifDrawable gifDrawable = drawables.get(i);
            if (gifDrawable != null) {
                gifDrawable.setLoopCount(looping ? -1 : 1);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Forgets every drawable when the adapter leaves its RecyclerView, so nothing played after
        // that point is kept here.
        drawables.clear();
    }
}
