/*
 * Models one frame effect: an id, name, path, strength percent and a type (none, single or multi),
 * plus a SparseArray of float slot values keyed by integer index. The constructor fills one slot
 * per entry of EditConfig.EditDefaults.COLOR_ADJUST_NAMES with 0, then sets slots 11 and 12 to -1,
 * which findActiveSlot reads as unset. Fixed accessors cover slots 0 to 12, while putSlot and
 * getSlots reach any key. clone and copyTo move the scalar fields and slots 0 to 12, copyFrom
 * moves only the scalar fields, and isValuesDifferent compares two instances slot by slot.
 */
package app.effect2;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.dorratec.editorinterface.EditConfig;

public class FrameEffect implements Cloneable {

    /**
     * percent starts at 100 and getPercentFraction divides it by 100; id starts at -1; type holds
     * one of the TYPE_ constants.
     */
    public int percent, id, type;

    /**
     * Keyed by slot index with boxed Float values, so reading a key that has no entry yields null,
     * and unboxing it in the float getters throws.
     */
    public SparseArray<Float> slots;

    public String name;

    public String path;

    public static final int TYPE_NONE = 0;

    public static final int TYPE_SINGLE = 1;

    public static final int TYPE_MULTI = 2;

    public FrameEffect() {
        type = TYPE_NONE;
        // The initial capacity matches the number of COLOR_ADJUST_NAMES entries, so the loop below
        // does not have to grow the array.
        slots = new SparseArray<>(EditConfig.EditDefaults.COLOR_ADJUST_NAMES.length);
        id = -1;
        percent = 100;

        for (int i = 0; i < EditConfig.EditDefaults.COLOR_ADJUST_NAMES.length; i++) {
            putSlot(i, 0F);
        }
        // Runs after the loop, so the -1 marker replaces any 0 written there for keys 11 and 12,
        // or adds those keys if the loop did not reach them.
        putSlot(11, -1F);
        putSlot(12, -1F);
    }

    /**
     * Each getSlotN/setSlotN pair reads or writes the fixed key N; the setters return this for
     * chaining.
     */
    public float getSlot0() {
        return slots.get(0);
    }

    public FrameEffect setSlot0(float v) {
        this.slots.put(0, v);
        return this;
    }

    public float getSlot1() {
        return slots.get(1);
    }

    public FrameEffect setSlot1(float v) {
        this.slots.put(1, v);
        return this;
    }

    public float getSlot2() {
        return slots.get(2);
    }

    public FrameEffect setSlot2(float v) {
        this.slots.put(2, v);
        return this;
    }

    public float getSlot3() {
        return slots.get(3);
    }

    public FrameEffect setSlot3(float v) {
        this.slots.put(3, v);
        return this;
    }

    public float getSlot4() {
        return slots.get(4);
    }

    public FrameEffect setSlot4(float v) {
        this.slots.put(4, v);
        return this;
    }

    public float getSlot5() {
        return slots.get(5);
    }

    public FrameEffect setSlot5(float v) {
        this.slots.put(5, v);
        return this;
    }

    public float getSlot6() {
        return slots.get(6);
    }

    public FrameEffect setSlot6(float v) {
        this.slots.put(6, v);
        return this;
    }

    public float getSlot7() {
        return slots.get(7);
    }

    public FrameEffect setSlot7(float v) {
        this.slots.put(7, v);
        return this;
    }

    public float getSlot8() {
        return slots.get(8);
    }

    public FrameEffect setSlot8(float v) {
        this.slots.put(8, v);
        return this;
    }

    public float getSlot9() {
        return slots.get(9);
    }

    public FrameEffect setSlot9(float v) {
        this.slots.put(9, v);
        return this;
    }

    public float getSlot10() {
        return slots.get(10);
    }

    public FrameEffect setSlot10(float v) {
        this.slots.put(10, v);
        return this;
    }

    public float getSlot11() {
        return slots.get(11);
    }

    public FrameEffect setSlot11(float v) {
        this.slots.put(11, v);
        return this;
    }

    public float getSlot12() {
        return slots.get(12);
    }

    public FrameEffect setSlot12(float v) {
        this.slots.put(12, v);
        return this;
    }

    public int getId() {
        return id;
    }

    public FrameEffect setId(int id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    /**
     * Copies id, path, name, type and percent from the argument but leaves this instance's slots
     * unchanged, unlike copyTo and clone.
     */
    public void copyFrom(@NonNull FrameEffect frameEffect) {
        setId(frameEffect.getId())
                .setPath(frameEffect.getPath())
                .setName(frameEffect.getName())
                .setType(frameEffect.getType())
                .setPercent(frameEffect.getPercent());
    }

    public FrameEffect setName(String name) {
        this.name = name;
        return this;
    }

    public String getPath() {
        return path;
    }

    public FrameEffect setPath(String path) {
        this.path = path;
        return this;
    }

    public int getPercent() {
        return percent;
    }

    public FrameEffect setPercent(int percent) {
        this.percent = percent;
        return this;
    }

    public int getType() {
        return type;
    }

    /**
     * 设置类型
     *
     * @param type {@link FrameEffect#TYPE_NONE}  {@link #TYPE_SINGLE} {@link #TYPE_MULTI}
     */
    public FrameEffect setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Sets slot.
     *
     * @param index the index
     * @param value the value
     * @return this
     */
    public FrameEffect putSlot(int index, float value) {
        slots.put(index, value);
        return this;
    }

    /**
     * Gets slots.
     *
     * @return the slots
     */
    public SparseArray<Float> getSlots() {
        return slots;
    }

    /**
     * Stores the given array itself rather than a copy, so later changes through either reference
     * are seen through both.
     */
    public void setSlots(SparseArray<Float> slots) {
        this.slots = slots;
    }

    /**
     * Two nulls count as equal and exactly one null counts as different. With both present it
     * walks keys 0 to size-1 of effectX and flags any exact float mismatch; for example, slot 3 at
     * 0.5 against 0.4 gives true. The loop continues after a mismatch, but the result is the same.
     */
    public static boolean isValuesDifferent(FrameEffect effectX, FrameEffect effectY) {
        boolean isDifferent = false;
        if (effectX == null && effectY == null) {
            return false;
        } else if (effectX != null && effectY != null) {
            for (int i = 0; i < effectX.slots.size(); i++) {
                if (effectX.slots.get(i).floatValue() != effectY.slots.get(i).floatValue()) {
                    isDifferent = true;
                }
            }
        }

        return effectX == null && effectY != null || effectX != null && effectY == null || isDifferent;
    }

    @Override
    public FrameEffect clone() {
        FrameEffect clone;
        // Starts from a constructor-built instance so the clone owns its own SparseArray, then
        // overwrites the scalar fields and slots 0 to 12; no slot array is shared with this
        // object.
        clone = new FrameEffect();
        clone.setPath(getPath());
        clone.setPercent(getPercent());
        clone.setId(getId());
        clone.setType(getType());
        clone.setName(getName());
        clone.putSlot(0, getSlots().get(0))
                .putSlot(1, getSlots().get(1))
                .putSlot(2, getSlots().get(2))
                .putSlot(3, getSlots().get(3))
                .putSlot(4, getSlots().get(4))
                .putSlot(5, getSlots().get(5))
                .putSlot(6, getSlots().get(6))
                .putSlot(7, getSlots().get(7))
                .putSlot(8, getSlots().get(8))
                .putSlot(9, getSlots().get(9))
                .putSlot(10, getSlots().get(10))
                .putSlot(11, getSlots().get(11))
                .putSlot(12, getSlots().get(12));
        return clone;

    }

    /**
     * Writes this object's fields and slots 0 to 12 into top and returns top; unlike copyFrom it
     * carries the slot values too.
     */
    public FrameEffect copyTo(FrameEffect top) {
        return top.setPath(getPath())
                .setPercent(getPercent())
                .setId(getId())
                .setType(getType())
                .setName(getName())
                .putSlot(0, getSlots().get(0))
                .putSlot(1, getSlots().get(1))
                .putSlot(2, getSlots().get(2))
                .putSlot(3, getSlots().get(3))
                .putSlot(4, getSlots().get(4))
                .putSlot(5, getSlots().get(5))
                .putSlot(6, getSlots().get(6))
                .putSlot(7, getSlots().get(7))
                .putSlot(8, getSlots().get(8))
                .putSlot(9, getSlots().get(9))
                .putSlot(10, getSlots().get(10))
                .putSlot(11, getSlots().get(11))
                .putSlot(12, getSlots().get(12));
    }

    @NonNull
    @Override
    public String toString() {
        // Lists the slot values in key order 0 to size-1; for example, three slots give
        // "FrameEffect Array[ 0.0, 0.0, -1.0 ]".
        StringBuilder builder = new StringBuilder("FrameEffect Array[ ");
        for (int i = 0; i < slots.size(); i++) {
            builder.append(slots.get(i));
            if (i == slots.size() - 1) {
                builder.append(" ]");
            } else {
                builder.append(", ");
            }
        }
        return builder.toString();
    }

    /**
     * 返回第一个非 0 的普通槽位；都为 0 时，若 11 或 12 已设置（不为 -1）则返回该槽位，否则返回 -1
     */
    public int findActiveSlot() {

        if (slots != null && slots.size() > 0) {
            int largestIndex = -1;
            // Scans keys from 0 and stops two short of the array size, so with the 13 keys 0 to 12
            // it checks 0 to 10 and leaves 11 and 12 to the fallbacks below.
            for (int i = 0; i < slots.size() - 2; i++) {
                if (slots.get(i) != 0) {
                    largestIndex = i;
                    break;
                }
            }

            // Reached only when every scanned slot is 0. Slot 11 is tried before 12, so when both
            // are set the result is 11; for example, all zeros with slot 11 at 0.3 gives 11.
            if (largestIndex == -1) {
                if (slots.get(11) != -1)
                    largestIndex = 11;
            }

            if (largestIndex == -1) {
                if (slots.get(12) != -1)
                    largestIndex = 12;
            }

            return largestIndex;
        }
        return -1;
    }

    /**
     * Maps percent onto 0 to 1; for example, 75 gives 0.75.
     */
    public float getPercentFraction() {
        return (float) percent / 100f;
    }
}
