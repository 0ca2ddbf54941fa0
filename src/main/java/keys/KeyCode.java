package keys;

import androidx.annotation.NonNull;

/**
 * A gimbal key event as the device sends it: one 16-bit value. The four-part constructor packs
 * group, key, index and action into its four nibbles, from the highest.
 */
public class KeyCode {
    public final short value;

    public KeyCode(short value) {
        this.value = value;
    }

    public KeyCode(int value) {
        this((short) value);
    }

    public KeyCode(int group, int key, int index, int action) {
        this((group & 0xf) << 12 | (key & 0xf) << 8 | (index & 0xf) << 4 | action & 0xf);
    }

    public int getValue() {
        return value & 0xffff;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyCode && ((KeyCode) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return "KeyCode{0x" + Integer.toHexString(getValue()) + '}';
    }
}
