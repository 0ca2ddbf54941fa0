/*
 * Platform that publishes through BasePlatform with extra params {"room_num": roomNo} taken from
 * the settings, needs no auth, and sends nothing on stop.
 */
package app.live.platform;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

public class VisLivePlatform extends BasePlatform {
    @Override
    public boolean needsPlatformAuth() {
        return false;
    }

    @Override
    public void stop() {

    }

    @Override
    @NonNull
    public String buildExtraParams() {
        JsonObject extraParams = new JsonObject();
        extraParams.addProperty("room_num", settings.getRoomNo());
        return extraParams.toString();
    }
}
