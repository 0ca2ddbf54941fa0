/*
 * Gives typed access to the views of the fragment_album_detail layout and to three bindable
 * variables: an album section holder, a selectable flag and a handler. Callers get an instance by
 * inflating the layout through inflateView or by attaching to an already inflated view through
 * bindView, and both routes end in ViewDataBinding. The public view fields are fixed at
 * construction. The variables change only through the abstract setters, which a subclass
 * implements, or through direct writes to the public fields.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.cama.album.AlbumDetailFragment;
import com.dorratec.cama.album.AlbumSection;

public abstract class AlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Wrapped in an ObservableField so the section can be replaced inside the holder, while
   * setAlbumSection swaps the holder itself.
   */
  @Bindable
  public ObservableField<AlbumSection> albumSection;

  @Bindable
  public ObservableBoolean selectable;

  @Bindable
  public AlbumDetailFragment.AlbumDetailHandler handler;

  /**
   * Only stores the view references it is given, and passes _localFieldCount to ViewDataBinding
   * unchanged.
   */
  public AlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView deleteButton, ImageView editButton, ImageView favoriteButton,
      ImageView infoButton, TextView titleText, View divider, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.favoriteButton = favoriteButton;
    this.infoButton = infoButton;
    this.titleText = titleText;
    this.divider = divider;
    this.pager = pager;
  }

  public abstract void setAlbumSection(@Nullable ObservableField<AlbumSection> albumSection);

  /**
   * Returns the field as it stands; this class never assigns it, so it is null until a subclass
   * setter or a direct write fills it.
   */
  @Nullable
  public ObservableField<AlbumSection> getAlbumSection() {
    return albumSection;
  }

  public abstract void setSelectable(@Nullable ObservableBoolean selectable);

  @Nullable
  public ObservableBoolean getSelectable() {
    return selectable;
  }

  public abstract void setHandler(@Nullable AlbumDetailFragment.AlbumDetailHandler handler);

  @Nullable
  public AlbumDetailFragment.AlbumDetailHandler getHandler() {
    return handler;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static AlbumDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlbumDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // The cast expects the binding built for fragment_album_detail to be an AlbumDetailBinding;
    // any other binding class here would throw ClassCastException.
    return (AlbumDetailBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.fragment_album_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlbumDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    return (AlbumDetailBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.fragment_album_detail, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from fragment_album_detail, using the default
   * binding component.
   */
  public static AlbumDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumDetailBinding bindView(@NonNull View view,
      @Nullable java.lang.Object component) {
    return (AlbumDetailBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.fragment_album_detail);
  }
}
