/*
 * Turns encoder output into UDP packets. configure prepares a RecordSession whose callback
 * receives each encoded buffer and adds codec config to key frames when needed. sendPackets then
 * splits the bytes into PACKET_SIZE chunks and queues them on a UdpClient. The control methods do
 * nothing while the encoder is null, so configure must come first. The counters, the shared
 * FramePacket and the Packet2 template are state shared by sendPackets, buildPacket and reset.
 * Every RxJava subscription goes into one CompositeDisposable, which stopEncoding clears.
 */
package app.encode;

import static app.encode.StreamConstants.PACKET_SIZE;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import app.encode.StreamConstants.ErrorCode;

import app.mediacodec.CodecConfigUtil;

import app.queue.ConcurrentPacketQueue;

import builder.PacketBuilder;

import codec.EncoderCallback;

import com.dorratec.zysocket.util.ByteArrayUtil;
import com.dorratec.zysocket.util.Utils;

import frame.FramePacket;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.stream.Collectors;

import logging.Logger;

import packet2.Packet2;

import recorder.RecordSession;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import udp.UdpClient;

/**
 * 视频流相关处理的管理类
 **/
public class VideoStreamer {

    public EncoderListener listener;
    public RecordSession encoder;

    /**
     * 帧数据相关
     */
    public int packetSeq;
    /**
     * Frame index stamped into every chunk of a frame; it rises once per sent frame and is zeroed
     * by initPipeline and reset.
     */
    public int frameCount;
    /**
     * One header object reused for every chunk, so each chunk must be serialised before the next
     * one overwrites its fields.
     */
    public FramePacket frameBuffer;
    public Packet2 packetBuilder;
    public UdpClient socketPusher;// 数据缓存和推送

    public int codecType;// 编码类型

    public final CompositeDisposable disposables = new CompositeDisposable();


    public static VideoStreamer getInstance() {
        return VideoStreamer.SingletonHolder.getInstance();
    }


    public void setListener(EncoderListener listener) {
        this.listener = listener;
    }


    /**
     * 前置准备工作
     */
    public void configure(@NonNull EncodeParams encodeParams) {
        prepareEncoder(encodeParams);
        initPipeline(encodeParams);
    }


    /**
     * 初始化编码工作
     */
    public final void prepareEncoder(@NonNull EncodeParams encodeParams) {
        // The callback reads codecType for every buffer, so it is set from sourceId before the
        // session is built.
        codecType = encodeParams.getSourceId();
        encoder = RecordSession.InstanceHolder.get()
                .setMuted(true)
                .setAudioEnabled(false)
                .setLooping(false)
                .setInputType(encodeParams.getInputType())
                .setFrameRate(encodeParams.getSourceId())
                .setResolution(encodeParams.getWidth(), encodeParams.getHeight())
                .setGopLength(encodeParams.getFrameRate())
                .setMaxWidth(encodeParams.getKeyFrameInterval())
                .setQuality(2135033992)
                .setSurfaceSize(encoderCallback)
                .prepare();
    }


    @Nullable
    public Surface getInputSurface() {
        return isNotPrepared() ? null : encoder.getInputSurface();
    }

    /**
     * 推送数据
     */
    public void pushInput(byte[] data) {
        if (isNotPrepared()) return;
        encoder.setConfig(data);
    }


    /**
     * 开始推流
     */
    public void startEncoding() {
        if (isNotPrepared()) return;
        encoder.start();
    }


    public void pauseEncoding() {
        if (isNotPrepared()) return;
        encoder.pause();
    }

    public void resumeEncoding() {
        if (isNotPrepared()) return;
        encoder.resume();
    }

    /**
     * 结束推流
     */
    public void stopEncoding() {
        // Disposables are cleared even when the encoder was never prepared; clear keeps the
        // container usable, so a later initPipeline can add new subscriptions.
        if (!isNotPrepared()) {
            encoder.stop();
        }
        disposables.clear();
    }


    /**
     * 初始化推流管道
     */
    public final void initPipeline(@NonNull EncodeParams encodeParams) {
        // A fresh header, fresh counters and a fresh template are built for each pipeline, so
        // frame numbering restarts at 0.
        frameBuffer = new FramePacket();
        frameBuffer.setEnabled(true);
        packetSeq = 0;
        frameCount = 0;
        packetBuilder = new Packet2();
        packetBuilder.setName(encodeParams.getHost())
                .setType(encodeParams.getPort());
        socketPusher = new UdpClient();
        socketPusher.cacheHost(encodeParams.getHost());
        socketPusher.setCache(new ConcurrentPacketQueue());// 数据缓存和推送
        // doFinally runs reset when the send stream ends, fails or is disposed.
        socketPusher.sendObservable()
                .doFinally(this::reset)
                .subscribe(new Observer<Packet2>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Packet2 packet) {
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // A send failure stops encoding, which also disposes this subscription,
                        // and reports PUSH_FAILED through Utils.post.
                        stopEncoding();
                        Utils.post(() -> Utils.notifyError("socket push error", e, ErrorCode.PUSH_FAILED, listener));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void release() {
        // Once encoder is null, every control method returns early until prepareEncoder runs
        // again.
        stopEncoding();
        if (!isNotPrepared()) {
            encoder.stop();
            encoder = null;
        }
        listener = null;
    }

    /**
     * 是否需要初始化
     */
    public final boolean isNotPrepared() {
        if (encoder == null) {
            // Logs on each call that finds no encoder, including every ignored control call.
            Logger.i("prepare first------");
            return true;
        }
        return false;
    }


    public final void sendPackets(byte[] bytes) {
        // Frames are dropped without notice until initPipeline has created the socket and
        // template.
        if (socketPusher != null && packetBuilder != null) {
            // Example: if the split yields three chunks, they go out with packet indices 0, 1 and
            // 2, count 3 and one shared frame index; then packetSeq returns to 0 and frameCount
            // advances.
            final int countChunks = ByteArrayUtil.countChunks(bytes, PACKET_SIZE);
            // The stream is sequential and buildPacket mutates packetSeq and frameBuffer, so
            // chunks are built strictly in order.
            List<Packet2> packets = ByteArrayUtil.splitBytes(bytes, PACKET_SIZE)
                    .stream()
                    .map(v -> buildPacket(countChunks, v))
                    .collect(Collectors.toList());

            socketPusher.cachePackets(packets);

            packetSeq = 0;
            frameCount++;
        }
    }

    /**
     * 编码回调
     */
    public final EncoderCallback encoderCallback = new EncoderCallback() {


        // The two AVC config arrays taken at the last format change, placed in front of key
        // frames.
        public Pair<byte[], byte[]> pendingHeader = null;
        public byte[] pendingPps = null;
        // Set on the first key frame after a reset, so the check for config already inside the
        // output runs once per format.
        public boolean headerChecked;
        public boolean ppsNeeded;
        public boolean spsNeeded;

        // 编码类型 0
        public final boolean isAvcMode() {
            return codecType == 0;
        }

        // 编码类型 1
        public final boolean isHevcMode() {
            return codecType == 1;
        }

        private void reportError(String msg, Throwable e) {
            Utils.notifyError(msg, e, ErrorCode.ENCODE_FAILED, listener);
        }


        @Override
        public void onError(@Nullable String msg, @Nullable Throwable e, int flag) {
            // Clears header state before stopping, so a restart holds no stale config; the report
            // is posted off this callback.
            resetState();
            stopEncoding();
            Utils.post(() -> reportError(msg, e));
        }

        @Override
        public void onFormatChanged(@NonNull MediaFormat buffer) {
            // A new format invalidates old config; only the active mode's config is extracted, so
            // other codecTypes leave both fields null.
            resetState();
            if (isAvcMode()) pendingHeader = CodecConfigUtil.extractAvcConfig(buffer);
            if (isHevcMode()) pendingPps = CodecConfigUtil.extractHevcConfig(buffer);
        }


        @Override
        public void onComplete() {
            resetState();
        }


        @Override
        public void onOutputData(@NonNull ByteBuffer encodedData, @NonNull MediaCodec.BufferInfo bufferInfo) {
            // finalBytes starts as this copy and is replaced only when a header is merged.
            final byte[] bytes = new byte[encodedData.remaining()];
            encodedData.get(bytes, 0, bytes.length);
            byte[] finalBytes = bytes;

            // Exact equality: a buffer whose flags combine KEY_FRAME with any other flag skips
            // header handling.
            if (bufferInfo.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {

                if (!headerChecked) {
                    headerChecked = true;
                    // If the first key frame already carries AVC config, spsNeeded stays true and
                    // no header is prepended until the next reset.
                    spsNeeded = isAvcMode() && CodecConfigUtil.hasAvcConfig(bytes);
                    ppsNeeded = isHevcMode() && CodecConfigUtil.hasHevcConfig(bytes);
                }

                // AVC模式处理
                if (isAvcMode() && pendingHeader != null && !spsNeeded) {
                    finalBytes = PacketBuilder.merge(pendingHeader.first, pendingHeader.second, bytes);
                }

                // HEVC模式处理
                boolean isIFrame = CodecConfigUtil.hasHevcHeader(finalBytes);
                if (isHevcMode() && pendingPps != null && !isIFrame) {
                    finalBytes = PacketBuilder.merge(pendingPps, finalBytes);
                }
            }
            // 执行数据发送
            sendPackets(finalBytes);
        }

        public final void resetState() {
            // 状态初始化
            headerChecked = false;
            pendingHeader = null;
            spsNeeded = false;
            pendingPps = null;
            ppsNeeded = false;
        }

    };


    private ObservableSource buildPushSource(FramePacket bytes, Packet2 packet) throws Exception {
        // The same FramePacket is cleared and refilled for every received packet, so each emitted
        // item is that one object.
        bytes.clear();
        // Packets that fail to parse yield an empty source, and flatMap drops them.
        if (bytes.parse(packet.getData())) {
            return Observable.just(bytes);
        } else {
            return Observable.empty();
        }
    }


    /**
     * 从socket 拿数据
     */
    public final void streamFrames(@NonNull EncodeParams encodeParams) {
        // Returns early unless initPipeline has created the client; the subscription joins
        // disposables, so stopEncoding ends it.
        if (socketPusher == null) return;
        FramePacket bytes = new FramePacket();
        socketPusher.receiveObservable(encodeParams.getBitrate(), 512 * 1024, -1, false)
                .flatMap(v -> buildPushSource(bytes, v)).subscribe(new Observer<FramePacket>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull FramePacket s) {
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 重置
     */
    private void reset() throws Exception {
        if (frameBuffer != null) frameBuffer.clear();
        if (packetBuilder != null) packetBuilder.reset();
        packetSeq = 0;
        frameCount = 0;
    }

    /**
     * 构建packet
     */
    private Packet2 buildPacket(int count, @NonNull byte[] v) {
        // Stamps frame index, chunk index and chunk count into the shared header, serialises it
        // and attaches the bytes to a clone of the template.
        frameBuffer.setFrameIndex(frameCount);
        frameBuffer.setPacketIndex(packetSeq);
        frameBuffer.setPacketCount(count);
        frameBuffer.setPayload(v);
        packetSeq++;
        return packetBuilder.clone().setData(frameBuffer.toBytes());
    }

    /**
     * 单例
     */
    public static class SingletonHolder {

        /**
         * Created eagerly when the holder class is first accessed.
         */
        @SuppressLint("StaticFieldLeak")
        public static final VideoStreamer instance = new VideoStreamer();

        public static VideoStreamer getInstance() {
            return instance;
        }
    }
}
