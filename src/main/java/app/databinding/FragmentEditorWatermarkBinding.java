/*
 * Gives typed access to the fragment_editor_watermark layout: the included bottomChoiceLayout
 * binding, a resource list, a status view and a bindable ClickHandler. The inflate overloads build
 * the layout, while bind wraps a view that already exists. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). The handler is stored through the abstract
 * setWatermarkHandler, which a subclass implements, and read back unchanged through
 * getWatermarkHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.watermark.editor.EditorWatermarkFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;

public abstract class FragmentEditorWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  @NonNull
  public final BaseResourceListView watermarkList;

  @NonNull
  public final StatusView statusView;

  /**
   * This field is null until a handler is set. Because it is public, a direct write here bypasses
   * setWatermarkHandler.
   */
  @Bindable
  public EditorWatermarkFragment.ClickHandler mWatermarkHandler;

  /**
   * The list arrives as rcWaterMark and is stored in watermarkList. The other two arguments keep
   * their field names.
   */
  public FragmentEditorWatermarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomChoiceLayoutBinding bottomChoiceLayout,
      BaseResourceListView rcWaterMark, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.watermarkList = rcWaterMark;
    this.statusView = statusView;
  }

  public abstract void setWatermarkHandler(
      @Nullable EditorWatermarkFragment.ClickHandler watermarkHandler);

  @Nullable
  public EditorWatermarkFragment.ClickHandler getWatermarkHandler() {
    return mWatermarkHandler;
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static FragmentEditorWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditorWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. A non-null root also provides its layout
    // parameters.
    return ViewDataBinding.<FragmentEditorWatermarkBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_watermark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditorWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorWatermarkBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_watermark, null, false, component);
  }

  public static FragmentEditorWatermarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorWatermarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this class.
    return (FragmentEditorWatermarkBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_watermark);
  }
}
