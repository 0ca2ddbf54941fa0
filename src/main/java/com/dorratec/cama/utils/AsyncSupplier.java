/*
 * Runs a Supplier off the main thread and hands its value back on the main thread.
 * observeWithTimeout wraps the supplier in a Single, computes on the io scheduler, fails with a
 * timeout error if no value arrives within timeoutMillis, and through AutoDispose disposes the
 * subscription at the LifecycleOwner's matching end event.
 */
package com.dorratec.cama.utils;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.util.Supplier;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.concurrent.TimeUnit;

public class AsyncSupplier {

    /**
     * Pushes one value synchronously from the supplier into an existing emitter.
     */
    public static void supplyToEmitter(Supplier supplier, SingleEmitter emitter) {
        emitter.onSuccess(supplier.get());
    }

    public static <T> void observeWithTimeout(@NonNull Supplier<T> supplier,
                                              long timeoutMillis,
                                              @NonNull LifecycleOwner lifecycleOwner,
                                              @NonNull Consumer<T> s,
                                              @NonNull Consumer<Throwable> f) {
        // A supplier exception or a timeout reaches f; in RxJava 2 a null value also reaches f, as
        // a NullPointerException.
        Single.create((SingleEmitter<T> emitter) -> {
            emitter.onSuccess(supplier.get());
        })
                .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                        lifecycleOwner)))
                .subscribe(s::accept, f::accept);
    }

}
