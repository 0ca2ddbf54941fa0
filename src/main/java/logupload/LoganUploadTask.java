/*
 * Logan send task that uploads one log file with extraParams, reports the outcome to an optional
 * UploadCallback and then cleans up. sendLog first parses a date from the file name and writes it
 * into extraParams as "fileDate". It then posts through LogUploader.uploadWithParams. Both the
 * response and failure paths call finish() and delete the sibling file named after that date. They
 * also delete the uploaded file itself when its name contains ".copy". extraParams is shared
 * across calls, so each sendLog resets only the "fileDate" key.
 */
package logupload;

import android.text.TextUtils;

import com.dianping.logan.SendLogRunnable;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.dorratec.common.util.FileUtils;

public class LoganUploadTask extends SendLogRunnable {

    /**
     * Never null, so uploadWithParams always takes its header-plus-body path and never the
     * null-fields fallback.
     */
    private final Map<String, String> extraParams = new HashMap<>();
    private UploadCallback callback;

    @Override
    public void sendLog(final File file) {
        final long fileDate = applyFileDate(file);
        LogUploader.uploadWithParams(extraParams, file, new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                if (callback != null) {
                    byte[] bytes = null;
                    try {
                        // A failed read of the body is swallowed and reported as a null body
                        // alongside the real status code.
                        bytes = response.body() == null ? null : response.body().bytes();
                    } catch (Exception ignored) {
                    }
                    callback.onResult(response.code(), bytes);
                }
                // Cleanup runs on any HTTP response, including error codes; network failures are
                // cleaned up the same way in onFailure.
                finish();
                FileUtils.deleteFile(buildUploadName(file, fileDate));
                if (file.getName().contains(".copy")) {
                    FileUtils.deleteFile(file);
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                if (callback != null) {
                    // -1 marks a transport failure with no HTTP response, and the body is null.
                    callback.onResult(-1, null);
                }
                finish();
                FileUtils.deleteFile(buildUploadName(file, fileDate));
                if (file.getName().contains(".copy")) {
                    FileUtils.deleteFile(file);
                }
            }
        });
    }


    @Nullable
    private String buildUploadName(File file, long fileDate) {
        if (fileDate == 0) {
            return null;
        } else {
            String dirName = file.getParent();
            return TextUtils.isEmpty(dirName) ? ("" + fileDate)
                    : new StringBuilder().append(dirName).append(File.separator).append(fileDate).toString();
        }
    }

    private long applyFileDate(File file) {
        // Clearing first stops a date from an earlier file being sent with a file whose name
        // yields no date.
        extraParams.remove("fileDate");
        long fileDate = PrimeConfirmConfig.parseFileDate(file.getName());
        if (fileDate != 0) {
            extraParams.put("fileDate", PrimeConfirmConfig.dateFormat.format(new Date(fileDate)));
        }
        return fileDate;
    }

    /**
     * Replaces the whole map; null leaves it empty. Any "fileDate" passed here is overwritten or
     * removed on the next sendLog.
     */
    public LoganUploadTask setExtraParams(Map<String, String> params) {
        extraParams.clear();
        if (null != params) {
            extraParams.putAll(params);
        }
        return this;
    }

    public LoganUploadTask setCallback(UploadCallback callback) {
        this.callback = callback;
        return this;
    }
}
