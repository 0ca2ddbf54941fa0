/*
 * Turns the system location-mode broadcast into an RxJava Observable of the location-enabled flag.
 * On subscribe it reads LocationState, emits that value, then registers a receiver that re-reads
 * LocationState on each broadcast. Disposing the subscription unregisters the receiver. Repeated
 * equal values are dropped before they reach subscribers.
 */
package app.location.state;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;

/**
 * LocationManager.MODE_CHANGED_ACTION exists only from API 19 (KitKat).
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class LocationModeMonitor {

    /**
     * Context used to register and unregister the receiver. The onReceive parameter of the same
     * name shadows it only inside onReceive.
     */
    public final Context context;
    public final LocationState locationState;

    @bleshadow.javax.inject.Inject
    public LocationModeMonitor(Context context, LocationState locationState) {
        this.context = context;
        this.locationState = locationState;
    }

    // Emits the current state first, then every change reported by the system broadcast.
    public io.reactivex.Observable<Boolean> observeLocationEnabled() {
        // The chain drops consecutive duplicate values, subscribes on the trampoline scheduler
        // (the subscribing thread) and runs the unregister step on the io scheduler.
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final io.reactivex.ObservableEmitter<Boolean> emitter) {
                // The value is read before the receiver exists, so it reflects the state at
                // subscription time.
                final boolean currentState = locationState.isLocationEnabled();
                final BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        final boolean state = locationState.isLocationEnabled();
                        emitter.onNext(state);
                    }
                };

                // Emitting before registering makes the current state the first item. A broadcast
                // that arrives right after registering may send the same value again, which
                // distinctUntilChanged removes.
                emitter.onNext(currentState);
                context.registerReceiver(receiver, new IntentFilter(LocationManager.MODE_CHANGED_ACTION));

                // Without this cancellable the receiver would stay registered after the subscriber
                // disposes.
                emitter.setCancellable(new io.reactivex.functions.Cancellable() {
                    @Override
                    public void cancel() {
                        context.unregisterReceiver(receiver);
                    }
                });
            }
        })
                .distinctUntilChanged()
                .subscribeOn(io.reactivex.schedulers.Schedulers.trampoline())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
