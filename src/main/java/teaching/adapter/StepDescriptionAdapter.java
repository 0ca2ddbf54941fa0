/*
 * Shows one image and one HTML text per media step, and can restyle every created item when the
 * orientation changes. Each text view keeps its HtmlImageGetter in its tag. The getter loads
 * inline images asynchronously and re-renders the HTML as each one arrives. Rebinding the same
 * HTML keeps the existing getter. Rebinding different HTML or recycling the view cancels that
 * getter's pending loads. Every binding created is kept in bindings so updateOrientation can lay
 * them all out again without a rebind.
 */
package teaching.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorratec.cama.camera.teach.data.GuideStep;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.image.Images;

import app.databinding.ItemTeachingStbKeyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StepDescriptionAdapter extends RecyclerView.Adapter<StepDescriptionAdapter.StepViewHolder> {
    /**
     * Kept by reference, not copied.
     */
    public final List<GuideStep.MediaResource> items;
    /**
     * Filled in onCreateViewHolder and never emptied, so it holds every holder ever created,
     * attached or not.
     */
    public final Set<ItemTeachingStbKeyBinding> bindings = new HashSet<>();
    public boolean portrait = false;
    public int rootWidth;

    public StepDescriptionAdapter(List<GuideStep.MediaResource> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull StepViewHolder holder, int position) {
        ItemTeachingStbKeyBinding binding = holder.binding;

        // Layout and image loading run before the HTML check below, so even a bind that returns
        // early picks up the current orientation.
        applyLayout(binding);

        GuideStep.MediaResource step = items.get(position);

        Images.load(binding.ivPic, step.getFullPath());

        // setText
        String fromHtml = step.text.getText();
        Object preTag = binding.tvText.getTag();
        if (preTag instanceof HtmlImageGetter) {
            HtmlImageGetter preGetter = (HtmlImageGetter) preTag;
            // With the same HTML, the rendered text and any images it is still loading are kept,
            // which avoids a flicker and repeated requests.
            if (TextUtils.equals(preGetter.getHtmlText(), fromHtml)) {
                return;
            } else {
                preGetter.cancelAll();
            }
        }

        // A new getter for each new text. The old one has already been cancelled, so its late
        // results cannot reach this view.
        HtmlImageGetter imageGetter = new HtmlImageGetter(binding.tvText, fromHtml);
        // Lets the text scroll inside its fixed area. applyLayout scrolls it back to the top on
        // each bind.
        binding.tvText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvText.setTag(imageGetter);
        binding.tvText.setText(Html.fromHtml(fromHtml, imageGetter, null));
    }

    @NonNull
    @Override
    public StepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTeachingStbKeyBinding binding = ItemTeachingStbKeyBinding.inflateViewWithRoot(LayoutInflater.from(parent.getContext()), parent, false);
        // Registered here so updateOrientation reaches every created item, including ones not
        // currently bound.
        bindings.add(binding);
        return new StepViewHolder(binding);
    }

    @Override
    public void onViewRecycled(@NonNull StepViewHolder holder) {
        // A non-null tag is always a getter set in onBindViewHolder. Clearing it stops a recycled
        // view from reusing the old text.
        if (holder.binding.tvText.getTag() != null) {
            ((HtmlImageGetter) holder.binding.tvText.getTag()).cancelAll();
            holder.binding.tvText.setTag(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class StepViewHolder extends RecyclerView.ViewHolder {
        public StepViewHolder(ItemTeachingStbKeyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemTeachingStbKeyBinding binding;
    }

    /**
     * Same portrait and landscape sizing as the skeleton layout. For example, a rootWidth of 2000
     * in landscape gives a picture (int)(2000 * 0.37) = 740 px wide and 740 / 16 * 9 = 414 px
     * high.
     */
    public final void applyLayout(ItemTeachingStbKeyBinding binding) {
        int rootPadding;
        int mediaWidth;
        int orientation;
        int mediaEnd;
        int mediaBottom;
        if (portrait) {
            rootPadding = DisplayUtils.dpToPx(20);
            mediaWidth = rootWidth - rootPadding * 2;
            orientation = LinearLayout.VERTICAL;
            mediaEnd = 0;
            mediaBottom = DisplayUtils.dpToPx(20);
        } else {
            rootPadding = DisplayUtils.dpToPx(54);
            mediaWidth = (int) (rootWidth * 0.37);
            orientation = LinearLayout.HORIZONTAL;
            mediaEnd = DisplayUtils.dpToPx(20);
            mediaBottom = 0;
        }

        binding.llRoot.setPadding(rootPadding, DisplayUtils.dpToPx(20F), rootPadding, DisplayUtils.dpToPx(20F));

        LinearLayout.LayoutParams layoutParams = layoutParamsOf(binding.cardPic);
        layoutParams.width = mediaWidth;
        layoutParams.height = mediaWidth / 16 * 9;
        layoutParams.bottomMargin = mediaBottom;
        layoutParams.setMarginEnd(mediaEnd);

        // Set again explicitly so items already on screen pick up the change when
        // updateOrientation calls this.
        binding.cardPic.setLayoutParams(layoutParams);
        binding.llRoot.setOrientation(orientation);

        binding.tvText.scrollTo(0, 0);
    }

    public final LinearLayout.LayoutParams layoutParamsOf(View view) {
        return (LinearLayout.LayoutParams) view.getLayoutParams();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateOrientation(boolean portrait, int rootWidth) {
        this.portrait = portrait;
        this.rootWidth = rootWidth;
        // Applies the new sizes straight to the stored bindings and does not call
        // notifyDataSetChanged.
        bindings.forEach(this::applyLayout);
    }

    /**
     * Image source for Html.fromHtml. The first time a source is requested it returns null, which
     * shows no image, and starts a load. When the load finishes, the drawable is cached and the
     * whole HTML is parsed again with this same getter. On that pass the cached drawable is found
     * and returned at its intrinsic size.
     */
    public static class HtmlImageGetter implements Html.ImageGetter {
        public final TextView textView;
        public final String html;
        public final List<CustomTarget<Drawable>> pendingTargets = new ArrayList<>();
        public final Map<String, Drawable> drawableCache = new HashMap<>();

        public HtmlImageGetter(TextView textView, String html) {
            this.textView = textView;
            this.html = html;
        }

        public String getHtmlText() {
            // Null HTML reads as an empty string, so it matches another empty text in the equality
            // check.
            return html == null ? "" : html;
        }

        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = drawableCache.get(source);
            if (drawable == null) {
                CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Html needs bounds on the drawable. Without them the image would take up
                        // no space.
                        resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                        drawableCache.put(source, resource);
                        // Re-renders the same html with this getter, so sources that are already
                        // cached show at once.
                        textView.setText(Html.fromHtml(html, HtmlImageGetter.this, null));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                };
                Glide.with(textView)
                        .load(source)
                        .skipMemoryCache(true)
                        .into(target);
                // Kept so cancelAll can clear the request once the text changes or the view is
                // recycled.
                pendingTargets.add(target);
            }
            return drawable;
        }

        public final void cancelAll() {
            // Clears each request started by this getter. Cached drawables stay in the map.
            pendingTargets.forEach(target -> Glide.with(textView).clear(target));
        }
    }
}
