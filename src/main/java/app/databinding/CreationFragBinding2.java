/*
 * Holds the views of the creation_frag layout: app bar, tab radio group, draft list, template
 * fragment container, status views, and image and text pairs for the action entries. It also
 * carries three bindable variables: a loading flag, a CreationFragment.CreationListener and a
 * LoadingViewModel. The constructor takes 34 views in one positional list and copies each into its
 * final field. Variables are meant to change through the abstract setters a concrete subclass
 * implements, while the getters only read the public fields. Instances are built by inflate or
 * attached by bind, each overload resolving to ViewDataBinding with the creation_frag id and, when
 * no component is given, DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.publish.LoadingViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.publish.CreationFragment;
import com.dorratec.cama.widget.StatusBarPlaceHolder;

/**
 * [CreationFragBinding2] 创作页数据绑定
 */
public abstract class CreationFragBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bigCreateLayout;

  @NonNull
  public final ConstraintLayout createLayout;

  @NonNull
  public final ConstraintLayout draftDeleteLayout;

  @NonNull
  public final FrameLayout statusLayout;

  /**
   * A FragmentContainerView, so the fragment shown in it is held by a FragmentManager; this
   * binding holds only the container view.
   */
  @NonNull
  public final FragmentContainerView templateFragment;

  @NonNull
  public final ImageView autoEditImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView bigCreateImage;

  @NonNull
  public final ImageView cloudEngineImage;

  @NonNull
  public final ImageView createImage;

  @NonNull
  public final ImageView draftDeleteImage;

  @NonNull
  public final ImageView kwaiImage;

  @NonNull
  public final ImageView templateImage;

  @NonNull
  public final ImageView uploadWorkImage;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final RadioButton draftRadio;

  @NonNull
  public final RadioButton templateRadio;

  @NonNull
  public final RadioGroup tabGroup;

  /**
   * rootLayout arrives as its own constructor argument, apart from _root, so the code here does
   * not show that it is the view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView draftList;

  @NonNull
  public final HorizontalScrollView actionScrollView;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView autoEditText;

  @NonNull
  public final TextView bigCreateText;

  @NonNull
  public final TextView cloudEngineText;

  @NonNull
  public final TextView createText;

  @NonNull
  public final TextView draftDeleteText;

  @NonNull
  public final TextView kwaiText;

  @NonNull
  public final TextView managementText;

  @NonNull
  public final TextView templateText;

  @NonNull
  public final TextView uploadWorkText;

  /**
   * A primitive boolean, so it starts false rather than null, and isLoading reports false until a
   * value is set.
   */
  @Bindable
  public boolean loading;

  /**
   * Reference variables start null; the getters below return them unchanged.
   */
  @Bindable
  public CreationFragment.CreationListener creationListener;

  @Bindable
  public LoadingViewModel creationViewModel;

  /**
   * Ten ImageView and nine TextView arguments share types, so swapping two of them still compiles
   * and wires the wrong view. Keep the argument order matched to the assignments below.
   */
  public CreationFragBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clBigCreate, ConstraintLayout clCreate,
      ConstraintLayout clDraftDelete, FrameLayout flStatus, FragmentContainerView fragmentTemplate,
      ImageView ivAutoEdit, ImageView ivBack, ImageView ivBackground, ImageView ivBigCreate,
      ImageView ivCloudEngine, ImageView ivCreate, ImageView ivDraftDelete, ImageView ivKwai,
      ImageView ivTemplate, ImageView ivUploadWork, LinearLayoutCompat llViewAction,
      RadioButton rbDraft, RadioButton rbTemplate, RadioGroup rgTab, ConstraintLayout rootView,
      RecyclerView rvDraft, HorizontalScrollView scrollViewAction, StatusBarPlaceHolder statusBar,
      StatusView svStatus, TextView tvAutoEdit, TextView tvBigCreate, TextView tvCloudEngine,
      TextView tvCreate, TextView tvDraftDelete, TextView tvKwai, TextView tvManagement,
      TextView tvTemplate, TextView tvUploadWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.bigCreateLayout = clBigCreate;
    this.createLayout = clCreate;
    this.draftDeleteLayout = clDraftDelete;
    this.statusLayout = flStatus;
    this.templateFragment = fragmentTemplate;
    this.autoEditImage = ivAutoEdit;
    this.backImage = ivBack;
    this.backgroundImage = ivBackground;
    this.bigCreateImage = ivBigCreate;
    this.cloudEngineImage = ivCloudEngine;
    this.createImage = ivCreate;
    this.draftDeleteImage = ivDraftDelete;
    this.kwaiImage = ivKwai;
    this.templateImage = ivTemplate;
    this.uploadWorkImage = ivUploadWork;
    this.actionLayout = llViewAction;
    this.draftRadio = rbDraft;
    this.templateRadio = rbTemplate;
    this.tabGroup = rgTab;
    this.rootLayout = rootView;
    this.draftList = rvDraft;
    this.actionScrollView = scrollViewAction;
    // The parameter has the same name as the field, so the this. qualifier is what makes this an
    // assignment to the field and not to the argument.
    this.statusBar = statusBar;
    this.statusView = svStatus;
    this.autoEditText = tvAutoEdit;
    this.bigCreateText = tvBigCreate;
    this.cloudEngineText = tvCloudEngine;
    this.createText = tvCreate;
    this.draftDeleteText = tvDraftDelete;
    this.kwaiText = tvKwai;
    this.managementText = tvManagement;
    this.templateText = tvTemplate;
    this.uploadWorkText = tvUploadWork;
  }

  /**
   * Takes a primitive, so there is no null case; the subclass decides how the new value reaches
   * the views.
   */
  public abstract void setLoading(boolean loading);

  public boolean isLoading() {
    return loading;
  }

  public abstract void setCreationListener(
      @Nullable CreationFragment.CreationListener creationListener);

  @Nullable
  public CreationFragment.CreationListener getCreationListener() {
    return creationListener;
  }

  /**
   * Writing creationViewModel directly bypasses this setter and whatever the subclass does in it.
   */
  public abstract void setCreationViewModel(@Nullable LoadingViewModel creationViewModel);

  @Nullable
  public LoadingViewModel getCreationViewModel() {
    return creationViewModel;
  }

  @NonNull
  public static CreationFragBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreationFragBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no parent to act on and the view comes back unattached.
    return ViewDataBinding.<CreationFragBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.creation_frag, root, attachToRoot, component);
  }

  @NonNull
  public static CreationFragBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreationFragBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<CreationFragBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.creation_frag, null, false, component);
  }

  public static CreationFragBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreationFragBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The creation_frag id passed here selects the binding class, so the view must have been
    // inflated from that layout.
    return (CreationFragBinding2)bind(component, view, ResourceIds.LayoutIds.creation_frag);
  }
}
