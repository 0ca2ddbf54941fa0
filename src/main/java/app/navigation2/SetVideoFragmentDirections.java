/*
 * Gives SetVideoFragment argument-free NavDirections for its three actions, toward the general,
 * stabilizer and white balance destinations. Each call wraps one action id from ResourceIds in a
 * new ActionOnlyNavDirections, which NavController.navigate resolves against the navigation graph;
 * no arguments are attached.
 */
package app.navigation2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

public class SetVideoFragmentDirections {
    @NonNull
    public static NavDirections toSetGeneralFragment() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_setVideoFragment_to_setGeneralFragment);
    }

    @NonNull
    public static NavDirections toSetStabilizerFragment() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_setVideoFragment_to_setStabilizerFragment);
    }

    @NonNull
    public static NavDirections toWhiteBalanceFragment() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_setVideoFragment_to_whiteBalanceFragment);
    }
}
