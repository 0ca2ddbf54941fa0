/*
 * Sync-data message identified by a byte id kept in the body's mode field; a report is built from
 * the body's value map, and matching compares ids.
 */
package message2;

import device.protocol2.ModelMessage;
import device.protocol2.StatusMessage;
import device.protocol2.StatusReport;

import java.util.Map;

public class SyncDataMessage extends BaseMessage<ModelMessage, StatusMessage> implements IdentifiedEntity<Byte> {
    public SyncDataMessage() {
        super(new ModelMessage(), new StatusMessage());
    }

    @Override
    public String getTag() {
        return "0x04|同步数据";
    }

    @Override
    public boolean matches(byte[] bytes) {
        // Checking on a fresh instance leaves this message's body unchanged; the ids are then
        // compared by value through Byte.equals.
        SyncDataMessage message = new SyncDataMessage();
        return message.isValid(bytes) && getId().equals(message.getId());
    }

    public StatusReport getSyncData() {
        return new StatusReport(getBody().getValues());
    }

    @Override
    public Byte getId() {
        return getBody().getMode();
    }

    @Deprecated
    public int getCount() {
        return getBody().getMode();
    }

    public void setMap(Map<Integer, String> values) {
        getBody().setValues(values);
    }

    /**
     * Unboxes the id, so null throws; a primitive byte argument binds to the deprecated overload
     * below, which writes the same field.
     */
    @Override
    public void setId(Byte id) {
        getBody().setMode(id);
    }

    @Deprecated
    public void setId(byte count) {
        getBody().setMode(count);
    }
}
