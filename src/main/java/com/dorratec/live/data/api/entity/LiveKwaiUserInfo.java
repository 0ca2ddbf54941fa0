/*
 * Response model that is read only for its result value.
 */
package com.dorratec.live.data.api.entity;

/**
 * Kuaishou user info response; result is 1 while the access token is valid.
 */
public class LiveKwaiUserInfo {
    public int result;
}
