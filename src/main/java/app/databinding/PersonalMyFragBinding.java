/*
 * Exposes the description text and guide pager of the story_personal_my_frag layout and declares
 * no bindable variables. inflate builds the tree and bind attaches to one already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which do the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorratec.cama.R.layout;

public abstract class PersonalMyFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ViewPager guidePager;

  /**
   * tvDescription and vpGuidePage are stored as description and guidePager; _localFieldCount goes
   * straight to ViewDataBinding, which uses it to size its per-field observer slots.
   */
  public PersonalMyFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription, ViewPager vpGuidePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = tvDescription;
    this.guidePager = vpGuidePage;
  }

  @NonNull
  public static PersonalMyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalMyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalMyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only lends its layout parameters to
    // the inflated root view.
    return ViewDataBinding.<PersonalMyFragBinding>inflateInternal(inflater, layout.story_personal_my_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalMyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalMyFragBinding>inflateInternal(inflater, layout.story_personal_my_frag, null, false, component);
  }

  public static PersonalMyFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalMyFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass a view inflated from story_personal_my_frag; the cast assumes the binding found for it
    // is this type.
    return (PersonalMyFragBinding)bind(component, view, layout.story_personal_my_frag);
  }
}
