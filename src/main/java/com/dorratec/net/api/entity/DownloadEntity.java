/*
 * Describes one download job as a fixed url and target location plus a mutable payload of type T.
 * getFile joins the folder and the name on every call, and toString prints the url and that joined
 * path. DownLoadHelper takes the url from getUrl and the target from getFile.
 */
package com.dorratec.net.api.entity;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * A file to download: its url, the folder and name to save it under, and the caller's own object
 * that the download belongs to.
 */
public class DownloadEntity<T> {

    private final String url;
    private final String destFileDir;
    private final String fileName;
    /**
     * The only mutable field; the three-argument constructor leaves it null.
     */
    private T t;

    public DownloadEntity(String url, String destFileDir, String fileName) {
        this(url, destFileDir, fileName, null);
    }

    public DownloadEntity(String url, String destFileDir, String fileName, T t) {
        this.url = url;
        this.destFileDir = destFileDir;
        this.fileName = fileName;
        this.t = t;
    }

    public String getUrl() {
        return url;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Returns a new File on each call; for example, folder "/sdcard/a" and name "b.mp4" give the
     * path "/sdcard/a/b.mp4".
     */
    public File getFile() {
        return new File(destFileDir, fileName);
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }

    @NonNull
    @Override
    public String toString() {
        return "DownloadEntity{" + url + " -> " + getFile().getPath() + "}";
    }
}
