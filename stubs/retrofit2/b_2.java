// Stand-in for Retrofit's Call under an obfuscated name; Factory lets a Retrofit service return it.
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Request;
import okio.Timeout;

public interface b_2<T> extends Call<T> {

    @Override
    b_2<T> clone();

    final class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != b_2.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, b_2<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public b_2<Object> adapt(Call<Object> call) {
                    return new Wrapped<>(call);
                }
            };
        }
    }

    final class Wrapped<T> implements b_2<T> {
        private final Call<T> call;

        public Wrapped(Call<T> call) {
            this.call = call;
        }

        @Override
        public Response<T> execute() throws IOException {
            return call.execute();
        }

        @Override
        public void enqueue(Callback<T> callback) {
            // As Retrofit does on Android, the answer reaches the caller on the main thread.
            Handler main = new Handler(Looper.getMainLooper());
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> c, Response<T> response) {
                    main.post(() -> callback.onResponse(Wrapped.this, response));
                }

                @Override
                public void onFailure(Call<T> c, Throwable t) {
                    main.post(() -> callback.onFailure(Wrapped.this, t));
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public b_2<T> clone() {
            return new Wrapped<>(call.clone());
        }

        @Override
        public Request request() {
            return call.request();
        }

        @Override
        public Timeout timeout() {
            return call.timeout();
        }
    }
}
