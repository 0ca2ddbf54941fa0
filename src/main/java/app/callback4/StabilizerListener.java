/*
 * Stabilizer event listener; onConnected defaults to empty, while start, stop and failure must be
 * implemented.
 */
package app.callback4;

import com.dorratec.device.Stabilizer;

public interface StabilizerListener {
    default void onConnected(Stabilizer stabilizer) {}
    void onStart(Stabilizer stabilizer);
    void onStop(Stabilizer stabilizer);
    void onFailure(Throwable throwable, Stabilizer stabilizer);
}
