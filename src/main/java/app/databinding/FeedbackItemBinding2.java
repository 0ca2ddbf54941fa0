/*
 * Gives typed access to the three views of the me_feedback_item layout and carries two bindable
 * values for it, a deal status and a feedback string. Callers get an instance either by inflating
 * the layout or by binding a view already inflated from it. Each convenience method passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which hands the layout id
 * to ViewDataBinding. The setters are abstract, so the concrete subclass decides how a stored
 * value reaches the views, while the getters only read back the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.me.help.data.FeedbackSet;

public abstract class FeedbackItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView goIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    /**
     * Both bindable fields are public and start as null; the getters below return whatever was
     * last written to them, whether by a setter implementation or directly.
     */
    @Bindable
    public FeedbackSet.DealStatus dealStatus;
    @Bindable
    public String feedbackText;

    /**
     * The view arguments are the ones already found in the inflated layout; the first three
     * arguments go to ViewDataBinding unchanged.
     */
    public FeedbackItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGo,
            TextView tvStatus, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goIcon = ivGo;
        this.statusText = tvStatus;
        this.titleText = tvTitle;
    }

    public abstract void setDealStatus(@Nullable FeedbackSet.DealStatus dealStatus);

    public abstract void setFeedbackText(@Nullable String feedbackText);

    @Nullable
    public FeedbackSet.DealStatus getDealStatus() {
        return dealStatus;
    }

    @Nullable
    public String getFeedbackText() {
        return feedbackText;
    }

    @NonNull
    public static FeedbackItemBinding2 inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackItemBinding2 inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackItemBinding2 inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.me_feedback_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeedbackItemBinding2 inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view tree that has no layout
        // params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.me_feedback_item, null, false, component);
    }

    public static FeedbackItemBinding2 bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackItemBinding2 bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (FeedbackItemBinding2) ViewDataBinding.bind(component, view, R.layout.me_feedback_item);
    }
}
