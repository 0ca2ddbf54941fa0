/*
 * Base for USB command messages, holding a command type that starts as UNKNOWN. The subclasses
 * here set it in parse and write it as the first byte in toBytes.
 */
package usb;

import com.dorratec.protocol.message.usb.command.CmdType;

import protocol.BooleanFlagBase;

public abstract class CommandMessage extends BooleanFlagBase {

    public CmdType cmdType;

    public CommandMessage() {
        this.cmdType = CmdType.UNKNOWN;
    }

    public CmdType getCmdType() {
        return cmdType;
    }

    public void setCmdType(CmdType cmdType) {
        this.cmdType = cmdType;
    }
}
