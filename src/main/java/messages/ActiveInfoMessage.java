/*
 * Sends the activation-record request and exposes what ActiveInfoBody decoded from the reply.
 * setDecryptor must be called before a reply is parsed, since the body decrypts with it.
 */
package messages;

import com.dorratec.protocol.message.bl.active.ActiveState;
import com.dorratec.protocol.message.bl.otherevent.CodeMessage;

import in.Transformer;
import message2.BaseMessage;

/**
 * Reads the activation record; the caller gives the decryptor of the sealed reply.
 */
public class ActiveInfoMessage extends BaseMessage<CodeMessage, ActiveInfoBody> {

    public ActiveInfoMessage() {
        super(new CodeMessage(), new ActiveInfoBody());
    }

    @Override
    public String getTag() {
        return "0x15|激活信息";
    }

    public void setDecryptor(Transformer decryptor) {
        getBody().decryptor = decryptor;
    }

    public ActiveState getState() {
        return getBody().state;
    }

    public int getYear() {
        return getBody().year;
    }

    public int getDay() {
        return getBody().day;
    }

    /**
     * Returns the body's own array rather than a copy; it holds 11 zero bytes until a reply is
     * parsed.
     */
    public byte[] getData() {
        return getBody().data;
    }
}
