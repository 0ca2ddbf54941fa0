/*
 * Callback interface whose one method receives a MessageResult and a flag.
 */
package app.protocol;

/**
 * Takes a received message; MessageConsumer hands it on.
 */
public interface ResultHandler {
    void handleResult(MessageResult result, boolean flag);
}
