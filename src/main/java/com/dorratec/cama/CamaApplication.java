package com.dorratec.cama;

import android.app.Application;

import com.dorratec.common.AppContextProvider;

import app.ActivityStackManager;
import app.AppContextHolder;
import app.CrashHandler;

/**
 * The app's Application: hands its context to the code that reads it through AppContextProvider
 * and AppContextHolder, installs the crash handler whose callbacks the editor adds, and keeps the
 * stack of started activities.
 */
public class CamaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.appContext = this;
        AppContextHolder.setContext(this);
        CrashHandler.getInstance().install();
        ActivityStackManager.getInstance().register(this);
    }
}
