/*
 * Encodes and decodes a command packet made of a 5-byte header (marker, 16-bit sequence, flags
 * byte, param byte) followed by 16-bit entries. The flags byte chooses the layout: its high nibble
 * selects key/value pairs or single keys, and its low nibble selects whether entries are kept as
 * raw integers in keys or as event objects in items. parse and build both read these nibbles and
 * use byteOrder(), so the two directions share one layout.
 */
package app.codec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;
import packet.PacketBuffers;
import device.protocol.BaseMessage;

public class CommandBlock extends BaseMessage {
    public final byte marker = (byte) 0x1A;
    public int seq;
    public final List<KeyedItem> items = new LinkedList<>();
    public final List<Integer> keys = new LinkedList<>();
    public int flags;
    public int param;

    public static final int BLOCK_NONE = 0;
    public static final int BLOCK_ONE = 1;
    public static final int TYPE_WORD_PAIRS = 0x10;
    public static final int TYPE_WORD_SINGLE = 0x20;
    public static final int MODE_KEYS = 0;
    public static final int MODE_ITEMS = 1;

    public CommandBlock() {
        clear();
    }

    /**
     * Maps a decoded key to its event type. Each case label is a constant KEY, so two types
     * sharing a key would fail to compile. Value-less types ignore value. Unknown keys become a
     * GenericEvent that holds both key and value, so parse never drops an entry.
     */
    public static KeyedItem createItem(int key, int value) {
        switch (key) {
            case NullActionEvent.KEY: return new NullActionEvent();
            case RecordEvent.KEY: return new RecordEvent();
            case AutoFocusEvent.KEY: return new AutoFocusEvent();
            case SetShootParamEvent.KEY: return new SetShootParamEvent(value);
            case ZoomInEvent.KEY: return new ZoomInEvent(value);
            case ZoomOutEvent.KEY: return new ZoomOutEvent(value);
            case FocusMode.KEY: return new FocusMode(value);
            case FocusAdjust.KEY: return new FocusAdjust(value);
            case LensSwitch.KEY: return new LensSwitch(value);
            case ShootModeEvent.KEY: return new ShootModeEvent(value);
            case SmartEvent.KEY: return new SmartEvent(value);
            case AlbumEvent.KEY: return new AlbumEvent(value);
            case ShootMode.KEY: return new ShootMode(value);
            case CustomMenuEvent.KEY: return new CustomMenuEvent(value);
            case UpEvent.KEY: return new UpEvent();
            case DownEvent.KEY: return new DownEvent();
            case LeftKey.KEY: return new LeftKey();
            case RightKey.KEY: return new RightKey();
            case TrackEvent.KEY: return new TrackEvent(value);
            case ConfirmEvent.KEY: return new ConfirmEvent();
            case ClearScreenEvent.KEY: return new ClearScreenEvent(value);
            case ImageAnalysisEvent.KEY: return new ImageAnalysisEvent(value);
            case ShootParamEvent.KEY: return new ShootParamEvent(value);
            case ContinuousZoomEvent.KEY: return new ContinuousZoomEvent(value);
            case ContinuousFocusEvent.KEY: return new ContinuousFocusEvent(value);
            case BackEvent.KEY: return new BackEvent();
            case CustomFunctionEvent.KEY: return new CustomFunctionEvent(value);
            case PrevOption.KEY: return new PrevOption();
            case NextOption.KEY: return new NextOption();
            case ParamModeEvent.KEY: return new ParamModeEvent(value);
            default: return new GenericEvent(key,value);
        }
    }
    @Override
    public boolean parse(byte[] payload) {
        ByteBuffer buffer = PacketBuffers.wrap(payload,byteOrder());
        // The header is five bytes, and a shorter payload is rejected before any field changes.
        if (buffer.remaining() < 5) return false;
        // read marker
        byte marker = buffer.get();
        if (marker != this.marker) return false;
        // read seq
        seq = buffer.getShort();
        // read flags
        flags = buffer.get();
        // read param
        param = buffer.get();
        // Flags 0x21 splits into type 0x20 (single keys) and mode 1 (items). Because get()
        // sign-extends, a flags byte of 0x91 is stored as -111, yet the masks still give 0x90 and
        // 1. Seq and keys above 0x7FFF likewise come back negative.
        int blockType = getBlockType();
        int blockMode = getSubType();
        if (TYPE_WORD_PAIRS == blockType) {
            // Consumes four bytes per entry while at least four remain, so a trailing fragment is
            // ignored: 11 bytes hold the header, one pair and two unread bytes. Entries append to
            // whatever the lists already hold, and a mode other than 0 or 1 reads the bytes but
            // keeps nothing.
            while (buffer.remaining() >= 4) {
                int key = buffer.getShort();
                int value = buffer.getShort();
                if (MODE_ITEMS == blockMode) {
                    KeyedItem item = createItem(key, value);
                    items.add(item);
                }
                if (blockMode == MODE_KEYS) {
                    keys.add(key);
                }
            }
            return true;
        }
        if (TYPE_WORD_SINGLE == blockType) {
            while (buffer.remaining() >= 2) {
                int key = buffer.getShort();
                if (MODE_ITEMS == blockMode) {
                    // Single-word entries carry no value, so valued items are created with -1.
                    // Build never writes that value back, because single blocks emit keys only.
                    KeyedItem item = createItem(key, -1);
                    items.add(item);
                }
                if (blockMode == MODE_KEYS) {
                    keys.add(key);
                }
            }
            return true;
        }
        // An unknown block type fails the parse after seq, flags and param have already been
        // stored.
        return false;
    }

    @Override
    public byte[] build() {
        int blockType = getBlockType();
        int blockMode = getSubType();
        // The size is the 5-byte header plus 4 bytes per entry for pairs or 2 for single keys,
        // counting only the list that the mode selects. For example, flags 0x11 with 3 items gives
        // 5 + 12 = 17. Any other type or mode yields a header-only packet.
        int payloadSize = 5;
        if (TYPE_WORD_PAIRS == blockType) {
            if (blockMode == MODE_KEYS) {
                payloadSize += keys.size() * 4;
            }
            if (MODE_ITEMS == blockMode) {
                payloadSize += items.size() * 4;
            }
        }
        if (TYPE_WORD_SINGLE == blockType) {
            if (blockMode == MODE_KEYS) {
                payloadSize += keys.size() * 2;
            }
            if (MODE_ITEMS == blockMode) {
                payloadSize += items.size() * 2;
            }
        }
        ByteBuffer buffer = PacketBuffers.allocate(payloadSize,byteOrder());
        buffer.put(marker);
        buffer.putShort((short) seq);
        buffer.put((byte) flags);
        buffer.put((byte) param);
        if (TYPE_WORD_PAIRS == blockType) {
            if (blockMode == MODE_KEYS) {
                for (int key : keys) {
                    buffer.putShort((short) key);
                    // Keys mode holds no values, so each pair gets a zero placeholder, which parse
                    // discards again in keys mode.
                    buffer.putShort((short) 0);
                }
            }
            if (MODE_ITEMS == blockMode) {
                for (KeyedItem item : items) {
                    int key = item.getKey();
                    buffer.putShort((short) key);
                    // Only ValuedItem values are written, cast to short so that only their low 16
                    // bits survive; every other item gets 0.
                    if (item instanceof ValuedItem) {
                        int value = ((ValuedItem) item).getValue();
                        buffer.putShort((short) value);
                    } else {
                        buffer.putShort((short) 0);
                    }
                }
            }
        }
        if (TYPE_WORD_SINGLE == blockType) {
            if (blockMode == MODE_KEYS) {
                for (int key : keys) {
                    buffer.putShort((short) key);
                }
            }
            if (MODE_ITEMS == blockMode) {
                for (KeyedItem item : items) {
                    int key = item.getKey();
                    buffer.putShort((short) key);
                }
            }
        }
        ((Buffer) buffer).flip();
        byte[] payload = new byte[buffer.remaining()];
        buffer.get(payload);
        return payload;
    }

    @Override
    public void clear() {
        // The sequence restarts at 1, not 0. Flags 0 matches neither block type, so a cleared
        // block builds a header-only packet until a type and sub type are set.
        seq = 1;
        flags = BLOCK_NONE;
        param = 0;
        items.clear();
        keys.clear();
    }

    public void addKey(int key) {
        keys.add(key);
    }

    public void addItem(KeyedItem item) {
        items.add(item);
    }

    public int getBlockType() {
        return flags & 0xF0;
    }

    public int getSubType() {
        return flags & 0x0F;
    }

    public List<Integer> getKeys() {
        return keys;
    }

    public List<KeyedItem> getItems() {
        return items;
    }

    public int getParam() {
        return param;
    }

    public int getSeq() {
        return seq;
    }

    /**
     * Reads key/value pairs in steps of four bytes and always builds items, whatever the flags
     * say. A trailing fragment under four bytes is left in the buffer.
     */
    public final void readItems(int count, ByteBuffer buffer) {
        while (buffer.remaining() >= 4) {
            int key = buffer.getShort();
            int value = buffer.getShort();
            KeyedItem item = createItem(key, value);
            items.add(item);
        }
    }

    // ORs the bits into the existing flags without clearing earlier ones
    public void setBlockType(int type) {
        // From cleared flags, setBlockType(0x10) then setSubType(1) gives 0x11, a pairs block of
        // items.
        this.flags = type & 0xF0 | this.flags;
    }

    // ORs the bits into the existing flags without clearing earlier ones
    public void setSubType(int subType) {
        this.flags = subType & 0x0F | this.flags;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * Copies the header fields and list contents. addAll shares the same item objects, so setValue
     * on an item shows in both blocks.
     */
    public CommandBlock(CommandBlock source) {
        clear();
        this.seq = source.seq;
        this.flags = source.flags;
        this.param = source.param;
        this.items.addAll(source.items);
        this.keys.addAll(source.keys);
    }
}
