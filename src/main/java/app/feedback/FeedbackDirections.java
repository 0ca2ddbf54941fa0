/*
 * Builds the navigation directions used to leave the feedback screen: a plain action to the list
 * screen and an action to the edit screen that carries an optional Feedback. The edit action keeps
 * its argument in a map until navigation asks for it. At that point getArguments turns the map
 * into a Bundle, choosing Parcelable or Serializable storage. equals and hashCode combine the
 * argument with the action id, so two edit actions carrying equal feedback compare equal.
 */
package app.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;
import com.dorratec.cama.data.database.model.Feedback;

import java.io.Serializable;
import java.util.HashMap;

public class FeedbackDirections {
  @NonNull
  public static ToFeedbackEditAction toFeedbackEditAction() {
    return new ToFeedbackEditAction();
  }

  @NonNull
  public static NavDirections toFeedbackListAction() {
    return new ActionOnlyNavDirections(R.id.action_feedbackFragment_to_feedbackListFragment);
  }

  public static class ToFeedbackEditAction implements NavDirections {
    /**
     * Only the "feedback" key is used. Whether the key is present is tracked apart from its value,
     * because equals compares containsKey as well as the stored Feedback.
     */
    public final HashMap arguments = new HashMap();

    public ToFeedbackEditAction() {
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Feedback getFeedback() {
      return (Feedback) arguments.get("feedback");
    }

    @NonNull
    public ToFeedbackEditAction setFeedback(@Nullable Feedback feedback) {
      this.arguments.put("feedback", feedback);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("feedback")) {
        Feedback feedback = (Feedback) arguments.get("feedback");
        // A null feedback always goes to putParcelable, since casting null succeeds for either
        // interface. A non-null one is stored according to which interface the Feedback class
        // implements.
        if (Parcelable.class.isAssignableFrom(Feedback.class) || feedback == null) {
          __outBundle.putParcelable("feedback", Parcelable.class.cast(feedback));
        } else if (Serializable.class.isAssignableFrom(Feedback.class)) {
          __outBundle.putSerializable("feedback", Serializable.class.cast(feedback));
        } else {
          throw new UnsupportedOperationException(Feedback.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setFeedback was never called, the bundle still gets a "feedback" entry holding
        // null, so the receiving side always finds the key.
        __outBundle.putSerializable("feedback", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_feedbackFragment_to_feedbackEditFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFeedbackEditAction that = (ToFeedbackEditAction) object;
      if (arguments.containsKey("feedback") != that.arguments.containsKey("feedback")) {
        return false;
      }
      // A null-safe comparison: two null feedbacks match, and a null never equals a non-null one.
      if (getFeedback() != null ? !getFeedback().equals(that.getFeedback()) : that.getFeedback() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses only the feedback value and the action id, not key presence. Equal actions
      // still hash alike, because equals is the stricter of the two.
      result = 31 * result + (getFeedback() != null ? getFeedback().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeedbackFragmentToFeedbackEditFragment(actionId=" + getActionId() + "){"
          + "feedback=" + getFeedback()
          + "}";
    }
  }
}
