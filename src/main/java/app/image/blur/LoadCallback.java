/*
 * Callback reporting whether a load succeeded or failed.
 */
package app.image.blur;

public interface LoadCallback {
    void onSuccess();

    void onFailure();
}
