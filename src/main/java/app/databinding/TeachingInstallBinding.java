/*
 * Wraps the item_teaching_install layout, whose only view field is the ImageView ivPic, and
 * declares two bindable variables: a navigation-callbacks presenter and a TeachingViewModel. The
 * static factories inflate the layout or bind an existing view, supplying DataBindingUtil's
 * default component when none is given. The variables are declared after the factories but work
 * like the other bindings' variables: each is set through an abstract setter the concrete subclass
 * implements. This class declares no getters for them.
 */
package app.databinding;

import androidx.databinding.Bindable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.fragment.TeachingInstallFragment;

public abstract class TeachingInstallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  public TeachingInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view stored. Any other views in the layout are reachable only through the root
    // view.
    this.ivPic = ivPic;
  }

  @NonNull
  public static TeachingInstallBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeachingInstallBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component, keeping
    // LayoutInflater's root and attachToRoot rules.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachingInstallBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_teaching_install mapping to a subclass of this type.
    return (TeachingInstallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_teaching_install, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeachingInstallBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TeachingInstallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_teaching_install, null, false, component);
  }

  public static TeachingInstallBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachingInstallBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing item_teaching_install view tree instead of inflating a new one.
    return (TeachingInstallBinding)ViewDataBinding.bind(component, view, R.layout.item_teaching_install);
  }

    /**
     * Read directly as a public field, since this class has no getter for it. It stays null until
     * setPresenter runs.
     */
    @Bindable
    public TeachingInstallFragment.NavigationCallbacks mPresenter;

    public abstract void setPresenter(@Nullable TeachingInstallFragment.NavigationCallbacks value);

    @Bindable
    public TeachingViewModel mViewModel;

    /**
     * Independent of setPresenter, so either variable may be set first.
     */
    public abstract void setViewModel(@Nullable TeachingViewModel value);
}
