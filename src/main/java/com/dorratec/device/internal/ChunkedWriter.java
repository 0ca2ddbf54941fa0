package com.dorratec.device.internal;

import com.polidea.rxandroidble2.RxBleConnection;

import rx.Observable2;
import rx.ValueSource;

import java.util.UUID;

public class ChunkedWriter {
    /**
     * Splits the value into evenly sized batches no larger than the MTU and writes them as a long write.
     */
    public static Observable2<byte[]> writeChunked(RxBleConnection connection, UUID uuid, byte[] value) {
        int batches = (int) Math.ceil(value.length * 1.0 / connection.getMtu());
        int batch = (int) Math.ceil(value.length * 1.0 / batches);
        return connection
                .createNewLongWriteBuilder()
                .setCharacteristicUuid(uuid)
                .setMaxBatchSize(batch)
                .setBytes(value)
                .build()
                .F3();
    }

    public static ValueSource writeBytes(byte[] value, UUID uuid, RxBleConnection connection) {
        if (value.length > connection.getMtu()) {
            return writeChunked(connection, uuid, value);
        }
        return connection.writeCharacteristic(uuid, value);
    }


    public static Observable2<byte[]> writeForConnection(Observable2<RxBleConnection> connection, UUID uuid, byte[] value) {
        return connection.flatMap(connection1 -> writeBytes(value, uuid, connection1));
    }

    public static ValueSource write(byte[] value, UUID uuid, RxBleConnection connection) {
        return writeBytes(value, uuid, connection);
    }
}
