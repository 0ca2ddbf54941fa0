/*
 * The constructor sets major and flags on the header, and isValid requires the same values on
 * received frames, so other frame kinds are rejected even when their check bytes pass. The body
 * writes a 4-byte timestamp and then, for each packet, a 2-byte index, a 2-byte length and the
 * bytes. isEnabled returns false so the message is sent without a reply being awaited. T only
 * limits what add accepts; parsed packets are plain Command objects.
 */
package message2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import protocol.BooleanFlagBase;
import protocol.FramePacket;

/**
 * A firmware data frame (major 3, the firmware frames, flags 1): a timestamp and the packets it
 * carries, each its index, length and bytes (little-endian). It is written without waiting for a
 * reply; the device answers with the same frame holding the indexes it took, with no bytes.
 */
public class MessageChannel<T extends Command> extends BaseMessage<FramePacket, MessageChannel.Body> {
    public static final byte MAJOR = 3;
    public static final int FLAGS = 1;

    public MessageChannel() {
        super(new FramePacket(), new Body());
        getHeader().setMajor(MAJOR);
        getHeader().setFlags(FLAGS);
    }

    @Override
    public boolean isValid(byte[] bytes) {
        // Major and flags are compared after super.isValid has read the header from bytes.
        return super.isValid(bytes) && getHeader().getMajor() == MAJOR && getHeader().getFlags() == FLAGS;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getTag() {
        // A fixed tag, so setTag has no effect on what getTag returns.
        return "0x03|固件数据";
    }

    public void add(T command) {
        // Appended to the list encode writes, in call order; neither duplicates nor index order
        // are checked.
        getBody().commands.add(command);
    }

    public List<Command> getCommands() {
        // The live list, not a copy.
        return getBody().commands;
    }

    public long getTimestamp() {
        return getBody().timestamp;
    }

    public void setTimestamp(long timestamp) {
        getBody().timestamp = timestamp;
    }

    public static class Body extends BooleanFlagBase {
        /**
         * Only the low 32 bits are written, and parse reads them back unsigned, from 0 to
         * 4294967295.
         */
        public long timestamp;
        public final List<Command> commands = new ArrayList<>();

        @Override
        public boolean parse(byte[] data) {
            // Four bytes, a timestamp with no packets, is still a valid body.
            if (data == null || data.length < 4) {
                return false;
            }
            ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            timestamp = in.getInt() & 0xFFFFFFFFL;
            // Cleared only after the length check, so a body under 4 bytes keeps the old list,
            // while a failure in the loop leaves the packets read so far.
            commands.clear();
            // Fewer than 4 trailing bytes can't hold a packet header and are ignored.
            while (in.remaining() >= 4) {
                Command command = new Command();
                command.setIndex(in.getShort());
                // Masked so lengths up to 65535 don't turn negative.
                int length = in.getShort() & 0xFFFF;
                // A declared length beyond the data fails the parse; length 10 with 6 bytes left
                // returns false.
                if (length > in.remaining()) {
                    return false;
                }
                byte[] payload = new byte[length];
                in.get(payload);
                command.setPayload(payload);
                commands.add(command);
            }
            return true;
        }

        @Override
        public byte[] encode() {
            // 4 for the timestamp, then 4 per packet plus its bytes; packets of 3 and 0 bytes give
            // 4 + 7 + 4 = 15.
            int size = 4;
            for (Command command : commands) {
                size += 4 + command.getPayload().length;
            }
            ByteBuffer out = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
            out.putInt((int) timestamp);
            for (Command command : commands) {
                out.putShort(command.getIndex());
                out.putShort((short) command.getPayload().length);
                out.put(command.getPayload());
            }
            // The buffer was sized exactly, so the backing array holds just the written bytes.
            return out.array();
        }

        @Override
        public void clear() {
            timestamp = 0;
            commands.clear();
        }
    }
}
