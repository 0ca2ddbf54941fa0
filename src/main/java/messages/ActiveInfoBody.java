/*
 * Holds the decoded activation record. The request is only the event byte; parse checks that byte,
 * decrypts the rest with the decryptor and unpacks the state, the data bytes and the packed date.
 */
package messages;

import com.dorratec.protocol.message.bl.active.ActiveState;

import in.Transformer;
import packet.ByteSlicer;
import packet.PacketBuilder;
import protocol.BooleanFlagBase;

/**
 * The activation record (event 0x15 of the 0x18 frames). The request is the event byte; the
 * reply's sealed block opens, through the decryptor, to the layout that activation writes: state,
 * 11 data bytes, then ((year % 2000) << 9 | day of year) in two bytes.
 */
public class ActiveInfoBody extends BooleanFlagBase {
    public static final byte CODE = 0x15;

    /**
     * Must be set before parse, which calls it on every reply that passes the event-byte check.
     */
    public Transformer decryptor;
    public ActiveState state = ActiveState.INACTIVATED;
    public byte[] data = new byte[11];
    public int year;
    public int day;

    @Override
    public boolean parse(byte[] bytes) {
        if (bytes == null || bytes.length < 2 || bytes[0] != CODE) {
            return false;
        }
        byte[] plain = decryptor.transform(PacketBuilder.sliceFrom(bytes, 1));
        // Fourteen bytes is the least the layout needs: the state, 11 data bytes and the 2-byte
        // date.
        if (plain == null || plain.length < 14) {
            return false;
        }
        state = ActiveState.from(plain[0]);
        data = PacketBuilder.slice(plain, 1, 11);
        // The date word follows the byte-order flag. Example: 2024, day 100 packs as (24 << 9) |
        // 100 = 12388; this unpacks to year 2000 + 24 and day 12388 & 0x1FF = 100, and the 9 day
        // bits hold up to 511.
        int id = ByteSlicer.readUInt16(plain[12], plain[13], isFlag());
        year = 2000 + (id >> 9);
        day = id & 0x1FF;
        return true;
    }

    @Override
    public byte[] encode() {
        return new byte[]{CODE};
    }

    @Override
    public void clear() {
        // Resets the fields to their starting values; the decryptor is kept.
        state = ActiveState.INACTIVATED;
        data = new byte[11];
        year = 0;
        day = 0;
    }
}
