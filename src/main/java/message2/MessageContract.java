/*
 * Contract for a framed message with header and body codecs: parsing from a ByteBuffer, byte
 * validation and matching, length, timeout and a tag.
 */
package message2;

import java.nio.ByteBuffer;

public interface MessageContract<H extends ExtendedPacketCodec, B extends PacketCodec> {
    boolean isValid(byte[] bytes);

    byte[] getBytes();

    boolean isReady();

    void setFlag(boolean flag);

    boolean parse(ByteBuffer byteBuffer);

    void reset();

    void setBody(B b);

    void clear();

    int getLength();

    String getTag();

    boolean matches(byte[] bytes);

    boolean isEnabled();

    void setHeader(H h);

    long getTimeout();

    B getBody();

    H getHeader();

    void setTag(String tag);
}
