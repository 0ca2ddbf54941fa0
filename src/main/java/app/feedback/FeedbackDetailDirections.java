/*
 * Produces the navigation directions used to leave the feedback detail screen. One factory returns
 * an ActionToFeedbackEdit builder that carries an optional Feedback, and the other two return
 * directions without arguments for the add screens. The builder keeps the feedback in a map until
 * navigation calls getArguments, which turns it into a Bundle. Its equals and hashCode compare the
 * stored feedback and the fixed action id.
 */
package app.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds.ViewIds;
import com.dorratec.cama.data.database.model.Feedback;

import java.io.Serializable;
import java.util.HashMap;

public class FeedbackDetailDirections {

    /**
     * Returns a new builder with no feedback set, whose Bundle still carries a null "feedback"
     * entry unless setFeedback is called.
     */
    @NonNull
    public static ActionToFeedbackEdit feedbackEditDirections() {
        return new ActionToFeedbackEdit();
    }

    @NonNull
    public static NavDirections actionToFeedbackAdd() {
        return new ActionOnlyNavDirections(ViewIds.action_feedbackDetailFragment_to_feedbackDetailAddFragment);
    }

    @NonNull
    public static NavDirections actionToFeedbackEditAdd() {
        return new ActionOnlyNavDirections(ViewIds.action_feedbackDetailFragment_to_feedbackEditAddFragment);
    }

    public static class ActionToFeedbackEdit implements NavDirections {
        /**
         * Raw map keyed by argument name in which only "feedback" is ever stored; in equals,
         * whether the key is present separates never-set from set-to-null.
         */
        public final HashMap arguments = new HashMap();

        public ActionToFeedbackEdit() {
        }

        /**
         * Stores the value even when it is null, which makes the key present, and returns this so
         * calls can be chained.
         */
        @NonNull
        public ActionToFeedbackEdit setFeedback(@androidx.annotation.Nullable Feedback feedback) {
            this.arguments.put("feedback", feedback);
            return this;
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            // Every branch writes the "feedback" key, so the destination always finds it, holding
            // null when nothing was set.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("feedback")) {
                Feedback feedback = (Feedback) this.arguments.get("feedback");
                // The check looks at the Feedback class rather than the instance, so how Feedback
                // is declared fixes the branch taken; a null value always takes the Parcelable
                // path, where casting null succeeds.
                if (Parcelable.class.isAssignableFrom(Feedback.class) || feedback == null) {
                    __result.putParcelable("feedback", Parcelable.class.cast(feedback));
                } else if (Serializable.class.isAssignableFrom(Feedback.class)) {
                    __result.putSerializable("feedback", Serializable.class.cast(feedback));
                } else {
                    throw new UnsupportedOperationException(Feedback.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("feedback", null);
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return ViewIds.action_feedbackDetailFragment_to_feedbackEditFragment;
        }

        @androidx.annotation.Nullable
        public Feedback getFeedback() {
            return (Feedback) this.arguments.get("feedback");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            ActionToFeedbackEdit that = (ActionToFeedbackEdit) other;
            // A builder whose feedback was never set is not equal to one set explicitly to null.
            if (this.arguments.containsKey("feedback") != that.arguments.containsKey("feedback")) {
                return false;
            }
            if (getFeedback() != null) {
                if (!getFeedback().equals(that.getFeedback())) {
                    return false;
                }
            } else if (that.getFeedback() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result;
            // Computes (31 + h) * 31 + actionId, where h is the feedback's hash or 0, so a null
            // feedback gives 961 + actionId; key presence is ignored here, which still agrees with
            // the stricter equals.
            int result2 = 1 * 31;
            if (getFeedback() != null) {
                result = getFeedback().hashCode();
            } else {
                result = 0;
            }
            return ((result2 + result) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionFeedbackDetailFragmentToFeedbackEditFragment(actionId=" + getActionId() + "){feedback=" + getFeedback() + "}";
        }
    }
}
