/*
 * Shows a fixed list of ten placeholder rows, each fading its alpha in an endless back-and-forth
 * loop. Each holder keeps the one animator bound to it. The lifecycle callbacks create that
 * animator on bind, restart it on attach, cancel it on detach and drop it on recycle. While this
 * adapter is attached, it suppresses layout on its RecyclerView and lifts that suppression on
 * detach.
 */
package app.download2;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;

public class TemplateSkeletonAdapter extends RecyclerView.Adapter<TemplateSkeletonAdapter.SkeletonViewHolder> {

    public static class SkeletonViewHolder extends RecyclerView.ViewHolder {

        ObjectAnimator animator;

        public SkeletonViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SkeletonViewHolder holder, int position) {
        // Animates the item view's alpha property from 0.2 to 0.3, taking one second per pass.
        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView, "alpha", new float[]{0.2f, 0.3f});
        animator.setDuration(1000);
        // 2 is ValueAnimator.REVERSE and -1 is INFINITE, so the fade runs back and forth until the
        // holder's animator is cancelled.
        animator.setRepeatMode(2);
        animator.setRepeatCount(-1);
        // A rebound holder may still own a running animator, so it is cancelled first to stop two
        // animators driving the same view's alpha.
        if (holder.animator != null) {
            holder.animator.cancel();
        }
        holder.animator = animator;
        animator.start();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SkeletonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Restarts the animator that detaching cancelled. The isStarted check avoids a second
        // start when a bind has already started it.
        if (holder.animator != null && !holder.animator.isStarted()) {
            holder.animator.start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull SkeletonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The reference is kept so that reattaching the same holder can restart it.
        if (holder.animator != null) {
            holder.animator.cancel();
        }
    }

    @Override
    public void onViewRecycled(@NonNull SkeletonViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the reference means a recycled holder gets a fresh animator on its next bind.
        if (holder.animator != null) {
            holder.animator.cancel();
            holder.animator = null;
        }
    }

    @Override
    @NonNull
    public SkeletonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SkeletonViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.editor_template_list_skeleton3, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count is constant, so the list always shows ten skeleton rows.
        return 10;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // suppressLayout(true) blocks layout passes and scrolling on the RecyclerView while this
        // adapter is attached.
        recyclerView.suppressLayout(true);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.suppressLayout(false);
    }
}
