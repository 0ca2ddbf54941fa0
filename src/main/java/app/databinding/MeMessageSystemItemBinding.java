/*
 * Describes one system message row in the me_message_system_item layout. It has four typed views,
 * goIcon, content, time and titleText, and a set of bindable variables for read state, label,
 * summary, count, visibility, date, next navigation, message content and title, position,
 * show-content and time. Each variable is a public field updated through an abstract setter that
 * the runtime-created subclass implements. The first six also have getters; the last six do not,
 * so code outside reads them only through their public fields.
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
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public abstract class MeMessageSystemItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleText;

  /**
   * Primitive booleans and ints default to false and 0, so before any setter runs the layout sees
   * a row with mRead false, mVisible false and mCount 0.
   */
  @Bindable
  public boolean mRead;

  @Bindable
  public String mLabel;

  @Bindable
  public String mSummary;

  /**
   * Because the field is a primitive int, an unset count and a count of 0 read the same.
   */
  @Bindable
  public int mCount;

  @Bindable
  public boolean mVisible;

  @Bindable
  public String mDate;

  /**
   * Views are stored by name in the order goIcon, content, time, titleText.
   */
  public MeMessageSystemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goIcon, TextView content, TextView time, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goIcon = goIcon;
    this.content = content;
    this.time = time;
    this.titleText = titleText;
  }

  public abstract void setRead(boolean read);

  public boolean getRead() {
    return mRead;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setSummary(@Nullable String summary);

  @Nullable
  public String getSummary() {
    return mSummary;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static MeMessageSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeMessageSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the row is returned unattached for the adapter to add.
    return ViewDataBinding.<MeMessageSystemItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.me_message_system_item, null, false, component);
  }

  @NonNull
  public static MeMessageSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeMessageSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeMessageSystemItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.me_message_system_item, root, attachToRoot, component);
  }

  public static MeMessageSystemItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from me_message_system_item rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeMessageSystemItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeMessageSystemItemBinding)bind(component, view, ResourceIds.LayoutIds.me_message_system_item);
  }

    /**
     * Declared after the factory methods, these are still members of the same class, so the
     * subclass must implement setCanGoNext and the five setters below as well.
     */
    @Bindable
    public boolean mCanGoNext;

    public abstract void setCanGoNext(boolean canGoNext);

    @Bindable
    public String mMessageContent;

    public abstract void setMessageContent(@Nullable String messageContent);

    @Bindable
    public String mMessageTitle;

    public abstract void setMessageTitle(@Nullable String messageTitle);

    /**
     * Primitive int, so an unset position reads as 0, the same value as the first row.
     */
    @Bindable
    public int mPosition;

    public abstract void setPosition(int position);

    @Bindable
    public boolean mShowContent;

    public abstract void setShowContent(boolean showContent);

    /**
     * mTime is a String variable separate from the time TextView field; setTime changes this
     * variable, not the view reference.
     */
    @Bindable
    public String mTime;

    public abstract void setTime(@Nullable String time);
}
