/*
 * Holds typed references to the views of the ce_template_frag layout (a back icon, a title, error
 * and retry texts, a CEPullToRefreshLayout and a RecyclerView), plus two bindable variables: a
 * listener and an observable error. Callers get an instance from one of the inflate overloads, or
 * from bind on a view that is already inflated. Every path ends in ViewDataBinding with
 * R.layout.ce_template_frag, so the view tree always comes from that one layout. The variable
 * setters are abstract, so a concrete subclass decides how a new listener or error reaches the
 * views.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordeno.mobile.external.component.cloudengine.model.RequestError;
import com.dorratec.cama.R;
import com.dorratec.cama.cloud_engine.CEPullToRefreshLayout;
import com.dorratec.cama.cloud_engine.CETemplateFragment;

public abstract class CETemplateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CEPullToRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public CETemplateFragment.TemplateListener mListener;

  /**
   * This is an ObservableField rather than a bare RequestError, so the error can be replaced
   * through the field's own set while the holder object stays the same. Null means that no holder
   * was supplied.
   */
  @Bindable
  public ObservableField<RequestError> mError;

  /**
   * The arguments are positional: each view parameter is copied into the field at the same
   * position. Passing two TextViews in swapped order still compiles, but it would put the error
   * text where the title belongs.
   */
  public CETemplateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView errorText, RecyclerView recyclerView,
      CEPullToRefreshLayout refreshLayout, TextView retry, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = back;
    this.tvError = errorText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRetry = retry;
    this.tvTitle = title;
  }

  public abstract void setListener(@Nullable CETemplateFragment.TemplateListener listener);

  @Nullable
  public CETemplateFragment.TemplateListener getListener() {
    // Returns the field as it was last written. It shows a new listener only if the concrete
    // setListener stores into mListener.
    return mListener;
  }

  public abstract void setError(@Nullable ObservableField<RequestError> error);

  @Nullable
  public ObservableField<RequestError> getError() {
    return mError;
  }

  @NonNull
  public static CETemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and then uses the four-argument overload. With a
    // non-null root and attachToRoot set to false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CETemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CETemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CETemplateFragmentBinding>inflateInternal(inflater, R.layout.ce_template_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CETemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view gets no layout parameters
    // from a container until it is added to one.
    return ViewDataBinding.<CETemplateFragmentBinding>inflateInternal(inflater, R.layout.ce_template_frag, null, false, component);
  }

  public static CETemplateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CETemplateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding which layout to bind. The cast assumes that view was
    // inflated from ce_template_frag.
    return (CETemplateFragmentBinding)bind(component, view, R.layout.ce_template_frag);
  }
}
