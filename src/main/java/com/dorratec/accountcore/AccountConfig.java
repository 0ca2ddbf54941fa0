/*
 * Holds process-wide static settings that the host app writes before showing the account pages and
 * that those pages read through the getters. Several getters are pairs over one field (isDarkMode
 * and isDarkTheme, isVisitorMode and isVisitorEnabled, isSetPasswordMode and needsInitialPassword,
 * isVideoDisabled and isImageMode), so changing one field changes both. The third-party sign-in
 * handler is created on first request and then shared.
 */
package com.dorratec.accountcore;

import android.content.Context;

import com.dorratec.cama.data.me.remote.ThirdLogin;
import com.dorratec.ui.ConfirmDialog;

import account.AccountManager2;
import app.thirdlogin.ThirdLoginHandler;
import dialog.ConfirmDialogs;

/**
 * How the host app shows the account pages: theme, layout, background and which options they
 * offer, and the handler that runs third-party sign-in.
 */
public class AccountConfig {

    /**
     * Read through isSimpleLayout.
     */
    public static boolean compactMode = false;
    public static boolean thirdLoginEnabled = true;
    public static boolean unbindEnabled = true;
    public static boolean darkMode = false;
    public static boolean hostMode = false;
    public static boolean largeScreen = false;
    public static boolean detailedHintEnabled = true;
    public static boolean customColors = false;
    public static boolean visitorMode = false;
    public static boolean setPasswordMode = false;
    /** The sign-in page shows a still cover unless a background video is given. */
    public static String videoPath = null;
    /**
     * Stays -1 until the host sets a drawable id.
     */
    public static int coverDrawableId = -1;
    public static int uiStyle = 0;
    /**
     * Null until the host assigns one or getLoginOptions fills it with a ThirdLogin.
     */
    public static ThirdLoginHandler thirdLoginHandler;

    public static boolean isDarkMode() {
        return darkMode;
    }

    public static boolean isDarkTheme() {
        return darkMode;
    }

    public static boolean isHostMode() {
        return hostMode;
    }

    public static boolean isLargeScreen() {
        return largeScreen;
    }

    public static boolean isDetailedHintEnabled() {
        return detailedHintEnabled;
    }

    public static boolean useCustomColors() {
        return customColors;
    }

    public static boolean isVisitorMode() {
        return visitorMode;
    }

    public static boolean isVisitorEnabled() {
        return visitorMode;
    }

    public static boolean isSetPasswordMode() {
        return setPasswordMode;
    }

    public static boolean needsInitialPassword() {
        return setPasswordMode;
    }

    /**
     * Not a stored flag: asks AccountManager2 on every call, so it follows the live sign-in state.
     */
    public static boolean isLoggedIn() {
        return AccountManager2.getInstance().isLoggedIn();
    }

    public static String getVideoPath() {
        return videoPath;
    }

    public static int getCoverDrawableId() {
        return coverDrawableId;
    }

    public static boolean isVideoDisabled() {
        // A null path and an empty path both count as no video, so isImageMode is true in either
        // case.
        return videoPath == null || videoPath.isEmpty();
    }

    public static boolean isImageMode() {
        return isVideoDisabled();
    }

    public static boolean isSimpleLayout() {
        return compactMode;
    }

    public static int getUiStyle() {
        return uiStyle;
    }

    /**
     * The handler that runs third-party sign-in and binding; the app's ThirdLogin unless the host
     * set another.
     */
    public static ThirdLoginHandler getLoginOptions() {
        // Once created, the default is kept in the field, so later calls, getLoginConfig and
        // getBindOption all return the same instance.
        if (thirdLoginHandler == null) {
            thirdLoginHandler = new ThirdLogin();
        }
        return thirdLoginHandler;
    }

    public static ThirdLoginHandler getLoginConfig() {
        return getLoginOptions();
    }

    public static ThirdLoginHandler getBindOption() {
        return getLoginOptions();
    }

    public static ConfirmDialog.Builder confirmDialogBuilder(Context context) {
        // Both builder methods return the default dialog builder from ConfirmDialogs and apply
        // none of the settings above.
        return ConfirmDialogs.getDefaultDialog(context);
    }

    public static ConfirmDialog.Builder createDialogBuilder(Context context) {
        return ConfirmDialogs.getDefaultDialog(context);
    }
}
