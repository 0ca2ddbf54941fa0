/*
 * Lets one lambda serve callers that expect different method names, since every default method
 * just forwards to onSuccess.
 */
package callback;

/**
 * A no-argument completion callback. Callers name its one action differently (onSuccess, call,
 * onComplete, onDismissed); all of them run the same onSuccess.
 */
public interface Callback {
    void onSuccess();

    default void call() {
        onSuccess();
    }

    default void onComplete() {
        onSuccess();
    }

    default void onDismissed() {
        onSuccess();
    }
}
