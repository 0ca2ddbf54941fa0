package resource;

import com.dorratec.net.BaseEntity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The NetCallback must be set before the call completes. Failures report code 0 and an empty
 * message.
 */
public class DefaultApiCallback<T extends BaseEntity> extends AbstractApiCallback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        getCallback().onSuccess(response.body());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        getCallback().onError(t, 0, "");
    }
}
