/*
 * Reads a whole number from message text, returning -1 instead of throwing.
 */
package app.wifi.packet;

/**
 * Numbers sent as text by the Wi-Fi transmitter.
 */
public final class NumberParser {
    private NumberParser() {
    }

    /** The number in text, or -1 (the automatic channel) where the text holds none. */
    public static int parseInt(String text) {
        try {
            // Surrounding spaces are trimmed first. Null or non-numeric text gives -1, which
            // cannot be told apart from a literal -1.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }
}
