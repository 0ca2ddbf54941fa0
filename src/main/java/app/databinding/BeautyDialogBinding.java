/*
 * Abstract data-binding class for the camera_beaty_dialog layout. It exposes that layout's degree
 * row, ring progress bar, list, seek bar and three text views, plus a BeautyViewModel and a
 * BeautyListener as bindable variables. Creation goes through the static inflate or bind methods,
 * which hand the layout id to ViewDataBinding. Variables are then set through the abstract setters
 * and read back through the getters, which return the stored fields unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.camera.dialog.BeautyDialogFragment;
import com.dorratec.cama.camera.dialog.BeautyViewModel;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.ui.ShadowSeekBar;

public abstract class BeautyDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout degreeLayout;

  @NonNull
  public final RingProgressBar progressBar;

  @NonNull
  public final RecyclerView beautyList;

  @NonNull
  public final ShadowSeekBar rollSeekBar;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public BeautyViewModel mViewModel;

  @Bindable
  public BeautyDialogFragment.BeautyListener mListener;

  /**
   * The three TextView parameters come last, in describe, progress, title order. Because they
   * share a type, a reordered call still compiles yet wires each field to the wrong view.
   */
  public BeautyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout degreeLayout, RingProgressBar progressBar, RecyclerView beautyList,
      ShadowSeekBar rollSeekBar, TextView describeText, TextView progressText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.degreeLayout = degreeLayout;
    this.progressBar = progressBar;
    this.beautyList = beautyList;
    this.rollSeekBar = rollSeekBar;
    this.describeText = describeText;
    this.progressText = progressText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable BeautyViewModel viewModel);

  public abstract void setListener(@Nullable BeautyDialogFragment.BeautyListener listener);

  /**
   * Returns whatever was last stored, which is null before any assignment.
   */
  @Nullable
  public BeautyViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BeautyDialogFragment.BeautyListener getListener() {
    return mListener;
  }

  @NonNull
  public static BeautyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BeautyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload, filling in DataBindingUtil's default component, which
    // is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeautyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeautyDialogBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.camera_beaty_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BeautyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<BeautyDialogBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.camera_beaty_dialog, null, false, component);
  }

  public static BeautyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeautyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from camera_beaty_dialog; a view from another layout
    // does not yield this type.
    return (BeautyDialogBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.camera_beaty_dialog);
  }
}
