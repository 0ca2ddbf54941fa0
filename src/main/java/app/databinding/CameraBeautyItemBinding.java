/*
 * Holds the image and text views of the camera_beauty_item layout together with six bindable
 * variables that the layout's expressions read: a beauty entry, a listener, an enabled flag as
 * LiveData, an int index, an observable count and a view model. Callers obtain an instance through
 * one of the static inflate or bind factories, each of which routes to ViewDataBinding with
 * R.layout.camera_beauty_item. They then call the abstract setters, which a subclass implements,
 * while the getters here return the matching fields unchanged.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.data.BeautyData;
import com.dorratec.cama.camera.dialog.BeautyDialogFragment;
import com.dorratec.cama.camera.dialog.BeautyViewModel;

public abstract class CameraBeautyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final TextView tvBeauty;

  @Bindable
  public BeautyData mBeautyData;

  @Bindable
  public BeautyDialogFragment.BeautyListener mListener;

  /**
   * Changes to this LiveData reach the views only while a LifecycleOwner is set on the binding
   * through ViewDataBinding.setLifecycleOwner.
   */
  @Bindable
  public LiveData<Boolean> mEnabled;

  /**
   * A primitive int, so it reads 0 until setIndex is called and, unlike the other variables, can
   * never be null.
   */
  @Bindable
  public int mIndex;

  @Bindable
  public ObservableInt mObservableCount;

  @Bindable
  public BeautyViewModel mViewModel;

  public CameraBeautyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBeauty, TextView tvBeauty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBeauty = ivBeauty;
    this.tvBeauty = tvBeauty;
  }

  /**
   * Implemented by the subclass, while getBeautyData reads mBeautyData directly, so the
   * implementation must assign the field for the getter to return the new value.
   */
  public abstract void setBeautyData(@Nullable BeautyData beautyData);

  @Nullable
  public BeautyData getBeautyData() {
    return mBeautyData;
  }

  public abstract void setListener(@Nullable BeautyDialogFragment.BeautyListener listener);

  @Nullable
  public BeautyDialogFragment.BeautyListener getListener() {
    return mListener;
  }

  public abstract void setEnabled(@Nullable LiveData<Boolean> enabled);

  @Nullable
  public LiveData<Boolean> getEnabled() {
    return mEnabled;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setObservableCount(@Nullable ObservableInt observableCount);

  @Nullable
  public ObservableInt getObservableCount() {
    return mObservableCount;
  }

  public abstract void setViewModel(@Nullable BeautyViewModel viewModel);

  @Nullable
  public BeautyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CameraBeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component from DataBindingUtil; root only
    // supplies layout parameters unless attachToRoot is also true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraBeautyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view gets no parent-derived layout parameters and
    // is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraBeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameraBeautyItemBinding>inflateInternal(inflater, R.layout.camera_beauty_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CameraBeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraBeautyItemBinding>inflateInternal(inflater, R.layout.camera_beauty_item, root, attachToRoot, component);
  }

  public static CameraBeautyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraBeautyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated camera_beauty_item layout; the cast relies on that
    // layout id producing this binding type.
    return (CameraBeautyItemBinding)bind(component, view, R.layout.camera_beauty_item);
  }
}
