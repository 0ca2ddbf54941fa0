/*
 * Holds typed references to the views of the fragment_editor_filter layout, plus two bindable
 * values: a FilterCallbacks handler and a FilterViewModel. An instance comes from an inflate
 * overload, which builds the view tree from the layout, or from bind, which wraps a view that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. After creation the caller
 * stores the handler and the view model through the abstract setters, which a subclass implements,
 * and the getters read those values back.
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

import com.google.android.material.tabs.TabLayout;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.filter.EditorFilterFragment;
import com.dorratec.cama.widget.DoubleSeekBar;
import com.dorratec.cama.widget.base.BaseResourceListView;

import app.filter3.FilterViewModel;

/**
 * bottomChoiceLayout and editorResetGlobalLayout are typed as nested bindings, so the views inside
 * those included layouts are reached through those objects, not through fields of this class.
 */
public abstract class FragmentEditorFilterBinding extends ViewDataBinding {
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  @NonNull
  public final EditorResetGlobalLayoutBinding editorResetGlobalLayout;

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
   * This field is public and non-final, so writing it directly skips setFilterHandler and whatever
   * the subclass does there. It stays null until something stores a handler; mViewModel below
   * behaves the same way.
   */
  @Bindable
  public EditorFilterFragment.FilterCallbacks mFilterHandler;

  @Bindable
  public FilterViewModel mViewModel;

  /**
   * The views are positional, and each one is copied into the field of the same name.
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding first, because
   * Java requires the super call before any field assignment.
   */
  public FragmentEditorFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChoiceLayoutBinding bottomChoiceLayout,
      EditorResetGlobalLayoutBinding editorResetGlobalLayout,
      FragmentContainerView fragmentFavorite, ImageView ivContrast, BaseResourceListView rcFilter,
      DoubleSeekBar seekBarFilterPercent, StatusView statusView, TabLayout tabLayoutFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.editorResetGlobalLayout = editorResetGlobalLayout;
    this.fragmentFavorite = fragmentFavorite;
    this.ivContrast = ivContrast;
    this.rcFilter = rcFilter;
    this.seekBarFilterPercent = seekBarFilterPercent;
    this.statusView = statusView;
    this.tabLayoutFilter = tabLayoutFilter;
  }

  public abstract void setFilterHandler(@Nullable EditorFilterFragment.FilterCallbacks filterHandler);

  @Nullable
  public EditorFilterFragment.FilterCallbacks getFilterHandler() {
    // Returns the stored field as it is, so this is null when no handler has been set.
    return mFilterHandler;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Reaches inflateInternal with a null parent and attachToRoot false. The root view comes back
   * detached, and no parent supplies its layout parameters.
   */
  @NonNull
  public static FragmentEditorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. A non-null root also supplies the
    // layout parameters of the inflated root view.
    return ViewDataBinding.<FragmentEditorFilterBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorFilterBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_filter, null, false, component);
  }

  public static FragmentEditorFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the result is cast
    // to this class.
    return (FragmentEditorFilterBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_filter);
  }
}
