/*
 * Static helpers on rows of decorations: finding which decoration of a row is shown at a time,
 * finding how much room a new decoration has before the next one starts, and splitting a color
 * into its channels. The three extra color methods all return splitArgb's result.
 */
package com.dorratec.editorsdk.decoration;

import android.graphics.Color;

import decoration.Decoration;

import java.util.List;

/**
 * Helpers shared by the text and sticker use cases. A decoration starts at getLayerId() (its in
 * point) and lasts getTimestamp() (its duration), both in microseconds.
 */
public final class DecorationUseCases {

    private DecorationUseCases() {
    }

    /**
     * Index of the decoration of a row that shows at time, or -1 when none does.
     */
    public static int findIndexAt(List<? extends Decoration> row, long time) {
        if (row == null) {
            return -1;
        }
        for (int i = 0; i < row.size(); i++) {
            Decoration decoration = row.get(i);
            // A null start counts as 0, and the span is half-open: start 1000000 with timestamp
            // 2000000 covers 1000000 up to 2999999. The first match in list order wins.
            long start = decoration.getLayerId() == null ? 0 : decoration.getLayerId();
            if (time >= start && time < start + decoration.getTimestamp()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Longest duration a decoration starting at start can take on the row before it reaches the
     * next decoration; 0 when no decoration follows, which leaves the default duration.
     */
    public static long getMaxTimestamp(List<? extends Decoration> row, Long start) {
        if (row == null || start == null) {
            return 0;
        }
        long max = 0;
        for (Decoration decoration : row) {
            Long next = decoration.getLayerId();
            // Keeps the nearest start after start, and skips decorations that begin at start
            // itself. With start 1000000 and other starts 500000, 3000000 and 5000000, max becomes
            // 2000000.
            if (next != null && next > start && (max == 0 || next - start < max)) {
                max = next - start;
            }
        }
        return max;
    }

    /**
     * The alpha, red, green and blue of a color, in that order.
     */
    public static int[] splitArgb(int color) {
        return new int[]{Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
    }

    public static int[] splitColor(int color) {
        return splitArgb(color);
    }

    public static int[] toArgb(int color) {
        return splitArgb(color);
    }

    public static int[] toArgbComponents(int color) {
        return splitArgb(color);
    }
}
