/*
 * Each value picks the sign-in flow a code request belongs to: registration, password reset or
 * third-party binding.
 */
package com.dorratec.accountcore.data;

/**
 * Why the sign-in pages ask for a verification code.
 */
public enum GetCodeStatus {
    REGISTER,
    FORGET_PASS,
    THIRD_BIND
}
