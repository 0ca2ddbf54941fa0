/*
 * Shared base for the account privacy screens. After the binding is inflated, it sets the title
 * bar height by orientation and, outside portrait, sets the commit button width. It also builds
 * bottom list dialogs that are narrowed and padded outside portrait. Subclasses supply the layout
 * and can override getCommitButtonId to apply the width rule to a different view.
 */
package com.dorratec.accountui.set.privacy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.accountui.AccountResources;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.component.fragment.BaseBindingFragment;
import com.dorratec.ui.BottomListDialog;

public abstract class BaseAccountFragment extends BaseBindingFragment {

    /**
     * Pixel sizes are computed once, when the class loads, from dp values; TITLE_HEIGHT_SHORT
     * (48dp) applies in portrait and TITLE_HEIGHT_TALL (56dp) otherwise.
     */
    public static final int TITLE_HEIGHT_SHORT = DensityUtils.dpToPx(48.0F);
    public static final int TITLE_HEIGHT_TALL = DensityUtils.dpToPx(56.0F);
    public static final int DIALOG_WIDTH = DensityUtils.dpToPx(335.0F);
    public static final int DIALOG_MARGIN = DensityUtils.dpToPx(20.0F);
    /**
     * Tied to DIALOG_WIDTH, so off-portrait commit buttons and list dialogs share the same 335dp
     * width.
     */
    public static final int BUTTON_WIDTH = DIALOG_WIDTH;

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // A null binding skips all sizing, so neither the title nor the button is touched.
        if (null == binding) {
            return;
        }
        View view = binding.getRoot();
        // Orientation cannot be read without a context, so in that case no view is resized.
        if (null != getContext()) {
            boolean isPortrait = DensityUtils.isPortrait(getContext());
            View title = view.findViewById(AccountResources.IdRes2.view_title);
            if (null != title) {
                ViewGroup.LayoutParams params = title.getLayoutParams();
                params.height = isPortrait ? TITLE_HEIGHT_SHORT : TITLE_HEIGHT_TALL;
                title.setLayoutParams(params);
            }
            // Outside portrait the commit button gets a fixed width
            View button = view.findViewById(getCommitButtonId());
            if (null != button && !isPortrait) {
                ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
                layoutParams.width = BUTTON_WIDTH;
                button.setLayoutParams(layoutParams);
            }
        }
    }

    public BottomListDialog createListDialog() {
        // Portrait is assumed when no context is attached, which gives the default dialog;
        // otherwise the dialog gets a 335dp width and 20dp bottom padding.
        boolean isPortrait = true;
        if (null != getContext()) {
            isPortrait = DensityUtils.isPortrait(getContext());
        }
        return isPortrait ? BottomListDialog.newInstance(AccountConfig.isDarkMode())
                : BottomListDialog.newInstance(AccountConfig.isDarkMode())
                .setWidth(DIALOG_WIDTH)
                .setBottomPadding(DIALOG_MARGIN);
    }

    @IdRes
    public int getCommitButtonId() {
        return AccountResources.IdRes2.tv_commit;
    }

}
