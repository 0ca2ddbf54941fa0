/*
 * Round-trips a connect-agree message between two phones. A Metadata request is serialized and
 * checked not to be a receiver packet, then parsed by a Metadata with a DefaultParser. The parsed
 * copy is cloned into a reply, which is a receiver packet and carries the request's number id, and
 * that reply parses on the sending side with the same action. Finally, a ResultState refuses the
 * request bytes.
 */
package reply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorratec.proto.ZYEnumDefine;

import org.junit.Test;

import app.protocol.bytes.ProtocolUtils;
import parser.CameraModeUtils;
import parser.DefaultParser;

public class RemoteMessageTest {

    /** A connect request goes out framed, the controlled phone reads it, and its reply finds its way back by id. */
    @Test
    public void connectRequestAndReplyRoundTrip() {
        Metadata request = new Metadata();
        request.connectMessage.setConnectAction(ZYEnumDefine.ConnectAction.ConnectActionAgree);
        byte[] sent = request.toBytes();
        // The request as first sent is not marked as a receiver packet; only the reply below is.
        assertFalse(ProtocolUtils.isReceiverCode(sent));

        Metadata received = new Metadata(new DefaultParser());
        assertTrue(received.tryParse(sent));
        assertEquals(ZYEnumDefine.ConnectAction.ConnectActionAgree, received.getData().getConnectAction());

        // Cloning the received message and serializing the clone gives the reply, which is marked
        // as a receiver packet.
        byte[] reply = received.clone().toBytes();
        assertTrue(ProtocolUtils.isReceiverCode(reply));
        // The reply keeps the request's number id, which is what lets the sender match the reply
        // to its request.
        assertEquals(request.getNumberId(), ProtocolUtils.getNumberIdCode(reply));
        Metadata back = new Metadata(new CameraModeUtils(null));
        assertTrue(back.tryParse(reply));
        assertEquals(ZYEnumDefine.ConnectAction.ConnectActionAgree, back.getData().getConnectAction());

        assertFalse("a packet of another type is refused", new ResultState(new DefaultParser()).tryParse(sent));
    }
}
