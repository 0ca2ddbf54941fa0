package protocol;

import packet.PacketBuilder;
import android.util.Pair;
import util.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class StringMapCodec {
    /**
     * 주어진 바이트에서 주어진 위치 이후의 널 종료 문자열 리스트(byte 타입의 식별자)를 맵 형태로 리턴.
     */
    public static Map<Integer, String> parseByteKeyedMap(byte[] in, int offset) {
        Map<Integer, String> map = new HashMap<>();
        byte[] data = PacketBuilder.slice(in, offset, in.length - offset);
        if (data.length >= 2) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // Loops while at least two bytes remain: one key byte plus at least one string byte.
            while ((byteBuffer.limit() - byteBuffer.position()) - 1 > 0) {
                // Get key
                int key = byteBuffer.get();
                // Mark the current position in the ByteBuffer
                ((Buffer) byteBuffer).mark();
                // We search for a null byte until the end of the Buffer
                while ((byteBuffer.limit() - byteBuffer.position()) > 0) {
                    // A string with no terminating zero reaches the end of the buffer and is
                    // dropped without an entry.
                    if (byteBuffer.get() == 0) {
                        // Reached the end of our string, go back to the
                        // marked position and get string
                        int endPos = byteBuffer.position();
                        // Reset
                        ((Buffer) byteBuffer).reset();
                        // len includes the zero byte, so "ab\0" gives len 3 and a two-character
                        // name.
                        int len = endPos - byteBuffer.position();
                        byte[] tmp = new byte[len];
                        byteBuffer.get(tmp);
                        // Decode string (len - 1 to remove the null byte)
                        String name = new String(tmp, 0, len - 1, Charset.defaultCharset());
                        // Save key value
                        map.put(key, name);
                        break;
                    }
                }
            }
        }
        // Data shorter than two bytes after the offset gives an empty map.
        return map;
    }

    /**
     * 주어진 맵을 바이트로 인코딩.
     */
    public static byte[] encodeMap(Map<Integer, String> map) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                // Only the low byte of the key is written, so keys outside a byte's range do not
                // survive a round trip.
                outputStream.write(entry.getKey().byteValue());
                outputStream.write(Resource.encode(entry.getValue()));
                outputStream.write(0);
            }
        } catch (IOException e) {
            // On a write error the bytes written so far are still returned.
            e.printStackTrace();
        }
        return outputStream.toByteArray();
    }

    /**
     * 주어진 바이트에서 지정된 위치 이후의 널 종료 문자열 리스트(short 타입의 식별자)를 맵 형태로 리턴.
     */
    public static Map<Short, String> parseShortKeyedMap(byte[] in, int offset) {
        Map<Short, String> map = new HashMap<>();
        byte[] data = PacketBuilder.slice(in, offset, in.length - offset);
        if (data.length >= 2) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // A two-byte key needs three bytes left, but the loop only checks for two, so one
            // trailing odd byte makes getShort throw.
            while ((byteBuffer.limit() - byteBuffer.position()) - 1 > 0) {
                // Get key
                short key = byteBuffer.getShort();
                // Mark the current position in the ByteBuffer
                ((Buffer) byteBuffer).mark();
                // We search for a null byte until the end of the Buffer
                while ((byteBuffer.limit() - byteBuffer.position()) > 0) {
                    if (byteBuffer.get() == 0) {
                        // Reached the end of our string, go back to the
                        // marked position and get string
                        int endPos = byteBuffer.position();
                        // Reset
                        ((Buffer) byteBuffer).reset();
                        int len = endPos - byteBuffer.position();
                        byte[] tmp = new byte[len];
                        byteBuffer.get(tmp);
                        // Decode string (len - 1 to remove the null byte)
                        String name = new String(tmp, 0, len - 1, Charset.defaultCharset());
                        // Save key value
                        map.put(key, name);
                        break;
                    }
                }
            }
        }
        return map;
    }

    /**
     * A null value gives the pair (0, "") instead of keeping the key.
     */
    public static Pair<Short, String> makePair(short key, String value) {
        if (value != null) {
            return new Pair<>(key, value);
        } else {
            return new Pair<>((short) 0, "");
        }
    }
}
