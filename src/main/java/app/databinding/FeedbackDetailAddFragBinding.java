/*
 * Gives typed access to the views of the me_feedback_detail_add_frag layout and carries one
 * bindable FeedbackDetail. The layout holds a title bar with a back image and title text, above a
 * list container that holds a RecyclerView. An instance comes from inflateView, which inflates the
 * layout, or from bindView, which wraps a view already inflated from it; both go through
 * ViewDataBinding with the default binding component. The detail goes in through the abstract
 * setDetail and is read back by getDetail.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.me.help.FeedbackDetailAddFragment;

public abstract class FeedbackDetailAddFragBinding extends ViewDataBinding {
  /**
   * Starts out null; getDetail returns whatever value is stored here, unchanged.
   */
  @Bindable
  public FeedbackDetailAddFragment.FeedbackDetail mDetail;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  /**
   * Each view is stored once in a final field, so these references stay fixed for the life of the
   * binding.
   */
  public FeedbackDetailAddFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitlebar, ImageView ivTitlebarLeft, LinearLayout llListContainer,
      RecyclerView rvList, TextView tvTitlebarCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = flTitlebar;
    this.backImage = ivTitlebarLeft;
    this.listContainer = llListContainer;
    this.list = rvList;
    this.titleText = tvTitlebarCenter;
  }

  /**
   * Abstract, so the concrete binding decides how the detail reaches the views; a null detail is
   * accepted.
   */
  public abstract void setDetail(@Nullable FeedbackDetailAddFragment.FeedbackDetail detail);

  @Nullable
  public FeedbackDetailAddFragment.FeedbackDetail getDetail() {
    return mDetail;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FeedbackDetailAddFragBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lets the inflater apply the layout root's layout parameters; attachToRoot true
   * also adds the inflated view to that root.
   */
  @NonNull
  public static FeedbackDetailAddFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackDetailAddFragBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackDetailAddFragBinding>inflateInternal(inflater, R.layout.me_feedback_detail_add_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackDetailAddFragBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackDetailAddFragBinding>inflateInternal(inflater, R.layout.me_feedback_detail_add_frag, null, false, component);
  }

  /**
   * Reuses a view already inflated from me_feedback_detail_add_frag instead of building new views;
   * the view must come from that layout.
   */
  public static FeedbackDetailAddFragBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDetailAddFragBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FeedbackDetailAddFragBinding) ViewDataBinding.bind(component, view, R.layout.me_feedback_detail_add_frag);
  }
}
