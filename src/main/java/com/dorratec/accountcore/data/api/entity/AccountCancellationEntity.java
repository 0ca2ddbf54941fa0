/*
 * Response model for deleting an account: the server returns a link where the user confirms, and
 * the other fields come from BaseEntity.
 */
package com.dorratec.accountcore.data.api.entity;

import com.dorratec.net.BaseEntity;

/**
 * Answer to an account deletion request: the page where the user confirms it.
 */
public class AccountCancellationEntity extends BaseEntity {

    private String confirmUrl;

    public String getConfirmUrl() {
        return confirmUrl;
    }

    public void setConfirmUrl(String confirmUrl) {
        this.confirmUrl = confirmUrl;
    }
}
