/*
 * Queries a key's mapping: setFunction names the key code, and the reply body gives the assigned
 * function and the array of supported functions.
 */
package message2;

import app.protocol.keyfunc.KeyFuncQuery;
import app.protocol.keyfunc.KeyFuncStatus;
import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;
import keys.KeyCode;

public class KeyFunctionQueryMessage extends BaseMessage<KeyFuncQuery, KeyFuncStatus> {
    public KeyFunctionQueryMessage() {
        super(new KeyFuncQuery(), new KeyFuncStatus());
    }

    @Override
    public String getTag() {
        return "0x12|获取按键定义";
    }

    public KeyCode getFunction() {
        // Returns the KeyCode held in the body's event field.
        return getBody().getEvent();
    }

    public KeyFunc getKeyFunc() {
        return getBody().getKeyFunc();
    }

    public KeyFunc[] getKeyFuncs() {
        return getBody().getSupportedKeyFuncs();
    }

    public void setFunction(KeyCode function) {
        getBody().setEvent(function);
    }
}
