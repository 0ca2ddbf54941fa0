/*
 * Encodes and decodes file-transfer frames: a 0x06 marker, a two-byte file id, a direction byte,
 * then a payload chosen by the id's sign, where negative ids carry a file type, zero a four-byte
 * offset and positive ids a name. parse fills the fields from a frame; toBytes rebuilds one
 * through buildPayload, which caps and pads the payload at ten bytes. Integer fields go through
 * ByteSlicer with the base class's isFlag setting.
 */
package com.dorratec.protocol.message.bl.file;

import packet.ByteSlicer;
import packet.PacketBuilder;
import util.Resource;
import protocol.BooleanFlagBase;

import java.util.Arrays;
import java.util.Objects;

public class FileMessage extends BooleanFlagBase {

    public int fileId;
    public Direction direction;
    public String name;
    public FileType fileType;
    public int offset;

    public FileMessage() {
        clear();
    }


    @Override
    public boolean parse(byte[] frame) {
        // Frames not starting with 0x06 leave all fields untouched and return false.
        boolean active = frame[0] == 0x06;

        if(active) {
            setFileId(ByteSlicer.bytesToInt16(frame[1], frame[2], isFlag()));
            setDirection(Direction.toDirection(frame[3]));

            byte[] data = PacketBuilder.sliceFrom(frame, 4);
            // Every parse assigns all three payload fields: the one matching the id's sign is
            // decoded, and the others are reset to an empty name, 0 or null.
            name = getFileId() > 0 ? Resource.bytesToString(data) : "";

            setOffset(getFileId() == 0 ? parseOffset(data) : 0);

            setFileType(getFileId() < 0 ? FileType.toFileType(data) : null);
        }

        return active;
    }

    @Override
    public byte[] toBytes() {

        // For a negative id fileType must be set, since buildPayload calls toString on it.
        return PacketBuilder.concat(
                new byte[] {0x06},
                ByteSlicer.intToBytes(getFileId(), 2, isFlag()),
                new byte[] { (byte) getDirection().value },
                buildPayload(getFileId(), getOffset(), getFileType(), getName()));
    }

    //0xffff = 65535
    @Override
    public void clear() {
        // Being positive, this id sends a cleared message through the name branch.
        setFileId(0xffff);
        setDirection(Direction.RECV);
        setName("");
    }

    public final byte[] checkData(byte[] data) {

        if(data.length > 10) {
            throw new IllegalArgumentException("Data 不能大于10！请参考文件传输协议");
        }

        return data;
    }

    public final byte[] padTo(byte[] data, int size) {

        byte[] ret = new byte[size];

        Arrays.fill(ret, (byte)0x00);
        System.arraycopy(data, 0, ret, 0, data.length);

        return ret;
    }

    public String getName() {
        return name;
    }

    public void setName(String v) {
        Objects.requireNonNull(v);
        name = v;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        Objects.requireNonNull(direction);
        this.direction = direction;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Reads the first four payload bytes, so a zero-id frame shorter than eight bytes throws.
     */
    public final int parseOffset(byte[] data) {
        return ByteSlicer.bytesToInt32(data[0], data[1], data[2], data[3], isFlag());
    }

    public void setOffset(int v) {
        offset = v;
    }


    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int v) {
        fileId = v;
    }


    public final byte[] buildPayload(int fileId, int offset, FileType fileType, String name) {
        byte[] payload;
        if (fileId < 0) {
            // 传送文件类型

            payload = Resource.stringToBytes(fileType.toString());
        } else if (fileId == 0) {
            // 传送偏移量

            payload = ByteSlicer.int32ToBytes(offset, isFlag());
        } else {

            payload = Resource.stringToBytes(name);
        }

        payload = checkData(payload);
        // A four-byte offset, for example, becomes the offset followed by six zero bytes.
        if (payload.length < 10) { //不足10 填充0
            payload = padTo(payload, 10);
        }

        return payload;
    }
}
