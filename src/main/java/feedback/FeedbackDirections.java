/*
 * Supplies the navigation action from the feedback list screen to the feedback detail screen, with
 * no arguments attached.
 */
package feedback;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

public class FeedbackDirections {
    @NonNull
    public static NavDirections toFeedbackDetail() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_feedbackListFragment_to_feedbackDetailFragment);
    }
}
