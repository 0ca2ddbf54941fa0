/*
 * Gives the packet head both as an int and, through ByteCodec, as two big-endian bytes, so
 * RECEIVER_CODE writes 0x5A then 0x59.
 */
package com.dorratec.remoteprotocol.constant;

import app.protocol.bytes.ByteCodec;
import common2.Coded;

/**
 * The two head bytes that open a remote-protocol packet (big-endian).
 */
public enum HeadCode implements Coded {
    RECEIVER_CODE(0x5A59);

    private final int code;

    HeadCode(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public byte[] getCodeByte() {
        return ByteCodec.intToBytesN(code, 2, true);
    }
}
