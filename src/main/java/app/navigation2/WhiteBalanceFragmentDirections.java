/*
 * Gives WhiteBalanceFragment one argument-free NavDirections, back toward the video settings
 * destination, for NavController.navigate.
 */
package app.navigation2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

public class WhiteBalanceFragmentDirections {
    @NonNull
    public static NavDirections toSetVideoFragment() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_whiteBalanceFragment_to_setVideoFragment);
    }
}
