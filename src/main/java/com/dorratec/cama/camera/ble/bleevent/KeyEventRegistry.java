/*
 * Collects key command events under KeyedItem keys in small fixed-size slot boxes. addKey fills
 * the boxes, and takeKeys hands out a box's array and drops its entries.
 */
package com.dorratec.cama.camera.ble.bleevent;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.codec.KeyedItem;

public class KeyEventRegistry {
    public static final int SINGLE_SLOT = 1;

    public final Map<KeyedItem, KeyEventSlots> slots = new HashMap<>();

    public void clearAll() {
        this.slots.clear();
    }

    @Nullable
    public KeyCommandEvent[] takeKeys(KeyedItem event) {
        KeyEventSlots box = this.slots.get(event);
        if (null == box) {
            return null;
        }

        for (KeyedItem e : box.events) {
            slots.remove(e);
        }
        return box.keys;
    }

    public void putEvent(KeyedItem event, KeyEventSlots slot) {
        this.slots.put(event, slot);
    }

    /**
     * Returns false when a new one-slot box is made and true when the key went to an existing box.
     * With the one-slot boxes made here, a second add for the same item finds no free slot, stores
     * nothing and still returns true.
     */
    public boolean addKey(KeyedItem event, KeyCommandEvent newCmd) {
        KeyEventSlots box = this.slots.get(event);
        if (null != box) {
            int freeSlotIdx = box.findFreeSlot();
            if (-1 != freeSlotIdx) {
                box.keys[freeSlotIdx] = newCmd;
                box.events[freeSlotIdx] = event;
            }
        } else {
            box = new KeyEventSlots(SINGLE_SLOT);
            putEvent(event, box);
            box.keys[0] = newCmd;
            box.events[0] = event;
            return false;
        }

        return true;
    }

    public static class KeyEventSlots {
        public KeyCommandEvent[] keys;
        public KeyedItem[] events;

        public KeyEventSlots(int size) {
            this.keys = new KeyCommandEvent[size];
            this.events = new KeyedItem[size];
        }

        public int findFreeSlot() {
            for (int i = 0; i < this.keys.length; i++) {
                if (null == this.keys[i]) {
                    return i;
                }
            }
            return -1;
        }
    }
}
