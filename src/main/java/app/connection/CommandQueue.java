/*
 * add appends without any limit, toHexString reads only entries 0 to 3, and clear empties the list
 * before the next batch is collected.
 */
package app.connection;

import java.util.ArrayList;
import java.util.List;

import packet.ByteSlicer;
import packet.PacketBuilder;

/**
 * Collects four commands and renders their parameters as one hex string.
 */
public class CommandQueue {
  public List<Command> commands = new ArrayList<>(4);
  
  public void add(Command info) {
    commands.add(info);
  }
  
  public final byte[] getEncodedCommand(int idx) {
    return ByteSlicer.toBytes(commands.get(idx).getParam(), 2, true);
  }
  
  public void clear() {
    commands.clear();
  }
  
  public String toHexString() {
    if (commands.size() < 4) return "";
    // Index 3 comes first, so the last of the four commands added leads the string.
    byte[] datas = PacketBuilder.concat(
      getEncodedCommand(3),
      getEncodedCommand(2),
      getEncodedCommand(1),
      getEncodedCommand(0));
    
    // For example, a first byte 0x0A starts the string as 0A, which becomes A once the leading
    // digit is removed.
    StringBuilder sb = new StringBuilder();
    for (byte data : datas) {
      // Negative bytes print as unsigned values; for example, (byte) -1 gives FF.
      sb.append(String.format("%02X", data));
    }
    // the first hex digit is dropped
    sb.deleteCharAt(0);
    return sb.toString();
  }
}
