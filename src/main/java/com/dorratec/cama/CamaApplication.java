/*
 * Runs the app-wide setup once, when the process starts. The steps go in a fixed order: the
 * context holders first, then build info, error handling and the activity stack, then the sharing,
 * streaming, upload, location and push services.
 */
package com.dorratec.cama;

import android.app.Application;
import android.content.Context;

import com.dorratec.cama.push.NotifyClickReceiver;
import com.dorratec.common.AppContextProvider;
import com.dorratec.sdk.oss.OssManager;

import app.ActivityStackManager;
import app.AppContextHolder;
import app.CrashHandler;
import app.connection.AppBuildInfo;
import app.location.LocationManager;
import app.share.ShareSdk;
import app.streaming.StreamingSdk;
import io.reactivex.plugins.RxJavaPlugins;
import push2.PushManager;

/**
 * The app's Application: hands its context to the code that reads it through AppContextProvider
 * and AppContextHolder, sets the build flags, installs the crash handler whose callbacks the editor
 * adds, keeps the stack of started activities, sets up sharing and location and starts push registration; uploads
 * are set up when the settings cama.oss.key, cama.oss.iv and cama.oss.pass give the upload pass.
 */
public class CamaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The context is set first, so anything later in this method that reads it through these
        // holders finds it set.
        AppContextProvider.appContext = this;
        AppContextHolder.setContext(this);
        AppBuildInfo.getInstance().setBuildInfo(BuildConfig.DEBUG, BuildConfig.VERSION_NAME);
        CrashHandler.getInstance().install();
        // RxJava sends errors it cannot deliver to a subscriber to this handler, instead of to its
        // default handling, which rethrows them.
        RxJavaPlugins.setErrorHandler(RxErrorConsumer.instance);
        ActivityStackManager.getInstance().register(this);
        ShareSdk.init(this);
        StreamingSdk.getInstance().init(this);
        String ossKey = System.getProperty("cama.oss.key");
        String ossIv = System.getProperty("cama.oss.iv");
        String ossPass = System.getProperty("cama.oss.pass");
        // System.getProperty returns null for an unset key, so with any one of the three missing,
        // OssManager is never set up.
        if (ossKey != null && ossIv != null && ossPass != null) {
            OssManager.init(this, ossKey, ossIv, ossPass);
        }
        try {
            // A failure here is swallowed, so startup still goes on to push registration.
            LocationManager.init(this, true);
        } catch (Exception e) {
            // the location service stays unavailable
        }
        PushManager.init(this);
        // init runs before start; start receives the launcher icon and the receiver class that
        // handles notification taps.
        PushManager.start(this, ResourceIds.Mipmap.ic_launcher, NotifyClickReceiver.class);
    }

    /**
     * Called once the face bundles are downloaded. The FaceUnity SDK that would load them is an
     * outside host; its stand-in (FaceUnityRenderEngine) reads no bundles, so nothing is reloaded.
     */
    public static void reloadBeauty(Context context) {
    }
}
