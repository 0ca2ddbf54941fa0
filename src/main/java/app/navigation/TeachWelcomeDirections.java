/*
 * Builds the navigation action that goes from the teach welcome screen to the teach loading
 * screen, with no arguments.
 */
package app.navigation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds.ViewIds;

public class TeachWelcomeDirections {
    @NonNull
    public static NavDirections toTeachLoading() {
        return new ActionOnlyNavDirections(ViewIds.action_teachWelcomeFragment_to_teachLoadingFragment);
    }
}
