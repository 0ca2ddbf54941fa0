/*
 * A key-function status message holding an event code, the current function and a list of
 * supported functions. Parsing needs tag 18 and the event code; the current function and the
 * supported list come from optional trailing bytes. The inherited flag chooses the event code's
 * byte order.
 */
package app.protocol.keyfunc;

import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;

import keys.KeyCode;
import packet.ByteSlicer;
import packet.PacketBuilder;
import protocol.BooleanFlagBase;

import java.util.ArrayList;
import java.util.Arrays;

public class KeyFuncStatus extends BooleanFlagBase {
  public KeyCode event;
  public KeyFunc keyFunc;
  public KeyFunc[] supportedKeyFuncs;

  public KeyFuncStatus() {
    this.event = new KeyCode((short) 0);
    this.keyFunc = KeyFunc.DEFAULT;
    this.supportedKeyFuncs = new KeyFunc[0];
  }


  // Layout: [18, event (2 bytes), current key function, supported key functions...]
  @Override
  public boolean parse(byte[] data) {
    if (data.length >= 3 && data[0] == 18) {
      short eventCode = ByteSlicer.orderedShort(data[1], data[2], this.isFlag());
      this.event = new KeyCode(eventCode);
      int i;
      // A three-byte record leaves keyFunc at its previous value instead of resetting it.
      if (data.length >= 4) {
        this.keyFunc = KeyFunc.from(data[3] & 255);
      }

      // Each byte from offset 4 to the end becomes one supported function, so [18, e1, e2, f, 1,
      // 2] yields two; with no such bytes the list becomes empty.
      ArrayList funcs = new ArrayList();
      if (data.length >= 5) {
        for(i = 4; i < data.length; ++i) {
          funcs.add(KeyFunc.from(data[i] & 255));
        }
      }

      this.supportedKeyFuncs = (KeyFunc[])funcs.toArray(new KeyFunc[0]);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public byte[] toBytes() {
    // Writes only the tag and the two event bytes, three bytes in all.
    return PacketBuilder.concat(new byte[]{18}, new byte[][]{ByteSlicer.intToBytesN(this.event.value, 2, this.isFlag())});
  }

  @Override
  public void clear() {
    this.event = new KeyCode((short) 0);
    this.keyFunc = KeyFunc.DEFAULT;
    this.supportedKeyFuncs = new KeyFunc[0];
  }

  public KeyCode getEvent() {
    return this.event;
  }

  public KeyFunc getKeyFunc() {
    return this.keyFunc;
  }

  public KeyFunc[] getSupportedKeyFuncs() {
    return this.supportedKeyFuncs;
  }

  public void setEvent(KeyCode event) {
    this.event = event;
  }

  @Override
  public String toString() {
    return "{event=" + event.toString() + ", keyFunc=" + this.keyFunc + ", supportedKeyFunc=" + Arrays.toString(this.supportedKeyFuncs) + '}';
  }
}
