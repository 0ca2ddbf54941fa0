/*
 * Sends a firmware image to a device as numbered 1024-byte chunks through NavigationUtils. upload
 * resets state, splits the image into packets keyed from 1, and passes index ranges to sendBatch.
 * sendBatch sends each packet with a short wait, sleeps 300 ms, removes the indices recorded in
 * receivedAcks, and recurses on what is left. checkPackage fills receivedAcks from valid incoming
 * frames, so it must run alongside sendBatch. reportProgress pushes percentages to the emitter set
 * with setProgressObserver.
 */
package device.ble;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import timing.Clock;

import io.reactivex.ObservableEmitter;

import message2.Command;
import message2.MessageChannel;
import message2.MessageContract;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 固件更新器，负责将固件数据分片、打包并通过 BLE 通道发送到设备。
 */
public class FirmwareUpdater {
    public static final int CHUNK_SIZE = 1024;
    public static final int BATCH_SIZE = 3000;
    /**
     * 起始下标
     */
    public static final int INITIAL_INDEX = 1;
    public static final boolean SKIP_VERIFY = false;

    public final NavigationUtils bleClient;
    public final MessageChannel<Command> commandQueue;
    public final AckTracker pendingAcks = new AckTracker();
    public final AckTracker receivedAcks = new AckTracker();
    /**
     * Allows ten resends per batch. sendBatch throws on its eleventh call for one batch, because
     * upload resets the counter before each batch.
     */
    public final RetryCounter retryCounter = new RetryCounter(10);

    public int totalPackets = 0;
    public int lastPercent;
    public ObservableEmitter<Integer>  progressObserver;

    public FirmwareUpdater(NavigationUtils bleClient) {
        this.bleClient = bleClient;
        this.commandQueue = new MessageChannel<>();
        this.commandQueue.add(new Command());
    }

    public final void onFirmwareSplit(byte[] firmwareData, Map<Integer, byte[]> packets) {
    }

    public final void onBatchPrepared(int start, int length, Map<Integer, byte[]> batch) {
    }

    public final void onBatchSent(int state, Map<Integer, byte[]> batch) {
    }

    @NonNull
    public static Map<Integer, byte[]> splitFirmware(int start, int length, byte[] data) {
        Map<Integer, byte[]> packets = new LinkedHashMap<>();
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // The last packet holds the remainder: 2500 bytes at 1024 give packets of 1024, 1024 and
        // 452 bytes.
        for (int index = start; buffer.hasRemaining(); index++) {
            int chunkSize = Math.min(buffer.remaining(), length);
            byte[] chunk = new byte[chunkSize];
            buffer.get(chunk);
            packets.put(index, chunk);
        }
        return packets;
    }

    public static int calcBatchSize(int start, int batchSize, int totalPackets) {
        int remaining = totalPackets - start;
        // Packets left after start, capped at batchSize and floored at zero. With 7000 packets and
        // start 3002 this gives min(3998, 3000) = 3000.
        return Math.max(Math.min(remaining, batchSize), 0);
    }

    @NonNull
    public static Map<Integer, byte[]> subMap(int start, int length, Map<Integer, byte[]> map) {
        final Map<Integer, byte[]> subMap = new HashMap<>();
        // The upper bound is inclusive, so the result holds length + 1 entries, from start through
        // start + length.
        for (int index = start; index <= start + length; index++) {
            subMap.put(index, map.get(index));
        }
        return subMap;
    }

    /** Counts the packets a device frame acknowledges; false for any other frame. */
    public boolean checkPackage(byte[] bytes) {
        MessageChannel<Command> ack = new MessageChannel<>();
        if (!ack.isValid(bytes)) {
            return false;
        }
        for (Command command : ack.getCommands()) {
            // An index is added only while receivedAcks is not frozen. sendBatch freezes it after
            // its wait, so later frames are dropped until its next reset.
            receivedAcks.tryAccept((int) command.getIndex());
        }
        return true;
    }

    /**
     * 将固件分片打包为消息，填充索引、载荷和时间戳。
     *
     * @param index 当前下标
     * @param chunk 当前固件数据块
     * @return 打包后的消息
     */
    @NonNull
    public final MessageChannel buildPacket(int index, byte[] chunk) {
        Command command = new Command();
        // The index is narrowed to short, so packet numbers above 32767 wrap to negative values.
        command.setIndex((short)index);
        command.setPayload(chunk);
        MessageChannel queue = new MessageChannel<>();
        queue.add(command);
        queue.setTimestamp(Clock.now());
        return queue;
    }

    public final void onUploadStart() {
    }

    public final void reset() {
        totalPackets = 0;
        lastPercent = 0;
        retryCounter.resetCount();
        receivedAcks.reset();
        pendingAcks.reset();
    }

    public void setProgressObserver(ObservableEmitter<Integer> observer) {
        progressObserver = observer;
    }

    public final void sendAndWait(MessageContract data) {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // The outcome is not inspected: success and error both just release the latch.
        bleClient.sendMessage(data, false, new NavigationUtils.Callback<MessageContract>() {
            @Override
            public void onSuccess(MessageContract result) {
                countDownLatch.countDown();
            }

            @Override
            public void onError(Throwable error) {
                countDownLatch.countDown();
            }
        });
        try {
            // Waits at most 200 ms per packet. A timeout returns silently and an interrupt is only
            // printed, so the caller moves on to the next packet either way.
            countDownLatch.await(200, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public final void reportProgress(int currentPacketIndex) {
        if (progressObserver == null || progressObserver.isDisposed()) {
            setProgressObserver(null);
            return;
        }
        // Percentage of totalPackets, rounded: packet 1500 of 3000 gives 50. A repeat of the last
        // value is not emitted.
        int percent = Math.round(1.f * currentPacketIndex / totalPackets * 100);
        if (percent == lastPercent) return;
        lastPercent = percent;
        progressObserver.onNext(lastPercent);
        // At 100 the emitter is completed and dropped, so later calls stop at the null check.
        if (lastPercent >= 100) {
            progressObserver.onComplete();
            setProgressObserver(null);
        }
    }

    /**
     * 启动固件升级流程。
     * <p>
     * 将固件数据拆分为 1024 字节的包，每批最多 3000 个包，
     * 逐批发送并追踪每个包的确认。
     *
     * @param firmwareData 完整固件字节数组
     * @throws IOException 当某一批次的重试次数超过限制时抛出
     */
    public void upload(byte[] firmwareData) throws IOException {
        reset();

        // 步骤1：将固件拆分为数据包
        Map<Integer, byte[]> packets = splitFirmware(INITIAL_INDEX, CHUNK_SIZE, firmwareData);
        // An empty image gives no packets, so totalPackets is 0 and the loop never runs.
        totalPackets = packets.size();
        onFirmwareSplit(firmwareData, packets);

        // 步骤2：分批发送固件包
        int index = INITIAL_INDEX;
        while (index <= totalPackets) {
            int groupSize = calcBatchSize(index, BATCH_SIZE, totalPackets);
            if (groupSize < 0) {
                break;
            }

            retryCounter.resetCount();
            // Because subMap's bound is inclusive, a batch covers groupSize + 1 packets. 7000
            // packets split as 1–3001, 3002–6002 and 6003–7000.
            Map<Integer, byte[]> batch = subMap(index, groupSize, packets);
            onBatchPrepared(index, groupSize, batch);

            sendBatch(batch);
            // Moves past the last packet sent, matching the inclusive range. With 3 packets,
            // groupSize is 2, the batch is 1–3, and index becomes 4, which ends the loop.
            index += groupSize + 1;
        }
        onUploadStart();
    }

    /**
     * 逐包发送固件数据。
     * <p>
     * 每发送完一个批次后，等待 300ms 收集回包确认，
     * 未确认的包重新发送。
     *
     * @param batch 待发送的批次数据
     * @throws IOException 当超过最大重试次数时抛出
     */
    public final void sendBatch(Map<Integer, byte[]> batch) throws IOException {
        // 批次级重试保护
        if (retryCounter.checkAndIncrement()) {
            throw new IOException("Write firmware package failed.");
        }

        onBatchSent(1, batch);

        // Clears indices from the previous attempt and unfreezes the tracker, so checkPackage can
        // record new ones during sending and the wait.
        receivedAcks.reset();
        for (Map.Entry<Integer, byte[]> entry : batch.entrySet()) {
            sendAndWait(buildPacket(entry.getKey(), entry.getValue()));
        }

        // Grace period for replies to the last packets before the recorded set is read.
        SystemClock.sleep(300L);
        receivedAcks.setEnabled(true);
        // Recorded packets are removed from the batch map itself, so the recursive call resends
        // only the rest.
        for (int seq : receivedAcks.getReceivedSeqs()) {
            batch.remove(seq);
        }
        onBatchSent(2, batch);

        if (!batch.isEmpty()) {
            // Recursion repeats until no packet is left or the retry limit throws IOException.
            sendBatch(batch);
        }
    }
}
