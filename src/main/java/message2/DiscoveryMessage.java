/*
 * Discovery message whose body exposes its parameters through getDiscovery; unlike the general
 * base it adds no check bytes.
 */
package message2;

import rdis.RdisParams;
import rdis.RdisMessage;
import rdis.RdisProductMessage;

public class DiscoveryMessage extends BaseMessage<RdisProductMessage, RdisMessage> {
    public DiscoveryMessage() {
        super(new RdisProductMessage(), new RdisMessage());
    }

    @Override
    public String getTag() {
        return "0x15|Rdis";
    }

    @Override
    public byte[] computeChecksum(byte[] data, byte[] key) {
        // An empty array means the frame carries no checksum.
        return new byte[0];
    }

    public RdisParams getDiscovery() {
        return getBody().getParams();
    }
}
