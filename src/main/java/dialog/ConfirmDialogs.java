/*
 * Builds ConfirmDialog builders: a compact variant on large screens, otherwise the plain default
 * builder.
 */
package dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.ui.ConfirmDialog;

public class ConfirmDialogs {

    public static ConfirmDialog.Builder getDefaultDialog(Context context) {
        return createDialog(context, AccountConfig.isLargeScreen());
    }

    public static ConfirmDialog.Builder createDialog(Context context, boolean dialogEnabled) {
        // When true, the dialog is 300dp wide and full height with no title or negative button,
        // back dismisses it, and a positive press leaves it open.
        if (dialogEnabled) {
            return new ConfirmDialog.Builder(context).setDismissOnBack(true).setHideTitle(true)
                    .setNegativeEnabled(false).setAutoFocus(false).setKeepOpenOnPositive()
                    .setWindowSize(DensityUtils.dpToPx(300.0F), MATCH_PARENT);
        }
        return new ConfirmDialog.Builder(context);
    }

}
