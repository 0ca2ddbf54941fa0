/*
 * Abstract binding for the fragment_editor_zoom layout. It holds seven image buttons, each paired
 * with a text label (up, down, left, right, none, zoom in, zoom out), and two included layouts
 * that arrive as their own bindings. It also declares two bindable variables, a ZoomCallbacks
 * handler and a ModeViewModel. Getters return the stored variables and the setters are left to a
 * subclass. The bind and inflate overloads fill in the default component and end in the library's
 * bind or inflateInternal with this layout id.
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

import app.editor.mode.ModeViewModel;
import com.dorratec.cama.zoom.EditorZoomFragment;

public abstract class EditorZoomBinding extends ViewDataBinding {
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  @NonNull
  public final ImageView downButton;

  @NonNull
  public final TextView downText;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView noneButton;

  @NonNull
  public final TextView noneText;

  /**
   * The included reset layout, exposed as its binding rather than as a view.
   */
  @NonNull
  public final EditorResetGlobalLayoutBinding resetLayout;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView upButton;

  @NonNull
  public final TextView upText;

  @NonNull
  public final ImageView zoomInButton;

  @NonNull
  public final TextView zoomInText;

  @NonNull
  public final ImageView zoomOutButton;

  @NonNull
  public final TextView zoomOutText;

  /**
   * Both variables start null until a setter implementation or a direct assignment stores a value.
   */
  @Bindable
  public EditorZoomFragment.ZoomCallbacks mZoomFragment;

  @Bindable
  public ModeViewModel mZoomModel;

  /**
   * Parameters are grouped by type: the two included bindings, then the seven ImageViews, then the
   * seven TextViews, each group alphabetical. editorResetGlobalLayout is stored as resetLayout,
   * and each ivX or tvX is stored as xButton or xText.
   */
  public EditorZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChoiceLayoutBinding bottomChoiceLayout,
      EditorResetGlobalLayoutBinding editorResetGlobalLayout, ImageView ivDown, ImageView ivLeft,
      ImageView ivNone, ImageView ivRight, ImageView ivUp, ImageView ivZoomIn, ImageView ivZoomOut,
      TextView tvDown, TextView tvLeft, TextView tvNone, TextView tvRight, TextView tvUp, TextView tvZoomIn,
      TextView tvZoomOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.resetLayout = editorResetGlobalLayout;
    this.downButton = ivDown;
    this.leftButton = ivLeft;
    this.noneButton = ivNone;
    this.rightButton = ivRight;
    this.upButton = ivUp;
    this.zoomInButton = ivZoomIn;
    this.zoomOutButton = ivZoomOut;
    this.downText = tvDown;
    this.leftText = tvLeft;
    this.noneText = tvNone;
    this.rightText = tvRight;
    this.upText = tvUp;
    this.zoomInText = tvZoomIn;
    this.zoomOutText = tvZoomOut;
  }

  public static EditorZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorZoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes that it yields this
    // type.
    return (EditorZoomBinding) bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_zoom);
  }

  @NonNull
  public static EditorZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed through unchanged with this layout id.
    return (EditorZoomBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_zoom, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static EditorZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return (EditorZoomBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_zoom, null, false, component);
  }

  @Nullable
  public EditorZoomFragment.ZoomCallbacks getZoomFragment() {
    return mZoomFragment;
  }

  @Nullable
  public ModeViewModel getZoomModel() {
    return mZoomModel;
  }

  /**
   * Setters are abstract, so what storing a variable triggers is decided by the concrete subclass.
   */
  public abstract void setZoomFragment(@Nullable EditorZoomFragment.ZoomCallbacks zoomFragment);

  public abstract void setZoomModel(@Nullable ModeViewModel zoomModel);
}
