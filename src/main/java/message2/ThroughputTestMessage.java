/*
 * Throughput test message whose body fields carry settings out and results back: the fields set as
 * packet size, count and interval are the ones read as sent, received and lost.
 */
package message2;

import com.dorratec.protocol.message.bl.otherevent.CodeMessage;
import com.dorratec.protocol.message.bl.otherevent.ParamsMessage;

public class ThroughputTestMessage extends BaseMessage<CodeMessage, ParamsMessage> {
    public ThroughputTestMessage() {
        super(new CodeMessage(), new ParamsMessage());
    }

    /**
     * The same enabled flag is read back as the pass result by isPassed.
     */
    public void setEnabled(boolean enabled) {
        getBody().setEnabled(enabled);
    }

    public void setPacketSize(int packetSize) {
        getBody().setSpeed(packetSize);
    }

    /**
     * The count goes into the offset field that getReceived reads.
     */
    public void setCount(int count) {
        getBody().setOffset(count);
    }

    public void setInterval(int interval) {
        getBody().setTimeout(interval);
    }

    @Override
    public String getTag() {
        return "0x16|测试吞吐性能";
    }

    public byte[] getPayload() {
        return getBody().getPayload();
    }

    public boolean isPassed() {
        return getBody().isEnabled();
    }

    public int getSent() {
        return getBody().getSpeed();
    }

    public int getReceived() {
        return getBody().getOffset();
    }

    public int getLost() {
        return getBody().getTimeout();
    }

    public void setPayload(byte[] payload) {
        getBody().setPayload(payload);
    }
}
