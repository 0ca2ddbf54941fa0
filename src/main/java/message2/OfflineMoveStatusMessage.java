/*
 * Offline movement status message: one MoveLineStatus is written and read through a single body
 * field, under the general base's defaults and checksum.
 */
package message2;

import com.dorratec.protocol.message.bl.otherevent.CodeMessage;
import com.dorratec.protocol.message.bl.otherevent.MoveLineMessage;
import com.dorratec.protocol.message.bl.otherevent.MoveLineStatus;

public class OfflineMoveStatusMessage extends BaseMessage<CodeMessage, MoveLineMessage> {
    public OfflineMoveStatusMessage() {
        super(new CodeMessage(), new MoveLineMessage());
    }

    @Override
    public String getTag() {
        return "0x0a|离线移动状态";
    }

    public MoveLineStatus getStatus() {
        return getBody().getStatus();
    }

    public void setStatus(MoveLineStatus status) {
        getBody().setStatus(status);
    }
}
