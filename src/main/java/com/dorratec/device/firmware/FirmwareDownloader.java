/*
 * Downloads firmware files into the firmware storage directory, resuming partial files, and tells
 * a per-URL listener about progress, completion or failure. The listeners map also serves as the
 * queue: a URL stays in it from the moment it is queued until completeDownload or failDownload
 * removes it. enqueueMissing selects firmware whose local file is absent or the wrong size and
 * calls downloadFile for each one on the calling thread. downloadFile then reports through
 * reportProgress, completeDownload and failDownload.
 */
package com.dorratec.device.firmware;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.webkit.URLUtil;

import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.device.data.local.entity.FirmwareInfo;
import com.dorratec.net.download.DownloadApi;
import com.dorratec.net.download.DownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Set;
import java.util.stream.IntStream;

import logging.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class FirmwareDownloader {

    public static FirmwareDownloader getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final FirmwareDownloader instance = new FirmwareDownloader();

        public static FirmwareDownloader getInstance() {
            return instance;
        }
    }

    /**
     * Keys are download URLs; a null value marks a URL that is queued but has no listener yet, so
     * its callbacks reach nobody.
     */
    public ArrayMap<String, DownloadListener2> listeners = new ArrayMap<>();
    public String downloadDir;

    public interface DownloadListener2 {
        void onComplete();

        void onProgress(int percent);

        void onError(Exception e);
    }

    public FirmwareDownloader() {
        this.downloadDir = StorageUtils.getFirmwareDir().getAbsolutePath();
    }

    public void addListener(String downloadUrl, DownloadListener2 listener) {
        listeners.put(downloadUrl, listener);
    }

    /**
     * Notifies, then removes the entry so the URL no longer counts as queued and a later
     * enqueueMissing can queue it again; failDownload does the same.
     */
    public final void completeDownload(String downloadUrl) {
        DownloadListener2 l = listeners.get(downloadUrl);
        if (l != null) {
            l.onComplete();
        }
        listeners.remove(downloadUrl);
    }

    public final void failDownload(String downloadUrl, Exception e) {
        DownloadListener2 l = listeners.get(downloadUrl);
        if (l != null) {
            l.onError(e);
        }
        listeners.remove(downloadUrl);
    }

    /**
     * Progress leaves the entry in place so later callbacks reach the same listener.
     */
    public final void reportProgress(String downloadUrl, int progress) {
        DownloadListener2 l = listeners.get(downloadUrl);
        if (l != null) {
            l.onProgress(progress);
        }
    }


    /**
     * Nulls each listener but keeps the keys, so those URLs still count as queued and still appear
     * in getPendingUrls.
     */
    public void clearAll() {
        listeners.entrySet().stream().filter(Objects::nonNull).forEach(element -> element.setValue(null));
    }

    /**
     * Each element passes through the whole chain before the next one starts, so one firmware is
     * marked queued and fully downloaded before the next is checked.
     */
    public void enqueueMissing(SparseArray<FirmwareInfo> firmwareOfDevices) {
        IntStream.range(0, firmwareOfDevices.size())
                .mapToObj(firmwareOfDevices::valueAt)
                .filter(this::needsDownload)
                .map(FirmwareInfo::getUrl)
                .filter(url ->  !TextUtils.isEmpty(url))
                .filter(this::isNotQueued)
                .peek(this::markQueued)
                .forEach(this::downloadFile);
    }


    /**
     * A partial file also counts: for example, a 3000-byte local file for firmware expected at
     * 4000 bytes returns true.
     */
    public final boolean needsDownload(FirmwareInfo fw) {
        String filename = URLUtil.guessFileName(fw.getUrl(), null, null);
        String dirPath = StorageUtils.getFirmwareDir().getAbsolutePath();
        File localFile = new File(dirPath, filename);
        if(!localFile.exists()) {
            return true;
        }
        long downloadedSize = localFile.length();
        return downloadedSize != fw.getFilesize();
    }

    public Set<String> getPendingUrls() {
        return listeners.keySet();
    }

    private boolean isNotQueued(String downloadUrl) {
        return !listeners.containsKey(downloadUrl);
    }

    private void markQueued(String downloadUrl) {
        this.listeners.put(downloadUrl, null);
    }

    /**
     * Downloads the file, resuming from the length already written to disk.
     */
    public final void downloadFile(String downloadUrl) {
        String filePath = this.downloadDir;
        File file = new File(filePath, FileUtils.getFileName(downloadUrl));
        long currentLen = file.length();
        // The Range header requests only the bytes from the current local length onward; a missing
        // file has length 0, so the whole file is requested.
        Call<ResponseBody> call = DownloadService.getDownloadRetrofit(downloadUrl, 20).create(DownloadApi.class).download("bytes=" + currentLen + "-", downloadUrl);
        Logger.log("start download");
        String host = downloadUrl;

        Response<ResponseBody> execute;
        try {
            execute = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            this.failDownload(host, e);
            return;
        }

        ResponseBody body = execute.body();
        if (body == null) {
            this.failDownload(host, new RuntimeException("execute.body() == null"));
            return;
        }

        // Only 206 Partial Content means the range was honoured; any other status is taken as the
        // whole file, so the file is rewritten from the start.
        boolean append = execute.code() == 206;
        if (!append) {
            currentLen = 0;
        }
        byte[] buf = new byte[2048];
        // Counts the bytes already on disk plus this body: 1000 bytes kept and a 3000-byte body
        // give 4000, so after 1000 more bytes the progress is 2000 * 100 / 4000 = 50.
        long totalLen = currentLen + body.contentLength();
        try (InputStream inputStream = body.byteStream();
             FileOutputStream outputStream = new FileOutputStream(file, append)) {
            int len;
            long sum = currentLen;
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
                sum += len;
                int percent = (int) (sum * 100 / totalLen);
                Logger.logf("download file progress:  %s", percent);
                this.reportProgress(host, percent);
            }
            outputStream.flush();
            this.completeDownload(host);

        } catch (IOException e) {
            e.printStackTrace();
            this.failDownload(host, e);
        }
    }
}
