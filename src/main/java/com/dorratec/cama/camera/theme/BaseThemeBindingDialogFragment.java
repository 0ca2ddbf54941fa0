/*
 * Reapplies the theme to every child fragment each time this dialog fragment resumes, by handing
 * its child fragment manager to the theme helper after the base resume work.
 */
package com.dorratec.cama.camera.theme;

import app.theme.ThemeResourceHelper;

import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;

import app.theme.FragmentRefreshable;
import app.text.Refreshable;

public abstract class BaseThemeBindingDialogFragment extends BaseTranslationBindingDialogFragment implements FragmentRefreshable, Refreshable {

    @Override
    public void refreshTheme() {
        ThemeResourceHelper.refreshAllFragments(getChildFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTheme();
    }
}
