/*
 * Contract for block entries: a key written first in each entry, plus visitor dispatch.
 */
package app.codec;

import visitor.AvatarPicker;

public interface KeyedItem extends CodecEvent {
    int getKey();
    void accept(AvatarPicker visitor);
}
