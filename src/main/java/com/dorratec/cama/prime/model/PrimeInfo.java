/*
 * A Room entity with one row per user, keyed by userId, holding the server's membership status,
 * its end times, the primePlus fields and whether the received dialog was shown. The status
 * helpers compare against the three status constants, so any other status value makes all three of
 * them false.
 */
package com.dorratec.cama.prime.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dorratec.net.BaseEntity;

/**
 * A user's Prime membership as the server reports it, kept per user with whether the
 * "membership received" dialog was shown. Status 1 is an active membership, 2 an expired one and
 * 4 no membership (also the placeholder used before anything is known).
 */
@Entity(tableName = "PrimeInfo")
public class PrimeInfo extends BaseEntity {

    public static final int STATUS_ACTIVATED = 1;
    public static final int STATUS_OVERDUE = 2;
    public static final int STATUS_NONE = 4;

    @PrimaryKey
    private int userId;
    /**
     * A new object, before the server has answered, reads as having no membership.
     */
    private int status = STATUS_NONE;
    private String endTime;
    private String unionEndTime;
    private int primePlus;
    private int overdueTime;
    private int primePlusOverdueDay;
    /**
     * Stored with the row, so whether the dialog was shown is kept for each user separately.
     */
    private boolean isShowDialog;

    public boolean isMemberActivated() {
        return status == STATUS_ACTIVATED;
    }

    public boolean isMemberOverdue() {
        return status == STATUS_OVERDUE;
    }

    /**
     * Whether the user ever got a membership, active or expired.
     */
    public boolean isMemberReceived() {
        // True only for status 1 or 2; 4 or any unlisted value gives false.
        return status == STATUS_ACTIVATED || status == STATUS_OVERDUE;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUnionEndTime() {
        return unionEndTime;
    }

    public void setUnionEndTime(String unionEndTime) {
        this.unionEndTime = unionEndTime;
    }

    public int getPrimePlus() {
        return primePlus;
    }

    public void setPrimePlus(int primePlus) {
        this.primePlus = primePlus;
    }

    public int getOverdueTime() {
        return overdueTime;
    }

    public void setOverdueTime(int overdueTime) {
        this.overdueTime = overdueTime;
    }

    public int getPrimePlusOverdueDay() {
        return primePlusOverdueDay;
    }

    public void setPrimePlusOverdueDay(int primePlusOverdueDay) {
        this.primePlusOverdueDay = primePlusOverdueDay;
    }

    public boolean getIsShowDialog() {
        return isShowDialog;
    }

    public void setIsShowDialog(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
    }
}
