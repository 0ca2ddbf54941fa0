/*
 * Models the connect packet both ways: the parser constructor wraps an incoming one, and the
 * no-argument constructor builds this end's request. Both routes end in the private constructor,
 * which gives one ConnectMessage to the superclass and to connectMessage.
 */
package reply;

import androidx.annotation.NonNull;

import common2.CodeValue;
import common2.IdGenerator;
import io.ConnectMessage;
import message.Envelope;
import parser.CameraModeUtils;
import parser.DefaultParser;

/**
 * A connect packet (CONNECT): a connect action and the sending device's info.
 */
public class Metadata extends Envelope<ConnectMessage> {
    /**
     * The same object passed to super as the packet data, so changes made through either one reach
     * the one message.
     */
    public final ConnectMessage connectMessage;

    public Metadata(@NonNull DefaultParser parser) {
        this(parser, new ConnectMessage());
    }

    /**
     * A connect request of this end, under the next number id.
     */
    public Metadata() {
        this(new CameraModeUtils(null), new ConnectMessage());
        // Only this end's request gets a fresh number id here; the parser constructor assigns
        // none.
        numberId = CodeValue.of(IdGenerator.nextId());
    }

    private Metadata(@NonNull DefaultParser parser, @NonNull ConnectMessage data) {
        super(parser, data);
        this.connectMessage = data;
    }

    @NonNull
    @Override
    public Metadata clone() {
        // The message is cloned first, so the copy gets its own data object; copyFrom(this) then
        // carries over the envelope's own fields.
        Metadata clone = new Metadata(parser, getData().clone());
        clone.copyFrom(this);
        return clone;
    }
}
