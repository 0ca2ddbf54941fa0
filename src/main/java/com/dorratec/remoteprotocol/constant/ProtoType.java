/*
 * Maps protobuf message types to two-byte codes and back; getCodeByte writes a type's code in two
 * bytes, so EVENT becomes 0x00 0x03.
 */
package com.dorratec.remoteprotocol.constant;

import app.protocol.bytes.ByteCodec;
import app.protocol.bytes.ProtocolUtils;
import common2.Coded;

/**
 * The protobuf message type carried in bytes 8..9 of a remote-protocol packet (big-endian).
 */
public enum ProtoType implements Coded {
    NO_PROTO(0),
    STATE_INFO(1),
    DEVICE_INFO(2),
    EVENT(3),
    HEARTBEAT(4),
    CONNECT(5);

    private final int code;

    ProtoType(int code) {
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

    /** The type whose code bytes equal typeBytes, or NO_PROTO. */
    public static ProtoType getValue(byte[] typeBytes) {
        // When no type's code bytes match, the empty result becomes NO_PROTO, so an unknown type
        // reads the same as a packet with code 0.
        return ProtocolUtils.findByCodeBytes(values(), typeBytes).orElse(NO_PROTO);
    }
}
