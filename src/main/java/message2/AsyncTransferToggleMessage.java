/*
 * Sync-channel message carrying one on/off switch for asynchronous transfer; the getter and setter
 * read and write the same boolean in the switch body.
 */
package message2;

import device.protocol.BooleanSwitchMessage;

public class AsyncTransferToggleMessage extends SyncBaseMessage<BooleanSwitchMessage> {
    public AsyncTransferToggleMessage() {
        super(new BooleanSwitchMessage());
    }

    @Override
    public String getTag() {
        return "0x02|是否开启异步传输";
    }

    public boolean isAsyncEnabled() {
        return getBody().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getBody().setEnabled(enabled);
    }
}
