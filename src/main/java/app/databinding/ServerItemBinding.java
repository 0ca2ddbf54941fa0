/*
 * Binds the set_server_item layout, a single server text view, together with two bindable values:
 * a selected flag and a label string. The flag and label live in public fields that isSelected and
 * getLabel return. Because those getters read only the fields, any implementation of setSelected
 * or setLabel has to store into mSelected or mLabel for the getters to report the new value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R.layout;

public abstract class ServerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView serverText;

  /**
   * A primitive, so it reads false before any setSelected call and can never be null.
   */
  @Bindable
  public boolean mSelected;

  /**
   * Null until setLabel is given a value, and getLabel returns null in that state.
   */
  @Bindable
  public String mLabel;

  /**
   * tvServer is the only view, kept as serverText.
   */
  public ServerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverText = tvServer;
  }

  @NonNull
  public static ServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServerItemBinding>inflateInternal(inflater, layout.set_server_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServerItemBinding>inflateInternal(inflater, layout.set_server_item, null, false, component);
  }

  public static ServerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServerItemBinding)bind(component, view, layout.set_server_item);
  }

  public abstract void setSelected(boolean selected);

  public abstract void setLabel(@Nullable String label);

  public boolean isSelected() {
    return mSelected;
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }
}
