/*
 * Implements PushService on top of the cloud push SDK, as one shared instance held by a nested
 * holder class that the JVM initializes on first use. initSdk passes the application, app key and
 * secret to PushServiceFactory.init, and registerPush later takes the push service from that
 * factory. registerPush registers the device, reports the device id on success and registers the
 * vendor channels. handleNotificationClick turns a tapped popup notification into its summary
 * string for the caller.
 */
package app.push;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.core.util.Consumer;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushInitConfig;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.popup.PopupNotifyClick;

import pushcore.PushService;
import pushlog.PushLog;

public class PushServiceImpl extends PushService {

    public static class InstanceHolder {
        public static final PushServiceImpl INSTANCE = new PushServiceImpl();

        public static PushServiceImpl getInstance() {
            return INSTANCE;
        }
    }

    public PushServiceImpl(){}

    public static PushServiceImpl getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void setLogLevelEnabled(boolean isEnable) {
        PushLog.enabled = isEnable;
    }

    @Override
    public void registerPush(Application application, Consumer<String> consumer) {
        final CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        // The SDK log level is read from PushLog.enabled here, so setLogLevelEnabled reaches the
        // SDK only if it is called before registerPush.
        cloudPushService.setLogLevel(PushLog.enabled ? 2 : -1);
        cloudPushService.register(application, new CommonCallback() {
            @Override
            public void onSuccess(String deviceId) {
                // A null consumer is allowed and skips the report; the id is read back from the
                // service rather than taken from the callback argument.
                if (consumer != null) {
                    consumer.accept(cloudPushService.getDeviceId());
                }
            }

            // On failure the consumer is not called.
            @Override
            public void onFailed(String errCode, String errMsg) {}
        });

        // Vendor registration runs as soon as register returns, without waiting for its success
        // callback.
        new VendorPushRegistrar().registerVendors(application);
    }

    @Override
    public void initSdk(Application application, String appKey, String appSecret) {
        PushServiceFactory.init(
            new PushInitConfig.Builder().application(application)
                .appKey(appKey).appSecret(appSecret).build()
        );
    }

    @Override
    public void handleNotificationClick(Context context, Intent data, Consumer<String> consumer) {
        // Each call builds a new adapter and click handler, and the intent is passed through so
        // the consumer receives the notification summary.
        new PopupNotifyClick(new NoticeOpenedAdapter(consumer)).onCreate(context, data);
    }
}
