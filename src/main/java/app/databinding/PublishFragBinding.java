/*
 * Gives typed access to 54 views of the publish_frag layout and to six bindable variables: a
 * PublishFragmentCallbacks handler and five view models. An instance is made either by the
 * inflateView overloads, which inflate publish_frag, or by bindView, which wraps a view already
 * inflated from it; both paths end in ViewDataBinding's inflateInternal or bind. The constructor
 * passes its first three arguments to the base class, then copies the view arguments into the
 * final fields one by one. Each variable has an abstract setter and a getter that only returns the
 * matching field, so the values a caller sees depend on the subclass storing them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.internal.FlowLayout;
import com.dorratec.cama.publish.PublishFragment;
import app.publish.PublishViewModel;
import app.picker.DeviceSearchViewModel;
import app.picker.LabelViewModel;
import app.settings2.SettingsViewModel;
import compose.ComposeViewModel;

public abstract class PublishFragBinding extends androidx.databinding.ViewDataBinding {
  /**
   * All view fields are final and annotated NonNull, so they are fixed once the constructor runs
   * and are never replaced if the views are rebound.
   */
  @NonNull
  public final TextView cancelPublishing;

  @NonNull
  public final CheckBox locationCheckBox;

  /**
   * A CheckedTextView, unlike the CheckBox above; it does not toggle itself on click, so its
   * checked state changes only when code calls setChecked or toggle.
   */
  @NonNull
  public final CheckedTextView saveStoryCheckBox;

  /**
   * This ConstraintLayout is one of seven ConstraintLayout fields here, alongside
   * publishingLayout, syncDescribeLayout, publishLayout, deviceLayout and labelLayout, so a
   * mistake in constructor order among them still compiles.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout publishFailedLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout publishingLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout syncDescribeLayout;

  @NonNull
  public final androidx.cardview.widget.CardView coverCardView;

  @NonNull
  public final EditText introductionEdit;

  @NonNull
  public final FrameLayout coverContainer;

  /**
   * Both deviceFlow and tagFlow use FlowLayout from the material library's internal package, not a
   * public widget.
   */
  @NonNull
  public final com.google.android.material.internal.FlowLayout deviceFlow;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout publishLayout;

  @NonNull
  public final com.google.android.material.internal.FlowLayout tagFlow;

  @NonNull
  public final FrameLayout titlebarContainer;

  /**
   * ImageFilterView comes from ConstraintLayout's utils package and extends ImageView, so plain
   * ImageView calls such as setImageDrawable work on it.
   */
  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView coverImage;

  @NonNull
  public final ImageView coverBgImage;

  /**
   * Declared as a TextView, and the constructor fills it from the argument ivCoverChoose; callers
   * should go by the field type, not by that argument name.
   */
  @NonNull
  public final TextView coverChooseText;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final ImageView openSyncImage;

  @NonNull
  public final ImageView titlebarLeftImage;

  @NonNull
  public final LinearLayout uploadFailedActionLayout;

  @NonNull
  public final ImageView uploadFailedIcon;

  @NonNull
  public final TextView uploadFailedHintText;

  @NonNull
  public final ImageView retryIcon;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView uploadFailedTitle;

  @NonNull
  public final ImageView failedImage;

  /**
   * Three ProgressBar fields (failedProgress, ingProgress, loadingProgress) are filled from
   * pbFailed, pbIng and progressBarLoading in that order.
   */
  @NonNull
  public final ProgressBar failedProgress;

  @NonNull
  public final ProgressBar ingProgress;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView ingLabel;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView saveAndPublishText;

  @NonNull
  public final TextView saveStoryText;

  @NonNull
  public final TextView syncDescribeText;

  @NonNull
  public final TextView titlebarCenterText;

  @NonNull
  public final TextView uploadFailedText;

  @NonNull
  public final TextView uploadFailedCancelText;

  @NonNull
  public final TextView uploadFailedRetryText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout deviceLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout labelLayout;

  /**
   * Plain View fields such as blackView and the line views are typed only as View, so any
   * view-specific calls need a cast.
   */
  @NonNull
  public final View blackView;

  @NonNull
  public final View dividerTagView;

  @NonNull
  public final View keyboardMaskView;

  @NonNull
  public final View lineFourView;

  @NonNull
  public final View lineOneView;

  @NonNull
  public final View lineThreeView;

  @NonNull
  public final View lineTwoView;

  @NonNull
  public final View saveStoryHelpView;

  /**
   * Fields start as null by Java default; the getters return whatever the subclass's abstract
   * setter last stored, so they stay null until the matching setter runs.
   */
  @Bindable
  public PublishFragment.PublishFragmentCallbacks mPublishHandler;

  @Bindable
  public ComposeViewModel mPublishModel;

  /**
   * Field names and types don't line up by topic: mLocationModel holds a DeviceSearchViewModel,
   * mDeviceModel a LabelViewModel and mCoverModel a SettingsViewModel, so wire by the declared
   * type.
   */
  @Bindable
  public DeviceSearchViewModel mLocationModel;

  @Bindable
  public LabelViewModel mDeviceModel;

  @Bindable
  public PublishViewModel mSyncModel;

  @Bindable
  public SettingsViewModel mCoverModel;

  /**
   * Many arguments share a type (TextView, ImageView, View, ProgressBar, ConstraintLayout), so
   * passing them out of order compiles but stores the wrong view in a field; the order must match
   * the assignments below.
   */
  public PublishFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelPublishing, CheckBox cbLocation, CheckedTextView cbSaveMyStory,
      androidx.constraintlayout.widget.ConstraintLayout clPublishFailed,
      androidx.constraintlayout.widget.ConstraintLayout clPublishing,
      androidx.constraintlayout.widget.ConstraintLayout ctlSyncPublishDescribe, CardView cv,
      EditText etIntroduction, FrameLayout flCoverContainer, FlowLayout flDevice,
      FrameLayout flProgressBar, androidx.constraintlayout.widget.ConstraintLayout flPublish,
      FlowLayout flTag, FrameLayout flTitlebar,
      androidx.constraintlayout.utils.widget.ImageFilterView ivCover, ImageView ivCoverBg,
      TextView ivCoverChoose, ImageView ivLocation, ImageView ivLocationImg,
      ImageView ivOpenSync, ImageView ivTitlebarLeft, LinearLayout llUploadFailedAction,
      ImageView uploadFailedIcon, TextView uploadFailedHintText, ImageView retryIcon,
      ImageView cancelIcon, TextView uploadFailedTitle, ImageView failedImage,
      ProgressBar pbFailed, ProgressBar pbIng,
      ProgressBar progressBarLoading, ScrollView svContent, TextView tvIng,
      TextView tvLabelCategory, TextView tvLocation, TextView tvPublish, TextView tvSave,
      TextView tvSaveAndPublish, TextView tvSaveMyStory, TextView tvSynchronizePublishDescribe,
      TextView tvTitlebarCenter, TextView tvUploadFailed, TextView tvUploadFailedCancel,
      TextView tvUploadFailedRetry,
      androidx.constraintlayout.widget.ConstraintLayout vgDevice,
      androidx.constraintlayout.widget.ConstraintLayout vgLabel, View viewBlack,
      View viewDividerTag, View viewKeyboardMask, View viewLineFour, View viewLineOne,
      View viewLineThree, View viewLineTwo, View viewSaveMyStoryHelp) {
    // The super call has to come first; the view fields are assigned only after ViewDataBinding
    // has been set up with the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelPublishing = cancelPublishing;
    this.locationCheckBox = cbLocation;
    this.saveStoryCheckBox = cbSaveMyStory;
    this.publishFailedLayout = clPublishFailed;
    this.publishingLayout = clPublishing;
    this.syncDescribeLayout = ctlSyncPublishDescribe;
    this.coverCardView = cv;
    this.introductionEdit = etIntroduction;
    this.coverContainer = flCoverContainer;
    this.deviceFlow = flDevice;
    this.progressBarContainer = flProgressBar;
    this.publishLayout = flPublish;
    this.tagFlow = flTag;
    this.titlebarContainer = flTitlebar;
    this.coverImage = ivCover;
    this.coverBgImage = ivCoverBg;
    this.coverChooseText = ivCoverChoose;
    this.locationIcon = ivLocation;
    this.locationImage = ivLocationImg;
    this.openSyncImage = ivOpenSync;
    this.titlebarLeftImage = ivTitlebarLeft;
    this.uploadFailedActionLayout = llUploadFailedAction;
    this.uploadFailedIcon = uploadFailedIcon;
    this.uploadFailedHintText = uploadFailedHintText;
    this.retryIcon = retryIcon;
    this.cancelIcon = cancelIcon;
    this.uploadFailedTitle = uploadFailedTitle;
    this.failedImage = failedImage;
    this.failedProgress = pbFailed;
    this.ingProgress = pbIng;
    this.loadingProgress = progressBarLoading;
    this.contentScroll = svContent;
    this.ingLabel = tvIng;
    this.categoryLabel = tvLabelCategory;
    this.locationText = tvLocation;
    this.publishText = tvPublish;
    this.saveText = tvSave;
    this.saveAndPublishText = tvSaveAndPublish;
    this.saveStoryText = tvSaveMyStory;
    this.syncDescribeText = tvSynchronizePublishDescribe;
    this.titlebarCenterText = tvTitlebarCenter;
    this.uploadFailedText = tvUploadFailed;
    this.uploadFailedCancelText = tvUploadFailedCancel;
    this.uploadFailedRetryText = tvUploadFailedRetry;
    this.deviceLayout = vgDevice;
    this.labelLayout = vgLabel;
    this.blackView = viewBlack;
    this.dividerTagView = viewDividerTag;
    this.keyboardMaskView = viewKeyboardMask;
    this.lineFourView = viewLineFour;
    this.lineOneView = viewLineOne;
    this.lineThreeView = viewLineThree;
    this.lineTwoView = viewLineTwo;
    this.saveStoryHelpView = viewSaveMyStoryHelp;
  }

  /**
   * Each of the six setters is abstract; the concrete binding decides how the new value reaches
   * the field and the views.
   */
  public abstract void setPublishHandler(@Nullable PublishFragment.PublishFragmentCallbacks publishHandler);

  @Nullable
  public PublishFragment.PublishFragmentCallbacks getPublishHandler() {
    return mPublishHandler;
  }

  public abstract void setPublishModel(@Nullable ComposeViewModel publishModel);

  @Nullable
  public ComposeViewModel getPublishModel() {
    return mPublishModel;
  }

  public abstract void setLocationModel(@Nullable DeviceSearchViewModel locationModel);

  @Nullable
  public DeviceSearchViewModel getLocationModel() {
    return mLocationModel;
  }

  public abstract void setDeviceModel(@Nullable LabelViewModel deviceModel);

  @Nullable
  public LabelViewModel getDeviceModel() {
    return mDeviceModel;
  }

  public abstract void setSyncModel(@Nullable PublishViewModel syncModel);

  @Nullable
  public PublishViewModel getSyncModel() {
    return mSyncModel;
  }

  public abstract void setCoverModel(@Nullable SettingsViewModel coverModel);

  @Nullable
  public SettingsViewModel getCoverModel() {
    return mCoverModel;
  }

  @NonNull
  public static PublishFragBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, possibly null, then goes through
    // the deprecated overload with no parent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the one-argument form only in passing the caller's root and attachToRoot
    // through.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true and root is non-null, the inflated tree is added to root; if root is
    // non-null but attachToRoot is false, root only supplies layout params for the inflated root.
    return (PublishFragBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.publish_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PublishFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The inflated view comes back with no parent, so the caller must add binding.getRoot() to a
    // container.
    return (PublishFragBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.publish_frag, null, false, bindingComponent);
  }

  public static PublishFragBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishFragBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from publish_frag, because bind looks up the binding
    // by that layout id.
    return (PublishFragBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.publish_frag);
  }
}
