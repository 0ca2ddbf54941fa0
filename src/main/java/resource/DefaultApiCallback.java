package resource;

import com.dorratec.net.BaseEntity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The NetCallback must be set before the call completes. Network failures report code 0 and an
 * empty message; HTTP error responses report their status code and message.
 */
public class DefaultApiCallback<T extends BaseEntity> extends AbstractApiCallback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            getCallback().onError(new Exception("HTTP " + response.code() + " " + response.message()),
                    response.code(), response.message());
            return;
        }
        getCallback().onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        getCallback().onError(t, 0, "");
    }
}
