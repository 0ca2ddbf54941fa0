/*
 * Response model for a visitor sign-up. The fields have getters but no setters, so other code can
 * only read them.
 */
package com.dorratec.accountcore.data.api.entity;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.net.BaseEntity;

/**
 * A visitor account created for a device: its user and the token to sign in with.
 */
public class VisitorAccountEntity extends BaseEntity {

    private UserInfo userInfo;

    private String token;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getToken() {
        return token;
    }
}
