/*
 * Callback pair for a server call: onSuccess gets the body, and onError gets the error with its
 * code and message.
 */
package com.dorratec.net;

/**
 * The result of a server call: the body on success, or the error with its code and message.
 */
public interface NetCallback<T> {

    void onSuccess(T t);

    void onError(Throwable t, int errorCode, String msg);
}
