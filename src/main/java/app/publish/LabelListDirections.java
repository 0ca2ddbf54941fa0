/*
 * Supplies a NavDirections with no arguments that navigates from the label category list screen to
 * the label list screen.
 */
package app.publish;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

public class LabelListDirections {
    @NonNull
    public static NavDirections toLabelList() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_labelCategoryListFragment_to_labelListFragment);
    }
}
