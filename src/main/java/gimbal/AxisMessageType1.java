/*
 * Reads and writes a 9-byte axis packet tagged 1. After the tag come pitch, roll, yaw and duration
 * as 16-bit values, each converted with the inherited flag. Angles travel as hundredths and
 * duration in tens. The decoded values live in the axis field, which parse, clear and setAxis
 * replace and encode reads.
 */
package gimbal;

import com.dorratec.protocol.utils.Axis;

import packet.ByteSlicer;
import packet.PacketBuilder;
import protocol.BooleanFlagBase;

public class AxisMessageType1 extends BooleanFlagBase {

    public Axis axis = new Axis(0f, 0f, 0f);


    @Override
    public boolean parse(byte[] dat) {
        short pitch = 0;
        short roll = 0;
        short yaw = 0;
        short duration = 0;
        try {
            // Bytes after the ninth are ignored.
            if (dat.length < 9) {
                return false;
            }
            if (dat[0] != 1) {
                return false;
            }

            pitch = ByteSlicer.toShort(dat[1], dat[2], isFlag());
            roll = ByteSlicer.toShort(dat[3], dat[4], isFlag());
            yaw = ByteSlicer.toShort(dat[5], dat[6], isFlag());

            duration = ByteSlicer.toShort(dat[7], dat[8], isFlag());

            return true;
        } finally {
            // The axis is always replaced, with zeros for whatever could not be read
            axis = new Axis(toFloatAngle(pitch), toFloatAngle(roll), toFloatAngle(yaw));
            // A stored duration of 123 becomes 1230.
            axis.duration = duration * 10;
        }
    }


    @Override
    public byte[] encode() {

        short pitch = toShortAngle(axis.pitch);
        short roll = toShortAngle(axis.roll);
        short yaw = toShortAngle(axis.yaw);

        // Integer division drops the remainder, so 1239 is sent as 123 and reads back as 1230.
        short duration = (short) (axis.duration / 10);

        return PacketBuilder.concat(new byte[]{1}
                , ByteSlicer.toBytes(pitch, isFlag())
                , ByteSlicer.toBytes(roll, isFlag())
                , ByteSlicer.toBytes(yaw, isFlag())
                , ByteSlicer.toBytes(duration, isFlag())
        );
    }

    @Override
    public void clear() {
        axis = new Axis(0f, 0f, 0f);
    }

    public Axis getAxis() {
        return axis;
    }

    /**
     * Truncates toward zero: 12.345 becomes 1234 and -1.237 becomes -123. Only angles within about
     * ±327.67 keep their value in a short.
     */
    public final short toShortAngle(float angle) {
        float v = (angle) * 100f;
        return (short) v;
    }

    /**
     * Hundredths become degrees, so 1234 reads back as 12.34.
     */
    public final float toFloatAngle(short angle) {
        return angle * 1f / 100f;
    }

    public void setAxis(Axis axis) {
        this.axis = axis;
    }
}
