/*
 * Writes byte arrays to a characteristic over an RxAndroidBle connection, using a single write
 * when the value fits in one packet and a batched long write otherwise.
 */
package com.dorratec.device.internal;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.UUID;

public class ChunkedWriter {
    /**
     * Splits the value into evenly sized batches no larger than the MTU minus the ATT header and writes them as a long write.
     */
    public static Single<byte[]> writeChunked(RxBleConnection connection, UUID uuid, byte[] value) {
        // Three bytes of each packet go to the ATT header; with MTU 23 and a 50-byte value this
        // gives ceil(50/20) = 3 batches of size ceil(50/3) = 17, so 17, 17 and 16 instead of 20,
        // 20 and 10.
        int batches = (int) Math.ceil(value.length * 1.0 / (connection.getMtu() - 3));
        int batch = (int) Math.ceil(value.length * 1.0 / batches);
        return connection
                .createNewLongWriteBuilder()
                .setCharacteristicUuid(uuid)
                .setMaxBatchSize(batch)
                .setBytes(value)
                .build()
                .lastOrError();
    }

    public static SingleSource<byte[]> writeBytes(byte[] value, UUID uuid, RxBleConnection connection) {
        if (value.length > connection.getMtu() - 3) {
            return writeChunked(connection, uuid, value);
        }
        return connection.writeCharacteristic(uuid, value);
    }


    public static Single<byte[]> writeForConnection(Single<RxBleConnection> connection, UUID uuid, byte[] value) {
        return connection.flatMap(connection1 -> writeBytes(value, uuid, connection1));
    }

    public static SingleSource<byte[]> write(byte[] value, UUID uuid, RxBleConnection connection) {
        return writeBytes(value, uuid, connection);
    }
}
