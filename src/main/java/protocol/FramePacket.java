/*
 * Reads and writes a six-byte frame header: a two-byte marker, a two-byte length, one byte holding
 * the major and minor nibbles, and one flags byte. Every ByteSlicer call is passed isEncrypted, so
 * setEncrypted or setFlag must run before parse or toBytes. After parse, offset and cursor both
 * point to byte 6, where the body begins.
 */
package protocol;

import message2.ExtendedPacketCodec;
import packet.ByteSlicer;

public class FramePacket implements ExtendedPacketCodec {
    public static final int HEADER_REQUEST  = 0x3C24;
    public static final int HEADER_RESPONSE = 0x3E24;

    /**
     * New frames start with the request marker, and clear restores it.
     */
    public int header   = HEADER_REQUEST;
    public int offset;
    public int dataLength;

    public byte major = (byte) 0x08;
    public byte minor = (byte) 0x01;
    public int  flags;
    public int  cursor;
    public boolean isEncrypted = false;

    /**
     * 바이너리 헤더 파싱.
     */
    @Override
    public boolean parse(byte[] data) {
        // On input shorter than six bytes it returns false and leaves every field as it was.
        if (data == null || data.length < 0x06) {
            return false;
        }
        header = ByteSlicer.readUInt16(data[0], data[1], isEncrypted);
        // The stored length is the wire value minus 2, so a wire length of 10 gives dataLength 8.
        // toBytes writes the field without adding the 2 back.
        dataLength = ByteSlicer.readSInt16(data[2], data[3], isEncrypted) - 1 - 1;
        byte[] versionNibbles = ByteSlicer.splitNibbles(data[4], isEncrypted);
        major = versionNibbles[0];
        minor = versionNibbles[1];
        // The cast sign-extends, so a wire byte of 0xF0 gives flags -16; getStatusCode masks this
        // back to 240.
        flags = (int) data[5];
        this.offset = 0x06;
        cursor = offset;
        return true;
    }

    /**
     * 헤더를 바이너리로 인코딩.
     */
    @Override
    public byte[] toBytes() {
        byte[] headerBytes = ByteSlicer.intToBytes(header, 2, isEncrypted);
        byte[] lengthBytes = ByteSlicer.intToBytes(dataLength, 2, isEncrypted);
        // Major and minor are packed into one byte here; parse splits them again with
        // splitNibbles.
        byte versionByte = ByteSlicer.combineWithShift(major, minor, true, isEncrypted);
        return new byte[]{headerBytes[0], headerBytes[1], lengthBytes[0], lengthBytes[1], versionByte, (byte) flags};
    }

    @Override
    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    /**
     * Only the header, length and flags are reset; the version, offset, cursor and encryption
     * state are kept.
     */
    @Override
    public void clear() {
        header = HEADER_REQUEST;
        dataLength = 0;
        flags = 0;
    }

    @Override
    public int getDataLength() {
        return dataLength;
    }

    @Override
    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public int getOffset() {
        return offset;
    }

    public byte getMinor() {
        return minor;
    }

    public int getHeader() {
        return header;
    }

    public byte getMajor() {
        return major;
    }

    public int getFlags() {
        return flags;
    }

    public boolean isEncrypted() {
        return isEncrypted;
    }

    public void setMinor(byte minor) {
        this.minor = minor;
    }

    /** The protocol version, carried in the minor nibble; the major nibble names the frame kind. */
    public void setVersion(int version) {
        // The int is cut down to a byte, and only minor changes.
        this.minor = (byte) version;
    }

    public void setEncrypted(boolean encrypted) {
        isEncrypted = encrypted;
    }

    /** The byte-order flag of the header is isEncrypted. */
    @Override
    public boolean isFlag() {
        // isFlag and setFlag share the isEncrypted state with isEncrypted and setEncrypted.
        return isEncrypted;
    }

    @Override
    public void setFlag(boolean flag) {
        isEncrypted = flag;
    }

    public void setHeader(int header) {
        this.header = header;
    }

    public void setMajor(byte major) {
        this.major = major;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** Frames of one kind (major) carry a command or result code in the flags byte. */
    public byte getCode() {
        return (byte) flags;
    }

    public void setCode(byte code) {
        // The byte is sign-extended into flags, so setCode((byte) 0x90) stores -112, getCode gives
        // the byte back, and getStatusCode reads 144.
        this.flags = code;
    }

    /** The result a reply reports in its flags byte, 0 to 255. */
    public int getStatusCode() {
        return flags & 0xFF;
    }
}
