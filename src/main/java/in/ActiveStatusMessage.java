/*
 * Holds an active-state command with group id, index and an 11-byte payload; build packs state,
 * payload and id, encrypts them, transforms the result and prepends an unencrypted 0x14 marker,
 * while parse reads the state back.
 */
package in;

import packet.ByteSlicer;
import codec.Encryptor;
import packet.PacketBuilder;

import com.dorratec.protocol.message.bl.active.ActiveState;

import protocol.BooleanFlagBase;

public class ActiveStatusMessage extends BooleanFlagBase {
  public int groupId;
  public int index;
  public Transformer transformer;
  public ActiveState activeState = ActiveState.INACTIVATED;
  public byte[] payload = new byte[11];

  public void setPayload(byte[] payload) {
    this.payload = payload;
  }

  public void setActiveState(ActiveState activeState) {
    this.activeState = activeState;
  }

  public void setGroupId(int groupId) {
    this.groupId = groupId;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public ActiveState getActiveState() {
    return activeState;
  }

  @Override
  public boolean parse(byte[] bytes) {
    // No length is checked, so an empty array throws here and a one-byte array throws on the next
    // line.
    if (bytes[0] != 0x14) {
      return false;
    }
    activeState = ActiveState.from(bytes[1]);
    return true;
  }

  public void setTransformer(Transformer transformer) {
    this.transformer = transformer;
  }

  @Override
  public byte[] build() {
    byte[] prefix = new byte[]{0x14};
    // Group goes above the low 9 index bits: groupId 3 and index 5 give (3 << 9) | 5 = 1541, and
    // an index of 512 or more spills into the group bits.
    byte[] id = ByteSlicer.encodeInt(((groupId % 2000) << 9) | index, 2, isFlag());
    byte[] packer = PacketBuilder.assemble(new byte[]{(byte) activeState.code}, payload, id);
    byte[] encrypted = Encryptor.encrypt(packer, isFlag());
    System.out.println("crc = " + PacketBuilder.toHex(encrypted));
    // The transformer must be set before build; the marker is added after transforming so it stays
    // untouched.
    return PacketBuilder.assemble(prefix, transformer.transform(encrypted));
  }

  @Override
  public void clear() {
    groupId = 0;
    index = 0;
    payload = new byte[11];
    activeState = ActiveState.INACTIVATED;
  }
}
