package parser;

import androidx.annotation.NonNull;

import com.dorratec.remoteprotocol.constant.HeadCode;

import app.protocol.bytes.ByteArrays;
import app.protocol.bytes.ByteCodec;
import app.protocol.bytes.ProtocolUtils;
import message.Envelope;

/**
 * Reads a packet sent to this end as a request: head code (bytes 0..1), number id (2..3), body
 * length (4..7), proto type (8..9), body. What this end frames with it answers that request, so
 * it carries the receiver head code and the request's number id.
 */
public class DefaultParser {
    public static final int HEADER_LENGTH = 10;

    public boolean parse(byte[] bytes, @NonNull Envelope<?> envelope) {
        if (bytes == null || bytes.length < HEADER_LENGTH
                || ProtocolUtils.parseProtoType(bytes) != envelope.getProtoType()) {
            return false;
        }
        int length = ByteCodec.orderedInt32(bytes[4], bytes[5], bytes[6], bytes[7], true);
        if (length < 0 || length > bytes.length - HEADER_LENGTH) {
            return false;
        }
        envelope.numberId = ProtocolUtils.getNumberIdCode(bytes);
        return envelope.getData().parse(ByteArrays.copyRange(bytes, HEADER_LENGTH, length));
    }

    @NonNull
    public byte[] headCode() {
        return HeadCode.RECEIVER_CODE.getCodeByte();
    }

    @NonNull
    public byte[] frame(@NonNull Envelope<?> envelope) {
        byte[] body = envelope.getData().serialize();
        return ByteArrays.concat(headCode(), envelope.getNumberId().getCodeByte(),
                ByteCodec.int32ToBytes(body.length, true), envelope.getProtoType().getCodeByte(), body);
    }
}
