/*
 * Binds the cover chooser layout. It exposes a container, a back button and three text views as
 * final fields, and holds a boxed selection flag and a listener object for layout expressions.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_editor_choose_cover layout id, and bind wraps an already inflated view of that layout.
 * Values are pushed through abstract setters that subclasses implement and read back through
 * getters that return the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.publish.EditorChooseCoverFragment;

public abstract class FragmentEditorChooseCoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvVideo;

  /**
   * A boxed Boolean, so it has three states: null before assignment, true and false. Java code
   * that unboxes it while it is null throws NullPointerException.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * Has the same type as mCoverHandler but is a separate field; setting one does not set the
   * other.
   */
  @Bindable
  public EditorChooseCoverFragment.CoverChooserListeners coverClickProxy;

  public FragmentEditorChooseCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ImageView ivBack, TextView tvAlbum,
      TextView tvConfirm, TextView tvVideo) {
    // Passes component, root and tracked field count up, then fixes the five view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tvAlbum = tvAlbum;
    this.tvConfirm = tvConfirm;
    this.tvVideo = tvVideo;
  }

  /**
   * Subclasses implement these setters; setSelected accepts null, which puts the flag back into
   * its unknown state.
   */
  public abstract void setCoverClickProxy(@Nullable EditorChooseCoverFragment.CoverChooserListeners coverClickProxy);

  public abstract void setSelected(@Nullable Boolean mSelected);

  @Nullable
  public EditorChooseCoverFragment.CoverChooserListeners getCoverClickProxy() {
    return coverClickProxy;
  }

  /**
   * May return null, so `if (binding.getSelected())` throws when nothing was set; compare with
   * Boolean.TRUE.equals(...) instead.
   */
  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Inflates with no parent and the default component, which may be null; the caller attaches
   * getRoot().
   */
  @NonNull
  public static FragmentEditorChooseCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout joins root; with false root only provides layout params.
   */
  @NonNull
  public static FragmentEditorChooseCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorChooseCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge here on the fragment_editor_choose_cover layout id.
    return ViewDataBinding.<FragmentEditorChooseCoverBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_choose_cover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditorChooseCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorChooseCoverBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_choose_cover, null, false, component);
  }

  /**
   * Only valid for a view from this layout; the cast below relies on it.
   */
  public static FragmentEditorChooseCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorChooseCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditorChooseCoverBinding)bind(component, view, ResourceIds.LayoutIds.fragment_editor_choose_cover);
  }

    /**
     * This field has no getter, and it is set through setCoverHandler, whose name drops the m
     * prefix.
     */
    @Bindable
    public com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners mCoverHandler;

    public abstract void setCoverHandler(@Nullable com.dorratec.cama.publish.EditorChooseCoverFragment.CoverChooserListeners coverHandler);
}
