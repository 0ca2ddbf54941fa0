/*
 * Connection and source settings (host, port, input type, source id, bitrate) are fixed in the
 * constructor. Width, height, frame rate and key-frame interval stay 0 until their chained
 * setters, each returning this, fill them in. VideoStreamer reads all of them when it prepares the
 * encoder and the UDP pipeline, so the setters must run before configure.
 */
package app.encode;

import androidx.annotation.NonNull;

import com.dorratec.zymediacodec.codecbase.mediarecod.VideoEncoderInputType;

/**
 * udp局域网传输协议参数封装类
 **/

public class EncodeParams {

    public final String host;
    public final int port;
    public final VideoEncoderInputType inputType;

    /**
     * VideoStreamer copies this into codecType: 0 selects AVC header handling, 1 selects HEVC, and
     * any other value sends encoder output unchanged.
     */
    public final int sourceId;
    public int keyFrameInterval;



    /**
     * 帧率
     */
    public int frameRate;
    public final int bitrate;

    public int height;
    public int width;

    /**
     * Static alias of the constructor; the int fields not passed here keep their default 0 until
     * set.
     */
    public static EncodeParams create(@NonNull VideoEncoderInputType inputType, int sourceId, int port, String host, int bitrate) {
        return new EncodeParams(inputType, sourceId, port, host, bitrate);
    }

    public EncodeParams(VideoEncoderInputType inputType, int sourceId, int port, String host, int bitrate) {
        this.inputType = inputType;
        this.sourceId = sourceId;
        this.port = port;
        this.host = host;
        this.bitrate = bitrate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public int getKeyFrameInterval() {
        return keyFrameInterval;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getHeight() {
        return height;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getWidth() {
        return width;
    }

    public VideoEncoderInputType getInputType() {
        return inputType;
    }

    public EncodeParams setKeyFrameInterval(int gop) {
        this.keyFrameInterval = gop;
        return this;
    }

    public EncodeParams setFrameRate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    public EncodeParams setHeight(int height) {
        this.height = height;
        return this;
    }

    public EncodeParams setWidth(int width) {
        this.width = width;
        return this;
    }
}
