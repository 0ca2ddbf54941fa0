/*
 * Gives SetFollowFragment one argument-free NavDirections, toward the stabilizer settings
 * destination, for use with NavController.navigate.
 */
package app.navigation2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

public class SetFollowFragmentDirections {
    @NonNull
    public static NavDirections toSetStabilizerFragment() {
        // ActionOnlyNavDirections carries only the action id, so the destination receives no
        // arguments.
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_setFollowFragment_to_setStabilizerFragment);
    }
}
