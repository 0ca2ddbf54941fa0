// Replacement of Logan's SendLogRunnable: runs the subclass's upload of the chosen log file and notes when it finished.
package com.dianping.logan;

import java.io.File;

public abstract class SendLogRunnable implements Runnable {
    private volatile File sendFile;
    private volatile boolean finished;

    public abstract void sendLog(File logFile);

    public void setSendFile(File file) {
        sendFile = file;
        finished = false;
    }

    @Override
    public void run() {
        File file = sendFile;
        if (file != null && file.isFile()) {
            sendLog(file);
        } else {
            finish();
        }
    }

    public void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }
}
