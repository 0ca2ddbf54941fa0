/*
 * Callback contract for views offering a primary and a secondary click action.
 */
package app.ui.listener;

import android.view.View;

public interface ClickActionListener {

    void onPrimaryClick(View view);

    void onSecondaryClick(View view);
}
