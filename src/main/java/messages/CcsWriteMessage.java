/*
 * Sends the CCS write event with id-and-value entries and returns the parameters the reply
 * carries.
 */
package messages;

import android.util.Pair;

import com.dorratec.protocol.message.bl.ccs.CCSParams;
import com.dorratec.protocol.message.bl.otherevent.CodeMessage;

import message2.BaseMessage;
import protocol.StringMapCodec;

/**
 * 写入 CCS 参数 (event 0x0D of the 0x18 frames): one parameter id and its value.
 */
public class CcsWriteMessage extends BaseMessage<CodeMessage, CcsBody> {
    public static final int CODE = 0x0D;

    public CcsWriteMessage() {
        super(new CodeMessage(), new CcsBody(CODE));
    }

    @Override
    public String getTag() {
        return "0x0D|CCS";
    }

    public void setParam(short id, String value) {
        // The entry stored is the key and text that makePair returns; an entry with the same key
        // replaces the earlier one, and other keys accumulate.
        Pair<Short, String> pair = StringMapCodec.makePair(id, value);
        getBody().params.values.put(pair.first, pair.second);
    }

    public CCSParams getParams() {
        return getBody().params;
    }
}
