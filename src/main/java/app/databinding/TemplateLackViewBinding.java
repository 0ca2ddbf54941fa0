/*
 * Keeps references to the five views of the template_lack_view layout: a close button, a progress
 * bar and three text views. It has no bindable variables to set. It is created through inflate,
 * which builds the layout, or bind, which wraps a view already inflated from it. Every overload
 * ends in ViewDataBinding with the template_lack_view layout id. Because nothing is bound here,
 * any listeners or progress updates must be attached to these fields by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class TemplateLackViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  public TemplateLackViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      TextView actionText) {
    // Base state is set first, and the five views are then stored in parameter order. Three of
    // them are TextViews, so their order decides which field holds which text.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @NonNull
  public static TemplateLackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateLackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateLackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the returned root view.
    return ViewDataBinding.<TemplateLackViewBinding>inflateInternal(inflater, R.layout.template_lack_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TemplateLackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<TemplateLackViewBinding>inflateInternal(inflater, R.layout.template_lack_view, root, attachToRoot, component);
  }

  public static TemplateLackViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateLackViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for template_lack_view.
    return (TemplateLackViewBinding)bind(component, view, R.layout.template_lack_view);
  }
}
