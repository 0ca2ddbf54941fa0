/*
 * Connects the profile page layout fragment_me to Java code. It holds references to its app bar,
 * bottom tabs, publish status areas, prime membership area, status views, text fields and content
 * pager, plus nullable Boolean flags and view model and handler slots. Instances come from the
 * inflate or bind factories, which all end in the ViewDataBinding helpers with the fragment_me
 * layout id. Each bindable value is pushed through an abstract setter implemented by a concrete
 * subclass. Getters, where present, just read the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorratec.accountui.widget.StatusView;
import app.profile.UserProfileViewModel;
import app.prime.PrimeViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.main.home.ExViewPager;
import com.dorratec.cama.main.me.MeFragment;
import com.dorratec.cama.widget.StatusBarPlaceHolder;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so the same view objects stay
   * in place for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * A RadioGroup; the favorites, likes and works RadioButtons are exposed as separate fields
   * below.
   */
  @NonNull
  public final RadioGroup bottomNavTabs;

  @NonNull
  public final ConstraintLayout primeLayout;

  /**
   * Typed RelativeLayout, unlike the FrameLayout publish fields next to it, although its
   * constructor parameter is named flPublishFailed.
   */
  @NonNull
  public final RelativeLayout publishFailedLayout;

  @NonNull
  public final FrameLayout publishStatusLayout;

  @NonNull
  public final FrameLayout publishingLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView desImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView failedImage;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView primeLabelImage;

  @NonNull
  public final ImageView primeLogoImage;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final ImageView sexImage;

  /**
   * An ImageFilterView from the ConstraintLayout utils, unlike the other image fields, which are
   * plain ImageViews.
   */
  @NonNull
  public final ImageFilterView titlePortrait;

  @NonNull
  public final LinearLayout desLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar publishingProgress;

  @NonNull
  public final RadioButton favoritesRadio;

  @NonNull
  public final RadioButton likesRadio;

  @NonNull
  public final RadioButton worksRadio;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  /**
   * Three separate StatusView instances, for error, block and cancelled; each must be handled on
   * its own.
   */
  @NonNull
  public final StatusView errorStatus;

  @NonNull
  public final StatusView blockStatus;

  @NonNull
  public final StatusView cancelledStatus;

  @NonNull
  public final TextView cancelledText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView failedContentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView primeGetText;

  @NonNull
  public final TextView primeNameText;

  @NonNull
  public final TextView primeStatementText;

  @NonNull
  public final TextView primeViewText;

  @NonNull
  public final TextView publishingText;

  @NonNull
  public final TextView titleNameText;

  @NonNull
  public final View coverView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View unreadPointView;

  /**
   * Typed as the project's ExViewPager rather than a platform pager class.
   */
  @NonNull
  public final ExViewPager contentPager;

  /**
   * These flags are nullable Boolean wrappers, so null is distinct from false. Unboxing
   * getPrimeEnabled() into a boolean before any value is set throws NullPointerException.
   * Boolean.TRUE.equals(...) treats null as false.
   */
  @Bindable
  public Boolean primeEnabled;

  @Bindable
  public Boolean publishEnabled;

  @Bindable
  public Boolean unreadVisible;

  @Bindable
  public UserProfileViewModel viewModel;

  @Bindable
  public MeFragment.ClickHandler meHandler;

  /**
   * Holds a PrimeViewModel despite the field name userInfo.
   */
  @Bindable
  public PrimeViewModel userInfo;

  /**
   * Arguments are assigned by position, and many share a type: twelve ImageViews and eleven
   * TextViews. If two same-typed arguments change places, for example ivBack and ivBackground,
   * those views are swapped with no compile error. The constructor also maps names that differ,
   * such as ivSet to settingsImage and vpMeContent to contentPager.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, RadioGroup bnvTab, ConstraintLayout clPrime,
      RelativeLayout flPublishFailed, FrameLayout flPublishStatus,
      FrameLayout flPublishing, ImageView ivAvatar, ImageView ivBack,
      ImageView ivBackground, ImageView ivDes, ImageView ivImg, ImageView ivImgFailed,
      ImageView ivMessage, ImageView ivMore, ImageView ivPrimeLabel,
      ImageView ivPrimeLogo, ImageView ivSet, ImageView ivSex,
      ImageFilterView ivTitlePortrait, LinearLayout llDes, ConstraintLayout contentLayout,
      ProgressBar pbPublishing, RadioButton rbFavorites, RadioButton rbLikes,
      RadioButton rbWorks, StatusBarPlaceHolder statusBar, StatusView statusError,
      StatusView statusViewBlock, StatusView statusViewCancelled, TextView tvCancelled,
      TextView tvCountry, TextView tvDes, TextView tvFailedContent, TextView tvName,
      TextView tvPrimeGet, TextView tvPrimeName, TextView tvPrimeStatement,
      TextView tvPrimeView, TextView tvPublishing, TextView tvTitleName, View viewCover,
      View viewDivider, View viewUnreadPoint, ExViewPager vpMeContent) {
    // The component, root and local field count go unchanged to ViewDataBinding before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = abl;
    this.bottomNavTabs = bnvTab;
    this.primeLayout = clPrime;
    this.publishFailedLayout = flPublishFailed;
    this.publishStatusLayout = flPublishStatus;
    this.publishingLayout = flPublishing;
    this.avatarImage = ivAvatar;
    this.backImage = ivBack;
    this.backgroundImage = ivBackground;
    this.desImage = ivDes;
    this.image = ivImg;
    this.failedImage = ivImgFailed;
    this.messageImage = ivMessage;
    this.moreImage = ivMore;
    this.primeLabelImage = ivPrimeLabel;
    this.primeLogoImage = ivPrimeLogo;
    this.settingsImage = ivSet;
    this.sexImage = ivSex;
    this.titlePortrait = ivTitlePortrait;
    this.desLayout = llDes;
    this.contentLayout = contentLayout;
    this.publishingProgress = pbPublishing;
    this.favoritesRadio = rbFavorites;
    this.likesRadio = rbLikes;
    this.worksRadio = rbWorks;
    this.statusBar = statusBar;
    this.errorStatus = statusError;
    this.blockStatus = statusViewBlock;
    this.cancelledStatus = statusViewCancelled;
    this.cancelledText = tvCancelled;
    this.countryText = tvCountry;
    this.desText = tvDes;
    this.failedContentText = tvFailedContent;
    this.nameText = tvName;
    this.primeGetText = tvPrimeGet;
    this.primeNameText = tvPrimeName;
    this.primeStatementText = tvPrimeStatement;
    this.primeViewText = tvPrimeView;
    this.publishingText = tvPublishing;
    this.titleNameText = tvTitleName;
    this.coverView = viewCover;
    this.dividerView = viewDivider;
    this.unreadPointView = viewUnreadPoint;
    this.contentPager = vpMeContent;
  }

  /**
   * Each setter is abstract. How a new value reaches the views is decided by the concrete
   * subclass, and writing the public field directly skips that.
   */
  public abstract void setPrimeEnabled(@Nullable Boolean primeEnabled);

  @Nullable
  public Boolean getPrimeEnabled() {
    return primeEnabled;
  }

  public abstract void setPublishEnabled(@Nullable Boolean publishEnabled);

  @Nullable
  public Boolean getPublishEnabled() {
    return publishEnabled;
  }

  public abstract void setUnreadVisible(@Nullable Boolean unreadVisible);

  @Nullable
  public Boolean getUnreadVisible() {
    return unreadVisible;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Typed as MeFragment's nested ClickHandler; it is null until set.
   */
  public abstract void setMeHandler(@Nullable MeFragment.ClickHandler meHandler);

  @Nullable
  public MeFragment.ClickHandler getMeHandler() {
    return meHandler;
  }

  public abstract void setUserInfo(@Nullable PrimeViewModel userInfo);

  @Nullable
  public PrimeViewModel getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root comes back detached, and the caller has
    // to attach it.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the superclass bind returns; a binding of another type raises
    // ClassCastException, and null passes through.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }

    /**
     * These three flags have abstract setters but no getters. Read them through the public fields,
     * which are null until their setter stores a value.
     */
    @Bindable
    public Boolean mIsMePage;

    public abstract void setIsMePage(@Nullable Boolean isMePage);

    @Bindable
    public Boolean mIsMeUserPage;

    public abstract void setIsMeUserPage(@Nullable Boolean isMeUserPage);

    @Bindable
    public Boolean mLiveIsCancelled;

    public abstract void setLiveIsCancelled(@Nullable Boolean liveIsCancelled);
}
