/*
 * Click listener that drops rapid repeat clicks before passing the rest to onSafeClick.
 */
package app.ui;

import android.view.View;

import androidx.annotation.CallSuper;

import com.dorratec.common.util.ClickUtil;

@FunctionalInterface
public interface SafeClickListener extends View.OnClickListener {

    /**
     * Overriders must call this, or the double-click filter is bypassed.
     */
    @Override
    @CallSuper
    default void onClick(View view) {
        if (ClickUtil.isFastDoubleClick())
            return;
        onSafeClick(view);
    }

    void onSafeClick(View v);

}
