package ii;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import io.reactivex.functions.Cancellable;

/**
 * Stops a phone state listener when the stream that registered it is cancelled.
 */
public class PhoneListenerCanceller implements Cancellable {

    private final TelephonyManager telephonyManager;
    private final PhoneStateListener listener;

    public PhoneListenerCanceller(TelephonyManager telephonyManager, PhoneStateListener listener) {
        this.telephonyManager = telephonyManager;
        this.listener = listener;
    }

    @Override
    public void cancel() {
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE);
    }
}
