/*
 * Frame packet whose flags must be 0x18: they are set on construction and checked after parsing.
 */
package com.dorratec.protocol.message.bl.file;

import protocol.FramePacket;

public class FileHeaderMessage extends FramePacket {

    public FileHeaderMessage() {
        setFlags(0x18);
    }

    @Override
    public boolean parse(byte[] data) {
        boolean b = super.parse(data);
        return b && getFlags() == 0x18;
    }
}
