/*
 * Message whose error-status body supplies a state level, an error status and a jumping flag; it
 * reports itself as not enabled whatever the body holds.
 */
package message2;

import com.dorratec.protocol.core.entities.ErrorStatus;
import device.protocol.ErrorStatusMessage;
import device.protocol.Opcode8Message;

public class BluetoothJumpMessage extends BaseMessage<Opcode8Message, ErrorStatusMessage> {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_STOPPED = 2;

    public BluetoothJumpMessage() {
        super(new Opcode8Message(), new ErrorStatusMessage());
    }

    @Override
    public String getTag() {
        return "0x10|蓝牙心跳";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public int getState() {
        // Reads the body's level field, while setState writes the body's mode field.
        return getBody().getLevel();
    }

    public ErrorStatus getError() {
        return getBody().getErrorStatus();
    }

    public boolean isJumping() {
        return getBody().isFlag2();
    }

    public void setState(int state) {
        getBody().setMode(state);
    }
}
