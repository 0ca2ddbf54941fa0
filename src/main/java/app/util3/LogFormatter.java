/*
 * Formats one log record as text: a timestamp, a fixed-width tag column and a one-letter level,
 * then the message with continuation lines indented beneath it. provide takes the current time
 * itself and does not use its timestamp, fixedTag or lineNumber parameters.
 */
package app.util3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.export.TokenProvider;

import app.text.StringEllipsizeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class LogFormatter implements TokenProvider {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final String INDENT;
    /**
     * Keys are the android.util.Log priorities, VERBOSE 2 to ASSERT 7; any other level maps to
     * null and prints as "null".
     */
    public static HashMap<Integer, String> LEVEL_NAMES = new HashMap<>();
    public static final int DATE_WIDTH = 19;
    public static final int TAG_WIDTH = 30;
    /**
     * 55 = 19 (date) + 1 (space) + 30 (tag) + 2 + 1 (level) + 2, so continuation lines start in
     * the same column as the first message line.
     */
    public static final int SEPARATOR_WIDTH = 55;

    static {
        LEVEL_NAMES.put(4, "I");
        LEVEL_NAMES.put(2, "V");
        LEVEL_NAMES.put(3, "D");
        LEVEL_NAMES.put(5, "W");
        LEVEL_NAMES.put(6, "E");
        LEVEL_NAMES.put(7, "A");
        INDENT = new String(repeatChar(SEPARATOR_WIDTH, ' '));
    }

    public static char[] repeatChar(int n, char c) {
        char[] seq = new char[n];
        for (int i = 0; i < n; i++) seq[i] = c;
        return seq;
    }

    @NonNull
    @Override
    public String provide(int level, @NonNull String tag, @NonNull String message, @Nullable String timestamp, @Nullable String threadName, @Nullable String fixedTag, @Nullable Integer lineNumber) {
        StringBuilder sb = new StringBuilder();
        String time = DATE_FORMAT.format(new Date());
        // A non-null thread name is used as given, without padding or truncation, so the column
        // only lines up when the tag is used.
        String tagToUse = threadName;
        if (tagToUse == null) {
            // Pad or truncate the tag to a fixed column width
            if (tag.length() <= TAG_WIDTH) {
                // Example: a 10-character tag gets 20 spaces, giving a 30-character column.
                int pad = TAG_WIDTH - tag.length();
                tagToUse = tag + new String(repeatChar(pad, ' '));
            } else {
                // Longer tags go to StringEllipsizeUtil with 27 and "..."; 27 plus the three dots
                // equals TAG_WIDTH.
                tagToUse = StringEllipsizeUtil.ellipsize(tag, 0, 27, new StringBuilder(), "...");
            }
        }
        String levelName = LEVEL_NAMES.get(level);
        String myMessage = message;
        // split drops trailing empty strings, so a message ending in a newline adds no blank
        // indented line.
        String[] lines = myMessage.split("\n");
        sb.append(time + " " + tagToUse + "  " + levelName + "  " + lines[0] + "\n");
        if (lines.length > 1) {
            for (int i = 1; i < lines.length; i++) {
                String line = lines[i];
                // INDENT is 55 spaces, matching the width of the first line's prefix.
                sb.append(INDENT);
                sb.append(line);
                sb.append("\n");
            }
        }
        return sb.toString();
    }
}
