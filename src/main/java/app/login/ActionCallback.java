/*
 * Reports how an action ends: it completes, fails with a code and message, or is cancelled.
 */
package app.login;

public interface ActionCallback {
    void onComplete();

    void onError(int i, String str);

    void onCancel();
}
