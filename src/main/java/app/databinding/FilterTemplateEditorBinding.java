/*
 * Holds typed references to the views of the fragment_filter_template_editor layout, among them a
 * BaseResourceListView, a DoubleSeekBar, a TabLayout and a FragmentContainerView. It also holds
 * two bindable variables, an EditorTemplateFilterFragment.FilterClickCallback and a
 * FilterViewModel. The inflate overloads create the views from that layout and bind wraps an
 * existing view of it, and each of them reaches ViewDataBinding with the same layout id. The views
 * are fixed in the constructor, while the variables change through abstract setters that a
 * subclass implements or through direct field writes.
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
import androidx.fragment.app.FragmentContainerView;

import app.filter3.FilterViewModel;
import com.google.android.material.tabs.TabLayout;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.template.edit.EditorTemplateFilterFragment;
import com.dorratec.cama.widget.DoubleSeekBar;
import com.dorratec.cama.widget.base.BaseResourceListView;

public abstract class FilterTemplateEditorBinding extends ViewDataBinding {
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  /**
   * A FragmentContainerView hosts a fragment; this binding holds only the container, not the
   * fragment inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentFavorite;

  @NonNull
  public final ImageView ivContrast;

  @NonNull
  public final BaseResourceListView rcFilter;

  @NonNull
  public final DoubleSeekBar seekBarFilterPercent;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayoutFilter;

  /**
   * Null until set; getFilterCallback and getViewModel return these fields as they stand.
   */
  @Bindable
  public EditorTemplateFilterFragment.FilterClickCallback filterCallback;

  @Bindable
  public FilterViewModel viewModel;

  public FilterTemplateEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomChoiceLayoutBinding bottomChoiceLayout,
      FragmentContainerView fragmentFavorite, ImageView ivContrast,
      BaseResourceListView rcFilter, DoubleSeekBar seekBarFilterPercent, StatusView statusView,
      TabLayout tabLayoutFilter) {
    // The superclass keeps the component, root and local field count; this constructor adds only
    // the seven references passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.fragmentFavorite = fragmentFavorite;
    this.ivContrast = ivContrast;
    this.rcFilter = rcFilter;
    this.seekBarFilterPercent = seekBarFilterPercent;
    this.statusView = statusView;
    this.tabLayoutFilter = tabLayoutFilter;
  }

  /**
   * Abstract: the subclass implementation controls how a new callback is applied to the layout.
   */
  public abstract void setFilterCallback(@Nullable EditorTemplateFilterFragment.FilterClickCallback filterCallback);

  @Nullable
  public EditorTemplateFilterFragment.FilterClickCallback getFilterCallback() {
    return filterCallback;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FilterTemplateEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the (inflater, component) overload, which inflates with no parent and leaves
    // the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterTemplateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterTemplateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This deprecated component overload does the actual inflation, and each of the other inflate
    // overloads reaches either it or its no-parent twin.
    return ViewDataBinding.<FilterTemplateEditorBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_filter_template_editor, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FilterTemplateEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterTemplateEditorBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_filter_template_editor, null, false, component);
  }

  public static FilterTemplateEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterTemplateEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns ViewDataBinding; the view should come from
    // fragment_filter_template_editor.
    return (FilterTemplateEditorBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_filter_template_editor);
  }
}
