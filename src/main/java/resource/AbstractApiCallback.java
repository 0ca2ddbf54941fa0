/*
 * Base Retrofit callback with a NetCallback slot that subclasses forward results to; the slot must
 * be set before the call completes.
 */
package resource;

import com.dorratec.net.BaseEntity;
import com.dorratec.net.NetCallback;

import retrofit2.Callback;

/**
 *  network callback
 */
public  abstract class AbstractApiCallback<T extends BaseEntity> implements Callback<T> {
    public NetCallback<T> callback;

    public NetCallback<T> getCallback() {
        return callback;
    }

    public void setCallback(NetCallback<T> callback) {
        this.callback = callback;
    }
}
