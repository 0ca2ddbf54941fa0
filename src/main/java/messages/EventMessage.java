/*
 * Maps codec-event terms onto a CommandBlock body. Type is the block's sub type, category its
 * block type, count its parameter and sequence its seq, and events are added to and read from its
 * item list.
 */
package messages;

import com.dorratec.protocol.message.bl.otherevent.CodeMessage;

import java.util.List;

import app.codec.CodecEvent;
import app.codec.CommandBlock;
import app.codec.KeyedItem;
import message2.BaseMessage;

/**
 * Codec events (block 0x1A of the 0x18 frames). Type 0 carries key values, type 1 decoded events;
 * the category is the block's word layout and the count its parameter.
 */
public class EventMessage extends BaseMessage<CodeMessage, CommandBlock> {

    public EventMessage() {
        super(new CodeMessage(), new CommandBlock());
    }

    @Override
    public String getTag() {
        return "0x1A|编解码事件";
    }

    public int getType() {
        return getBody().getSubType();
    }

    public void setType(int type) {
        getBody().setSubType(type);
    }

    public void setCategory(int category) {
        getBody().setBlockType(category);
    }

    public void setCount(int count) {
        getBody().setParam(count);
    }

    public void setSequence(int sequence) {
        getBody().setSeq(sequence);
    }

    public void addEvent(CodecEvent event) {
        // The event is cast to KeyedItem, so a CodecEvent that is not one throws
        // ClassCastException.
        getBody().addItem((KeyedItem) event);
    }

    public List<Integer> getValues() {
        return getBody().getKeys();
    }

    public List<KeyedItem> getEvents() {
        return getBody().getItems();
    }
}
