/*
 * Feeds push payloads straight into the app's receivers and inspects what Robolectric recorded.
 * CustomPushReceiver turns a JSON message into a posted notification whose content intent targets
 * PushActivity. NotifyClickReceiver turns a click broadcast carrying JSON of the same kind into a
 * started activity. Both tests share the application held in a field, and the server is started
 * once before them.
 */
package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.dorratec.cama.push.CustomPushReceiver;
import com.dorratec.cama.push.NotifyClickReceiver;
import com.dorratec.cama.push.PushActivity;
import com.dorratec.cama.push.PushEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import push.PushKeys;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The receiver builds the app's repositories, which read the server setting once. */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.get();
    }

    /** A pushed text message is shown as a notification whose tap opens the push screen with the message. */
    @Test
    public void pushedMessageIsNotifiedWithThePushScreen() {
        // The JSON's notifyId string "12" becomes the notification id, which is why the lookup
        // below asks for 12.
        new CustomPushReceiver().onMessageArrived(app, "News",
                "{\"notifyId\":\"12\",\"typeId\":\"3\",\"type\":\"text\",\"content\":\"Firmware 2.0\",\"createAt\":\"2026-12-01\"}");
        // Robolectric's NotificationManager shadow keeps posted notifications by id; a null here
        // would mean nothing was posted under 12.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(12);
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Firmware 2.0", notification.extras.getString(Notification.EXTRA_TEXT));

        // The saved intent is the one wrapped in the PendingIntent, so its target and extras can
        // be read without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PushActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("News", tap.getStringExtra(PushActivity.EXTRA_TITLE));
        assertEquals("Firmware 2.0", tap.getStringExtra(PushActivity.EXTRA_CONTENT));
        assertEquals("2026-12-01", tap.getStringExtra(PushActivity.EXTRA_CREATE_AT));
    }

    /** The push library's own notification click opens the push screen; a payload without ids opens nothing. */
    @Test
    public void libraryClickOpensThePushScreen() {
        NotifyClickReceiver receiver = new NotifyClickReceiver();
        // notifyId "x" is not a number, and the check below expects that no activity was started
        // for it.
        receiver.onReceive(app, click("{\"notifyId\":\"x\",\"typeId\":\"3\",\"type\":\"text\"}"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The type "LIKELIST" is expected back as the PushEntity.PushType value of that name,
        // passed as a serializable extra.
        receiver.onReceive(app, click("{\"notifyId\":\"7\",\"typeId\":\"3\",\"type\":\"LIKELIST\",\"content\":\"liked\"}"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PushActivity.class.getName(), started.getComponent().getClassName());
        // The string "7" arrives as an int extra; -1 is only the default returned when the extra
        // is missing.
        assertEquals(7, started.getIntExtra(PushActivity.EXTRA_NOTIFY_ID, -1));
        assertEquals(PushEntity.PushType.LIKELIST, started.getSerializableExtra(PushActivity.EXTRA_TYPE));
        // The mask checks that the new-task flag is set, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static Intent click(String json) {
        // Wraps the JSON in the broadcast action and extra key that the receiver reads for a
        // notification click.
        return new Intent(PushKeys.PUSH_NOTIFICATION_CLICKED).putExtra(PushKeys.PUSH_NOTIFICATION_DATA, json);
    }
}
