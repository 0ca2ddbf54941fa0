package app.protocol;

import androidx.annotation.NonNull;

import app.protocol.bytes.ProtocolUtils;
import app.udp.PacketFilter;
import app.util2.Logger;
import common2.CodeValue;
import packet2.Packet2;

/**
 * 重复Code过滤器
 */
public class DuplicateCodeFilter implements PacketFilter {

    public String lastIdentifier;
    public int lastPort = -1;
    public int lastCode = -1;

    /**
     * Returns true (a duplicate) only for consecutive packets with the same name and port whose
     * number ID code equals the previous one.
     */
    @Override
    public boolean accept(@NonNull Packet2 message) {
        String identify = message.getName();
        int port = message.getType();
        if (identify == null || port == -1) {
            return false;
        }
        // A new name records the name and clears lastCode; lastPort keeps its old value.
        if (!identify.equals(lastIdentifier)) {
            lastIdentifier = identify;
            lastCode = -1;
            return false;
        }
        lastIdentifier = identify;
        if (port == lastPort) {
            CodeValue numberId = ProtocolUtils.getNumberIdCode(message.getData());
            if (null == numberId) {
                return false;
            }
            int numberIdCode = numberId.getCode();
            Logger.debug("numberIdCode------------%s", numberIdCode);
            boolean isEquals = numberIdCode == lastCode;
            lastCode = numberIdCode;
            return isEquals;
        } else {
            // A port change records the port and clears the code, so the next packet on this port
            // is not compared with an old lastCode.
            lastPort = port;
            lastCode = -1;
            return false;
        }
    }
}
