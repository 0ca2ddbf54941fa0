/*
 * Base class that response models extend to inherit errcode and errmsg.
 */
package com.dorratec.net;

/**
 * Common body of every server response: errcode 0 means success, errmsg carries the server's message.
 */
public class BaseEntity {

    public int errcode;

    public String errmsg;
}
