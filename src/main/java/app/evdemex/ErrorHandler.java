/*
 * Serves as an RxJava error consumer: the error it receives is ignored, and the owning
 * downloader's timer is stopped.
 */
package app.evdemex;

import io.reactivex.functions.Consumer;

public final class ErrorHandler implements Consumer {

    public final EvdeMexDownloader owner;

    public ErrorHandler(EvdeMexDownloader evdeMexDownloader) {
        owner = evdeMexDownloader;
    }

    @Override
    public final void accept(Object obj) {
        owner.stopTimer();
    }
}
