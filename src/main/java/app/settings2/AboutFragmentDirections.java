/*
 * Builds the argument-free navigation action that leads from the about screen to the servers
 * screen.
 */
package app.settings2;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.R;

public class AboutFragmentDirections {
  @NonNull
  public static NavDirections serversDirections() {
    return new ActionOnlyNavDirections(R.id.action_setAboutFragment_to_serversFragment);
  }
}
