/*
 * A frame packet set to flags 24 and no encryption; parse accepts a frame only when its flags are
 * 24.
 */
package app.protocol.keyfunc;

import protocol.FramePacket;

public class KeyFuncQuery extends FramePacket {
  public KeyFuncQuery() {
    this.setFlags(24);
    this.setEncrypted(false);
  }

  @Override
  public boolean parse(byte[] data) {
    return super.parse(data) && this.getFlags() == 24;
  }
}
