/*
 * Single-method callback that receives one int value.
 */
package app.callback4;

public interface IntCallback {
    void onValue(int value);
}
