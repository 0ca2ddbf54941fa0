/*
 * Wraps the views of the me_feedback_detail_frag layout: a title bar, three image slots inside a
 * LinearLayout, a StatusView and eighteen TextViews. It also holds four bindable variables: a
 * detail handler, a deal status, a Feedback record and a paging status. Each variable pairs an
 * abstract setter with a getter that returns the public field unchanged. All static inflate and
 * bind overloads resolve to that one layout id, and the forms without a component argument pass
 * DataBindingUtil's default component to the overloads marked deprecated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.me.help.FeedbackDetailFragment;
import com.dorratec.cama.me.help.data.FeedbackSet;

public abstract class FeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitlebar;

  @NonNull
  public final ImageView ivImageOne;

  @NonNull
  public final ImageView ivImageThree;

  @NonNull
  public final ImageView ivImageTwo;

  @NonNull
  public final ImageView ivTitlebarLeft;

  @NonNull
  public final ImageView ivTitlebarRight;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final StatusView svStatus;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAppearRate;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExtraFeedback;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvFirmVersion;

  @NonNull
  public final TextView tvHardwareModel;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMobileModel;

  @NonNull
  public final TextView tvMobileVersion;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRes;

  @NonNull
  public final TextView tvTitlebarCenter;

  @NonNull
  public final TextView tvType;

  /**
   * Starts null, and getDetailHandler returns it with no fallback, so callers of the getter must
   * handle null.
   */
  @Bindable
  public FeedbackDetailFragment.DetailHandler mDetailHandler;

  /**
   * Holds a FeedbackSet.DealStatus, a separate type from the PagingRequestHelper.Status in
   * mPagingStatus; each has its own setter and getter.
   */
  @Bindable
  public FeedbackSet.DealStatus mDealStatus;

  /**
   * getFeedback returns this reference as is, without copying the record.
   */
  @Bindable
  public Feedback mFeedback;

  @Bindable
  public PagingRequestHelper.Status mPagingStatus;

  /**
   * Each argument goes into the same-named final field. The parameters follow alphabetical field
   * order, so ivImageThree comes before ivImageTwo. With five ImageViews and eighteen TextViews, a
   * swapped pair of arguments would still compile.
   */
  public FeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitlebar, ImageView ivImageOne, ImageView ivImageThree, ImageView ivImageTwo,
      ImageView ivTitlebarLeft, ImageView ivTitlebarRight, LinearLayout llImages,
      StatusView svStatus, TextView tvAppVersion, TextView tvAppearRate, TextView tvCheck,
      TextView tvContacts, TextView tvDate, TextView tvDesc, TextView tvExtraFeedback,
      TextView tvFeedbackTitle, TextView tvFirmVersion, TextView tvHardwareModel,
      TextView tvLanguage, TextView tvMobileModel, TextView tvMobileVersion, TextView tvPlatform,
      TextView tvProgress, TextView tvRes, TextView tvTitlebarCenter, TextView tvType) {
    // _localFieldCount is handed to ViewDataBinding before any field is set, since Java requires
    // the super call first. The view fields are final and assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitlebar = flTitlebar;
    this.ivImageOne = ivImageOne;
    this.ivImageThree = ivImageThree;
    this.ivImageTwo = ivImageTwo;
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.ivTitlebarRight = ivTitlebarRight;
    this.llImages = llImages;
    this.svStatus = svStatus;
    this.tvAppVersion = tvAppVersion;
    this.tvAppearRate = tvAppearRate;
    this.tvCheck = tvCheck;
    this.tvContacts = tvContacts;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvExtraFeedback = tvExtraFeedback;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvFirmVersion = tvFirmVersion;
    this.tvHardwareModel = tvHardwareModel;
    this.tvLanguage = tvLanguage;
    this.tvMobileModel = tvMobileModel;
    this.tvMobileVersion = tvMobileVersion;
    this.tvPlatform = tvPlatform;
    this.tvProgress = tvProgress;
    this.tvRes = tvRes;
    this.tvTitlebarCenter = tvTitlebarCenter;
    this.tvType = tvType;
  }

  public abstract void setDetailHandler(@Nullable FeedbackDetailFragment.DetailHandler detailHandler);

  @Nullable
  public FeedbackDetailFragment.DetailHandler getDetailHandler() {
    return mDetailHandler;
  }

  public abstract void setDealStatus(@Nullable FeedbackSet.DealStatus dealStatus);

  @Nullable
  public FeedbackSet.DealStatus getDealStatus() {
    return mDealStatus;
  }

  public abstract void setFeedback(@Nullable Feedback feedback);

  @Nullable
  public Feedback getFeedback() {
    return mFeedback;
  }

  public abstract void setPagingStatus(@Nullable PagingRequestHelper.Status pagingStatus);

  @Nullable
  public PagingRequestHelper.Status getPagingStatus() {
    return mPagingStatus;
  }

  @NonNull
  public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates me_feedback_detail_frag through ViewDataBinding.inflateInternal. With attachToRoot
    // true the view is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FeedbackDetailBinding>inflateInternal(inflater, ResourceIds.LayoutIds.me_feedback_detail_frag, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root view has no parent.
    // Its XML root layout parameters are ignored until it is added somewhere.
    return ViewDataBinding.<FeedbackDetailBinding>inflateInternal(inflater, ResourceIds.LayoutIds.me_feedback_detail_frag, null, false, component);
  }

  public static FeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a me_feedback_detail_frag layout; the id passed here is
    // how the base bind picks the binding type.
    return (FeedbackDetailBinding)bind(component, view, ResourceIds.LayoutIds.me_feedback_detail_frag);
  }
}
