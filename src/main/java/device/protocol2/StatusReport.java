/*
 * Read-only view of a status map whose integer keys hold string values: keys 1 and 7 are read as
 * "1"/other flags, keys 2 to 6 as integers, with 3 and 4 turned into working-mode enums. The has*
 * methods tell a missing key apart from a value that reads as -1.
 */
package device.protocol2;

import com.dorratec.protocol.constants.BoxWorkingMode;
import com.dorratec.protocol.constants.WorkingMode;

import java.util.Map;
import java.util.Objects;

public class StatusReport {

    public final Map<Integer, String> values;

    public StatusReport(Map<Integer, String> values) {
        // A null map fails at once with NullPointerException; the map is kept as given, not
        // copied, so later changes by the caller show through.
        Objects.requireNonNull(values);
        this.values = values;
    }


    public Map<Integer, String> getValues() {
        return values;
    }


    public final boolean isFlagSet(int key) {
        // A missing key gives null, which never equals "1", so absent and any other value both
        // count as unset.
        return "1".equals(values.get(key));
    }


    public boolean isFirstFlagSet() {
        return isFlagSet(1);
    }

    /** Key 7 flags a calibration in progress (this build's choice of key; 1 to 6 are taken). */
    public boolean isCalibrating() {
        return isFlagSet(7);
    }

    public WorkingMode getWorkingMode() {
        return WorkingMode.from(getIntValue(3));
    }

    public int getValueTwo() {
        return getIntValue(2);
    }

    public int getValueFive() {
        return getIntValue(5);
    }

    public int getValueSix() {
        return getIntValue(6);
    }

    public BoxWorkingMode getBoxMode() {
        return BoxWorkingMode.from(getIntValue(4));
    }


    public final boolean hasKey(int key) {
        return values.containsKey(key);
    }


    public boolean hasValueTwo() {
        return hasKey(2);
    }

    public boolean hasValueThree() {
        return hasKey(3);
    }

    public boolean hasValueFour() {
        return hasKey(4);
    }

    public boolean hasValueFive() {
        return hasKey(5);
    }

    public boolean hasValueSix() {
        return hasKey(6);
    }

    public boolean hasValueOne() {
        return hasKey(1);
    }

    // 缺失或无法解析时返回 -1
    public final int getIntValue(int key) {
        try {
            // Integer.parseInt(null) and text such as " 3" both throw and land in the catch, so a
            // stored "-1" cannot be told apart from a missing key without hasKey.
            return Integer.parseInt(values.get(key));
        } catch (Exception e) {
            return -1;
        }
    }

}
