/*
 * Holds typed references to the views of the me_feedback_edit_add_frag layout plus one bindable
 * handler variable. Every static factory either inflates that layout or binds to a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component on to the component-taking versions, and those hand the layout id to ViewDataBinding.
 * The concrete subclass the library returns fills the view fields through the constructor and
 * implements setFeedbackData. getFeedbackData only reads back the field that setter writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.me.help.FeedbackEditAddFragment;
import com.dorratec.cama.me.help.view.AddImageRecyclerView;
import com.dorratec.cama.me.help.view.ScrollEditText;

public abstract class FeedbackEditAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollEditText etDes;

  @NonNull
  public final FrameLayout flTitlebar;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final AddImageRecyclerView rvImages;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvExtraDesc;

  @NonNull
  public final TextView tvRes;

  @NonNull
  public final TextView tvResHint;

  @NonNull
  public final TextView tvTitlebarCenter;

  /**
   * Null until setFeedbackData runs. A direct assignment to this field skips whatever the subclass
   * setter does with the new value.
   */
  @Bindable
  public FeedbackEditAddFragment.FeedbackHandler mFeedbackData;

  public FeedbackEditAddFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollEditText etDes, FrameLayout flTitlebar, ImageView ivTitlebarLeft,
      AddImageRecyclerView rvImages, TextView tvCommit, TextView tvExtraDesc, TextView tvRes,
      TextView tvResHint, TextView tvTitlebarCenter) {
    // The base class sizes its per-field observer tracking from _localFieldCount, so that value
    // must match the layout's observed variables. The view fields are assigned only after super
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDes = etDes;
    this.flTitlebar = flTitlebar;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.rvImages = rvImages;
    this.tvCommit = tvCommit;
    this.tvExtraDesc = tvExtraDesc;
    this.tvRes = tvRes;
    this.tvResHint = tvResHint;
    this.tvTitlebarCenter = tvTitlebarCenter;
  }

  public abstract void setFeedbackData(@Nullable FeedbackEditAddFragment.FeedbackHandler feedbackData);

  @Nullable
  public FeedbackEditAddFragment.FeedbackHandler getFeedbackData() {
    return mFeedbackData;
  }

  @NonNull
  public static FeedbackEditAddFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackEditAddFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated tree to root. With attachToRoot
    // false, root only supplies layout parameters for the new root view.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackEditAddFragmentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only because me_feedback_edit_add_frag maps to a subclass of this type.
    // Pointing this call at another layout id would fail at the cast.
    return (FeedbackEditAddFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_feedback_edit_add_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackEditAddFragmentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, no parent layout parameters are applied, and the caller must attach the
    // returned root view itself.
    return (FeedbackEditAddFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_feedback_edit_add_frag, null, false, component);
  }

  public static FeedbackEditAddFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackEditAddFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view hierarchy already inflated from me_feedback_edit_add_frag instead of inflating
    // a new one, so the view must come from that layout.
    return (FeedbackEditAddFragmentBinding)ViewDataBinding.bind(component, view, R.layout.me_feedback_edit_add_frag);
  }
}
