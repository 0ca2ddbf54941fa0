/*
 * Parsing and matching helpers for protocol frames and their text settings. The map parsers read
 * comma-separated key:value pairs, dropping malformed pairs and, for numbers, printing the trace
 * and skipping values that fail to parse; joinMap writes the same pair format back. The frame
 * helpers compare fixed byte ranges of a raw frame with codes from Coded enums and header
 * constants, and the find methods search an enum's values by numeric or byte code.
 */
package app.protocol.bytes;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.remoteprotocol.constant.HeadCode;
import com.dorratec.remoteprotocol.constant.ProtoType;

import common2.Coded;
import common2.CodeValue;
import logging.Logger;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ProtocolUtils {
    /**
     * Null or empty text gives an immutable empty map. Pairs without exactly one colon are
     * skipped, and later duplicates overwrite earlier ones: "a:1,b,a:2" gives {a=2}.
     */
    public static Map<String, String> parseStringMap(String text) {
        if (TextUtils.isEmpty(text)) {
            return Collections.emptyMap();
        } else {
            HashMap map = new HashMap();
            Arrays.stream(text.split(",")).forEach((pair) -> {
                String[] parts = pair.split(":");
                if (parts.length == 2) {
                    map.put(parts[0], parts[1]);
                }

            });
            return map;
        }
    }

    public static Map<String, Float> parseFloatMap(String text) {
        if (TextUtils.isEmpty(text)) {
            return Collections.emptyMap();
        } else {
            HashMap map = new HashMap();
            Arrays.stream(text.split(",")).forEach((pair) -> {
                String[] parts = pair.split(":");
                if (parts.length == 2) {
                    try {
                        // A bad number drops only this pair; the other pairs are still stored.
                        float parsed = Float.parseFloat(parts[1]);
                        map.put(parts[0], parsed);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            });
            return map;
        }
    }

    public static Map<String, Long> parseLongMap(String text) {
        if (TextUtils.isEmpty(text)) {
            return Collections.emptyMap();
        } else {
            HashMap map = new HashMap();
            Arrays.stream(text.split(",")).forEach((pair) -> {
                String[] parts = pair.split(":");
                if (parts.length == 2) {
                    try {
                        long parsed = Long.parseLong(parts[1]);
                        map.put(parts[0], parsed);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            });
            return map;
        }
    }

    public static boolean matchesBytes(byte[] codeBytes, Enum value) {
        // The cast assumes the enum implements Coded; any other enum throws ClassCastException.
        return Arrays.equals(((Coded) value).getCodeByte(), codeBytes);
    }

    public static boolean matchesCode(int code, Enum value) {
        return ((Coded) value).getCode() == code;
    }

    public static String joinComma(String left, String right) {
        return left + "," + right;
    }



    public static ProtoType parseProtoType(byte[] data) {
        // The type code is the two bytes at offsets 8 and 9; null or data under 8 bytes yields
        // NO_PROTO.
        if (data != null && data.length >= 8) {
            byte[] typeBytes = ByteArrays.copyRange(data, 8, 2);
            return ProtoType.getValue(typeBytes);
        } else {
            return ProtoType.NO_PROTO;
        }
    }

    @Nullable
    public static CodeValue getNumberIdCode(byte[] data) {
        // The code is the two bytes at offsets 2 and 3, after the two-byte head checked by
        // isReceiverCode; null or data under 4 bytes gives null.
        if (data != null && data.length >= 4) {
            byte[] codeBytes = ByteArrays.copyRange(data, 2, 2);
            return new CodeValue(codeBytes);
        } else {
            return null;
        }
    }

    @NonNull
    public static <T extends Enum & Coded> Optional<T> findByCode(T[] values, int code) {
        // Null or empty arrays give an empty Optional; otherwise the first constant in array order
        // whose code matches wins, so later duplicates are never returned.
        return values != null && values.length != 0 ? Arrays.stream(values).filter((value) -> {
            return matchesCode(code, value);
        }).findFirst() : Optional.empty();
    }

    @NonNull
    public static <T extends Enum & Coded> Optional<T> findByCodeBytes(T[] values, byte[] codeBytes) {
        return values != null && values.length != 0 ? Arrays.stream(values).filter((value) -> {
            return matchesBytes(codeBytes, value);
        }).findFirst() : Optional.empty();
    }

    /**
     * True only when the bytes at offsets 2 and 3 equal the code bytes of CodeValue.empty(); null
     * or data under 4 bytes is false.
     */
    public static boolean isDataCode(byte[] data) {
        if (data != null && data.length >= 4) {
            byte[] codeBytes = ByteArrays.copyRange(data, 2, 2);
            return Arrays.equals(codeBytes, CodeValue.empty().getCodeByte());
        } else {
            return false;
        }
    }

    public static boolean isReceiverCode(byte[] data) {
        if (data != null && data.length >= 2) {
            return Arrays.equals(ByteArrays.copyRange(data, 0, 2), HeadCode.RECEIVER_CODE.getCodeByte());
        } else {
            return false;
        }
    }

    @NonNull
    public static String joinMap(Map<?, ?> map) {
        // Entries are rendered key:value and folded with commas in the map's iteration order, so
        // {a=1, b=2} can give "a:1,b:2"; null or empty maps give an empty string.
        return map != null && !map.isEmpty() ? map.entrySet().stream().map(ProtocolUtils::entryToString).reduce(ProtocolUtils::joinComma).map(ProtocolUtils::copyString).orElse("") : "";
    }

    private static String copyString(String text) {
        return text.substring(0, text.length());
    }

    private static String entryToString(Map.Entry<?, ?> entry) {
        return entry.getKey() + ":" + entry.getValue();
    }

    @Nullable
    public static Float parseFloatOrNull(String text) {
        try {
            // Empty text gives null without parsing, and text that fails to parse is logged and
            // also gives null, so callers must handle null for both.
            return !TextUtils.isEmpty(text) ? Float.parseFloat(text) : null;
        } catch (NumberFormatException e) {
            Logger.logThrowable(e, "数据解析异常：%s", text);
            return null;
        }
    }

    @Nullable
    public static Integer parseIntOrNull(String text) {
        try {
            return !TextUtils.isEmpty(text) ? Integer.parseInt(text) : null;
        } catch (NumberFormatException e) {
            Logger.logError("数据解析异常：%s", text);
            return null;
        }
    }

    @Nullable
    public static Long parseLongOrNull(String text) {

        try {
            return !TextUtils.isEmpty(text) ? Long.parseLong(text) : null;
        } catch (NumberFormatException e) {
            Logger.logError("数据解析异常：%s", text);
            return null;
        }
    }
}
