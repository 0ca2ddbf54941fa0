/*
 * An event exposes its numeric key and an accept method that takes an AvatarPicker visitor.
 */
package app.codec;

import visitor.AvatarPicker;

/**
 * An event of the codec channel that the gimbal sends or receives; the decoded entries are the
 * {@link KeyedItem}s of a {@link CommandBlock}.
 */
public interface CodecEvent {
    int getKey();

    void accept(AvatarPicker visitor);
}
