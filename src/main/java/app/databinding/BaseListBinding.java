/*
 * Typed view holder for the fragment_base_list layout. It keeps final references to twelve views
 * of that layout, among them a RecyclerView inside a SmartRefreshLayout, a StatusView, and title
 * bar and delete-area views. Its static factories either inflate the layout or attach to a view
 * that is already inflated. Every factory ends in one of two ViewDataBinding base calls, bind or
 * inflateInternal, with R.layout.fragment_base_list, and casts the result back to this type. The
 * class declares no bindable variables, so apart from what the base class tracks, its state is
 * fixed at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;

public abstract class BaseListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final FrameLayout titlebarLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView titlebarLeftIcon;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView status;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView managerText;

  @NonNull
  public final TextView titlebarCenterText;

  /**
   * Arguments are matched to fields by position only. The two ConstraintLayouts, two ImageViews
   * and three TextViews could be swapped by a caller and still compile, leaving fields pointing at
   * the wrong views.
   */
  public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clDelete, FrameLayout flTitlebar,
      ImageView ivDelete, ImageView ivTitlebarLeft, LinearLayout llListContainer,
      RecyclerView rvList, SmartRefreshLayout srlList, StatusView svStatus, TextView tvDelete,
      TextView tvManager, TextView tvTitlebarCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = clContent;
    this.deleteLayout = clDelete;
    this.titlebarLayout = flTitlebar;
    this.deleteIcon = ivDelete;
    this.titlebarLeftIcon = ivTitlebarLeft;
    this.listContainer = llListContainer;
    this.list = rvList;
    this.refreshLayout = srlList;
    this.status = svStatus;
    this.deleteText = tvDelete;
    this.managerText = tvManager;
    this.titlebarCenterText = tvTitlebarCenter;
  }

  /**
   * Attaches to a view already inflated from fragment_base_list, passing whatever DataBindingUtil
   * currently holds as its default component.
   */
  public static BaseListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The base call returns a general ViewDataBinding. The cast relies on the binding produced for
    // fragment_base_list being a subclass of this type; this method does no check of its own
    // before casting.
    return (BaseListBinding)bind(component, view, R.layout.fragment_base_list);
  }

  @NonNull
  public static BaseListBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the layout's top element, and the view is returned detached.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseListBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseListBinding)inflateInternal(inflater, R.layout.fragment_base_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the top element's layout_ attributes with no parent to resolve
    // against, so they are dropped; inflateWithRoot is the route that keeps them.
    return (BaseListBinding)inflateInternal(inflater, R.layout.fragment_base_list, null, false, component);
  }
}
