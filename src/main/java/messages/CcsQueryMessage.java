/*
 * Sends the CCS query event with the requested ids as entries of empty text and returns the
 * parameters parsed from the reply.
 */
package messages;

import com.dorratec.protocol.message.bl.ccs.CCSParams;
import com.dorratec.protocol.message.bl.otherevent.CodeMessage;

import message2.BaseMessage;

/**
 * 查询 CCS 参数 (event 0x0B of the 0x18 frames): the request names one parameter id.
 */
public class CcsQueryMessage extends BaseMessage<CodeMessage, CcsBody> {
    public static final int CODE = 0x0B;

    public CcsQueryMessage() {
        super(new CodeMessage(), new CcsBody(CODE));
    }

    @Override
    public String getTag() {
        return "0x0B|CCS";
    }

    /**
     * Each id is sent as its two id bytes and a lone 0 byte; ids from earlier calls stay until
     * params is replaced.
     */
    public void setId(short id) {
        getBody().params.values.put(id, "");
    }

    public CCSParams getParams() {
        return getBody().params;
    }
}
