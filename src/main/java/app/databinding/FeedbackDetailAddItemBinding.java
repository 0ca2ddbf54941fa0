/*
 * Gives typed access to the views of a feedback-detail item: three images inside a linear layout
 * plus date, description and response texts. It also carries two layout variables, a feedback
 * handler and a feedback's extras. Instances come from the inflate overloads, which build the tree
 * from the item layout, or from bind on a tree already built from it. All of these pass the same
 * layout id to ViewDataBinding. The two setters are abstract and implemented by a concrete
 * subclass; the getters return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.me.help.FeedbackEditAddFragment;

public abstract class FeedbackDetailAddItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView resText;

  @Bindable
  public FeedbackEditAddFragment.FeedbackHandler mFeedbackHandler;

  /**
   * Bindable property that holds the extras object the layout's expressions read; it is replaced
   * only through setExtras.
   */
  @Bindable
  public Feedback.Extras mExtras;

  public FeedbackDetailAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageOne, ImageView ivImageThree, ImageView ivImageTwo, LinearLayout llImages,
      TextView tvDate, TextView tvDesc, TextView tvRes) {
    // The images arrive in the order one, three, two, not one, two, three. Since all three are
    // ImageViews, a caller has to match arguments by name: following the numeric order would
    // compile but cross-wire imageTwo and imageThree.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = ivImageOne;
    this.imageThree = ivImageThree;
    this.imageTwo = ivImageTwo;
    this.imagesLayout = llImages;
    this.dateText = tvDate;
    this.descText = tvDesc;
    this.resText = tvRes;
  }

  public abstract void setFeedbackHandler(@Nullable FeedbackEditAddFragment.FeedbackHandler feedbackHandler);

  @Nullable
  public FeedbackEditAddFragment.FeedbackHandler getFeedbackHandler() {
    // Only reads the field back; the value depends on the last call to the subclass's setter.
    return mFeedbackHandler;
  }

  public abstract void setExtras(@Nullable Feedback.Extras extras);

  @Nullable
  public Feedback.Extras getExtras() {
    return mExtras;
  }

  @NonNull
  public static FeedbackDetailAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and the default component, so the result is detached and
    // ready to be added elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackDetailAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FeedbackDetailAddItemBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.me_feedback_detail_add_item, null, false, component);
  }

  @NonNull
  public static FeedbackDetailAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a container given, the root's layout parameters are taken from it; attachToRoot decides
    // whether the tree is also added to that container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackDetailAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FeedbackDetailAddItemBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.me_feedback_detail_add_item, root, attachToRoot, component);
  }

  public static FeedbackDetailAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDetailAddItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds only when view is the root of the feedback item layout named
    // here.
    return (FeedbackDetailAddItemBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.me_feedback_detail_add_item);
  }
}
