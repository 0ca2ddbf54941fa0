/*
 * Click listener whose onSafeClick does nothing with the clicked view.
 */
package app.editor.main;

import android.view.View;

import app.ui.SafeClickListener;

public final class NoOpClickListener implements SafeClickListener {
    @Override
    public final void onSafeClick(View v) {}
}
