/*
 * Server error codes meaning that a login is required or that the account is locked.
 */
package app.net4;

public class ApiErrorCodes {


    public static final int ERROR_LOGIN_REQUIRED = 10000;

    public static final int ERROR_ACCOUNT_LOCKED = 10001;

}
