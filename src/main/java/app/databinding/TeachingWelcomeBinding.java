/*
 * Binding for the teaching welcome screen: title and content texts and skip and view buttons
 * inside a ConstraintLayout, plus a bindable text string and a WelcomeActions handler. Concrete
 * subclasses implement the two setters, and the getters return the public fields. Both inflate and
 * bind resolve fragment_teaching_welcome.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.teach.fragment.TeachingWelcomeFragment;

public abstract class TeachingWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button viewButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * A nullable string read back by getText. This class assigns it to no view itself; showing it is
   * left to the concrete binding.
   */
  @Bindable
  public String text;

  /**
   * Handler for the welcome screen actions, null until setHandler runs.
   */
  @Bindable
  public TeachingWelcomeFragment.WelcomeActions handler;

  /**
   * Views are stored by position. Swapping btnSkip and btnView would compile yet wire skipButton
   * to the other button.
   */
  public TeachingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSkip, Button btnView, ConstraintLayout clRoot, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipButton = btnSkip;
    this.viewButton = btnView;
    this.rootLayout = clRoot;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public abstract void setHandler(@Nullable TeachingWelcomeFragment.WelcomeActions handler);

  @Nullable
  public TeachingWelcomeFragment.WelcomeActions getHandler() {
    return handler;
  }

  /**
   * Fills in the default binding component and forwards to the four-argument overload, which does
   * the inflation.
   */
  @NonNull
  public static TeachingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeachingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeachingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed to this screen's layout id, so the returned binding matches these five
    // views.
    return ViewDataBinding.<TeachingWelcomeBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_teaching_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeachingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and needs layout parameters from whoever
    // adds it.
    return ViewDataBinding.<TeachingWelcomeBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_teaching_welcome, null, false, component);
  }

  public static TeachingWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachingWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (TeachingWelcomeBinding)bind(component, view, ResourceIds.LayoutIds.fragment_teaching_welcome);
  }
}
