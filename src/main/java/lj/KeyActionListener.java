/*
 * The three default callbacks are empty, so any secondary press, tertiary press or release an
 * implementer doesn't override is dropped.
 */
package lj;

/**
 * Receives the actions of one gimbal key: its main press, the other presses the key may carry
 * and the release of a held key. Only the main press must be handled.
 */
public interface KeyActionListener {
    void onPrimary();

    default void onSecondary() {
    }

    default void onTertiary() {
    }

    default void onRelease() {
    }
}
