/*
 * Abstract data-binding class for the dialog_fragment_remind layout, keeping its progress bar and
 * two text views plus one bindable RemindViewModel named reminder. The static inflate and bind
 * methods hand the layout id to ViewDataBinding. The reminder is pushed in through the abstract
 * setter and read back unchanged through the getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import remind.RemindViewModel;

public abstract class RemindDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public RemindViewModel mReminder;

  /**
   * Views come by position as progress bar, content text, title text. The two TextViews share a
   * type, so swapping them compiles but crosses the fields.
   */
  public RemindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbUploadProgress, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadProgress = pbUploadProgress;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  public abstract void setReminder(@Nullable RemindViewModel reminder);

  /**
   * Null before setReminder stores a value.
   */
  @Nullable
  public RemindViewModel getReminder() {
    return mReminder;
  }

  @NonNull
  public static RemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemindDialogBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_fragment_remind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached.
    return ViewDataBinding.<RemindDialogBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_fragment_remind, null, false, component);
  }

  public static RemindDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemindDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from dialog_fragment_remind.
    return (RemindDialogBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.dialog_fragment_remind);
  }
}
