package com.dorratec.cama;

import android.app.Application;

import com.dorratec.cama.push.NotifyClickReceiver;
import com.dorratec.common.AppContextProvider;

import app.ActivityStackManager;
import app.AppContextHolder;
import app.CrashHandler;
import app.connection.AppBuildInfo;
import app.share.ShareSdk;
import io.reactivex.plugins.RxJavaPlugins;
import push2.PushManager;

/**
 * The app's Application: hands its context to the code that reads it through AppContextProvider
 * and AppContextHolder, sets the build flags, installs the crash handler whose callbacks the editor
 * adds, keeps the stack of started activities, sets up sharing and starts push registration.
 */
public class CamaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextProvider.appContext = this;
        AppContextHolder.setContext(this);
        AppBuildInfo.getInstance().setBuildInfo(BuildConfig.DEBUG, BuildConfig.VERSION_NAME);
        CrashHandler.getInstance().install();
        RxJavaPlugins.setErrorHandler(RxErrorConsumer.instance);
        ActivityStackManager.getInstance().register(this);
        ShareSdk.init(this);
        PushManager.init(this);
        PushManager.start(this, ResourceIds.Mipmap.ic_launcher, NotifyClickReceiver.class);
    }
}
