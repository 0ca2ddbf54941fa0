package device.ble;

import functions.Consumer2;

public final class FirmwareChunkConsumer implements Consumer2 {
    @Override
    public void accept(Object packet) {
        // 收到的数据不做处理
    }
}
