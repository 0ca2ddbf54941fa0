/*
 * Abstract view binding for the dialog_album_info layout. It holds the layout's close button, text
 * views and divider as final view references, and four @Bindable variables: an info handler, info
 * text, a selected flag and an album section. A concrete subclass implements the setters, and each
 * getter returns the stored field. Callers get an instance from inflate, which builds the view
 * tree, or from bindView, which attaches to a view already inflated from the layout, and then set
 * the variables.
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

import com.dorratec.cama.R;
import com.dorratec.cama.album.AlbumInfoDialog;
import com.dorratec.cama.album.AlbumSection;

public abstract class AlbumInfoDialogBinding extends ViewDataBinding {

  @Bindable
  public AlbumInfoDialog.InfoHandler mInfoHandler;

  @Bindable
  public String mInfoText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView frameRateText;

  /**
   * Boxed Boolean, so until setSelected runs this reads as null rather than false, and getSelected
   * returns that null.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public AlbumSection mAlbum;

  /**
   * super uses _localFieldCount to size its table of field observers. The view references are
   * stored exactly as the concrete subclass passes them.
   */
  public AlbumInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, TextView dateText, TextView deviceText, View divider, TextView sizeText,
      TextView titleText, TextView frameRateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dateText = dateText;
    this.deviceText = deviceText;
    this.divider = divider;
    this.sizeText = sizeText;
    this.titleText = titleText;
    this.frameRateText = frameRateText;
  }

  public abstract void setInfoHandler(@Nullable AlbumInfoDialog.InfoHandler infoHandler);

  @Nullable
  public AlbumInfoDialog.InfoHandler getInfoHandler() {
    return mInfoHandler;
  }

  public abstract void setInfoText(@Nullable String infoText);

  @Nullable
  public String getInfoText() {
    return mInfoText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setAlbum(@Nullable AlbumSection album);

  @Nullable
  public AlbumSection getAlbum() {
    return mAlbum;
  }

  /**
   * The non-deprecated entry points fill in DataBindingUtil.getDefaultComponent(), so a component
   * set globally through DataBindingUtil reaches the binding without callers passing one.
   */
  @NonNull
  public static AlbumInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new view. With attachToRoot true the view is also
   * added to root; with a null root the flag has no effect, as in LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static AlbumInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_album_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlbumInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view gets no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_album_info, null, false, component);
  }

  public static AlbumInfoDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumInfoDialogBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_album_info instead of creating one; the
    // cast relies on the view coming from that layout.
    return (AlbumInfoDialogBinding)bind(component, view, R.layout.dialog_album_info);
  }
}
