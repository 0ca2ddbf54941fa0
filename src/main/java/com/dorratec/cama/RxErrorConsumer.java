/*
 * Filters Throwables passed to accept. After unwrapping an UndeliverableException, it drops BLE,
 * IO, interruption, timeout, PanoException and IllegalStateException errors and records a
 * composite made only of BLE errors. Anything else goes to the default uncaught exception handler
 * on the current thread.
 */
package com.dorratec.cama;

import com.polidea.rxandroidble2.exceptions.BleException;
import com.dorratec.device.exception.PanoException;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import analytics2.CrashlyticsLogger;
import io.reactivex.functions.Consumer;

public final class RxErrorConsumer implements Consumer<Throwable> {

    public static final RxErrorConsumer instance = new RxErrorConsumer();

    public static boolean isBleException(Throwable e) {
        return e instanceof BleException;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        if (e instanceof UndeliverableException) {
            // The cause may be null; then every check below fails, and the null test before
            // forwarding drops it.
            e = e.getCause();
        }

        if (isBleException(e)) {
            return;
        }

        // a composite made only of BLE errors is recorded instead of crashing
        if (e instanceof CompositeException) {
            // A composite with even one non-BLE error fails this test, and since
            // CompositeException is none of the ignored types below, it reaches the handler.
            boolean isAllBleEx = ((CompositeException) e).getExceptions()
                    .stream().allMatch(RxErrorConsumer::isBleException);
            if (isAllBleEx){
                CrashlyticsLogger.recordException2(e);
                return;
            }
        }

        // instanceof also matches subclasses, so a SocketTimeoutException, for example, is dropped
        // here as an IOException.
        if (e instanceof IOException) {
            return;
        }

        if (e instanceof InterruptedException) {
            return;
        }

        if (e instanceof TimeoutException) {
            return;
        }

        if (e instanceof PanoException) {
            return;
        }

        if (e instanceof IllegalStateException) {
            return;
        }

        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (null != defaultUncaughtExceptionHandler&&e!=null) {
            defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
        }
    }
}
