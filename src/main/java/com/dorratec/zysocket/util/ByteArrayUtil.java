package com.dorratec.zysocket.util;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A class to provide some simple util methods for byte arrays.
 *
 */
public class ByteArrayUtil {

    /**
     * Count numbers of chunks if splitting [bytes] to chunks.
     * Each chunk size is [size]
     * @return  Numbers of chunks.
     */
    public static int countChunks(byte[] bytes,int size) {
        // Rounds up, e.g. 10 bytes in chunks of 4 gives 2 full chunks plus 1, so 3. A size of zero
        // throws ArithmeticException.
        int quotientCount = bytes.length / size;
        int modulusCount = bytes.length % size;
        if (modulusCount != 0) {
            quotientCount ++;
        }

        return quotientCount;
    }

    /**
     * Split [bytes] into chunks of size [size]. Chunks are copied data, not shared references,
     * except when [bytes] fits into one chunk; then [bytes] itself is returned in the list.
     * The last chunk may be smaller than [size].
     */
    @NonNull
    public static List<byte[]> splitBytes(byte[] bytes,int size) {
        ArrayList<byte[]> buffer;
        // Empty input also takes this path and yields one empty chunk, not an empty list.
        if (bytes.length <= size) {
            buffer = new ArrayList<>(1);
            buffer.add(bytes);
            return buffer;
        }

        int chunkCount = countChunks(bytes,size);
        buffer = new ArrayList<>(chunkCount);

        int offsetSize;
        byte[] chunk;
        for (int i = 0; i < bytes.length; i += size) {
            if (buffer.size() < chunkCount - 1) {
                offsetSize = size;
            }
            else {
                // The last chunk takes whatever remains, e.g. 10 bytes with size 4 leaves 10 - 2*4
                // = 2 bytes.
                offsetSize = bytes.length - buffer.size() * size;
            }

            chunk = new byte[offsetSize];
            System.arraycopy(bytes, i, chunk, 0, offsetSize);

            buffer.add(chunk);
        }
        return buffer;
    }

}
