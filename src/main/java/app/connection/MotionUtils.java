/*
 * Static helpers for orientation paths and device checks. They measure wrapped angle differences
 * between Point2 orientations, retime a path so each step's time follows its share of the total
 * length, test bits, split a parameter into bytes and pick per-model command timeouts and model
 * groups. angleDifference underlies both distance functions, and pointDistance underlies
 * totalPathLength, resample and hasLargeMove.
 */
package app.connection;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.dorratec.device.internal.TimeoutConfig;
import com.dorratec.protocol.constants.Model;

import java.util.List;

public class MotionUtils {

    /**
     * Returns the angular distance between a and b along the given axis.
     */
    public static float axisDistance(Point2 a, Point2 b, int axis) {
        float r1 = 0;
        // Axis 0 is pitch, 1 is yaw and 2 is roll; any other axis returns 0. A value that
        // Point2.isSet rejects counts as 0.
        if (axis == 0) {
            float pitch1 = !Point2.isSet(a.getPitch()) ? 0 : a.getPitch();
            float pitch2 = !Point2.isSet(b.getPitch()) ? 0 : b.getPitch();
            r1 += angleDifference(pitch1, pitch2);
        } else if (axis == 1) {
            float pitch1 = !Point2.isSet(a.getYaw()) ? 0 : a.getYaw();
            float pitch2 = !Point2.isSet(b.getYaw()) ? 0 : b.getYaw();
            r1 += angleDifference(pitch1, pitch2);
        } else if (axis == 2) {
            float pitch1 = !Point2.isSet(a.getRoll()) ? 0 : a.getRoll();
            float pitch2 = !Point2.isSet(b.getRoll()) ? 0 : b.getRoll();
            r1 += angleDifference(pitch1, pitch2);
        }
        return r1;
    }

    /** It is applicable for transition only between 2 points */
    public static int pointDistance(Point2 a, Point2 b) {
        float pitch1 = a.getPitch();
        float yaw1 = a.getYaw();
        float roll1 = a.getRoll();

        float pitch2 = b.getPitch();
        float yaw2 = b.getYaw();
        float roll2 = b.getRoll();

        // Any angle equal to 65535 is read as 0 before differencing.
        final float invalid = 65535;
        pitch1 = pitch1 == invalid ? 0 : pitch1;
        yaw1 = yaw1 == invalid ? 0 : yaw1;
        roll1 = roll1 == invalid ? 0 : roll1;

        pitch2 = pitch2 == invalid ? 0 : pitch2;
        yaw2 = yaw2 == invalid ? 0 : yaw2;
        roll2 = roll2 == invalid ? 0 : roll2;

        float pitch = angleDifference(pitch2, pitch1);
        float yaw = angleDifference(yaw2, yaw1);
        float roll = angleDifference(roll2, roll1);

        // Euclidean length of the three wrapped differences, truncated to an int: differences 3, 4
        // and 0 give 5, while 1, 1 and 1 give 1.73, truncated to 1.
        return (int) Math.sqrt(Math.pow(pitch, 2) + Math.pow(yaw, 2) + Math.pow(roll, 2));
    }

    /**
     * Change time proportionally to distance in points according to totalTime.
     */
    public static List<Point2> resample(long totalTime, List<Point2> source) {
        // A totalTime of 0 or less returns the list untouched.
        if (totalTime <= 0) {
            return source;
        }
        double total = totalPathLength(source);

        // Path length per time unit. Steps of 10 and 30 with totalTime 400 give 0.1, so the times
        // become 100 and 300. A zero-length path gives 0/0.0, which is NaN, and the int cast turns
        // that into 0.
        double unitLength = total / totalTime;

        for (int j = 1; j < source.size(); j++) {
            Point2 t1 = source.get(j - 1);
            Point2 t2 = source.get(j);

            int distance = pointDistance(t1, t2);
            int dt = (int) (distance / unitLength);
            // Point 0 keeps its time. Each later point is changed in place, and the same list is
            // returned.
            t2.setTime(dt);
        }
        return source;
    }

    public static double totalPathLength(List<Point2> source) {
        double total = 0;
        // Sums the truncated step distances, so fewer than two points give 0.
        for (int i = 0; i < source.size() - 1; i++) {
            final Point2 t1 = source.get(i);
            final Point2 t2 = source.get(i + 1);

            int distance = pointDistance(t1, t2);
            total += distance;
        }
        return total;
    }

    public static boolean hasBit(int message, final int bit) {
        // Bit 3 gives mask 8, so hasBit(10, 3) is true and hasBit(10, 2) is false. Java masks the
        // shift count, so bit 32 tests bit 0.
        final int mask = 1 << bit;
        return (message & mask) == mask;
    }

    public static boolean hasAnyBit(int message, int... bit) {
        // Returns at the first set bit; passing no bits gives false.
        for (int i : bit) {
            boolean hasBit = hasBit(message, i);
            if (hasBit) {
                return true;
            }
        }
        return false;
    }

    public static Pair<Integer, Integer> splitBytes(Command command) {
        int param = command.getParam();
        // 0x1234 gives (0x12, 0x34). For a negative param, the first value carries all upper 24
        // bits.
        return Pair.create(param >>> 8, param & 0xff);
    }

    /** Relative change. */
    public static float angleDifference(float pitch1, float pitch2) {
        // Order-independent and wrapped: 10 and 350 differ by 340, so 20 is returned. The result
        // stays within 0..180 while the raw gap is at most 360.
        float difference = pitch2 - pitch1;
        if (Math.abs(difference) > 180.0f) {
            return 360.0f - Math.abs(difference);
        } else {
            return Math.abs(difference);
        }
    }

    /**
     * @return true if some moves are big.
     */
    public static boolean hasLargeMove(Point2... points) {
        // Checks neighbouring pairs in order and is true at the first step of 5 or more. Fewer
        // than two points give false.
        for (int i = 0; i < points.length - 1; i++) {
            Point2 from = points[i];
            Point2 to = points[i + 1];

            int distance = pointDistance(from, to);
            if (distance >= 5) {
                return true;
            }
        }
        return false;
    }

    public static TimeoutConfig filterForModel(@NonNull Model model) {
        long commandTimeout;
        // 300 for the four listed models, 500 for SMOOTH4 and 400 for any other. A null model
        // throws NullPointerException at the switch.
        switch (model) {
            case SMOOTHXS:
            case SMOOTHXS_HI:
            case SMOOTHQ3:
            case SMOOTHQ4:
                commandTimeout = 300;
                break;
            case SMOOTH4:
                commandTimeout = 500;
                break;
            default:
                commandTimeout = 400;
                break;
        }
        return new TimeoutConfig(commandTimeout);
    }

    public static boolean isCovModel(Model model) {
        if (model == null) {
            return false;
        }

        // True only for COV_01, COV_03, COV_03_AI and COV_05, and false for null.
        switch (model) {
            case COV_01:
            case COV_03:
            case COV_03_AI:
            case COV_05:
                return true;
        }

        return false;
    }

    public static float clampFloat(float current, float min, float max) {
        // Max is applied before min, so when min > max the result is max: clampFloat(5, 10, 0)
        // gives 0.
        return Math.min(Math.max(current, min), max);
    }

    public static int clampInt(int current, int min, int max) {
        return Math.min(Math.max(current, min), max);
    }

    public static boolean isOtherModel(Model model) {
        // False for the listed families and true for every other model. A null model throws
        // NullPointerException here.
        switch (model) {
            case CRANE:
            case CRANE_PLUS:
            case CRANE2:
            case CRANE2_S:
            case CRANE3:
            case CRANE3_LAB:
            case CRANE3_S:
            case CRANE_M:
            case CRANE_M2:

            case COV_01:
            case COV_01_R:
            case COV_03:
            case COV_03_AI:
            case COV_05:

            case WEEBILL2:
            case WEEBILL3:
            case WEEBILL_LAB:
            case WEEBILL_S:

            case EVOLUTION:
            case EVOLUTION2: {
                return false;
            }
        }
        return true;
    }
}
