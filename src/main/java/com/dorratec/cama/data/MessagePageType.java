/*
 * Names the four message lists a screen can show, one constant per list.
 */
package com.dorratec.cama.data;

/**
 * The message lists: likes, system notices, personal messages and violation notices.
 */
public enum MessagePageType {
    MESSAGE_LIKE,
    MESSAGE_SYSTEM,
    MESSAGE_PERSONAL,
    MESSAGE_VIOLATION
}
