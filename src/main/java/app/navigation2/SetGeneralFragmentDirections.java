/*
 * Gives SetGeneralFragment argument-free NavDirections for its two actions, toward the stabilizer
 * and video destinations. Each call builds a new ActionOnlyNavDirections from an action id in
 * ResourceIds, for NavController.navigate.
 */
package app.navigation2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

public class SetGeneralFragmentDirections {
    @NonNull
    public static NavDirections toSetStabilizerFragment() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_setGeneralFragment_to_setStabilizerFragment);
    }

    @NonNull
    public static NavDirections toSetVideoFragment() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_setGeneralFragment_to_setVideoFragment);
    }
}
