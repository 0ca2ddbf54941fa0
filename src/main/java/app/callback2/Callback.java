/*
 * Two-way result listener: either a value, or a throwable with a numeric code and a message.
 */
package app.callback2;

public interface Callback<T> {

    void onSuccess(T t);

    void onError(Throwable e, int code, String message);
}
