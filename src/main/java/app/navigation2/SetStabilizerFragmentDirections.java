/*
 * Gives SetStabilizerFragment argument-free NavDirections for its three actions, toward the
 * follow, general and video destinations. Each call wraps one action id from ResourceIds in a new
 * ActionOnlyNavDirections, which NavController.navigate resolves against the navigation graph; no
 * arguments are attached.
 */
package app.navigation2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

public class SetStabilizerFragmentDirections {
    @NonNull
    public static NavDirections toSetFollowFragment() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_setStabilizerFragment_to_setFollowFragment);
    }

    @NonNull
    public static NavDirections toSetGeneralFragment() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_setStabilizerFragment_to_setGeneralFragment);
    }

    @NonNull
    public static NavDirections toSetVideoFragment() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_setStabilizerFragment_to_setVideoFragment);
    }
}
