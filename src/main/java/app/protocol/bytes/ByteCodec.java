/*
 * Bit and byte helpers for the protocol: splitting bytes into nibbles, taking single bytes out of
 * an int, and building 16-, 24- and 32-bit values from separate bytes and back, with a boolean
 * choosing big- or little-endian order. Most building methods mask each byte with 255 so a
 * negative byte adds only its eight bits. The ordered variants just reverse their arguments before
 * delegating.
 */
package app.protocol.bytes;

public class ByteCodec {


    /**
     * 获取字节的低4位
     */
    public static byte lowNibble(byte b) {
        return (byte) (b & 0xf);
    }

    /**
     * 获取字节的高4位
     */
    public static byte highNibble(byte b) {
        // Masking after the shift drops the sign bits, so 0xF0 gives 0x0F.
        return (byte) ((b >> 4) & 0xf);
    }

    /**
     * 获取4个字节的最低字节
     */
    public static byte lowByte(int i) {
        return (byte) i;
    }

    /**
     * 获取4个字节的次低字节
     */
    public static byte secondByte(int i) {
        return (byte) (i >> 8);
    }

    /**
     * 获取4个字节的次高字节
     */
    public static byte thirdByte(int i) {
        return (byte) (i >> 16);
    }

    /**
     * 获取4个字节的最高字节
     */
    public static byte highByte(int i) {
        return (byte) (i >> 24);
    }

    public static byte combineBytes(byte b1, byte b2) {
        return (byte) ((b1 & 255) | (b2 & 255));
    }

    public static int bytesToInt16(byte b1, byte b2) {
        // Masking before the shift stops a negative byte from sign-extending: 0xFF, 0x01 gives
        // 0xFF01 = 65281, never a negative int.
        return ((b1 & 255) << 8) | (b2 & 255);
    }

    public static int bytesToInt24(byte b1, byte b2, byte b3) {
        return ((b1 & 255) << 16) | ((b2 & 255) << 8) | (b3 & 255);
    }

    public static int bytesToInt32(byte b1, byte b2, byte b3, byte b4) {
        // b1 needs no mask because shifting by 24 pushes its sign bits out; 0x80, 0, 0, 1 gives
        // 0x80000001, a negative int.
        return (b1 << 24) | ((b2 & 255) << 16) | ((b3 & 255) << 8) | (b4 & 255);
    }

    public static short bytesToShort(byte b1, byte b2) {
        // The short cast drops everything above bit 15, so only the masking of b2 matters; 0xFF,
        // 0xFE gives -2.
        return (short) (b1 << 8 | (b2 & 255));
    }

    public static byte combineOrdered(byte first, byte second, boolean inOrder) {
        return inOrder ? combineBytes(first, second) : combineBytes(second, first);
    }

    /**
     * With shift set, the byte placed high is moved up four bits before the OR, so first=0x03,
     * second=0x05 in order gives 0x35; with shift off both are ORed unshifted.
     */
    public static byte combineWithShift(byte first, byte second, boolean shift, boolean inOrder) {
        int shiftBits;
        if (shift) {
            shiftBits = 4;
        } else {
            shiftBits = 0;
        }

        return inOrder ? combineBytes((byte) (first << shiftBits), second) : combineBytes((byte) (second << shiftBits), first);
    }

    public static byte orBytes(byte first, byte second, boolean inOrder) {
        return inOrder ? (byte) (first | second) : (byte) (first | second);
    }

    public static byte[] splitNibbles(byte value, boolean highFirst) {
        // Masking with 240 before shifting keeps the high nibble positive, so 0xAB yields high
        // 0x0A and low 0x0B.
        byte high = (byte) ((value & 240) >> 4);
        byte low = (byte) (value & 15);
        byte[] result = new byte[2];
        // result[0] gets the nibble named by highFirst and result[1] the other, so 0xAB with
        // highFirst false gives {0x0B, 0x0A}.
        byte pick = high;
        if (!highFirst) {
            pick = low;
        }

        result[0] = pick;
        pick = low;
        if (!highFirst) {
            pick = high;
        }

        result[1] = pick;
        return result;
    }

    /**
     * Always big-endian.
     */
    public static byte[] intToBytes(int value, int bit) {
        return intToBytesN(value, bit, true);
    }
    public static byte[] intToBytesN(int value, int bit, boolean bigEndian) {
        byte[] bytes;
        // An int holds only one to four bytes; any other width throws before the array is made, so
        // the switch defaults are never reached.
        if (bit > 4 || bit < 1) {
            throw new IllegalArgumentException("bit must be between 1~4 !!!");
        }

        byte low = (byte) value;
        byte second = (byte) (value >> 8);
        byte third = (byte) (value >> 16);
        byte high = (byte) (value >> 24);
        bytes = new byte[bit];
        // Narrower widths keep the low-order bytes and drop the rest: 0x12345678 at width 2 gives
        // {0x56, 0x78} big-endian or {0x78, 0x56} little-endian.
        if (bigEndian) {
            switch (bit) {
                case 4:
                    bytes[0] = high;
                    bytes[1] = third;
                    bytes[2] = second;
                    bytes[3] = low;
                    break;
                case 3:
                    bytes[0] = third;
                    bytes[1] = second;
                    bytes[2] = low;
                    break;
                case 2:
                    bytes[0] = second;
                    bytes[1] = low;
                    break;
                case 1:
                    bytes[0] = low;
                    break;
                default:
                    break;
            }
        } else {
            switch (bit) {
                case 4:
                    bytes[0] = low;
                    bytes[1] = second;
                    bytes[2] = third;
                    bytes[3] = high;
                    break;
                case 3:
                    bytes[0] = low;
                    bytes[1] = second;
                    bytes[2] = third;
                    break;
                case 2:
                    bytes[0] = low;
                    bytes[1] = second;
                    break;
                case 1:
                    bytes[0] = low;
                    break;
                default:
                    break;
            }
        }

        return bytes;
    }

    public static byte[] int32ToBytes(int value, boolean bigEndian) {
        byte high = (byte) (value >> 24);
        byte third = (byte) (value >> 16);
        byte second = (byte) (value >> 8);
        byte low = (byte) value;
        // Each position picks its byte by the flag, so 0x01020304 gives {1,2,3,4} big-endian and
        // {4,3,2,1} little-endian.
        return new byte[]{bigEndian ? high : low, bigEndian ? third : second, bigEndian ? second : third, bigEndian ? low : high};
    }

    public static byte[] shortToBytes(short value, boolean bigEndian) {
        // Masking with 0xff00 on the promoted int leaves only bits 8-15, so (short) -2 gives high
        // 0xFF and low 0xFE.
        byte high = (byte) ((0xff00 & value) >> 8);
        byte low = (byte) (value & 255);
        return new byte[]{bigEndian ? high : low, bigEndian ? low : high};
    }

    public static int orderedInt32(byte b1, byte b2, byte b3, byte b4, boolean inOrder) {
        // With inOrder false, b1 becomes the least significant byte because the arguments are
        // reversed.
        return inOrder ? bytesToInt32(b1, b2, b3, b4) : bytesToInt32(b4, b3, b2, b1);
    }

    public static int orderedInt24(byte b1, byte b2, byte b3, boolean inOrder) {
        return inOrder ? bytesToInt24(b1, b2, b3) : bytesToInt24(b3, b2, b1);
    }



    public static int orderedInt16(byte b1, byte b2, boolean inOrder) {
        return inOrder ? bytesToInt16(b1, b2) : bytesToInt16(b2, b1);
    }


    /* 不屏蔽符号位 */
    public static int orderedIntLoose(byte b1, byte b2, byte b3, byte b4, boolean orderType) {
        int readBytesInt;

        if(orderType){
            // 顺序
            readBytesInt = b1<<24 | b2<<16 | b3<<8 | b4;

        }else{
            // 逆序
            readBytesInt =  b1 | b2<<8 | b3<<16 | b4<<24;
        }

        return readBytesInt;
    }

    public static short orderedShort(byte b1, byte b2, boolean inOrder) {
        return inOrder ? bytesToShort(b1, b2) : bytesToShort(b2, b1);
    }

}
