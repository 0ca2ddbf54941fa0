/*
 * Uses the same 9-byte layout as the tag-1 axis packet but with tag 2, and sends pitch, roll and
 * yaw as whole units instead of hundredths. parse fills the axis field, encode reads it, and
 * duration is scaled by 10 in each direction.
 */
package gimbal;

import com.dorratec.protocol.utils.Axis;

import packet.ByteSlicer;
import packet.PacketBuilder;
import protocol.BooleanFlagBase;

public class AxisMessageType2 extends BooleanFlagBase {

    public Axis axis = new Axis(0f, 0f, 0f);

    @Override
    public boolean parse(byte[] dat) {
        short pitch = 0;
        short roll = 0;
        short yaw = 0;
        short duration = 0;
        try {
            // Bytes after the ninth are ignored; a short array or a wrong tag returns false.
            if (dat.length < 9) {
                return false;
            }
            if (dat[0] != 2) {
                return false;
            }

            pitch = ByteSlicer.toShort(dat[1], dat[2], isFlag());
            roll = ByteSlicer.toShort(dat[3], dat[4], isFlag());
            yaw = ByteSlicer.toShort(dat[5], dat[6], isFlag());

            duration = ByteSlicer.toShort(dat[7], dat[8], isFlag());

            return true;
        } finally {
            // The axis is always replaced, with zeros for whatever could not be read
            axis = new Axis(pitch, roll, yaw);
            axis.duration = duration;
            // The packet carries duration in tens of units, as encode() writes it
            axis.duration *= 10;
        }
    }

    @Override
    public byte[] encode() {

        // The cast drops fractions toward zero, so 12.7 is sent as 12 and -3.9 as -3, and
        // fractions are lost in a round trip.
        short pitch = (short) axis.pitch;
        short roll = (short) axis.roll;
        short yaw = (short) axis.yaw;

        // Integer division: a duration of 57 is sent as 5 and reads back as 50.
        short duration = (short) (axis.duration / 10);

        return PacketBuilder.concat(new byte[]{2}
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

    public void setAxis(Axis axis) {
        this.axis = axis;
    }
}
