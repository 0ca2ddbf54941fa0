/*
 * Gimbal command message carrying an Axis as a speed; it shares the command header type with
 * StoryPointMessage and differs in body type and tag.
 */
package message2;

import com.dorratec.protocol.utils.Axis;
import gimbal.AxisMessageType2;
import gimbal.Command28Message;

public class StorySpeedMessage extends BaseMessage<Command28Message, AxisMessageType2> {
    public StorySpeedMessage() {
        super(new Command28Message(), new AxisMessageType2());
    }

    @Override
    public String getTag() {
        return "0x02|STORY控制速度";
    }

    public Axis getSpeed() {
        return getBody().getAxis();
    }

    public void setSpeed(Axis axis) {
        getBody().setAxis(axis);
    }
}
