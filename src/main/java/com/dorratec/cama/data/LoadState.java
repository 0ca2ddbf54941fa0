/*
 * The three states of one screen load: in progress, finished or failed.
 */
package com.dorratec.cama.data;

/**
 * Where the loading of a screen's data stands.
 */
public enum LoadState {
    LOAD_STATE_LOADING,
    LOAD_STATE_SUCCESS,
    LOAD_STATE_FAIL
}
