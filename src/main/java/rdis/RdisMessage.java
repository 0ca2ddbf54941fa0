/*
 * Decodes a fixed-layout status record of at least ten bytes into an RdisParams held by the
 * message. parse wraps the bytes through PacketBuffers.wrap with the inherited isFlag value and
 * reads three 16-bit words and a 32-bit value in sequence. It passes each value to a handler that
 * splits it into single bits or nibbles and stores the results through RdisParams setters. clear
 * swaps in a fresh RdisParams, and encode yields an empty array.
 */
package rdis;

import com.dorratec.protocol.constants.ExpandInterface;
import com.dorratec.protocol.constants.ParamType;
import com.dorratec.protocol.constants.VID;
import com.dorratec.protocol.constants.WorkingMode;

import packet.PacketBuffers;
import protocol.BooleanFlagBase;

import java.nio.ByteBuffer;

public class RdisMessage extends BooleanFlagBase {
    public RdisParams params = new RdisParams();

    /**
     * The unsigned shift lets n run from 0 to 31; for example, value 0x0200 with n 9 gives true. A
     * short argument is sign-extended first, which leaves bits 0 to 15 unchanged.
     */
    public static boolean getBit(int value, int n) {
        return ((value >>> n) & 0x1) != 0;
    }

    @Override
    public boolean parse(byte[] data) {
        // Ten bytes covers three shorts and one int. Any trailing bytes are ignored, and a shorter
        // array returns false with params left untouched.
        if (data.length < 10) {
            return false;
        }
        // status word, working mode, flags, then a 32-bit value
        ByteBuffer buffer = PacketBuffers.wrap(data, this.isFlag());
        short status = buffer.getShort();
        short mode = buffer.getShort();
        short flags = buffer.getShort();
        int timestamp = buffer.getInt();
        // Each handler writes separate RdisParams fields, so changing their order does not change
        // the result.
        this.handleStatus(status);
        this.handleMode(mode);
        this.handleFlags(flags);
        this.handleTimestamp(timestamp);
        return true;
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }

    @Override
    public void clear() {
        // The object is replaced rather than reset, so an RdisParams taken earlier from getParams
        // keeps its old values.
        this.params = new RdisParams();
    }

    public final void handleTimestamp(int timestamp) {
    }

    public final void handleFlags(short flags) {
        getBit(flags, 9);
        boolean isRecording = getBit(flags, 9);
        boolean isPreview = getBit(flags, 10);
        boolean isCameraConnected = getBit(flags, 11);
        // Bits 0 to 3 give paramType, bits 4 to 7 give vid, bits 12 to 15 give expandInterface,
        // and bits 9 to 11 are single flags. Example: flags 0x1A23 gives paramType 3, vid 2,
        // expandInterface 1, recording true, preview false and cameraConnected true. The masks
        // also strip the sign extension of a negative short, so the top nibble still falls in 0 to
        // 15.
        this.params.setParamType(ParamType.from(flags & 0x0F));
        this.params.setVid(VID.from((flags & 0xF0) >>> 4));
        this.params.setExpandInterface(ExpandInterface.from((flags & 0xF000) >>> 12));
        this.params.setRecording(isRecording);
        this.params.setPreview(isPreview);
        this.params.setCameraConnected(isCameraConnected);
    }

    public final void handleMode(short mode) {
        // Only the low nibble of the mode word is used, giving 0 to 15; the upper twelve bits are
        // ignored.
        WorkingMode workingMode = WorkingMode.from(mode & 0x0F);
        this.params.setWorkingMode(workingMode);
    }

    public final void handleStatus(short status) {
        // Each of the 16 bits becomes one flag, from bit 0 up to bit 15. Bit 15 is the sign bit of
        // the short, but getBit still reads it correctly after sign extension.
        boolean isSystemOpened = getBit(status, 0);
        boolean isConnectedZoomUnit = getBit(status, 1);
        boolean isBoxConnected = getBit(status, 2);
        boolean isMotorReady = getBit(status, 3);
        boolean isParamUnlocked = getBit(status, 4);
        boolean isBackMode = getBit(status, 5);
        boolean isCalibrationState = getBit(status, 6);
        boolean isConnectedFollower = getBit(status, 7);
        boolean isImuError = getBit(status, 8);
        boolean isMotorXDisconnected = getBit(status, 9);
        boolean isMotorYDisconnected = getBit(status, 10);
        boolean isMotorZDisconnected = getBit(status, 11);
        boolean isIcuDisconnected = getBit(status, 12);
        boolean isUndervoltage = getBit(status, 13);
        boolean isOvercurrent = getBit(status, 14);
        boolean isWorking = getBit(status, 15);
        // The arguments are positional booleans, so they must follow the constructor's parameter
        // order exactly; swapping two still compiles but stores each flag under the wrong name.
        RdisParams.SystemStatus systemStatus = new RdisParams.SystemStatus(
                isSystemOpened,
                isConnectedZoomUnit,
                isBoxConnected,
                isMotorReady,
                isParamUnlocked,
                isBackMode,
                isCalibrationState,
                isConnectedFollower,
                isImuError,
                isMotorXDisconnected,
                isMotorYDisconnected,
                isMotorZDisconnected,
                isIcuDisconnected,
                isUndervoltage,
                isOvercurrent,
                isWorking);
        this.params.setStatus(systemStatus);
    }

    /**
     * Returns the live object rather than a copy. A later parse overwrites its fields, while clear
     * replaces it with a new one.
     */
    public RdisParams getParams() {
        return params;
    }
}
