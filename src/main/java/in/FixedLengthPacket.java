package in;

import protocol.FramePacket;

/**
 * A frame packet preset to flags 0x18 and no encryption; validity also needs this object's flags
 * to still equal 0x18.
 */
public class FixedLengthPacket extends FramePacket {
  public FixedLengthPacket() {
    setFlags(0X18);
    setEncrypted(false);
  }

  @Override
  public boolean isValid(byte[] data) {
    return super.isValid(data) && 0X18 == getFlags();
  }
}
