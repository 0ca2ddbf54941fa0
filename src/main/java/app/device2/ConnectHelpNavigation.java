/*
 * Builds the navigation action from the device-connect screen to its connection-help screen. No
 * arguments are carried, because ActionOnlyNavDirections holds only the action id.
 */
package app.device2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

public class ConnectHelpNavigation {
    @NonNull
    public static NavDirections connectHelpDirections() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_deviceConnectFragment_to_connectHelpFragment);
    }
}
