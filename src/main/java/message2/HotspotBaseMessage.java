/*
 * Base for the hotspot messages: it builds a Wi-Fi frame with header flags 23, tags the body with
 * one fixed device, and isValid fails when the body's device differs from it. Checksums use the
 * same two-byte rule as the general base.
 */
package message2;

import packet.ByteSlicer;
import packet.PacketBuilder;
import packet.PacketCipher;
import com.dorratec.protocol.message.bl.wifi.WifiDevice;
import wifi.device.WifiDeviceBase;
import wifi.device.WifiFrameValidator;

public abstract class HotspotBaseMessage<T extends WifiDeviceBase> extends BaseMessage<WifiFrameValidator, T> {
    public static final WifiDevice DEFAULT_DEVICE = WifiDevice.CARENA3;

    public HotspotBaseMessage(T body) {
        super(new WifiFrameValidator(), body);
        getHeader().setFlags(23);
        getHeader().setEncrypted(false);
        // The device stamped here is the one isValid later checks against.
        getBody().setDevice(DEFAULT_DEVICE);
        getBody().setFlag(false);
    }

    @Override
    public boolean isValid(byte[] bytes) {
        // The device is compared only after the base check passes, and by reference.
        return super.isValid(bytes) && getBody().getDevice() == DEFAULT_DEVICE;
    }

    @Override
    public String getTag() {
        return "HotspotMessage";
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
