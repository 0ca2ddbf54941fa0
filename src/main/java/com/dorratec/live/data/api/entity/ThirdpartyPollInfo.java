/*
 * Holds a third-party poll reply: a code, a numeric status and a platform name, plus errcode and
 * errmsg from BaseEntity.
 */
package com.dorratec.live.data.api.entity;

import com.dorratec.net.BaseEntity;

import androidx.annotation.NonNull;

public class ThirdpartyPollInfo extends BaseEntity {

    public String code;

    public int status;

    public String platform;

    @Override
    @NonNull
    public String toString() {
        // Status is an int but is printed inside quotes, the same way as the string fields.
        return "ThirdpartyPollInfo{" +
                "code='" + code + '\'' +
                ", status='" + status + '\'' +
                ", platform='" + platform + '\'' +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                '}';
    }
}
