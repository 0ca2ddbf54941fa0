/*
 * Returned by checkRestriction; the two NET_ERROR values carry the locally remembered verdict when
 * the server gave none.
 */
package com.dorratec.device.connection;

/**
 * Result of the device restriction check: restricted or not, and whether the network failed on
 * the way.
 */
public enum RestrictionState {
    RESTRICTION_STATE_NO_RESTRICT,
    RESTRICTION_STATE_NO_RESTRICT_NET_ERROR,
    RESTRICTION_STATE_RESTRICT,
    RESTRICTION_STATE_RESTRICT_NET_ERROR
}
