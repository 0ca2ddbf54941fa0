/*
 * Helpers for running Runnables and reporting errors. runAsync and runAsyncIf run a task on the
 * task scheduler through a one-item Single, and logError logs an error with its code and forwards
 * it to an optional listener.
 */
package app.mediacodec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listener.ErrorListener;

import media.Logger;

import io.reactivex.Single;

import schedulers.AppSchedulers;

public class TaskRunner {
    public static void runIfNotNull(Object any, Runnable task) {
        if (any != null) {
            task.run();
        }
    }

    public static void logError(@Nullable String tag, @Nullable Throwable throwable, int errorCode, @Nullable ErrorListener errorListener) {
        // The throwable, tag and code are always logged, even when no listener is given.
        Logger.debug(throwable, "%s,errorCode:%s", tag, errorCode);
        if (errorListener != null) {
            errorListener.onError(tag, throwable, errorCode);
        }
    }

    public static void runAsync(@NonNull Runnable task) {
        // The task runs inside doOnSuccess on the task scheduler; subscribe has no error consumer,
        // so an exception from the task reaches RxJava's global error handler.
        Single.just(task)
                .subscribeOn(AppSchedulers.taskScheduler())
                .doOnSuccess(Runnable::run)
                .subscribe();
    }

    // runs the task only while guard is not null
    public static void runAsyncIf(@NonNull Runnable task, @Nullable Object guard) {
        // The guard is a captured parameter, so its nullness is the value passed in; it is checked
        // on the worker just before the task would run.
        Single.just(task)
                .subscribeOn(AppSchedulers.taskScheduler())
                .doOnSuccess(ignored -> {
                    if (guard != null) {
                        task.run();
                    }
                })
                .subscribe();
    }
}
