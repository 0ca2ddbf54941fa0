/*
 * Callback told when the upload task with the given key completes, along with its request.
 */
package com.dordeno.mobile.external.platform.uploader.listener;

import com.dordeno.mobile.external.platform.uploader.UploadRequest;

/**
 * 上传回调
 */
public interface UploadCallback {
    void onComplete(String taskKey, UploadRequest request);
}
