/*
 * Runs one publish at a time inside a started service. A start intent carries a parcelable
 * PublishWorks, and publish uploads the video, then the cover, then posts both URLs. Each stage
 * writes a fresh copy through save, so whoever observes the stored row sees the progress. save
 * also keeps the latest copy in current, which the cancel and failure paths read for the percent
 * and URLs. A new start disposes the running chain first, a cancel intent disposes it and records
 * the cancel state, and the service stops itself after success, failure or cancel.
 */
package com.dorratec.cama.publish;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.dorratec.cama.data.PublishState;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.sdk.oss.OssManager;
import com.dorratec.sdk.oss.Scene;

import java.util.concurrent.atomic.AtomicReference;

import account.AccountManager2;
import api.ShareApi;
import app.repository.MessageRepository;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

/**
 * Publishes a work in the background: uploads its video and cover, then posts it. The stored
 * PublishWorks row carries the state and percent that the publish screens observe.
 */
public class PublishWorksService extends Service {

    private static final String ACTION_START = "publish_works_start";
    private static final String ACTION_CANCEL = "publish_works_cancel";
    private static final String EXTRA_WORKS = "publish_works";

    /**
     * The one running chain; each publish replaces it, and cancelPublish and onDestroy dispose it.
     */
    private Disposable task;
    /**
     * Latest copy written by save, which runs on io threads, while cancelPublish reads it on the
     * main thread, hence the atomic holder.
     */
    private final AtomicReference<PublishWorks> current = new AtomicReference<>();

    public static void start(Context context, PublishWorks publishWorks) {
        context.startService(new Intent(context, PublishWorksService.class)
                .setAction(ACTION_START)
                .putExtra(EXTRA_WORKS, publishWorks));
    }

    /**
     * A retry is just a fresh start, and publish saves percent 0 first, so progress starts over.
     */
    public static void retryPublish(Context context, PublishWorks publishWorks) {
        start(context, publishWorks);
    }

    public static void cancel(Context context) {
        context.startService(new Intent(context, PublishWorksService.class).setAction(ACTION_CANCEL));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_START.equals(intent.getAction())) {
            PublishWorks works = intent.getParcelableExtra(EXTRA_WORKS);
            if (works != null) {
                publish(works);
            }
        } else if (intent != null && ACTION_CANCEL.equals(intent.getAction())) {
            cancelPublish();
        }
        // Intents with another or no action fall through, so the service then stays running until
        // some other path calls stopSelf.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (task != null) {
            task.dispose();
        }
    }

    private void publish(PublishWorks works) {
        // Only the latest start keeps running; the earlier row stays at whatever state it last
        // saved.
        if (task != null) {
            task.dispose();
        }
        // The account is read once here, so the whole chain uses the user and token that were
        // current when publish began.
        int userId = AccountManager2.getInstance().getUserId();
        String token = AccountManager2.getInstance().getToken();
        // Later stages read these URLs, and the lambdas need effectively final holders, so they
        // are kept in atomic references.
        AtomicReference<String> videoUrl = new AtomicReference<>();
        AtomicReference<String> coverUrl = new AtomicReference<>();
        // Before any upload, the row is saved at percent 0 in the publishing state.
        task = Observable.fromCallable(() -> save(works, null, null, 0, PublishState.STATE_PUBLISHING))
                .concatMap(saved -> upload(userId, token, works.getFilePath()))
                .doOnNext(pair -> {
                    videoUrl.set(pair.second);
                    // Video progress is scaled to 0–90, so a value of 0.5 saves 45 (the cast
                    // truncates); only success saves 100. Each emission overwrites videoUrl, so
                    // the last one emitted is kept.
                    save(works, null, null, (int) (pair.first * 90), PublishState.STATE_PUBLISHING);
                })
                .ignoreElements()
                .andThen(Observable.defer(() -> upload(userId, token, works.getCoverPath())))
                .doOnNext(pair -> coverUrl.set(pair.second))
                .ignoreElements()
                .andThen(Observable.defer(() -> ShareApi.service.publishPost(
                        String.valueOf(works.getWorksId()), coverUrl.get(), videoUrl.get(), works.getWorksDes(),
                        works.getTitle(), "", works.getDeviceTags(), works.getAddress(), 0, "", "",
                        works.getCamitags(), works.getCamitagsnew(), works.getCamicatid(),
                        works.getFileDuration(), LocaleUtils.getLanguage(), "android", LocaleUtils.getLanguage())))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    // errcode 0 means success: the URLs and percent 100 are stored, and the
                    // finished copy is handed to MessageRepository.
                    if (result.errcode == 0) {
                        PublishWorks done = save(works, videoUrl.get(), coverUrl.get(), 100, PublishState.STATE_SUCCESS);
                        MessageRepository.getInstance().addWorksFromPublish(done);
                    } else {
                        Logger.e("publish works failed: " + result.errcode + " " + result.errmsg);
                        // A rejected post keeps the last saved percent; currentPercent gives 0 if
                        // nothing was saved.
                        save(works, videoUrl.get(), coverUrl.get(), currentPercent(), PublishState.STATE_FAILED);
                    }
                    stopSelf();
                }, e -> {
                    Logger.e(e, "publish works failed");
                    // Upload errors land here too, and a URL not yet received is stored as null.
                    save(works, videoUrl.get(), coverUrl.get(), currentPercent(), PublishState.STATE_FAILED);
                    stopSelf();
                });
    }

    private Observable<androidx.core.util.Pair<Float, String>> upload(int userId, String token, String path) {
        // The name is the user id, an underscore, the current millis, then the extension of path,
        // e.g. 42_<millis>.mp4 for user 42 and clip.mp4.
        String name = userId + "_" + System.currentTimeMillis() + "." + FileUtils.getExtension(path);
        return OssManager.upload(userId, token, Scene.SHARE, name, path);
    }

    private void cancelPublish() {
        if (task != null) {
            task.dispose();
            task = null;
        }
        PublishWorks works = current.get();
        if (works != null) {
            // The save is moved to an io thread and reuses the URLs and percent of the last saved
            // copy, changing only the state.
            Schedulers.io().scheduleDirect(() -> save(works, works.getFileUrl(), works.getSmallImgUrl(),
                    works.getPercent(), PublishState.STATE_CANCEL));
        }
        stopSelf();
    }

    private int currentPercent() {
        PublishWorks works = current.get();
        return works == null ? 0 : works.getPercent();
    }

    /**
     * Builds a new PublishWorks instead of changing works. Only the URLs, percent and state are
     * changed; the ids, paths and duration are copied across.
     */
    private PublishWorks save(PublishWorks works, String fileUrl, String coverUrl, int percent, PublishState state) {
        PublishWorks updated = new PublishWorks(works.getPublishId(), works.getWorksId(), works.getCircleId(),
                works.getWorksDes(), works.getPostUrl(), coverUrl, fileUrl, works.getFilePath(),
                works.getCoverPath(), works.getFileDuration(), percent, works.isNeedToDelete(), state).setPost(works);
        current.set(updated);
        MessageRepository.getInstance().savePublishWorks(updated);
        return updated;
    }
}
