/*
 * Abstract binding for the teaching finish screen. It holds two buttons, the root ConstraintLayout
 * and two text views, and declares two bindable variables, a FinishActions callback and a
 * TeachingViewModel, whose setters a subclass implements. The static inflate and bind methods
 * resolve the fragment_teaching_finish layout through ViewDataBinding. The overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.fragment.TeachingFinishFragment;

public abstract class TeachingFinishBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button againButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Read back by getCallback. This class never assigns it, so any value comes from a subclass's
   * setCallback.
   */
  @Bindable
  public TeachingFinishFragment.FinishActions mCallback;

  @Bindable
  public TeachingViewModel mViewModel;

  /**
   * The parameter names (btnAgain, clRoot, tvTitle and so on) differ from the field names, and
   * assignment goes strictly by position.
   */
  public TeachingFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button btnAgain, Button btnConfirm, ConstraintLayout clRoot,
                                  TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againButton = btnAgain;
    this.confirmButton = btnConfirm;
    this.rootLayout = clRoot;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  public abstract void setCallback(@Nullable TeachingFinishFragment.FinishActions callback);

  @Nullable
  public TeachingFinishFragment.FinishActions getCallback() {
    return mCallback;
  }

  public abstract void setViewModel(@Nullable TeachingViewModel viewModel);

  @Nullable
  public TeachingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeachingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeachingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeachingFinishBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_teaching_finish, root, attachToRoot, component);
  }

  @NonNull
  public static TeachingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeachingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against a container; the
    // caller adds the view to a hierarchy.
    return ViewDataBinding.<TeachingFinishBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_teaching_finish, null, false, component);
  }

  public static TeachingFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachingFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast assumes that view came from the
    // teaching finish layout.
    return (TeachingFinishBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_teaching_finish);
  }
}
