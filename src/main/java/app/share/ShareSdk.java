/*
 * Initializes the share module from the application's manifest meta-data. init reads each
 * platform's values into a fresh ShareConfig and publishes it in the static config field. It then
 * starts ShareManager and reloads the LoginManager platforms. The static fields are shared state
 * read by getApplication, getConfig and isInitialized; initialized turns true only after every
 * step of init has finished.
 */
package app.share;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import share.LoginManager;
import share.ShareManager;

/**
 * 分享模块设置类
 */
public class ShareSdk {
    /**
     * Volatile, so a config published by init is visible to other threads; it is fully filled
     * before assignment.
     */
    public static volatile ShareConfig config;
    public static boolean     initialized;
    public static Application application;

    public static Application getApplication() {
        return application;
    }

    public static Bundle readMetaData(Application context) {
        Bundle metaData = null;
        // Returns null both when the package lookup fails, which is only logged, and when the
        // manifest declares no meta-data.
        try {
            metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaData;
    }

    public static ShareConfig getConfig() {
        return config;
    }

    public static void init(Application context) {
        application = context;
        Bundle metaData = readMetaData(context);
        if (metaData == null) {
            // No meta-data at all is fatal, whereas missing values for a single platform only
            // leave that platform unset.
            throw new NullPointerException("AndroidManifest中尚未配置<META-DATA>数据");
        }
        ShareConfig config = new ShareConfig();
        readQq(config, metaData);
        readWeixin(config, metaData);
        readWeibo(config, metaData);
        readFacebook(config, metaData);
        readTwitter(config, metaData);
        // Assigned only after all platforms are read, so getConfig never returns a partly filled
        // config.
        ShareSdk.config = config;

        // These run after config is published; if either throws, initialized stays false.
        ShareManager.init();
        LoginManager.reloadPlatforms();
        ShareSdk.initialized = true;

    }

    public static void readFacebook(ShareConfig config, Bundle metaData){
        String key = metaData.getString("com.dorratec.share.facebook.ApplicationId");
        String t = metaData.getString("com.dorratec.share.facebook.ClientToken");
        // Both values must be non-empty, otherwise nothing is stored; the same all-or-nothing rule
        // holds in every read method.
        if (TextUtils.isEmpty(key)||TextUtils.isEmpty(t)){
            return;
        }
        config.setFacebook(key, t);
    }

    public static void readQq(ShareConfig config, Bundle metaData){
        String key = metaData.getString("com.dorratec.share.qq.id");
        String s = metaData.getString("com.dorratec.share.qq.secret");
        if (TextUtils.isEmpty(key)||TextUtils.isEmpty(s)){
            return;
        }
        // Only the id loses its first two characters; the secret is kept whole.
        config.setQq(key.substring(2), s);
    }

    public static void readTwitter(ShareConfig config, Bundle metaData){
        String key = metaData.getString("com.dorratec.share.twitter.key");
        String s = metaData.getString("com.dorratec.share.twitter.secret");
        if (TextUtils.isEmpty(key)||TextUtils.isEmpty(s)){
            return;
        }
        config.setTwitter(key, s);
    }

    public static void readWeixin(ShareConfig config, Bundle metaData) {
        String key = metaData.getString("com.dorratec.share.weixin.id");
        String s = metaData.getString("com.dorratec.share.weixin.secret");
        if (TextUtils.isEmpty(key)||TextUtils.isEmpty(s)){
            return;
        }
        config.setWx(key, s);
    }

    public static void readWeibo(ShareConfig config, Bundle metaData){
        String key = metaData.getString("com.dorratec.share.weibo.key");
        String s = metaData.getString("com.dorratec.share.weibo.secret");
        String u = metaData.getString("com.dorratec.share.weibo.redirectUrl");
        // Weibo needs all three values. The redirect URL is stored before the key and secret, but
        // only after all three are known to be non-empty.
        if (TextUtils.isEmpty(key)||TextUtils.isEmpty(s)|| TextUtils.isEmpty(u)){
            return;
        }
        config.setWeiboRedirectUrl(u);
        // As with QQ, the key loses its first two characters.
        config.setWeibo(key.substring(2), s);
    }

    public static boolean isInitialized(){
        return initialized;
    }
}
