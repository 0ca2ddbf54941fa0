/*
 * Sends one status-type byte and decodes the reply into the type, the result status and a detail
 * built from the remaining bytes.
 */
package messages;

import com.dorratec.protocol.message.bl.other.Status;

import packet.PacketBuilder;
import protocol.BooleanFlagBase;
import status.StatusDetail;

/**
 * The request names a status type in one byte; the reply repeats it, then gives the result code
 * and the type's value bytes.
 */
public class StatusQueryBody extends BooleanFlagBase {
    public byte type;
    public Status status;
    public StatusDetail detail;

    @Override
    public boolean parse(byte[] data) {
        if (data == null || data.length < 2) {
            return false;
        }
        // The type is taken from the reply and replaces the one that was sent.
        type = data[0];
        status = Status.from(data[1] & 0xFF);
        // The detail gets the type as an unsigned value together with the bytes after the result
        // code.
        detail = new StatusDetail(type & 0xFF, PacketBuilder.sliceFrom(data, 2));
        return true;
    }

    @Override
    public byte[] encode() {
        return new byte[]{type};
    }

    @Override
    public void clear() {
        // type is kept so the same query can be sent again.
        status = null;
        detail = null;
    }
}
