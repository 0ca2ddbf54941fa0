/*
 * Provides byte helpers for Wi-Fi packets: one merges a state value with a device code by bitwise
 * OR, and the other splits a byte into its masked nibbles and orders them by a flag.
 */
package app.wifi;

import com.dorratec.protocol.message.bl.wifi.WifiDevice;

/**
 * wifi 字节工具类
 */
public class WifiPacketUtils {

    /**
     * 将状态值与设备编码合并
     */
    public static byte encodeWithDevice(int state, WifiDevice device, boolean isHigh) {
        byte value = (byte) state;
        byte deviceCode = WifiDevice.toDeviceCode(device);
        value = isHigh ? (byte) (value | deviceCode) : (byte) (value | deviceCode);
        return value;
    }

    /**
     * 拆分高四位与低四位
     */
    public static byte[] splitNibbles(byte byteVal, boolean isHigh) {
        // Nibbles stay in place and are not shifted: 0xA5 gives 0xA0 and 0x05, returned as {0xA0,
        // 0x05} when isHigh is true and {0x05, 0xA0} when it is false.
        byte high = (byte) (byteVal & 0xF0);
        byte low = (byte) (byteVal & 0x0F);

        byte[] result = new byte[2];
        if (isHigh) {
            result[0] = high;
            result[1] = low;
        } else {
            result[0] = low;
            result[1] = high;
        }
        return result;
    }

}
