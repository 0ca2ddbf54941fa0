/*
 * Each value picks the security flow a code request serves; changing a binding takes two code
 * steps.
 */
package com.dorratec.accountcore.data;

/**
 * Why the account security pages ask for a verification code.
 */
public enum PrivateGetCodeStatus {
    BIND,
    CHANGE_BIND_FIRST,
    CHANGE_BIND_SECOND,
    MODIFY_PASS
}
