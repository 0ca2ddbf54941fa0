/*
 * Decrypted STS reply filled by Gson: name is the remote object key, and config carries the
 * temporary credentials and upload target. OssManager passes the credentials and endpoint to the
 * client, bucket and name to the upload request, and cdn and name to the access URL.
 */
package com.dorratec.sdk.oss;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

class Sts {
    String name;
    Config config;

    public Sts() {}

    /**
     * A new Gson parses each reply; unknown JSON keys are ignored and absent ones leave fields
     * null, which toSts checks for name, config and cdn.
     */
    public static Sts fromJson(String json) {
        return new Gson().fromJson(json, Sts.class);
    }

    @Override @NonNull
    public String toString() {
        return "Sts{"
                + "name='" + name + '\''
                + ", config=" + config
                + '}';
    }

    /**
     * Filled only by Gson through reflection from the nested config object; region is read only by
     * the bucket request built in createOssClient.
     */
    public static class Config {
        String accessKeyId;
        String accessKeySecret;
        String stsToken;
        String expiration;
        String bucket;
        String endpoint;
        String cname;
        String region;
        String cdn;

        @Override @NonNull
        public String toString() {
            return "Config{"
                    + "accessKeyId='" + accessKeyId + '\''
                    + ", accessKeySecret='" + accessKeySecret + '\''
                    + ", stsToken='" + stsToken + '\''
                    + ", expiration='" + expiration + '\''
                    + ", bucket='" + bucket + '\''
                    + ", endpoint='" + endpoint + '\''
                    + ", cname='" + cname + '\''
                    + ", region='" + region + '\''
                    + ", cdn='" + cdn + '\''
                    + '}';
        }
    }

}
