// Stand-in for the cloud engine library's UploadRequest: one file upload and its state.
package com.dordeno.mobile.external.platform.uploader;

public class UploadRequest {
    public String filePath;
    public long uploadedBytes;
    public boolean resumable;
    public boolean completed;
    public boolean failed;
    public String tag;
    public UploadParams params;

    public static class UploadParams {
        public String region;
        public long expireTime;
        public String accessKey;
        public String secretKey;
        public String bucket;
        public String endpoint;
        public String token;
        public String objectKey;
        public String callbackUrl;
        public String mimeType;
        public boolean multipart;

        public UploadParams(String region, long expireTime, String accessKey, String secretKey, String bucket,
                            String endpoint, String token, String objectKey, String callbackUrl, String mimeType) {
            this.region = region;
            this.expireTime = expireTime;
            this.accessKey = accessKey;
            this.secretKey = secretKey;
            this.bucket = bucket;
            this.endpoint = endpoint;
            this.token = token;
            this.objectKey = objectKey;
            this.callbackUrl = callbackUrl;
            this.mimeType = mimeType;
        }
    }
}
