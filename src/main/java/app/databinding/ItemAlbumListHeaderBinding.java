/*
 * Holds the views and variables of the album list header layout. The two text views come in
 * through the constructor. Five bindable values (selected, count, selectable, visible, title) are
 * kept in public fields whose setters a subclass supplies. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the header layout id, and the overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). bind() attaches the same type to a view that is
 * already inflated.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

/**
 * Abstract, so the setters that write mSelected, mCount, mSelectable, mVisible and mTitle and
 * schedule a rebind live in a subclass; the getters here only read those fields back.
 */
public abstract class ItemAlbumListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerSelect;

  @NonNull
  public final TextView time;

  @Bindable
  public ObservableBoolean mSelected;

  @Bindable
  public int mCount;

  @Bindable
  public ObservableBoolean mSelectable;

  @Bindable
  public boolean mVisible;

  @Bindable
  public ObservableField<String> mTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes its table of observed fields;
   * headerSelect and time are views already found in the inflated header.
   */
  public ItemAlbumListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerSelect, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSelect = headerSelect;
    this.time = time;
  }

  public abstract void setSelected(@Nullable ObservableBoolean selected);

  @Nullable
  public ObservableBoolean getSelected() {
    return mSelected;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setSelectable(@Nullable ObservableBoolean selectable);

  @Nullable
  public ObservableBoolean getSelectable() {
    return mSelectable;
  }

  public abstract void setVisible(boolean visible);

  public boolean getVisible() {
    return mVisible;
  }

  public abstract void setTitle(@Nullable ObservableField<String> title);

  @Nullable
  public ObservableField<String> getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemAlbumListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the header is inflated unattached, so a caller that needs parent-based
    // layout params should use the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumListHeaderBinding>inflateInternal(inflater, R.layout.item_album_list_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlbumListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumListHeaderBinding>inflateInternal(inflater, R.layout.item_album_list_header, null, false, component);
  }

  public static ItemAlbumListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to build for this view, and the result
    // is cast to this type.
    return (ItemAlbumListHeaderBinding)bind(component, view, R.layout.item_album_list_header);
  }
}
