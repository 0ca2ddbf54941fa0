/*
 * Supplies a NavDirections with no arguments for the pop action defined on the label category list
 * screen.
 */
package app.publish;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

public class LabelCategoryDirections {
    @NonNull
    public static NavDirections pop() {
        return new ActionOnlyNavDirections(ResourceIds.ViewIds.action_labelCategoryListFragment_pop);
    }
}
