/*
 * Four outcomes a purchase can end with: success, failure, user cancel or unknown.
 */
package com.dorratec.pay.data;

/**
 * Outcome of one purchase as the payment platform or the order query reports it.
 */
public enum PurchaseResult {
    PURCHASE_OK,
    PURCHASE_FAIL,
    PURCHASE_USER_CANCELED,
    PURCHASE_RESULT_UNKNOWN
}
