/*
 * Static wrapper around one shared PushService. init must run first: it fetches the service
 * instance and initialises it with the app id and key. start and sendMessage then use that stored
 * instance. start registers the device, and when a device token arrives it sends that token
 * together with the current account id. It also records the notification icon and the receiver
 * class for notification clicks.
 */
package push2;

import android.app.Application;
import android.content.BroadcastReceiver;

import account.AccountManager2;

import app.push.PushServiceImpl;

import pushapi.PushService;

import com.dorratec.cama.push.CustomPushReceiver;

/**
 * 推送管理
 */
public class PushManager {

    public static final String APP_ID = "YOUR_PUSH_ACCESS_ID";
    public static final String APP_KEY = "YOUR_PUSH_ACCESS_KEY";
    public static final String OTHER_APP_ID = "YOUR_OTHER_PUSH_ACCESS_ID";
    public static final String OTHER_APP_KEY = "YOUR_OTHER_PUSH_ACCESS_KEY";
    public static PushService pushService;
    public static int iconRes;

    public static void init(Application application) {
        pushService = PushServiceImpl.InstanceHolder.getInstance();
        pushService.initialize(application, getAppId(), getAppKey());
    }

    public static void start(Application application, int icon, Class<? extends BroadcastReceiver> notificationReceiver) {
        pushService.setDebugMode(false);
        // The token is only available in this callback, so account binding waits until
        // registration completes.
        pushService.register(application, deviceToken -> {
            pushService.sendMessage(deviceToken, AccountManager2.getInstance().getAccountId());
        });
        iconRes = icon;
        CustomPushReceiver.setClickReceiverClass(notificationReceiver);
    }

    public static int getIcon() {
        return iconRes;
    }

    public static String getAppId() {
        return APP_ID;
    }

    public static String getAppKey() {
        return APP_KEY;
    }

    /**
     * Sends the given string along with the current account id, the same pairing that start's
     * callback uses with the device token.
     */
    public static void sendMessage(String chanel) {
        pushService.sendMessage(chanel, AccountManager2.getInstance().getAccountId());
    }
}
