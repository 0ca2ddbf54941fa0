/*
 * Response model with public fields, filled from the account server's list of bound accounts.
 */
package com.dorratec.accountcore.data.api.entity;

import com.dorratec.net.BaseEntity;

/**
 * One third-party account bound to the user, as listed by the account server.
 */
public class BindThirdEntity extends BaseEntity {

    public int id;

    public String platform;

    public String nickname;

}
