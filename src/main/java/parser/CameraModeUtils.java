package parser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common2.CodeValue;
import message.Envelope;

/**
 * The requesting side's parser: it reads replies (receiver head code) to this end's requests and
 * frames this end's own requests, which carry a non-receiver head code.
 */
public class CameraModeUtils extends DefaultParser {
    /**
     * The number id of the request whose reply is awaited; null takes a reply to any request.
     */
    @Nullable
    public final CodeValue numberId;

    public CameraModeUtils(@Nullable CodeValue numberId) {
        this.numberId = numberId;
    }

    @Override
    public boolean parse(byte[] bytes, @NonNull Envelope<?> envelope) {
        return super.parse(bytes, envelope) && (numberId == null || numberId.equals(envelope.getNumberId()));
    }

    @NonNull
    @Override
    public byte[] headCode() {
        return CodeValue.empty().getCodeByte();
    }
}
