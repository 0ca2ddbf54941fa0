/*
 * Navigation actions from the message screen: each method wraps one action id leading to the
 * system-message or violation-message screen, with no arguments.
 */
package message;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

public class MessageFragmentDirections {

    @NonNull
    public static NavDirections toMessageSystem() {
        return new ActionOnlyNavDirections(R.id.action_messageFragment_to_messageSystemFragment);
    }

    @NonNull
    public static NavDirections toMessageViolation() {
        return new ActionOnlyNavDirections(R.id.action_messageFragment_to_messageViolationFragment);
    }
}
