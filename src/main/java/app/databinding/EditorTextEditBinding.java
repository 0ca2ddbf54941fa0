/*
 * Abstract binding for the fragment_editor_text_edit layout, holding a tab strip, a ViewPager2 and
 * a top view; it declares no bindable variables. Each bind and inflate overload fills in the
 * default component and ends in the library's bind or inflateInternal with this layout id, casting
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class EditorTextEditBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in tabLayoutEdit, viewPagerEdit, viewTop order and are stored under shorter
   * field names.
   */
  public EditorTextEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayoutEdit, ViewPager2 viewPagerEdit, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayoutEdit;
    this.viewPager = viewPagerEdit;
    this.topView = viewTop;
  }

  public static EditorTextEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorTextEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes that it yields this
    // type.
    return (EditorTextEditBinding) bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_text_edit);
  }

  @NonNull
  public static EditorTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed through unchanged with this layout id.
    return (EditorTextEditBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_text_edit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static EditorTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return (EditorTextEditBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_text_edit, null, false, component);
  }
}
