/*
 * Builds the activation request in a code-message body, with the setters placing state, code, year
 * and day into the body's fields. The encryptor given through setEncryptor becomes the body's
 * transformer.
 */
package messages;

import com.dorratec.protocol.message.bl.active.ActiveState;
import com.dorratec.protocol.message.bl.otherevent.CodeMessage;

import in.ActiveStatusMessage;
import in.Transformer;
import message2.BaseMessage;

/**
 * Activates or deactivates the gimbal (event 0x14 of the 0x18 frames): state, the 11-byte code
 * and the date as year and day of year, sealed by the encryptor the caller gives.
 */
public class ActivateMessage extends BaseMessage<CodeMessage, ActiveStatusMessage> {

    public ActivateMessage() {
        super(new CodeMessage(), new ActiveStatusMessage());
    }

    @Override
    public String getTag() {
        return "0x14|激活";
    }

    public void setEncryptor(Transformer encryptor) {
        getBody().setTransformer(encryptor);
    }

    public void setCode(byte[] code) {
        getBody().setPayload(code);
    }

    public void setState(ActiveState state) {
        getBody().setActiveState(state);
    }

    public ActiveState getState() {
        return getBody().getActiveState();
    }

    /**
     * The year is carried in the body's group id field and the day in its index field.
     */
    public void setYear(int year) {
        getBody().setGroupId(year);
    }

    public void setDay(int day) {
        getBody().setIndex(day);
    }
}
