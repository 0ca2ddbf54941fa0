/*
 * Holds the edit screen's optional "feedback" navigation argument in a raw HashMap and converts it
 * to and from a Bundle and a SavedStateHandle. Both readers store null when the key is absent, so
 * getFeedback returns null whether the key is missing or explicitly null. The writers choose
 * Parcelable when Feedback implements it or the value is null, then Serializable, and otherwise
 * throw. The builder copies an existing map, and build copies it again into a new instance.
 */
package com.dorratec.cama.me.help;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.dorratec.cama.data.database.model.Feedback;

import java.io.Serializable;
import java.util.HashMap;

public class FeedbackEditFragmentArgs implements NavArgs {
  /**
   * "feedback" is the only key used; the presence of that key matters to equals even when its
   * value is null.
   */
  public final HashMap arguments = new HashMap();

  public FeedbackEditFragmentArgs() {
  }

  public FeedbackEditFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FeedbackEditFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FeedbackEditFragmentArgs __result = new FeedbackEditFragmentArgs();
    if (savedStateHandle.contains("feedback")) {
      Feedback feedback;
      feedback = savedStateHandle.get("feedback");
      __result.arguments.put("feedback", feedback);
    } else {
      __result.arguments.put("feedback", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FeedbackEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FeedbackEditFragmentArgs __result = new FeedbackEditFragmentArgs();
    // Sets the class loader so the bundle can unparcel Feedback, a class from the app.
    bundle.setClassLoader(FeedbackEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("feedback")) {
      Feedback feedback;
      // The check is on the Feedback class, not the stored value, so it gives the same result on
      // every call.
      if (Parcelable.class.isAssignableFrom(Feedback.class) || Serializable.class.isAssignableFrom(Feedback.class)) {
        feedback = (Feedback) bundle.get("feedback");
      } else {
        throw new UnsupportedOperationException(Feedback.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("feedback", feedback);
    } else {
      __result.arguments.put("feedback", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Feedback getFeedback() {
    return (Feedback) arguments.get("feedback");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("feedback")) {
      Feedback feedback = (Feedback) arguments.get("feedback");
      // A null value is written with putParcelable even when Feedback is only Serializable,
      // because casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(Feedback.class) || feedback == null) {
        __result.putParcelable("feedback", Parcelable.class.cast(feedback));
      } else if (Serializable.class.isAssignableFrom(Feedback.class)) {
        __result.putSerializable("feedback", Serializable.class.cast(feedback));
      } else {
        throw new UnsupportedOperationException(Feedback.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written out, as null, so a bundle read back by fromBundle gives a
      // null feedback.
      __result.putSerializable("feedback", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("feedback")) {
      Feedback feedback = (Feedback) arguments.get("feedback");
      if (Parcelable.class.isAssignableFrom(Feedback.class) || feedback == null) {
        __result.set("feedback", Parcelable.class.cast(feedback));
      } else if (Serializable.class.isAssignableFrom(Feedback.class)) {
        __result.set("feedback", Serializable.class.cast(feedback));
      } else {
        throw new UnsupportedOperationException(Feedback.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("feedback", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FeedbackEditFragmentArgs that = (FeedbackEditFragmentArgs) object;
    // Key presence is compared first, so args made with the no-arg constructor and args holding an
    // explicit null are unequal, although both return null from getFeedback.
    if (arguments.containsKey("feedback") != that.arguments.containsKey("feedback")) {
      return false;
    }
    if (getFeedback() != null ? !getFeedback().equals(that.getFeedback()) : that.getFeedback() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the feedback value feeds the hash, so the two unequal cases above share hash 31, which
    // is allowed.
    result = 31 * result + (getFeedback() != null ? getFeedback().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeedbackEditFragmentArgs{"
        + "feedback=" + getFeedback()
        + "}";
  }

  public static final class FeedbackEditFragmentArgsBuilder {
    public final HashMap arguments = new HashMap();

    public FeedbackEditFragmentArgsBuilder(@NonNull FeedbackEditFragmentArgs original) {
      // Copies the entries, so setFeedback on the builder does not change the original args.
      this.arguments.putAll(original.arguments);
    }

    public FeedbackEditFragmentArgsBuilder() {
    }

    @NonNull
    public FeedbackEditFragmentArgs build() {
      // The constructor copies the map, so reusing the builder afterwards leaves built args
      // unchanged.
      FeedbackEditFragmentArgs result = new FeedbackEditFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public FeedbackEditFragmentArgsBuilder setFeedback(@Nullable Feedback feedback) {
      this.arguments.put("feedback", feedback);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Feedback getFeedback() {
      return (Feedback) arguments.get("feedback");
    }
  }
}
