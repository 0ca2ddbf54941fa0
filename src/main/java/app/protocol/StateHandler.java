/*
 * Single-method callback receiving a camera state MessageResult and a flag.
 */
package app.protocol;

/**
 * Takes a received camera state message; StateConsumer hands it on.
 */
public interface StateHandler {
    void handleState(MessageResult result, boolean flag);
}
