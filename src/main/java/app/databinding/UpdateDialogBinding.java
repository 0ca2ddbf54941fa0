/*
 * Connects an update prompt layout with cancel and confirm buttons, a check box, a title text and
 * a divider view. Three bindable variables sit beside them: an UpdateClickHandler, a boolean flag
 * and a VersionInfo, each with an abstract setter and a getter that reads the field back. Creation
 * follows the bind or inflate chain, where overloads without a component forward with
 * DataBindingUtil's default component to deprecated ones that pass the layout id and cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.data.api.entity.VersionInfo;
import com.dorratec.cama.update.UpdateDialog;

public abstract class UpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CheckBox noMoreDevelopCheck;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @Bindable
  public UpdateDialog.UpdateClickHandler mUpdateItem;

  /**
   * A primitive, so before any assignment it reads false rather than null, and isNoMoreDevelop
   * reports false.
   */
  @Bindable
  public boolean mNoMoreDevelop;

  /**
   * Null until assigned; getVersionInfo passes that null straight back.
   */
  @Bindable
  public VersionInfo mVersionInfo;

  /**
   * Only stores the five located views; the local field count goes to ViewDataBinding to size its
   * observer slots.
   */
  public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btUpdateCancel, Button btUpdateConfirm, CheckBox cbNoMoreDevelop, TextView tvTitle,
      View updateViewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = btUpdateCancel;
    this.confirmButton = btUpdateConfirm;
    this.noMoreDevelopCheck = cbNoMoreDevelop;
    this.titleText = tvTitle;
    this.dividerView = updateViewDivider;
  }

  public abstract void setUpdateItem(@Nullable UpdateDialog.UpdateClickHandler updateItem);

  @Nullable
  public UpdateDialog.UpdateClickHandler getUpdateItem() {
    return mUpdateItem;
  }

  /**
   * Takes a primitive boolean, so unlike the other two setters it cannot receive null.
   */
  public abstract void setNoMoreDevelop(boolean noMoreDevelop);

  public boolean isNoMoreDevelop() {
    return mNoMoreDevelop;
  }

  public abstract void setVersionInfo(@Nullable VersionInfo versionInfo);

  @Nullable
  public VersionInfo getVersionInfo() {
    return mVersionInfo;
  }

  public static UpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdateDialogBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.update_dialog);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UpdateDialogBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.update_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root stays detached until the caller adds
    // it.
    return (UpdateDialogBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.update_dialog, null, false, component);
  }
}
