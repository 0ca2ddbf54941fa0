/*
 * Plain enum of four constants with no fields or behaviour of its own.
 */
package com.dorratec.editortemplate.data.resource;

/**
 * Loading status carried by a Resource. CACHE marks local data emitted before or instead of a
 * network fetch.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    CACHE
}
