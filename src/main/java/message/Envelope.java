/*
 * The envelope holds state only and leaves byte work to its parser in both directions: tryParse
 * hands the envelope to parser.parse to be filled in, and toBytes asks parser.frame for the packet
 * bytes. numberId starts empty and is set either by the parser or by copyFrom, so a reply can
 * carry the id of the request it answers. Subclasses supply clone.
 */
package message;

import androidx.annotation.NonNull;

import com.dorratec.remoteprotocol.constant.ProtoType;

import common2.CodeValue;
import io.Message2;
import parser.DefaultParser;

/**
 * One remote-protocol packet: a header (head code, number id, body length, proto type) around one
 * message. The parser it was built with reads the header and frames the bytes that this end sends
 * with it.
 */
public abstract class Envelope<T extends Message2> {
    public final DefaultParser parser;
    public final T data;
    /**
     * Empty until a parsed header or copyFrom sets it.
     */
    public CodeValue numberId = CodeValue.empty();

    protected Envelope(@NonNull DefaultParser parser, @NonNull T data) {
        this.parser = parser;
        this.data = data;
    }

    @NonNull
    public T getData() {
        return data;
    }

    /**
     * Ties a reply to its request: a reply carries the number id of the request it answers.
     */
    @NonNull
    public CodeValue getNumberId() {
        return numberId;
    }

    public ProtoType getProtoType() {
        // Taken from the message, not from a header field.
        return data.getProtoType();
    }

    /**
     * Reads header and body; false when the bytes are no packet of this envelope's type.
     */
    public boolean tryParse(byte[] bytes) {
        return parser.parse(bytes, this);
    }

    @NonNull
    public byte[] toBytes() {
        return parser.frame(this);
    }

    /**
     * Takes over the header of other.
     */
    public void copyFrom(@NonNull Envelope<T> other) {
        // Only numberId is copied, and the same CodeValue instance is shared; data and parser stay
        // this envelope's own.
        this.numberId = other.numberId;
    }

    @NonNull
    @Override
    public abstract Envelope<T> clone();
}
