/*
 * Gimbal command message that sets or reads a fixed position as an Axis in its body;
 * StorySpeedMessage uses the same header type with a different body.
 */
package message2;

import com.dorratec.protocol.utils.Axis;
import gimbal.AxisMessageType1;
import gimbal.Command28Message;

public class StoryPointMessage extends BaseMessage<Command28Message, AxisMessageType1> {
    public StoryPointMessage() {
        super(new Command28Message(), new AxisMessageType1());
    }

    @Override
    public String getTag() {
        return "0x01|story位置定点";
    }

    public Axis getPoint() {
        return getBody().getAxis();
    }

    public void setPoint(Axis axis) {
        getBody().setAxis(axis);
    }
}
