/*
 * Holds static text helpers for the device protocol; none keep state.
 */
package common;

/**
 * String helpers of the device protocol.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * Cuts text into pieces of size characters; the last piece is filled up with pad.
     */
    public static String[] split(String text, int size, char pad) {
        // Ceiling division: 10 characters with size 4 give 3 pieces, the last being two characters
        // plus two pads. Empty text gives an empty array; size 0 throws ArithmeticException.
        int count = (text.length() + size - 1) / size;
        String[] pieces = new String[count];
        for (int i = 0; i < count; i++) {
            StringBuilder piece = new StringBuilder(text.substring(i * size, Math.min(text.length(), (i + 1) * size)));
            while (piece.length() < size) {
                piece.append(pad);
            }
            pieces[i] = piece.toString();
        }
        return pieces;
    }
}
