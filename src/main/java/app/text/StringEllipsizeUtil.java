/*
 * Cuts a text to a character range and appends a suffix, building the result in a builder the
 * caller supplies.
 */
package app.text;

/**
 * Shortens a text to a range of its characters followed by an ellipsis.
 */
public class StringEllipsizeUtil {

    /**
     * The characters from start to end of text, then suffix, written into sb; text is returned as
     * it is when it is no longer than that range.
     */
    public static String ellipsize(String text, int start, int end, StringBuilder sb, String suffix) {
        if (text == null) {
            return null;
        }
        // Short texts skip the builder: "abc" with end 5 gives "abc", while "abcdef" with start 0,
        // end 3 and "..." gives "abc...", after whatever sb already held.
        if (text.length() <= end) {
            return text.substring(start);
        }
        sb.append(text, start, end).append(suffix);
        return sb.toString();
    }
}
