/*
 * An RxJava Consumer that accepts each item and does nothing with it.
 */
package device.ble;

import io.reactivex.functions.Consumer;

public final class FirmwareChunkConsumer implements Consumer {
    @Override
    public void accept(Object packet) {
        // 收到的数据不做处理
    }
}
