/*
 * Buffers bytes so callers can append chunks and take them back in order; append and takeBytes
 * synchronize on the instance.
 */
package device.ble;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * 提供同步字节队列操作。
 */
public class ByteQueue {
    public final ByteArrayOutputStream buffer;

    public ByteQueue() {
        this.buffer = new ByteArrayOutputStream();
    }

    public synchronized byte[] takeBytes(int takeCount) {
        byte[] buf = this.buffer.toByteArray();
        this.buffer.reset();

        // Example: 10 bytes buffered and takeCount 4 returns the first 4 and re-appends the other
        // 6; a negative takeCount makes Arrays.copyOf throw.
        if (buf.length <= takeCount) {
            return buf;
        } else {
            byte[] first = Arrays.copyOf(buf, takeCount);
            byte[] second = Arrays.copyOfRange(buf, takeCount, buf.length);
            append(second);

            return first;
        }
    }

    public boolean isEmpty() {
        return size() <= 0;
    }

    public synchronized void append(byte[] src) {
        try {
            this.buffer.write(src);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int size() {
        return this.buffer.size();
    }
}
