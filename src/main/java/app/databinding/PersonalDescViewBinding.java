/*
 * Gives typed access to the views of a personal-description layout: a constraint root, a next
 * arrow, two images and a title. It also holds four Integer layout variables that its expressions
 * read. Instances come from the inflate overloads or from bind, and each of those passes the same
 * layout id to ViewDataBinding. The four setters are abstract and implemented by a concrete
 * subclass, and each getter returns its field unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalDescViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView titleText;

  /**
   * The boxed Integer type lets the variable be null, which a primitive int could not hold.
   */
  @Bindable
  public Integer mFirstValue;

  @Bindable
  public Integer mSecondValue;

  @Bindable
  public Integer mThirdValue;

  @Bindable
  public Integer mFourthValue;

  public PersonalDescViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivNext, ImageView ivOne, ImageView ivTwo,
      TextView tvTitle) {
    // Three of the four views are ImageViews, so ivNext, ivOne and ivTwo must be passed in exactly
    // this order to land in the right fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = clRoot;
    this.nextImage = ivNext;
    this.imageOne = ivOne;
    this.imageTwo = ivTwo;
    this.titleText = tvTitle;
  }

  public abstract void setFirstValue(@Nullable Integer firstValue);

  @Nullable
  public Integer getFirstValue() {
    // Returns the boxed value as stored. Writing int n = getFirstValue() throws
    // NullPointerException when it is null, so callers that unbox need a null check first.
    return mFirstValue;
  }

  public abstract void setSecondValue(@Nullable Integer secondValue);

  @Nullable
  public Integer getSecondValue() {
    // Same boxed contract as getFirstValue: null stays null rather than becoming 0.
    return mSecondValue;
  }

  public abstract void setThirdValue(@Nullable Integer thirdValue);

  @Nullable
  public Integer getThirdValue() {
    return mThirdValue;
  }

  public abstract void setFourthValue(@Nullable Integer fourthValue);

  @Nullable
  public Integer getFourthValue() {
    // Like the other three getters, this reads only its own field and no view state.
    return mFourthValue;
  }

  @NonNull
  public static PersonalDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalDescViewBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.story_personal_desc_view, null, false, component);
  }

  @NonNull
  public static PersonalDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root parameter is the container to inflate into, unrelated to the root field above.
    return (PersonalDescViewBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.story_personal_desc_view, root, attachToRoot, component);
  }

  public static PersonalDescViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalDescViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the personal-description layout id.
    return (PersonalDescViewBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.story_personal_desc_view);
  }
}
