/*
 * Abstract binding for the camera_choose_item layout, exposing its single chooseView text view and
 * three variables: a label, a CameraChooseDialogFragment.CameraChooseItemHandler and an int index.
 * A concrete subclass implements the three setters, and the getters return the stored fields.
 * Callers create the binding with inflate, or attach it to an existing item view with bindView,
 * and then set the label, handler and index for that item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.dialog.CameraChooseDialogFragment;

public abstract class CameraChooseItemBinding extends ViewDataBinding {

  @Bindable
  public String mChooseLabel;

  @Bindable
  public CameraChooseDialogFragment.CameraChooseItemHandler mChooseHandler;

  /**
   * Primitive int, so before setChooseIndex runs the index reads 0, which cannot be told apart
   * from an explicit 0.
   */
  @Bindable
  public int mChooseIndex;

  @NonNull
  public final TextView chooseView;

  /**
   * super sizes its observer table from _localFieldCount; chooseView is kept as the subclass found
   * it.
   */
  public CameraChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseView = chooseView;
  }

  public abstract void setChooseLabel(@Nullable String chooseLabel);

  @Nullable
  public String getChooseLabel() {
    return mChooseLabel;
  }

  public abstract void setChooseHandler(
      @Nullable CameraChooseDialogFragment.CameraChooseItemHandler chooseHandler);

  @Nullable
  public CameraChooseDialogFragment.CameraChooseItemHandler getChooseHandler() {
    return mChooseHandler;
  }

  public abstract void setChooseIndex(int chooseIndex);

  public int getChooseIndex() {
    return mChooseIndex;
  }

  @NonNull
  public static CameraChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false gives the view the parent's layout parameters
   * without adding it, so the caller still has to add the view.
   */
  @NonNull
  public static CameraChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.camera_choose_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CameraChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the returned root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.camera_choose_item, null, false, component);
  }

  public static CameraChooseItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraChooseItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from camera_choose_item; the cast assumes that layout produced
    // the view.
    return (CameraChooseItemBinding)bind(component, view, R.layout.camera_choose_item);
  }
}
