/*
 * Holds reversal flags for the pitch, roll and yaw axes. It packs them into an int mask and
 * unpacks them from one, and copies them between instances.
 */
package app.connection;

public class Reverse {

    public boolean pitch;
    public boolean roll;
    public boolean yaw;

    public Reverse() {
    }

    /**
     * Tests one bit by building the mask 1 << index and comparing value & mask with it. With value
     * 5 and index 2, the mask is 4 and 5 & 4 is 4, so the result is true; with index 1, the mask
     * is 2 and 5 & 2 is 0, so it is false. Java uses only the low five bits of the shift count, so
     * index 32 tests bit 0.
     */
    public static boolean isBitSet(int value, int index) {
        byte one = 1;
        return (one << index & value) == one << index;
    }

    // bit 0: pitch, bit 1: roll, bit 2: yaw
    public static Reverse fromBits(int bits) {
        // Bits above bit 2 are ignored. For example, 6 (binary 110) sets roll and yaw and clears
        // pitch, and 14 gives the same result.
        Reverse reverse = new Reverse();
        reverse.setPitch(isBitSet(bits, 0));
        reverse.setRoll(isBitSet(bits, 1));
        reverse.setYaw(isBitSet(bits, 2));
        return reverse;
    }

    /**
     * ORs in one bit for each flag that is set, so the result is always in 0..7. With pitch and
     * yaw set, bits goes 1, then withRoll stays 1, and the result is 1 | 4 = 5. A null argument
     * throws NullPointerException.
     */
    public static int toBits(Reverse reverse) {
        int bits = 0;
        if (reverse.isPitch()) {
            bits = 0 | 1;
        }

        // Carries the running value forward so that a clear roll flag keeps the pitch bit.
        int withRoll = bits;
        if (reverse.isRoll()) {
            withRoll = bits | 2;
        }

        bits = withRoll;
        if (reverse.isYaw()) {
            bits = withRoll | 4;
        }

        return bits;
    }

    public boolean isPitch() {
        return this.pitch;
    }

    public boolean isRoll() {
        return this.roll;
    }

    public boolean isYaw() {
        return this.yaw;
    }

    public void setPitch(boolean pitch) {
        this.pitch = pitch;
    }

    /**
     * Copies the three values rather than sharing the object; a null other throws
     * NullPointerException.
     */
    public void copyFrom(Reverse other) {
        this.setPitch(other.pitch);
        this.setRoll(other.roll);
        this.setYaw(other.yaw);
    }

    public void setRoll(boolean roll) {
        this.roll = roll;
    }

    public void setYaw(boolean yaw) {
        this.yaw = yaw;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Reverse{pitch=");
        builder.append(this.pitch);
        builder.append(", roll=");
        builder.append(this.roll);
        builder.append(", yaw=");
        builder.append(this.yaw);
        builder.append('}');
        return builder.toString();
    }

    /**
     * Sets all three flags at once; the no-argument constructor leaves them all false.
     */
    public Reverse(boolean pitch, boolean roll, boolean yaw) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

}
