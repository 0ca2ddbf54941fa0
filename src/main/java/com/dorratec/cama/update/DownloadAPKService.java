/*
 * Downloads an update APK in a foreground service, shows its progress in a single notification and
 * installs the file once it arrives. Activities start it with startFromActivity, which passes the
 * URL extra. onStartCommand then starts startDownload, retries after a failure, or re-runs the
 * install after a success. startDownload promotes the service to the foreground and routes the
 * download callbacks into onDownloadProgress, onDownloadFailed and onDownloadSuccess; each of
 * these sets the shared status field, rewrites the shared notificationBuilder and reposts it
 * through notifyOrRequestPermission. A tap on the notification is broadcast back to
 * DownloadClickReceiver, which restarts a failed download, and the service stops itself after
 * handing the APK to the installer.
 */
package com.dorratec.cama.update;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import app.ActivityStackManager;

import com.baidu.platform.comapi.map.a0_2;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.common.util.AppUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.InstallUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.common.util.ReceiverRegistrar;
import com.dorratec.net.download.DownLoadHelper;
import com.dorratec.permission.EasyPermissionHelp;
import com.dorratec.permission.Permission;

import java.util.List;

import resources.ResourceUtils;

public class DownloadAPKService extends Service {

    /**
     * Intent extra key under which startFromActivity passes the APK URL and onStartCommand reads
     * it back.
     */
    public static final String EXTRA_DOWNLOAD_URL = "download_url";
    public static final String TAG = "DownloadService";

    public enum Status {
        DOWNLOADING,
        FAIL,
        SUCCESS,
    }

    /**
     * Shared notification state: createNotification builds it, the show and update methods rewrite
     * it, and notifyOrRequestPermission posts it; onDestroy nulls it, so later callbacks stop
     * touching the notification.
     */
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Broadcast action used both in the notification's content intent and in the receiver's
     * filter, so the two must stay equal.
     */
    public final String clickAction = "download_click";
    /**
     * Throttle state for downloadProgress; the starting values 0 and -1 let the very first
     * progress event through.
     */
    public long lastProgressTime = 0L;
    public int lastProgress = -1;
    public final int notificationId = 100;
    /**
     * Together with downloadUrl this decides what a new start command does; it stays DOWNLOADING
     * until a callback reports success or failure.
     */
    public Status status = Status.DOWNLOADING;
    /**
     * Empty until the first start command; a non-empty value means a download was already started
     * in this service instance.
     */
    public String downloadUrl;
    public DownloadClickReceiver downloadClickReceiver;
    /**
     * Limits the notification permission prompt to one request per service instance.
     */
    public boolean permissionRequested;
    public NotificationManager notificationManager;

    /**
     * Starts the service without a URL extra; on Android 8.0 and later this is a foreground start,
     * which obliges the service to call startForeground soon after.
     */
    public static void startDownloadService(Context context) {
        Intent intent = new Intent(context, DownloadAPKService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Scans running services for this class by name; on newer Android releases getRunningServices
     * returns only the caller's own services, which is all this check needs.
     */
    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.
                ACTIVITY_SERVICE);

        List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(Integer.MAX_VALUE);

        if (serviceList.size() == 0) {
            return false;
        }

        boolean isRun = false;
        for (int i = 0; i < serviceList.size(); i++) {
            int count = serviceList.get(i).service.getClassName().equals(
                    DownloadAPKService.class.getName()) ? 1 : 0;
            if (count > 0) {
                isRun = true;
                break;
            }
        }
        return isRun;
    }

    /**
     * Used as the permission-granted callback, posting whatever the builder holds at that moment.
     */
    private void showNotification() {
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }

    /**
     * Entry point used by UpdateDialog: it starts the service with the URL under
     * EXTRA_DOWNLOAD_URL, as a foreground service on Android 8.0 and later.
     */
    public static void startFromActivity(Activity activity, String downloadUrl) {
        Bundle bundle = a0_2.a(EXTRA_DOWNLOAD_URL, downloadUrl);

        Intent mIntent = new Intent()
                .setClass(activity, DownloadAPKService.class)
                .putExtras(bundle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(mIntent);
        } else {
            activity.startService(mIntent);
        }
    }

    @Override
    public void onDestroy() {
        // With the builder gone, later update and notify calls return early.
        notificationManager = null;
        notificationBuilder = null;
        if (downloadClickReceiver != null) {
            // The receiver was registered from onStartCommand and must be unregistered before the
            // service context goes away.
            unregisterReceiver(downloadClickReceiver);
            downloadClickReceiver = null;
        }
        // Passing true removes the ongoing notification together with the foreground state.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the service after killing it, since the
        // value returned from super is sticky; no URL exists then, so the service clears its
        // notification and stops.
        if (intent != null) {
            registerClickReceiver();
            String newUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
            // 已有下载任务时，下载中不重复下载
            if (!TextUtils.isEmpty(downloadUrl)) {
                // 重新更新下载，或者重新打开安装
                if (Status.FAIL == status) {
                    // A failed download is restarted, taking the URL from the latest request.
                    downloadUrl = newUrl;
                    startDownload(newUrl);
                } else if (Status.SUCCESS == status) {
                    // The file is already downloaded, so the install is retried with the name
                    // derived from the stored URL, for example after the first attempt was
                    // deferred in the background.
                    String dir = StorageUtils.getDownloadDir().getAbsolutePath();
                    onDownloadSuccess(dir, FileUtils.getFileName(downloadUrl));
                }
            } else {
                // First request: the URL is remembered so later starts and progress filtering can
                // compare against it.
                downloadUrl = newUrl;
                startDownload(newUrl);
            }
        } else {
            cancelNotification();
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Builds a fresh notification and promotes the service to the foreground with it, which a
     * foreground start requires before long work begins.
     */
    public void startForegroundNotification() {
        createNotification(this);
        if (notificationBuilder != null) {
            Notification notification = notificationBuilder.build();
            startForeground(notificationId, notification);
        }
    }

    /**
     * Fetches the manager lazily because this can run from the null-intent path before any
     * notification exists.
     */
    public final void cancelNotification() {
        ensureNotificationManager();
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    public final void ensureNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context
                    .NOTIFICATION_SERVICE);
        }
    }

    /**
     * Always rebuilds the notification first, so a retry after a failure resets the bar to 0. The
     * file is saved in the download directory under a name taken from the URL, and dir is captured
     * so the success callback can hand it to the installer.
     */
    public final void startDownload(String url) {
        startForegroundNotification();

        String dir = StorageUtils.getDownloadDir().getAbsolutePath();
        String fileName = FileUtils.getFileName(url);
        MeSettingsHelper.getInstance().downloadFile(dir, fileName, url,
                new DownLoadHelper.OnDownloadCallback() {
            @Override
            public void downloadProgress(int progress) {
                long current = System.currentTimeMillis();
                // Forwards an event only if it belongs to the current URL, more than 500 ms have
                // passed since the last forwarded one, and the value changed. For example, 10% at
                // t=1000 ms is shown, 12% at t=1300 is dropped and 15% at t=1600 is shown; dropped
                // values are never replayed.
                if (TextUtils.equals(downloadUrl, url) && ((current - lastProgressTime) > 500) &&
                        progress != lastProgress) {
                    DownloadAPKService.this.onDownloadProgress(progress);
                    lastProgressTime = current;
                    lastProgress = progress;
                }
            }

            @Override
            public void downloadSuccess(String path) {
                // The path reported by the download helper is passed on, together with the
                // directory, to the installer.
                DownloadAPKService.this.onDownloadSuccess(dir, path);
            }

            @Override
            public void downloadFailed(Throwable e) {
                DownloadAPKService.this.onDownloadFailed();
            }
        });
    }

    /**
     * Returns early on repeat calls, since onStartCommand calls it on every start.
     */
    public final void registerClickReceiver() {
        if (downloadClickReceiver != null) {
            return;
        }
        downloadClickReceiver = new DownloadClickReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(clickAction);
        ReceiverRegistrar.register(this, downloadClickReceiver, filter, true);
    }

    /**
     * The builder's channel id must match the one passed to createNotificationChannel, or Android
     * 8.0 and later will not show it. The notification is ongoing and alerts only once, so
     * progress reposts stay silent.
     */
    public void createNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("Update", "Update", NotificationManager.IMPORTANCE_DEFAULT);
        }
        notificationBuilder = new NotificationCompat.Builder(context, "Update");
        notificationBuilder.setOnlyAlertOnce(true)
                .setOngoing(true)
                .setSmallIcon(ResourceIds.DrawableIds.logo_notify)
                .setContentTitle(ResourceUtils.getString(context, ResourceIds.StringIds.update_download));

        // Sets progress 0 and the tap-to-retry broadcast before the first post.
        showDownloadingNotification();

        if (notificationBuilder != null) {
            notificationBuilder.setTicker(ResourceUtils.getString(context, ResourceIds.StringIds
                    .update_downloading));
            notificationBuilder.build().flags = Notification.FLAG_NO_CLEAR;
            notifyOrRequestPermission();
        }
    }

    @SuppressLint("LaunchActivityFromNotification")
    public void showDownloadingNotification() {
        Intent intent = new Intent(clickAction);
        // FLAG_IMMUTABLE is mandatory for PendingIntents when targeting Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent
                .FLAG_IMMUTABLE);
        if (notificationBuilder != null) {
            notificationBuilder.setProgress(100, 0, false)
                    .setContentText(ResourceUtils.getString(this,
                            ResourceIds.StringIds.update_downloading))
                    .setContentIntent(pendingIntent);
        }
    }

    /**
     * Progress is a percentage against a maximum of 100; for example, 42 sets the bar to 42 and
     * the formatted progress text ends in "42%".
     */
    public void updateProgressNotification(int progress) {
        if (notificationBuilder != null) {
            notificationBuilder.setProgress(100, progress, false)
                    .setContentText(ResourceUtils.formatString(this,
                            ResourceIds.StringIds.update_download_progress, String.valueOf(progress)) + "%");
        }
    }

    public void showSuccessNotification() {
        if (notificationBuilder != null) {
            // On success a tap opens the app's launcher activity instead of sending the retry
            // broadcast; if no launch intent exists, the old content intent stays.
            Intent intent = getPackageManager().getLaunchIntentForPackage(AppUtils.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                PendingIntent pending = PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE);
                notificationBuilder.setContentIntent(pending);
            }

            notificationBuilder.setProgress(100, 100, false).setContentText(
                    ResourceUtils.getString(this, ResourceIds.StringIds.update_download_success));
        }
    }

    /**
     * Leaves the bar where it stopped and keeps the retry broadcast, so a tap restarts the
     * download through DownloadClickReceiver.
     */
    public void showFailedNotification() {
        if (notificationBuilder != null) {
            notificationBuilder.setContentText(ResourceUtils.getString(this,
                    ResourceIds.StringIds.update_download_failed));
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final void createNotificationChannel(String id, String name, int importance) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        NotificationManager nm = (NotificationManager) getSystemService(Context
                .NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.createNotificationChannel(channel);
        }
    }

    /**
     * Each handler sets status first, then rewrites the notification and reposts it.
     */
    public void onDownloadProgress(int progress) {
        status = Status.DOWNLOADING;
        updateProgressNotification(progress);
        notifyOrRequestPermission();
    }

    public void onDownloadFailed() {
        status = Status.FAIL;
        showFailedNotification();
        notifyOrRequestPermission();
    }

    /**
     * Installs at once only when an installer activity can be launched: the app is in the
     * foreground, the device runs below Android 10, or overlay permission is granted, since
     * Android 10 blocks most background activity starts. Otherwise the service keeps running with
     * the success notification, and a later start command in SUCCESS state calls this again.
     */
    public void onDownloadSuccess(String dir, String path) {
        status = Status.SUCCESS;
        showSuccessNotification();
        notifyOrRequestPermission();
        boolean isReleaseBackground = ActivityStackManager.getInstance()
                .isAppInForeground(this);
        if (isReleaseBackground || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(this)) {
            cancelNotification();
            InstallUtils.installApk(this, dir, path);
            // Stopping here triggers onDestroy, which unregisters the receiver and drops the
            // foreground state.
            stopSelf();
        }
    }

    /**
     * Inner class so it can read this service's status and downloadUrl; taps while downloading or
     * after success are ignored.
     */
    public class DownloadClickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!intent.getAction().equals(clickAction)) {
                return;
            }
            if (status == Status.FAIL) {
                startDownload(downloadUrl);
            }
        }
    }

    /**
     * Posts the current builder when notifications are enabled. Otherwise it asks the top activity
     * for the notification permission once per instance, with every dialog turned off, and on
     * grant showNotification posts the builder as it is then. With no top activity it returns
     * without setting permissionRequested, so the next update tries again.
     */
    public final void notifyOrRequestPermission() {
        ensureNotificationManager();
        if (notificationManager == null || notificationBuilder == null) {
            return;
        }
        if (notificationManager.areNotificationsEnabled()) {
            notificationManager.notify(notificationId, notificationBuilder.build());
        } else if (!permissionRequested) {
            FragmentActivity topActivity = ActivityStackManager.getInstance().findTopActivity();
            if (topActivity == null) {
                return;
            }
            EasyPermissionHelp.RequestBuilder permissionRequester = new EasyPermissionHelp.RequestBuilder(Permission.NOTIFICATION, null);
            permissionRequester.onGranted = this::showNotification;
            permissionRequester.showRationale = false;
            permissionRequester.showTipDialog = false;
            permissionRequester.showDeniedDialog = false;
            permissionRequester.show(topActivity.getSupportFragmentManager());
            permissionRequested = true;
        }
    }
}
