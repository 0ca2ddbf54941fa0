/*
 * Binds the fragment_connect_help layout: a back image, a title bar with its text, and a recycler
 * list, plus one bindable back handler. Instances come from two routes: the inflate overloads,
 * which build the view tree from the layout, or bind, which attaches to a tree already inflated
 * from it. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated ones that carry the layout id. The handler is supplied through the abstract setter
 * and read back through its getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.device.connect.help.ConnectHelpFragment;

public abstract class ConnectHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Exposed as a plain RecyclerView. No layout manager or adapter is set here, so the owner must
   * attach them after inflation.
   */
  @NonNull
  public final RecyclerView helpList;

  @NonNull
  public final TextView titleText;

  /**
   * Null until something assigns it, and getHelpState returns it as stored.
   */
  @Bindable
  public ConnectHelpFragment.BackHandler helpState;

  public ConnectHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout titleLayout, RecyclerView helpList, TextView titleText) {
    // Super must run first; the four final view fields are each assigned exactly once after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleLayout = titleLayout;
    this.helpList = helpList;
    this.titleText = titleText;
  }

  public abstract void setHelpState(@Nullable ConnectHelpFragment.BackHandler helpState);

  @Nullable
  public ConnectHelpFragment.BackHandler getHelpState() {
    return helpState;
  }

  @NonNull
  public static ConnectHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component-taking overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater build layout params for that parent even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectHelpBinding>inflateInternal(inflater, R.layout.fragment_connect_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectHelpBinding>inflateInternal(inflater, R.layout.fragment_connect_help, null, false, component);
  }

  public static ConnectHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from fragment_connect_help. The cast narrows
    // the superclass result to this type.
    return (ConnectHelpBinding)bind(component, view, R.layout.fragment_connect_help);
  }
}
