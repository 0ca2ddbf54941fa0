package app.evdemex;

import js.g_2;

public final class ErrorHandler implements g_2 {

    public final EvdeMexDownloader owner;

    public ErrorHandler(EvdeMexDownloader evdeMexDownloader) {
        owner = evdeMexDownloader;
    }

    @Override
    public final void accept(Object obj) {
        // Any error stops the downloader's timer, whatever the error is.
        owner.stopTimer();
    }
}
