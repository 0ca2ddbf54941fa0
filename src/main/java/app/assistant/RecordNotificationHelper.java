/*
 * Builds the ongoing screen-capture notification. On Android O and later it first creates the
 * low-importance channel, and a tap on the notification opens LiveAssistantActivity.
 */
package app.assistant;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.liveassistant.LiveAssistantActivity;

import resources.ResourceUtils;

/**
 * Notification that the live assistant's foreground service shows while it captures the screen.
 */
public class RecordNotificationHelper {
    /**
     * The channel and the builder share this id; on O and later a notification whose channel id
     * matches no channel is not shown.
     */
    public static final String CHANNEL_ID = "LiveAssistant";

    /**
     * The text says whether capture is running; tapping the notification opens the assistant.
     */
    public static Notification buildRecordNotification(Context context, boolean recording) {
        // Runs on every build. Creating a channel whose id already exists does not reset the
        // user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            String name = ResourceUtils.getString(context, ResourceIds.StringIds.live_screen_capture);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(context, LiveAssistantActivity.class);
        // The same request code and intent on every build return the same pending intent.
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Only the content text differs between recording and paused.
        int text = recording ? ResourceIds.StringIds.live_screen_capture_start_record
                : ResourceIds.StringIds.live_screen_capture_pause_record;
        // Ongoing, so the user cannot swipe it away while capture runs.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setOngoing(true)
                .setSmallIcon(ResourceIds.DrawableIds.logo_notify)
                .setContentTitle(ResourceUtils.getString(context, ResourceIds.StringIds.live_screen_capture))
                .setContentText(ResourceUtils.getString(context, text))
                .setContentIntent(pendingIntent)
                .build();
    }
}
