/*
 * Exposes the views of layout fragment_editor_filter_frame and one bindable callback of type
 * EditorFilterAndFrameFragment.EditorFilterFrameCallback. These views are a radio group with two
 * radio buttons, a divider, a CustomViewPager and a nested reset-bar binding. Callers obtain an
 * instance by inflating the layout or by binding an existing root through the static factories.
 * Both routes pass the same layout id and, in the Default forms, DataBindingUtil's default
 * component. Storing the callback into the views is left to the subclass through setHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.filter.EditorFilterAndFrameFragment;
import com.dorratec.cama.widget.CustomViewPager;

@SuppressWarnings("unchecked")
public abstract class EditorFilterFrameBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup functionGroup;

  /**
   * A nested binding object, not a view; the reset bar's own views are reached through it.
   */
  @NonNull
  public final EditorResetGlobalLayoutBinding globalBar;

  @NonNull
  public final RadioButton functionFilter;

  @NonNull
  public final RadioButton functionFrame;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  public EditorFilterAndFrameFragment.EditorFilterFrameCallback mHandler;

  /**
   * The arguments map one to one by position, and some are renamed on the way:
   * editorFunctionSelect becomes functionGroup, resetGlobalLayout becomes globalBar and viewLine
   * becomes dividerView.
   */
  public EditorFilterFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup editorFunctionSelect, EditorResetGlobalLayoutBinding resetGlobalLayout,
      RadioButton functionFilter, RadioButton functionFrame, View viewLine,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionGroup = editorFunctionSelect;
    this.globalBar = resetGlobalLayout;
    this.functionFilter = functionFilter;
    this.functionFrame = functionFrame;
    this.dividerView = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the subclass decides how the callback is applied to the views.
   */
  public abstract void setHandler(
      @Nullable EditorFilterAndFrameFragment.EditorFilterFrameCallback handler);

  @Nullable
  public EditorFilterAndFrameFragment.EditorFilterFrameCallback getHandler() {
    return mHandler;
  }

  @NonNull
  public static EditorFilterFrameBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the inflated root stays detached until the caller adds
    // it.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorFilterFrameBinding inflateRootDefault(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorFilterFrameBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Both inflate paths resolve to layout fragment_editor_filter_frame through inflateInternal.
    return ViewDataBinding.<EditorFilterFrameBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_filter_frame, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EditorFilterFrameBinding inflateRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<EditorFilterFrameBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_filter_frame, root, attachToRoot, bindingComponent);
  }

  public static EditorFilterFrameBinding bindLayoutDefault(@NonNull View root) {
    return bindLayout(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorFilterFrameBinding bindLayout(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast assumes root came from fragment_editor_filter_frame, the layout id that bind
    // resolves against.
    return (EditorFilterFrameBinding)bind(bindingComponent, root, ResourceIds.LayoutIds.fragment_editor_filter_frame);
  }
}
