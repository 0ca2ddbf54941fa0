/*
 * Binds one item_ai_editor_template row: a rounded background image, a header and a root
 * ConstraintLayout, a new label, a prime icon and a title, plus a bindable boolean. inflate
 * creates the row from the layout and bind wraps a row view that already exists. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). The boolean is stored through the
 * abstract setPrime, which a subclass implements, and isPrime reads the field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.widget.RoundImageView;

public abstract class ItemAiEditorTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView backgroundImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final ImageView primeIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView templateTitle;

  /**
   * As a primitive this field starts false rather than null, so isPrime returns false until
   * setPrime stores a value. Being public, it can also be written directly, which bypasses
   * setPrime.
   */
  @Bindable
  public boolean mPrime;

  /**
   * The argument order is ivBackground, ivNewLabel, ivPrime, layoutHeader, root, tvTemplateTitle.
   * ivNewLabel is a TextView stored in newLabel. layoutHeader and root are both ConstraintLayouts,
   * so swapping them would compile but would exchange headerLayout and rootLayout.
   */
  public ItemAiEditorTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivBackground, TextView ivNewLabel, ImageView ivPrime,
      ConstraintLayout layoutHeader, ConstraintLayout root, TextView tvTemplateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = ivBackground;
    this.newLabel = ivNewLabel;
    this.primeIcon = ivPrime;
    this.headerLayout = layoutHeader;
    this.rootLayout = root;
    this.templateTitle = tvTemplateTitle;
  }

  public abstract void setPrime(boolean prime);

  public boolean isPrime() {
    return mPrime;
  }

  /**
   * Passes a null parent and attachToRoot false, so the row is returned detached.
   */
  @NonNull
  public static ItemAiEditorTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiEditorTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiEditorTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root, and a non-null root also supplies its layout
    // parameters.
    return ViewDataBinding.<ItemAiEditorTemplateBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_ai_editor_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAiEditorTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiEditorTemplateBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.item_ai_editor_template, null, false, component);
  }

  public static ItemAiEditorTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiEditorTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates for view, and the result is cast
    // to this class.
    return (ItemAiEditorTemplateBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.item_ai_editor_template);
  }
}
