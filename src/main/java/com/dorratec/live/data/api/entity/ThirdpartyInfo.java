package com.dorratec.live.data.api.entity;

import com.dorratec.net.BaseEntity;

import v3.c;

import xv.d_2;

/**
 * The annotation maps the "sessionid" key onto sessionId; errcode and errmsg come from BaseEntity.
 */
public class ThirdpartyInfo extends BaseEntity {

    @c("sessionid")
    public int sessionId;

    public String uri;

    @Override
    @d_2
    public String toString() {
        return "ThirdpartyInfo{" +
                "sessionId='" + sessionId + '\'' +
                ", uri='" + uri + '\'' +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                '}';
    }
}
