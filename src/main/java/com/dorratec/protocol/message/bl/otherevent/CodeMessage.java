/*
 * Frame packet preset to flag value 0x18 and unencrypted, which decodes only when the frame
 * carries exactly those flags.
 */
package com.dorratec.protocol.message.bl.otherevent;

import protocol.FramePacket;

public class CodeMessage extends FramePacket {
    public CodeMessage() {
        setFlags(0x10 | 0x08);
        setEncrypted(false);
    }

    @Override
    public boolean decode(byte[] packet) {
        return super.decode(packet) && getFlags() == (0x08 | 0x10);
    }
}
