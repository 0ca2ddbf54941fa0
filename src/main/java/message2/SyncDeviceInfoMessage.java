/*
 * Syncs and fetches device info: the header's code byte holds a result, its status code maps to a
 * Status, and the body is turned into DeviceInfoData.
 */
package message2;

import com.dorratec.protocol.message.bl.other.Status;
import device.protocol.DeviceInfoData;
import device.protocol.DeviceInfoMessage;
import device.protocol.Opcode1Message;

public class SyncDeviceInfoMessage extends BaseMessage<Opcode1Message, DeviceInfoMessage> {
    public SyncDeviceInfoMessage() {
        super(new Opcode1Message(), new DeviceInfoMessage());
    }

    @Override
    public String getTag() {
        return "0x01|同步及获取设备信息";
    }

    public byte getResult() {
        return getHeader().getCode();
    }

    public DeviceInfoData getInfo() {
        return getBody().toInfoData();
    }

    public Status getStatus() {
        return Status.from(getHeader().getStatusCode());
    }

    /**
     * Writes the same header byte that getResult reads.
     */
    public void setResult(byte result) {
        getHeader().setCode(result);
    }
}
