/*
 * Binds a RecordInfo item to the rv_item_follow_shoot_record layout, which holds a thumbnail
 * ImageView and a ZYTextView for the sequence. Instances come from inflateView, which builds the
 * views from the layout, or from bindView, which wraps views already inflated from it. Both pass
 * the default binding component to ViewDataBinding. The item is stored through the abstract
 * setItem and read back by getItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.follow.RecordInfo;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.ZYTextView;

public abstract class FenriTixRecordItemBinding extends ViewDataBinding {
  /**
   * Starts out null; getItem returns the stored value as is.
   */
  @Bindable
  public RecordInfo mItem;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ZYTextView sequenceText;

  public FenriTixRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivThumbnail, ZYTextView tvSequence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = ivThumbnail;
    this.sequenceText = tvSequence;
  }

  /**
   * Abstract, so the concrete binding decides how the item's values reach the two views; a null
   * item is accepted.
   */
  public abstract void setItem(@Nullable RecordInfo item);

  @Nullable
  public RecordInfo getItem() {
    return mItem;
  }

  @NonNull
  public static FenriTixRecordItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false applies the parent's layout parameters without
   * adding the view, the form a RecyclerView item needs.
   */
  @NonNull
  public static FenriTixRecordItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenriTixRecordItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FenriTixRecordItemBinding>inflateInternal(inflater, R.layout.rv_item_follow_shoot_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FenriTixRecordItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FenriTixRecordItemBinding>inflateInternal(inflater, R.layout.rv_item_follow_shoot_record, null, false, component);
  }

  /**
   * Reuses an existing view instead of inflating; the view must come from
   * rv_item_follow_shoot_record.
   */
  public static FenriTixRecordItemBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenriTixRecordItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FenriTixRecordItemBinding) ViewDataBinding.bind(component, view, R.layout.rv_item_follow_shoot_record);
  }
}
