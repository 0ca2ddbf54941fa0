package com.dorratec.cama;

import android.app.Application;

import com.dorratec.common.AppContextProvider;

/**
 * The app's Application: hands its context to the code that reads it through AppContextProvider
 * and AppContextHolder.
 */
public class CamaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.appContext = this;
    }
}
