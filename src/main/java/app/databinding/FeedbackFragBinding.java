/*
 * Holds the views of a feedback screen layout plus two bindable variables: a click handler from
 * the fragment and a view model. The bindable setters are abstract, so a concrete subclass decides
 * how setting a variable refreshes the views; the getters here only read the public fields back.
 * Creation follows one chain: bind wraps an existing root view, inflate builds one, and the
 * overloads that use the default component forward to deprecated ones that pass the layout id and
 * cast.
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

import app.feedback.FeedbackViewModel;

import com.dorratec.cama.me.help.FeedbackFragment;

public abstract class FeedbackFragBinding extends ViewDataBinding {
  /**
   * Stays null until something assigns it, as Java leaves object fields null; getFeedbackItem
   * returns it as is.
   */
  @Bindable
  public FeedbackFragment.FeedbackHandler mFeedbackItem;

  @Bindable
  public FeedbackViewModel viewModel;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView hardwareText;

  @NonNull
  public final TextView myFeedbackText;

  @NonNull
  public final TextView othersText;

  @NonNull
  public final TextView softwareText;

  @NonNull
  public final TextView suggestionText;

  /**
   * Only stores the seven views already located by the caller; the local field count goes to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  public FeedbackFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleLeft, TextView tvFeedback, TextView tvHardware, TextView tvMyFeedback,
      TextView tvOthers, TextView tvSoftware, TextView tvSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeftIcon = ivTitleLeft;
    this.feedbackText = tvFeedback;
    this.hardwareText = tvHardware;
    this.myFeedbackText = tvMyFeedback;
    this.othersText = tvOthers;
    this.softwareText = tvSoftware;
    this.suggestionText = tvSuggestion;
  }

  public abstract void setFeedbackItem(@Nullable FeedbackFragment.FeedbackHandler feedbackItem);

  @Nullable
  public FeedbackFragment.FeedbackHandler getFeedbackItem() {
    return mFeedbackItem;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel feedbackReply);

  /**
   * Returns the viewModel field directly, not through any setter, so it reflects whatever was last
   * stored there, or null if nothing was.
   */
  @Nullable
  public FeedbackViewModel getFeedbackReply() {
    return viewModel;
  }

  public static FeedbackFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackFragBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.me_feedback_frag);
  }

  @NonNull
  public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root the new layout is added to root; with false, a
    // non-null root only supplies layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedbackFragBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.me_feedback_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FeedbackFragBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.me_feedback_frag, null, false, component);
  }
}
