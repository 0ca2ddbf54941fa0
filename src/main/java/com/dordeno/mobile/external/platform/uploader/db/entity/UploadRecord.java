/*
 * Flat, persistable copy of an upload request, holding the task's file, its progress flags and
 * every upload parameter as plain fields. create builds a new record from a request, fromParams
 * refreshes an existing record from one, and fillParams copies progress and parameters back into a
 * request. The file hash is recomputed from the file on disk each time a record is built or
 * refreshed, so it reflects the file's path, size and modification time at that moment.
 */
package com.dordeno.mobile.external.platform.uploader.db.entity;

import android.text.TextUtils;

import com.dordeno.mobile.external.platform.uploader.UploadRequest;
import com.dordeno.mobile.external.platform.uploader.utils.FileUtils;

/**
 * 上传记录
 */
public class UploadRecord {
    public long recordId; // id
    public String taskKey; // 任务 key
    public String filePath; // 文件路径
    public String fileHash; // 文件hash值
    public long uploadedBytes; // 已上传字节
    public boolean resumable;  // 是否允许断点续传
    public boolean completed; // 是否上传完成
    public boolean failed; // 是否上传失败
    public String tag; // 任务分组标签

    // 上传参数
    public String region; // 区域
    public long expireTime; // 过期时间
    public String accessKey;
    public String secretKey;
    public String bucket;
    public String endpoint;
    public String token; // 上传授权token
    public String callbackUrl; // 回调地址
    public String objectKey; // 可以指定目标文件名称
    public String mimeType; // 上传文件mimeType
    public boolean multipart; // 是否启用分片上传

    public static UploadRecord create(String taskKey, UploadRequest request) {
        // Returns null instead of a record when the request or its params are missing or the task
        // key is null or empty, so callers must check the result.
        if (request == null || request.params == null || TextUtils.isEmpty(taskKey)) {
            return null;
        }
        UploadRecord record = new UploadRecord();
        record.taskKey = taskKey;
        record.filePath = request.filePath;
        // Empty string when the path is not an existing regular file, so a record for a missing
        // file gets an empty hash.
        record.fileHash = FileUtils.getFileKey(record.filePath);
        record.uploadedBytes = request.uploadedBytes;
        record.resumable = request.resumable;
        record.completed = request.completed;
        record.failed = request.failed;
        record.tag = request.tag;
        record.region = request.params.region;
        record.expireTime = request.params.expireTime;
        record.accessKey = request.params.accessKey;
        record.secretKey = request.params.secretKey;
        record.bucket = request.params.bucket;
        record.endpoint = request.params.endpoint;
        record.token = request.params.token;
        record.objectKey = request.params.objectKey;
        record.callbackUrl = request.params.callbackUrl;
        record.mimeType = request.params.mimeType;
        record.multipart = request.params.multipart;
        System.currentTimeMillis();
        return record;
    }

    /**
     * Leaves request.filePath untouched and replaces request.params with a fresh UploadParams
     * object, so a params object the caller held earlier is no longer attached.
     */
    public void fillParams(UploadRequest request) {
        if (request == null) {
            return;
        }
        request.uploadedBytes = uploadedBytes;
        request.resumable = resumable;
        request.completed = completed;
        request.failed = failed;
        request.tag = tag;
        UploadRequest.UploadParams params = new UploadRequest.UploadParams(region, expireTime, accessKey, secretKey, bucket, endpoint, token, objectKey, callbackUrl, mimeType);
        params.multipart = multipart;
        request.params = params;
    }

    /**
     * Unlike create, this has no null checks: a null request or null request.params throws
     * NullPointerException. taskKey and recordId are kept as they were.
     */
    public void fromParams(UploadRequest request) {
        filePath = request.filePath;
        fileHash = FileUtils.getFileKey(filePath);

        uploadedBytes = request.uploadedBytes;
        resumable = request.resumable;
        completed = request.completed;
        failed = request.failed;
        tag = request.tag;
        region = request.params.region;
        expireTime = request.params.expireTime;
        accessKey = request.params.accessKey;
        secretKey = request.params.secretKey;
        bucket = request.params.bucket;
        endpoint = request.params.endpoint;
        token = request.params.token;
        objectKey = request.params.objectKey;
        callbackUrl = request.params.callbackUrl;
        mimeType = request.params.mimeType;
        multipart = request.params.multipart;

        System.currentTimeMillis();
    }

}
