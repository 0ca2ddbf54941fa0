/*
 * Wraps the rv_item_follow_shoot_preview_record layout. It keeps a thumbnail ImageView, a
 * ZYTextView for the sequence and a plain selection View, plus one bindable RecordInfo named item.
 * A caller either inflates the layout through inflateInternal or wraps an existing item view
 * through ViewDataBinding.bind, then hands each record to setItem, whose body a concrete subclass
 * supplies. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.ZYTextView;

public abstract class FenriTixPreviewRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ZYTextView sequenceText;

  /**
   * selectView is typed as a plain View, so only View methods such as visibility or selection
   * state are available without a cast.
   */
  @NonNull
  public final View selectView;

  /**
   * The field is public so setItem can store into it. A direct assignment skips setItem and any
   * view refresh it does, and getItem returns null until a record is stored.
   */
  @Bindable
  public RecordInfo item;

  public FenriTixPreviewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, ZYTextView tvSequence, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = ivThumbnail;
    this.sequenceText = tvSequence;
    this.selectView = viewSelect;
  }

  public abstract void setItem(@Nullable RecordInfo item);

  @Nullable
  public RecordInfo getItem() {
    return item;
  }

  @NonNull
  public static FenriTixPreviewRecordBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FenriTixPreviewRecordBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenriTixPreviewRecordBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FenriTixPreviewRecordBinding>inflateInternal(inflater, ResourceIds.LayoutIds.rv_item_follow_shoot_preview_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FenriTixPreviewRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree. When the view will sit inside a
    // known parent, calling inflateWithRoot with that parent and false keeps the parent's layout
    // params for the root.
    return ViewDataBinding.<FenriTixPreviewRecordBinding>inflateInternal(inflater, ResourceIds.LayoutIds.rv_item_follow_shoot_preview_record, null, false, component);
  }

  public static FenriTixPreviewRecordBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenriTixPreviewRecordBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    return (FenriTixPreviewRecordBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.rv_item_follow_shoot_preview_record);
  }
}
