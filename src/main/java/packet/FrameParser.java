package packet;

/**
 * Builds command codes and values from the byte parts of a frame.
 */
public final class FrameParser {
    private FrameParser() {
    }

    /** Three bytes into one code: the first byte highest, the last lowest. */
    public static int makeCode(int first, int second, int third) {
        return ((first & 0xFF) << 16) | ((second & 0xFF) << 8) | (third & 0xFF);
    }

    /** A byte joined from its two nibbles (each in place), followed by the next byte. */
    public static int assemble(int highNibble, int lowNibble, int next) {
        return (((highNibble | lowNibble) & 0xFF) << 8) | (next & 0xFF);
    }
}
