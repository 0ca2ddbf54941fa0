/*
 * Adapts Retrofit's Callback to the app's NetCallback, and routes every outcome into the inherited
 * onSuccess and onError methods. A transport failure, a response with no body, or a nonzero server
 * errcode ends in onError. An errcode of 0 or 20011 ends in onSuccess with the parsed body.
 */
package app.net;

import androidx.annotation.NonNull;

import com.dorratec.net.BaseEntity;
import com.dorratec.net.NetCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseNetCallback<T extends BaseEntity>
        implements Callback<T>, NetCallback<T> {
    /**
     * These are local codes: -1 is reported for a call that failed outright, and -2 for a response
     * that arrived without a body.
     */
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_INVALID_RESPONSE = -2;

    @Override
    public void onFailure(@NonNull Call<T> call, Throwable t) {
        // The Throwable from the call is passed on, but the message is always this fixed text,
        // whatever caused the failure.
        onError(t, ERROR_UNKNOWN, "网络连接超时，请重试");
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        T body = response.body();
        String errMsg;
        int code;
        if (body != null) {
            code = body.errcode;
            errMsg = body.errmsg;
        } else {
            code = ERROR_INVALID_RESPONSE;
            // Retrofit leaves body() null, for example on a non-2xx response, so the message is
            // built from the response itself and its success flag.
            errMsg = response.toString() + ",isSuccessful = " + response.isSuccessful();
        }
        switch (code) {
            case 0:
            case 20011:
                onSuccess(response.body());
                break;
            default:
                // The Throwable's message is the code joined directly to errMsg with no separator,
                // so 500 and "boom" give "500boom".
                onError(new Throwable(code + errMsg), code, errMsg);
                break;
        }
    }
}
