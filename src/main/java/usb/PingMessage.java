/*
 * Encodes and decodes a 10-byte ping. Byte 0 is the command, byte 1 packs sender in its high
 * nibble and answer in its low nibble, and bytes 2–5 and 6–9 hold the integers sec and usec, each
 * in the byte order isBigEndian gives.
 */
package usb;

import com.dorratec.protocol.message.usb.command.CmdType;

import packet.ByteSlicer;
import packet.PacketBuilder;

public class PingMessage extends CommandMessage {

    public byte sender;
    public byte answer;
    public int sec;
    public int usec;

    @Override
    public boolean parse(byte[] data) {

        // Any exception, such as one from an array shorter than 10 bytes, makes parse return false
        // instead of throwing.
        try {

            cmdType = CmdType.toType(data[0]);
            if (cmdType != CmdType.PING) {
                return false;
            }

            byte sndrRecvr = data[1];
            // Example: byte 0x21 gives sender 2 and answer 1, which isAnswer reports as true.
            sender = (byte) ((sndrRecvr & 0xf0) >>> 4);
            answer = (byte) ((sndrRecvr & 0x0f));
            sec = ByteSlicer.bytesToInt(data[2], data[3], data[4], data[5], isBigEndian());
            usec = ByteSlicer.bytesToInt(data[6], data[7], data[8], data[9], isBigEndian());

            return true;
        } catch (Exception err) {
            return false;
        }
    }

    @Override
    public byte[] toBytes() {

        // sec holds the whole seconds of System.nanoTime and usec the remaining nanoseconds, from
        // 0 to 999,999,999. For example, 5,250,000,000 ns gives sec 5 and usec 250,000,000.
        long ts = System.nanoTime();
        sec = (int) (ts / 1000000000L);
        usec = (int) (ts % 1000000000L);

        sender = 0x10;
        answer = 0x02;

        byte sndRecvr = ByteSlicer.joinNibbles(sender, answer, isBigEndian());

        // The command byte comes from the current cmdType, which stays UNKNOWN unless setCmdType
        // or parse has set it.
        byte[] da9 = {(byte) CmdType.toValue(cmdType)};
        byte[] da1 = {sndRecvr};
        byte[] da2 = ByteSlicer.intToBytes(sec, isBigEndian());
        byte[] da3 = ByteSlicer.intToBytes(usec, isBigEndian());

        return PacketBuilder.concat(da9, da1, da2, da3);
    }

    @Override
    public void clear() {
        // Leaves cmdType unchanged.
        sender = 0;
        answer = 0;
        sec = 0;
        usec = 0;
    }

    public int getSec() {
        return sec;
    }

    public int getUsec() {
        return usec;
    }

    public boolean isAnswer() {
        return answer == 0x01;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Ping{");
        sb.append("sender=").append(sender);
        sb.append(", answer=").append(answer);
        sb.append(", sec=").append(sec);
        sb.append(", usec=").append(usec);
        sb.append('}');
        return sb.toString();
    }
}
