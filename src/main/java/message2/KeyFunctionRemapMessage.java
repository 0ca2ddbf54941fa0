/*
 * Remaps a key: setFunction picks the key code and setKeyFunc the function to bind to it, both
 * kept in a config body that the getters read back.
 */
package message2;

import app.protocol.keyfunc.KeyFuncConfig;
import app.protocol.keyfunc.KeyFuncQuery;
import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;
import keys.KeyCode;

public class KeyFunctionRemapMessage extends BaseMessage<KeyFuncQuery, KeyFuncConfig> {
    public KeyFunctionRemapMessage() {
        super(new KeyFuncQuery(), new KeyFuncConfig());
    }

    @Override
    public String getTag() {
        return "0x11|重定义按键";
    }

    public KeyCode getFunction() {
        return getBody().getEvent();
    }

    public KeyFunc getKeyFunc() {
        return getBody().getKeyFunc();
    }

    public void setFunction(KeyCode function) {
        // The key code goes into the body's event field.
        getBody().setEvent(function);
    }

    public void setKeyFunc(KeyFunc func) {
        getBody().setKeyFunc(func);
    }
}
