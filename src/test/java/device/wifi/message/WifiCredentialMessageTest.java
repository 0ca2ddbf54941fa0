/*
 * Encodes the SSID "cam" and password "pw" for WifiDevice.CARENA3, compares the result byte for
 * byte, and parses it back into a fresh message to recover the device. It also checks that a lone
 * byte other than the command byte is refused.
 */
package device.wifi.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorratec.protocol.message.bl.wifi.WifiDevice;

import org.junit.Test;

public class WifiCredentialMessageTest {

    /** The camera's Wi-Fi credentials go out as command byte, SSID, 0, password, 0. */
    @Test
    public void encodesCredentialsForTheCamera() {
        WifiCredentialMessage message = new WifiCredentialMessage();
        message.setDevice(WifiDevice.CARENA3);
        message.setSsid("cam");
        message.setPassword("pw");
        byte[] bytes = message.encode();
        // Eight bytes in all: the command byte 0x25, the three SSID bytes, a zero, the two
        // password bytes and a zero.
        assertArrayEquals(new byte[] {0x25, 'c', 'a', 'm', 0, 'p', 'w', 0}, bytes);

        WifiCredentialMessage reply = new WifiCredentialMessage();
        assertTrue(reply.parse(bytes));
        assertEquals(WifiDevice.CARENA3, reply.getDevice());
        // A one-byte packet that starts with 0x26 instead of 0x25 is refused, so parse returns
        // false.
        assertFalse(reply.parse(new byte[] {0x26}));
    }
}
