/*
 * Base for the Wi-Fi control messages: a Wi-Fi frame with header flags 23, a body tagged with one
 * fixed device, and isValid failing when the body names another device. It matches the hotspot
 * base except for the device constant and the tag.
 */
package message2;

import packet.ByteSlicer;
import packet.PacketBuilder;
import packet.PacketCipher;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import wifi.device.WifiDeviceBase;
import wifi.device.WifiFrameValidator;

public class WifiBaseMessage<T extends WifiDeviceBase> extends BaseMessage<WifiFrameValidator, T> {
    public static final WifiDevice DEFAULT_DEVICE = WifiDevice.EVO2;

    public WifiBaseMessage(T body) {
        super(new WifiFrameValidator(), body);
        getHeader().setFlags(23);
        getHeader().setEncrypted(false);
        // The device stamped here is the one isValid later requires.
        getBody().setDevice(DEFAULT_DEVICE);
        getBody().setFlag(false);
    }

    @Override
    public boolean isValid(byte[] bytes) {
        // Because of short-circuit order, the device is compared only once the base check passes.
        return super.isValid(bytes) && getBody().getDevice() == DEFAULT_DEVICE;
    }

    @Override
    public String getTag() {
        return "0x17|wifi控制事件";
    }

    @Override
    public byte[] computeChecksum(byte[] data, byte[] key) {
        return ByteSlicer.toBytes(
                PacketCipher.apply(
                        PacketBuilder.concat(
                                PacketBuilder.slice(data, 4, data.length - 4),
                                key
                        )
                ), 2, getBody().isFlag());
    }
}
