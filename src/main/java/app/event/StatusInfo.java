/*
 * Mutable value object carrying a timestamp, token, open id, account id and status. Its setters
 * return this, so values can be set in one chained expression, as in new
 * StatusInfo().setToken(t).setStatus(StatusInfo.STATE_ONE).
 */
package app.event;

public class StatusInfo {

    public static final int STATE_ONE = 1, STATE_TWO = 2;

    /**
     * The fields are public, so they can also be written directly, bypassing the setters.
     */
    public long timestamp;
    public String token;
    public String openId;
    public String accountId;
    public int status;

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getStatus() {
        return status;
    }

    public StatusInfo setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public StatusInfo setToken(String token) {
        this.token = token;
        return this;
    }

    public StatusInfo setOpenId(String openid) {
        this.openId = openid;
        return this;
    }

    public StatusInfo setAccountId(String accountid) {
        this.accountId = accountid;
        return this;
    }

    public StatusInfo setStatus(int status) {
        this.status = status;
        return this;
    }

}
