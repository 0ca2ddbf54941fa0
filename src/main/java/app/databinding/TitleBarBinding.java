/*
 * Gives typed access to two title-bar layouts through one class. inflate and bind work with
 * R.layout.widget_titlebar, while inflateView and bindView work with the community_titlebar layout
 * id. Callers must read the view fields that belong to the factory they used, because the fields
 * of the other layout are null. One bindable click listener, titleBarModel, is stored by its
 * setter and returned by its getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.listener.ClickActionListener;
import com.dorratec.cama.R;

/**
 * Binding for R.layout.widget_titlebar and for the community_titlebar layout. Each constructor
 * fills the views of its own layout and leaves the other layout's view fields null. The concrete
 * subclass of widget_titlebar overrides setTitleBarModel and writes bound values into its views.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
  /**
   * Field of widget_titlebar; null when the binding came from the community_titlebar constructor.
   */
  @NonNull
  public final Button btnTitleRight;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvTitleCenter;

  @Bindable
  public ClickActionListener mTitleBarModel;

  /**
   * Used for widget_titlebar. The four community fields are set to null here because Java requires
   * every final field to be assigned in each constructor.
   */
  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTitleRight, ImageView ivTitleLeft, TextView tvTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleRight = btnTitleRight;
    this.ivTitleLeft = ivTitleLeft;
    this.tvTitleCenter = tvTitleCenter;
    this.titleBar = null;
    this.titleLeftBtn = null;
    this.titleRightBtn = null;
    this.titleText = null;
  }

  /**
   * Here the setter only assigns the field, so getTitleBarModel returns exactly the reference
   * passed in, null included.
   */
  public void setTitleBarModel(@Nullable ClickActionListener titleBarModel) {
    mTitleBarModel = titleBarModel;
  }

  @Nullable
  public ClickActionListener getTitleBarModel() {
    return mTitleBarModel;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.widget_titlebar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.widget_titlebar, root, attachToRoot, component);
  }

  /**
   * bind and inflate always use R.layout.widget_titlebar; for community_titlebar views, use
   * bindView or inflateView instead.
   */
  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleBarBinding)bind(component, view, R.layout.widget_titlebar);
  }


    /**
     * Field of community_titlebar; null in bindings built by the widget_titlebar constructor.
     */
    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageButton titleLeftBtn;

    @NonNull
    public final Button titleRightBtn;

    @NonNull
    public final TextView titleText;

    /**
     * Overload for community_titlebar, told apart from the first constructor by its FrameLayout,
     * ImageButton, Button and TextView parameters. It nulls the three widget_titlebar fields for
     * the same final-field rule.
     */
    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout titleBar, ImageButton titleLeftBtn, Button titleRightBtn, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.titleLeftBtn = titleLeftBtn;
        this.titleRightBtn = titleRightBtn;
        this.titleText = titleText;
        this.btnTitleRight = null;
        this.ivTitleLeft = null;
        this.tvTitleCenter = null;
    }

    /**
     * Community counterpart of bind; it supplies the default component from DataBindingUtil.
     */
    public static TitleBarBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleBarBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds against ResourceIds.LayoutIds.community_titlebar rather than an R.layout id, and
        // the cast assumes that id yields a TitleBarBinding.
        return (TitleBarBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.community_titlebar);
    }

    @NonNull
    public static TitleBarBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateView(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleBarBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Calls inflateInternal without the explicit type argument used by inflate, so the result
        // is cast to TitleBarBinding instead.
        return (TitleBarBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.community_titlebar, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TitleBarBinding inflateView(@NonNull LayoutInflater layoutInflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the title bar is created detached and
        // without parent layout parameters.
        return (TitleBarBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.community_titlebar, null, false, bindingComponent);
    }
}
