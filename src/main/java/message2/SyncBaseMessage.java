/*
 * Base for sync-channel messages: Opcode24 header with flags 24, unencrypted, body flag cleared;
 * the body bound is device.protocol.BaseMessage, not this package's class.
 */
package message2;

import device.protocol.Opcode24Message;


public abstract class SyncBaseMessage<T extends device.protocol.BaseMessage> extends BaseMessage<Opcode24Message, T> {
    public SyncBaseMessage(T bodyMessage) {
        super(new Opcode24Message(), bodyMessage);
        getHeader().setFlags(24);
        getHeader().setEncrypted(false);
        getBody().setFlag(false);
    }
}
