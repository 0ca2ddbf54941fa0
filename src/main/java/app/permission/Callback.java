/*
 * Only onComplete must be implemented; onStart and onCancel default to doing nothing.
 */
package app.permission;

public interface Callback {
    default void onStart() {}
    default void onCancel() {}
    void onComplete();
}
