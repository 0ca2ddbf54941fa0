/*
 * Keeps one static application Context, read through the public field or the getter; it is null
 * until something assigns it.
 */
package com.dorratec.common;

import android.content.Context;

/**
 * Holds the application context; the Application sets it in onCreate and AppContextHolder reads it.
 */
public class AppContextProvider {

    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }
}
