/*
 * Supplies the navigation action that takes the compose screen to the publish screen, as a
 * NavDirections with no arguments.
 */
package app.publish;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

public class ComposeDirections {
    @NonNull
    public static NavDirections toPublish() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.composeFragmentToPublishFragment);
    }
}
