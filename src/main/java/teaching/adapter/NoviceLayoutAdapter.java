/*
 * Shows a single placeholder item whose layout follows the container: stacked vertically in
 * portrait, side by side in landscape. Sizes are computed in onBindViewHolder from portrait and
 * rootWidth. updateLayout sets both values and rebinds the item. Attach and detach reporting is
 * inherited from AttachTrackingAdapter.
 */
package teaching.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorratec.common.util.DisplayUtils;

import app.databinding.TeachingStbKeySkeletonBinding;

public class NoviceLayoutAdapter extends AttachTrackingAdapter<TeachingStbKeySkeletonBinding> {
    public boolean portrait = false;
    /**
     * Width of the container in pixels. It stays 0 until updateLayout is called, which makes every
     * width computed in portrait depend on the padding alone.
     */
    public int rootWidth;

    public NoviceLayoutAdapter(ViewVisibilityListener listener) {
        super(listener);
    }

    @NonNull
    @Override
    public BindingViewHolder<TeachingStbKeySkeletonBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TeachingStbKeySkeletonBinding binding = TeachingStbKeySkeletonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<TeachingStbKeySkeletonBinding> holder, int position) {
        TeachingStbKeySkeletonBinding binding = holder.binding;

        int rootPadding;
        int mediaWidth;
        int textWidth;
        int mediaMarginStart;
        int mediaMarginTop;
        int orientation;
        if (portrait) {
            rootPadding = DisplayUtils.dpToPx(20);
            // Example with dpToPx(20) giving 60 and a rootWidth of 1080: the media gets 1080 - 120
            // = 960 px, and the text views get (int)(960 * 0.66) = 633 px.
            mediaWidth = rootWidth - rootPadding * 2;
            textWidth = (int) (mediaWidth * 0.66);
            mediaMarginStart = 0;
            mediaMarginTop = DisplayUtils.dpToPx(20);
            orientation = LinearLayout.VERTICAL;
        } else {
            rootPadding = DisplayUtils.dpToPx(54);
            // Example with dpToPx(54) giving 162, dpToPx(20) giving 60 and a rootWidth of 2000:
            // the media gets 740 px, and the text gets (int)((2000 - 324 - 60 - 740) * 0.63) = 551
            // px.
            mediaWidth = (int) (rootWidth * 0.37);
            mediaMarginStart = DisplayUtils.dpToPx(20);
            textWidth = (int) ((rootWidth - rootPadding * 2 - mediaMarginStart - mediaWidth) * 0.63);
            mediaMarginTop = 0;
            orientation = LinearLayout.HORIZONTAL;
        }

        binding.rootLayout.setPadding(rootPadding, DisplayUtils.dpToPx(20), rootPadding, DisplayUtils.dpToPx(20));

        LinearLayout.LayoutParams layoutParams = layoutParamsOf(binding.viewPic);
        layoutParams.width = mediaWidth;
        // Integer division runs before the multiplication: 740 / 16 * 9 gives 414, not 416.
        layoutParams.height = mediaWidth / 16 * 9;
        layoutParamsOf(binding.viewTwo).width = textWidth;
        layoutParamsOf(binding.viewThree).width = textWidth;

        // In portrait the gap sits above the second block. In landscape it sits at the start of
        // that block instead.
        LinearLayout.LayoutParams otherParams = layoutParamsOf(binding.otherLayout);
        otherParams.setMarginStart(mediaMarginStart);
        otherParams.topMargin = mediaMarginTop;

        binding.rootLayout.setOrientation(orientation);
    }

    public final LinearLayout.LayoutParams layoutParamsOf(View view) {
        return (LinearLayout.LayoutParams) view.getLayoutParams();
    }

    @Override
    public int getItemCount() {
        // A single item that exists only to carry this layout.
        return 1;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateLayout(boolean portrait, int rootWidth) {
        this.portrait = portrait;
        this.rootWidth = rootWidth;
        notifyDataSetChanged();
    }
}
