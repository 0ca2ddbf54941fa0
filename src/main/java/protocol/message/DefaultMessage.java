/*
 * Concrete UsbFrame type that adds nothing and inherits its behaviour unchanged.
 */
package protocol.message;

import app.usbprotocol.UsbFrame;

public class DefaultMessage extends UsbFrame {
}
