/*
 * One upload stage: not started, publishing, or ended in success, failure or cancel.
 */
package com.dorratec.cama.data;

/**
 * Where the upload of a work stands.
 */
public enum PublishState {
    STATE_NONE,
    STATE_PUBLISHING,
    STATE_SUCCESS,
    STATE_FAILED,
    STATE_CANCEL
}
