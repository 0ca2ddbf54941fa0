/*
 * Lets ThemeResourceHelper.refreshAllFragments re-apply the theme on screens after a change.
 */
package app.theme;

/**
 * A screen that re-applies the current theme's resources when asked.
 */
public interface FragmentRefreshable {

    void refreshTheme();
}
