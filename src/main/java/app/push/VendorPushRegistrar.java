/*
 * Registers the device with four vendor push channels through the push SDK, reading the two
 * channels' ids and keys from a config bundle supplied by the base class.
 */
package app.push;

import android.app.Application;
import android.os.BaseBundle;

import androidx.annotation.RestrictTo;

import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;

import pushcore.VendorRegistrarBase;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class VendorPushRegistrar extends VendorRegistrarBase {
    @Override
    public void registerVendors(Application application) {
        final BaseBundle bundle = getConfig(application);
        // Without a config bundle no vendor channel is registered, not even the two that take no
        // keys.
        if (bundle == null) {
            return;
        }

        // A missing key comes back from getString as null and is passed on unchanged.
        MiPushRegister.register(application, bundle.getString("xiaomi_id"), bundle.getString("xiaomi_key"));
        HuaWeiRegister.register(application);
        VivoRegister.register(application);
        OppoRegister.register(application, bundle.getString("oppo_app_key"), bundle.getString("oppo_app_secret"));
    }
}
