/*
 * Turns a callback-style request of the app into a blocking result for tests. call wraps the
 * callback in a future, and answer runs the Robolectric main looper until that future is done or
 * ten seconds pass.
 */
package com.dorratec.cama;

import android.os.Looper;

import com.dorratec.net.BaseEntity;

import org.robolectric.Shadows;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import app.net4.ApiCallback;

/** Waits for the answer that a call of the app hands to its ApiCallback; an error answer fails the test. */
final class ApiCalls {

    static <T extends BaseEntity> T call(Consumer<ApiCallback<T>> request) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        request.accept(new ApiCallback<T>() {
            @Override
            public void onSuccess(T response) {
                result.complete(response);
            }

            @Override
            public void onError(Throwable t, int code, String msg) {
                // An error answer becomes an AssertionError carrying the code and message, which
                // get in answer rethrows wrapped in an ExecutionException, so the test fails with
                // that text.
                result.completeExceptionally(new AssertionError(code + " " + msg));
            }
        });
        return answer(result);
    }

    /** The answer, which the app hands on on the main thread, as on a phone. */
    static <T> T answer(CompletableFuture<T> result) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!result.isDone() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // With a zero timeout, get throws TimeoutException at once if the answer never came within
        // the loop, instead of blocking the test.
        return result.get(0, TimeUnit.SECONDS);
    }
}
