/*
 * Tag-16 status message. The outgoing form sends a mode byte. The reply carries an error code
 * byte, decoded into an ErrorStatus of bit flags, and a second byte that is split into flag2 and
 * level.
 */
package device.protocol;

import packet.ByteSlicer;
import packet.PacketBuilder;

import com.dorratec.protocol.core.entities.ErrorStatus;

public class ErrorStatusMessage extends BaseMessage {
    public int mode;
    public int level;
    public boolean flag2;
    public int errorCode;

    @Override // protocol.BooleanFlagBase
    public boolean decode(byte[] data) {
        // Needs tag 16 and at least one more byte; the payload is everything after the tag. level
        // and flag2 keep their earlier values when only one payload byte arrives.
        if (data.length <= 1 || data[0] != 16) {
            return false;
        }
        byte[] payload = PacketBuilder.sliceFrom(data, 1);
        if (payload.length >= 1) {
            // The byte is sign-extended when widened to int, so 0x80 gives errorCode -128;
            // decodeStatus later reads individual bits from it.
            this.errorCode = payload[0];
        }
        if (payload.length >= 2) {
            byte value = payload[1];
            // flag2 is the top bit and level is the low seven bits. For 0x85, 0x85 & 240 is 128
            // and 128 >>> 7 is 1, so flag2 is true; (0x85 << 1) & 255 is 10 and 10 >> 1 is 5, so
            // level is 5.
            this.flag2 = ((value & 240) >>> 7) == 1;
            this.level = ((value << 1) & 255) >> 1;
        }
        return true;
    }

    @Override // protocol.BooleanFlagBase
    public byte[] encode() {
        // mode is cut to its low byte and placed after tag 16. decode never sets mode, so only
        // setMode and clear change it.
        return PacketBuilder.concat(new byte[]{16}, new byte[][]{new byte[]{(byte) this.mode}});
    }

    @Override // protocol.BooleanFlagBase
    public void clear() {
        this.mode = 0;
        this.errorCode = 0;
        this.level = 0;
        this.flag2 = false;
    }

    public int getLevel() {
        return this.level;
    }

    public ErrorStatus getErrorStatus() {
        return decodeStatus(this.errorCode);
    }

    public boolean isFlag2() {
        return this.flag2;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Builds an ErrorStatus from the code and sets one field for each bit position from 7 down to
     * 0 using ByteSlicer.getBit.
     */
    public final ErrorStatus decodeStatus(int code) {
        ErrorStatus errorStatus = new ErrorStatus(code);
        errorStatus.axislock = ByteSlicer.getBit(code, 7);
        errorStatus.overheat = ByteSlicer.getBit(code, 6);
        errorStatus.lowpos = ByteSlicer.getBit(code, 5);
        errorStatus.noload = ByteSlicer.getBit(code, 4);
        errorStatus.bit3 = ByteSlicer.getBit(code, 3);
        errorStatus.bit2 = ByteSlicer.getBit(code, 2);
        errorStatus.bit1 = ByteSlicer.getBit(code, 1);
        errorStatus.bit0 = ByteSlicer.getBit(code, 0);
        return errorStatus;
    }
}
