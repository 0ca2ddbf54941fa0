/*
 * Platform that requires auth and publishes through BasePlatform, which uploads a cover only when
 * the settings' platform name is "kuaishou".
 */
package app.live.platform;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import livecover.LiveCoverPrefs;

/**
 * 快手直播平台推流地址获取接口
 *
 */
public class KuaishouPlatform extends BasePlatform {
    @Override
    public boolean needsPlatformAuth() {
        return true;
    }

    @Override
    @NonNull
    public String buildExtraParams() {
        JsonObject extraParams = new JsonObject();
        extraParams.addProperty("streamType", "video");
        extraParams.addProperty("caption", settings.getLiveTitle());
        // isLoginWeb(false) picks which of the two appid and bizId pairs goes into the JSON next
        // to streamType and caption.
        if (LiveCoverPrefs.isLoginWeb(false)) {
            extraParams.addProperty("appid", "KUAISHOU_WEB_APP_ID");
            extraParams.addProperty("bizId", "WEB_BIZ_ID");
        } else {
            extraParams.addProperty("appid", "KUAISHOU_APP_ID");
            extraParams.addProperty("bizId", "BIZ_ID");
        }
        return extraParams.toString();
    }
}
