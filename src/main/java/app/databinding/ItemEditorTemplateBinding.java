/*
 * Holds typed references to the views of the item_editor_template layout and a bindable selected
 * flag, so an adapter can reach the play area, the template details, the download progress and the
 * edit button without looking views up by id. Instances come from the static inflate and bind
 * factories, which hand the layout id to the data binding runtime. The runtime builds the concrete
 * subclass and passes each view into the constructor. The selected flag is read through
 * getSelected but written through the abstract setSelected, whose body lives in that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.template.PlayLayout;
import com.dorratec.cama.widget.ZYTextView;

/**
 * Abstract because the concrete subclass supplies the setter bodies and the expression evaluation;
 * code outside holds this type, and the runtime creates the subclass during inflate or bind.
 */
public abstract class ItemEditorTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonEdit;

  @NonNull
  public final ConstraintLayout clVideoInfo;

  @NonNull
  public final PlayLayout itemVideoView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivNewLabel;

  @NonNull
  public final ImageView ivPlayerBackground;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final ZYTextView ivTemplateDuration;

  @NonNull
  public final ZYTextView ivTemplateRatio;

  @NonNull
  public final ZYTextView ivTemplateVideoCount;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadCompleted;

  @NonNull
  public final ZYTextView tvTemplateSize;

  @NonNull
  public final TextView tvTemplateTitle;

  @NonNull
  public final TextView viewDivider1;

  @NonNull
  public final TextView viewDivider2;

  @NonNull
  public final TextView viewDivider3;

  @NonNull
  public final View viewForUse;

  @NonNull
  public final View viewPlayIcon;

  /**
   * Public and bindable, so layout expressions can read it. Assigning the field directly does not
   * call setSelected, so whatever view update the subclass does on change does not run.
   */
  @Bindable
  public boolean mSelected;

  /**
   * Each view argument is stored in the final field of the same name, so the argument order must
   * match the subclass's call. _localFieldCount goes to ViewDataBinding to size its tracking of
   * observable fields.
   */
  public ItemEditorTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonEdit, ConstraintLayout clVideoInfo, PlayLayout itemVideoView,
      ImageView ivBackground, ImageView ivNewLabel, ImageView ivPlayerBackground, ImageView ivPrime,
      ZYTextView ivTemplateDuration, ZYTextView ivTemplateRatio, ZYTextView ivTemplateVideoCount,
      ProgressBar pbDownload, TextView tvDownload, TextView tvDownloadCompleted,
      ZYTextView tvTemplateSize, TextView tvTemplateTitle, TextView viewDivider1,
      TextView viewDivider2, TextView viewDivider3, View viewForUse, View viewPlayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEdit = buttonEdit;
    this.clVideoInfo = clVideoInfo;
    this.itemVideoView = itemVideoView;
    this.ivBackground = ivBackground;
    this.ivNewLabel = ivNewLabel;
    this.ivPlayerBackground = ivPlayerBackground;
    this.ivPrime = ivPrime;
    this.ivTemplateDuration = ivTemplateDuration;
    this.ivTemplateRatio = ivTemplateRatio;
    this.ivTemplateVideoCount = ivTemplateVideoCount;
    this.pbDownload = pbDownload;
    this.tvDownload = tvDownload;
    this.tvDownloadCompleted = tvDownloadCompleted;
    this.tvTemplateSize = tvTemplateSize;
    this.tvTemplateTitle = tvTemplateTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewForUse = viewForUse;
    this.viewPlayIcon = viewPlayIcon;
  }

  /**
   * Left abstract so the subclass both stores the value in mSelected and handles the views that
   * depend on it.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemEditorTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with a null root. With no root, the inflater ignores
    // the root view's layout attributes until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditorTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The two-argument inflate path is tied to ResourceIds.LayoutIds.item_editor_template here;
    // the four-argument overload names the same id separately, so both must change together.
    return ViewDataBinding.<ItemEditorTemplateBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_editor_template, null, false, component);
  }

  @NonNull
  public static ItemEditorTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, pass the parent with attachToRoot false so the parent supplies the layout
    // parameters while the adapter attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditorTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditorTemplateBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_editor_template, root, attachToRoot, component);
  }

  public static ItemEditorTemplateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_editor_template, for example by a plain
    // LayoutInflater call, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditorTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a ViewDataBinding keyed by the layout id; the cast narrows it to this
    // type.
    return (ItemEditorTemplateBinding)bind(component, view, ResourceIds.LayoutIds.item_editor_template);
  }
}
