/*
 * Sync-channel message carrying an MD5 string in the body's text field, which setMd5 and getMd5
 * share, with a status read from the same body.
 */
package message2;

import com.dorratec.protocol.message.bl.other.OtherStatus;
import device.protocol.StringStatusMessage;

public class Md5CheckMessage extends SyncBaseMessage<StringStatusMessage> {
    public Md5CheckMessage(){
        super(new StringStatusMessage());
    }

    @Override
    public String getTag() {
        return "0x01|MD5校验";
    }

    public String getMd5() {
        return getBody().getText();
    }

    public OtherStatus getStatus() {
        return getBody().getStatus();
    }

    public void setMd5(String md5) {
        getBody().setText(md5);
    }
}
