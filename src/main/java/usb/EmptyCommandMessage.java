/*
 * Declares no members, so it behaves exactly as UsbFrame.
 */
package usb;

import app.usbprotocol.UsbFrame;

public class EmptyCommandMessage extends UsbFrame {

}
