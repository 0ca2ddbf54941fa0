/*
 * Binding for the fragment_live_screen_capture_web layout. It holds a title frame with a back
 * button and title text, a FragmentContainerView for a nested help fragment, and one @Bindable
 * help click handler. Instances come from the static inflate or bind methods, and the handler is
 * supplied through the abstract setHelpHandler that a subclass implements.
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
import androidx.fragment.app.FragmentContainerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.liveassistant.LiveAssistantHelpFragment;

public abstract class FragmentLiveScreenCaptureWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titleLayout;

  /**
   * Hosts a child fragment; this binding only holds the container and does not manage what is
   * placed in it.
   */
  @NonNull
  public final FragmentContainerView helpFragmentContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * Public and not assigned here, so getHelpHandler returns null until something sets it.
   */
  @Bindable
  public LiveAssistantHelpFragment.HelpClickHandler mHelpHandler;

  /**
   * Arguments are stored under new names: flAssistantTitle as titleLayout, fragmentContainerView
   * as helpFragmentContainer, ivBack as backButton and tvTitile as titleText.
   */
  public FragmentLiveScreenCaptureWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAssistantTitle, FragmentContainerView fragmentContainerView,
      ImageView ivBack, TextView tvTitile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = flAssistantTitle;
    this.helpFragmentContainer = fragmentContainerView;
    this.backButton = ivBack;
    this.titleText = tvTitile;
  }

  public abstract void setHelpHandler(
      @Nullable LiveAssistantHelpFragment.HelpClickHandler helpHandler);

  @Nullable
  public LiveAssistantHelpFragment.HelpClickHandler getHelpHandler() {
    return mHelpHandler;
  }

  @NonNull
  public static FragmentLiveScreenCaptureWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveScreenCaptureWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveScreenCaptureWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLiveScreenCaptureWebBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_live_screen_capture_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveScreenCaptureWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveScreenCaptureWebBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_live_screen_capture_web, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout instead of inflating a new one.
   */
  public static FragmentLiveScreenCaptureWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveScreenCaptureWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveScreenCaptureWebBinding)bind(component, view, ResourceIds.LayoutIds.fragment_live_screen_capture_web);
  }
}
