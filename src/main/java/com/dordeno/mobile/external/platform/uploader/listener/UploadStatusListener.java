package com.dordeno.mobile.external.platform.uploader.listener;

/**
 * 上传状态回调
 */
public interface UploadStatusListener {

    /**
     * 上传状态回调
     *
     * @param taskKey 任务key
     * @param status  状态值
     */
    void onStatus(String taskKey, int status);

    /**
     * 上传成功回调
     *
     * @param taskKey   任务key
     * @param oriUrl 结果字符串
     */
    void onSuccess(String taskKey, String oriUrl);

    /**
     * 上传失败回调
     *
     * @param taskKey 任务key
     * @param error   错误码
     * @param msg     错误提示
     */
    void onError(String taskKey, int error, String msg);

}
