/*
 * A single shared instance copies the four values into a new CloudLogInfo and writes its text at
 * info level through Logger; the class keeps no state between calls.
 */
package app.cloudlog;

import logging.Logger;

/**
 * Reports the end of a cloud composite (its start time, result url, status 1 done / 0 failed and
 * duration in seconds) as a cloud log entry.
 */
public class CompositeReporter {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final CompositeReporter INSTANCE = new CompositeReporter();

    public static CompositeReporter getInstance() {
        return INSTANCE;
    }

    public void reportComposite(String startedAt, String url, int status, int duration) {
        CloudLogInfo info = new CloudLogInfo();
        info.setStartedAt(startedAt);
        info.setUrl(url);
        info.setStatus(status);
        info.setDuration(duration);
        Logger.i(info.toString());
    }
}
