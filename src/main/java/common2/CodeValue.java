/*
 * Keeps a status code both as an int and as its two-byte form, so Coded callers can take either.
 * Both fields are final and set together in the constructors.
 */
package common2;

import app.protocol.bytes.ByteCodec;

import java.util.Arrays;

public class CodeValue implements common2.Coded {

    public static final int NONE = 0;

    /** 특정 상태를 나타내는 값 */
    public final int code;
    public final byte[] codeBytes;

    public CodeValue(int code) {
        this.code = code;
        // The int is encoded into exactly two bytes by ByteCodec, with the same boolean flag that
        // the byte constructor uses for decoding.
        this.codeBytes = ByteCodec.intToBytesN(code, 2, true);
    }

    /**
     * Only bytes[0] and bytes[1] are read, so an array shorter than two bytes throws
     * ArrayIndexOutOfBoundsException. The given array itself is stored, so later writes to it
     * change codeBytes but not code.
     */
    public CodeValue(byte[] bytes) {
        this.code = ByteCodec.orderedInt16(bytes[0], bytes[1], true);
        this.codeBytes = bytes;
    }

    public static CodeValue empty() {
        return new CodeValue(NONE);
    }

    public static CodeValue of(int code) {
        return new CodeValue(code);
    }

    public static CodeValue fromBytes(byte[] bytes) {
        return new CodeValue(bytes);
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public byte[] getCodeByte() {
        return codeBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CodeValue codeValue = (CodeValue) o;
        // Both the int and the stored bytes must match, so two values built from arrays with the
        // same first two bytes but different lengths are not equal.
        return code == codeValue.code && Arrays.equals(codeBytes, codeValue.codeBytes);
    }

    @Override
    public int hashCode() {
        return 31 * code + Arrays.hashCode(codeBytes);
    }

    public static final int DEFAULT_CODE = 2;
}
