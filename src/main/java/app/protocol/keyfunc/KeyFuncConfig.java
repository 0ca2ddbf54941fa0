/*
 * A key-function setting message that parses from and writes to a four-byte record: tag 17, a
 * two-byte key event code and one function byte. The inherited flag is passed as the byte-order
 * argument for the event code both ways, so parse and toBytes must see the same flag value.
 */
package app.protocol.keyfunc;

import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;

import keys.KeyCode;
import packet.ByteSlicer;
import packet.PacketBuilder;
import protocol.BooleanFlagBase;

public class KeyFuncConfig extends BooleanFlagBase {
  public final KeyCode defaultEvent = new KeyCode((short)0);
  public KeyCode event = new KeyCode((short)0);
  public KeyFunc keyFunc;
  public KeyFuncConfig() {
    this.keyFunc = KeyFunc.DEFAULT;
  }

  public KeyCode getEvent() {
    return this.event;
  }

  public KeyFunc getKeyFunc() {
    return this.keyFunc;
  }

  // Layout: [17, event (2 bytes), key function]
  @Override
  public boolean parse(byte[] data) {
    // Bytes beyond the fourth are ignored.
    if (data.length >= 4 && data[0] == 17) {
      short eventCode = ByteSlicer.orderedShort(data[1], data[2], this.isFlag());
      this.event = new KeyCode(eventCode);
      this.keyFunc = KeyFunc.from(data[3]);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public byte[] toBytes() {
    return PacketBuilder.concat(new byte[]{17}, ByteSlicer.intToBytesN(this.event.value, 2, this.isFlag()), new byte[]{(byte)this.keyFunc.value});
  }

  @Override
  public void clear() {
    // Resets to the shared defaultEvent instance rather than a new KeyCode.
    this.event = this.defaultEvent;
    this.keyFunc = KeyFunc.DEFAULT;
  }

  public void setEvent(KeyCode event) {
    this.event = event;
  }

  public void setKeyFunc(KeyFunc keyFunc) {
    this.keyFunc = keyFunc;
  }
}
