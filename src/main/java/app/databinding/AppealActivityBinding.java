/*
 * Declares the typed view holder for the appeal screen layout. The constructor stores one
 * reference per view, including a child TitleBarBinding, and the bindable mViewModel field backs
 * getViewModel. The static inflate, inflateAttached and bind methods all go through
 * ViewDataBinding with the activity_appeal layout id and cast the result. The overloads without a
 * component argument pass DataBindingUtil's default component. setViewModel is abstract, so a
 * concrete subclass decides how the view model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.me.help.view.AddImageRecyclerView;

import app.appeal.AppealViewModel;

public abstract class AppealActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button commitButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final EditText complainEditText;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final AddImageRecyclerView picsRecyclerView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView complainLengthText;

  @NonNull
  public final TextView uploadPicsText;

  /**
   * A child binding rather than a view, so the title bar's own views are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView contentText1;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView contentTitle1;

  @NonNull
  public final TextView contentTitle2;

  @NonNull
  public final TextView titleText;

  @Bindable
  public AppealViewModel mViewModel;

  public AppealActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button appealBtnCommit, TextView appealContent, EditText appealEtComplain, TextView appealExplain,
      AddImageRecyclerView appealRvPics, ScrollView appealSvContainer, TextView appealTo,
      TextView appealTvComplainLength, TextView appealTvUploadPics, TitleBarBinding titleBar,
      TextView tvContent1, TextView tvContent2, TextView tvContentTitle1,
      TextView tvContentTitle2, TextView tvTitle) {
    // _localFieldCount is passed through unchanged; it sets how many observable slots the binding
    // can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = appealBtnCommit;
    this.contentText = appealContent;
    this.complainEditText = appealEtComplain;
    this.explainText = appealExplain;
    this.picsRecyclerView = appealRvPics;
    this.scrollContainer = appealSvContainer;
    this.toText = appealTo;
    this.complainLengthText = appealTvComplainLength;
    this.uploadPicsText = appealTvUploadPics;
    this.titleBar = titleBar;
    this.contentText1 = tvContent1;
    this.contentText2 = tvContent2;
    this.contentTitle1 = tvContentTitle1;
    this.contentTitle2 = tvContentTitle2;
    this.titleText = tvTitle;
  }

  public abstract void setViewModel(@Nullable AppealViewModel viewModel);

  @Nullable
  public AppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppealActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppealActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply; the cast
    // relies on this layout id producing an AppealActivityBinding.
    return (AppealActivityBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.activity_appeal,
        null, false, component);
  }

  @NonNull
  public static AppealActivityBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppealActivityBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Like inflate, but a parent supplies layout params, and attachToParent decides whether the
    // root is added to it.
    return (AppealActivityBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.activity_appeal,
        parent, attachToParent, component);
  }

  public static AppealActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppealActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from activity_appeal instead of inflating a new one.
    return (AppealActivityBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.activity_appeal);
  }
}
