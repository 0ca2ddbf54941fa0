/*
 * Connects layout fragment_editor_text_font, which has a BaseResourceListView font list and a
 * StatusView, to three bindable variables. These are a retry handler, a LoadStateViewModel and a
 * FontListViewModel. Each variable has an abstract setter and a getter that returns the public
 * field. Instances come from the static factories, which inflate the layout or bind an existing
 * root using the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.decoration.text.font.EditorTextFontFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;
import app.api.LoadStateViewModel;
import font2.FontListViewModel;

@SuppressWarnings("unchecked")
public abstract class EditorTextFontBinding extends ViewDataBinding {
  @NonNull
  public final BaseResourceListView fontList;

  @NonNull
  public final StatusView statusView;

  @Bindable
  public EditorTextFontFragment.FontRetryHandler mFontHandler;

  /**
   * Held separately from mFontItem; the two fields have different types and separate getters and
   * setters.
   */
  @Bindable
  public LoadStateViewModel mFontModel;

  @Bindable
  public FontListViewModel mFontItem;

  /**
   * Only two views are kept: rcFontList becomes fontList and statusView keeps its name.
   */
  public EditorTextFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseResourceListView rcFontList, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontList = rcFontList;
    this.statusView = statusView;
  }

  /**
   * Abstract; the subclass decides how the handler reaches the views.
   */
  public abstract void setFontHandler(@Nullable
      EditorTextFontFragment.FontRetryHandler fontHandler);

  @Nullable
  public EditorTextFontFragment.FontRetryHandler getFontHandler() {
    return mFontHandler;
  }

  public abstract void setFontModel(@Nullable LoadStateViewModel fontModel);

  @Nullable
  public LoadStateViewModel getFontModel() {
    return mFontModel;
  }

  public abstract void setFontItem(@Nullable FontListViewModel fontItem);

  @Nullable
  public FontListViewModel getFontItem() {
    return mFontItem;
  }

  @NonNull
  public static EditorTextFontBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller attaches the returned root.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorTextFontBinding inflateRootDefault(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorTextFontBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Both inflate paths use layout fragment_editor_text_font through inflateInternal.
    return ViewDataBinding.<EditorTextFontBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_text_font, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EditorTextFontBinding inflateRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<EditorTextFontBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_text_font, root, attachToRoot, bindingComponent);
  }

  public static EditorTextFontBinding bindLayoutDefault(@NonNull View root) {
    return bindLayout(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorTextFontBinding bindLayout(@NonNull View root, @Nullable Object bindingComponent) {
    // The cast assumes root was inflated from fragment_editor_text_font, because bind resolves the
    // binding by that id.
    return (EditorTextFontBinding)bind(bindingComponent, root, ResourceIds.LayoutIds.fragment_editor_text_font);
  }
}
