/*
 * A mutable settings object carrying what a MediaEngine needs to start recording: video size and
 * surface, frame rates, bit rates and formats, audio setup, output path, limits and MediaRecorder
 * callbacks. The constructor fills seventeen fields. The other fields keep their defaults or stay
 * zero or null until a caller assigns them directly, which is possible because every field is
 * public. toString prints most of them for logging.
 */
package app.media.engine;

import android.content.Context;
import android.location.Location;
import android.media.AudioDeviceInfo;
import android.media.MediaRecorder;
import android.util.Size;

import app.camera.params.RecordPathControl;
import app.camera.params.RecordSurface;

import com.dorratec.camera.parameter.record.RecordStatus;

/**
 * desc   : 录制配置实体类
 */
public class RecordProfile {

    /**
     * Quality levels numbered from 1 (low) through 4 (ultra).
     */
    public static final int QUALITY_LOW = 1;
    public static final int QUALITY_MEDIUM = 2;
    public static final int QUALITY_HIGH = 3;
    public static final int QUALITY_ULTRA = 4;
    /**
     * The defaults are 2 channels, 44100 Hz and 128000 bit/s. channelCount and audioBitRate are
     * initialised with the same literals, while sampleSize gets no default.
     */
    public static final int DEFAULT_CHANNELS = 2;
    public static final int DEFAULT_SAMPLE_RATE = 44100;
    public static final int DEFAULT_AUDIO_BIT_RATE = 128000;

    // ==================== 时长和文件大小限制 ====================
    public static final long UNLIMITED_DURATION = 0;  //不限制时长
    /**
     * 3.5 × 1024³ = 3758096384. This exceeds Integer.MAX_VALUE, so the literal needs the long
     * suffix to compile.
     */
    public static final long MAX_FILE_SIZE = 3758096384l;  //3.5G


    // ==================== 预览和渲染参数 ====================
    public int previewFps; //预览帧率
    public Context context;
    public Size videoSize;  // 目标视频分辨率
    public RecordSurface surface; // 视频缓冲区
    public int orientation; //数据方向
    /**
     * Set by the constructor. previewFps is a separate field and stays 0 unless assigned.
     */
    public int fps;
    public double captureRate;  // 捕捉帧率
    public int bitRate; //视频编码比特率
    public int videoFormatType; //视频格式类型
    public int videoEncodeFormat; //编码格式



    // ==================== 音频配置参数 ====================
    public boolean audioEnabled = true;      // 是否启用音频
    public int channelCount = 2;        // 音频声道数
    /**
     * Set only through the constructor argument; toString prints it under the label sample.
     */
    public int sampleSize;
    public int audioBitRate =128_000;  // 音频比特率
    public boolean mute;  //静音录制
    public int micType; //麦克风类型
    public AudioDeviceInfo audioDevice; // 音频设备
    /**
     * Not a constructor parameter, so it stays 0 unless assigned after construction.
     */
    public int audioBufferSize;

    // ==================== 其他配置 ====================
    public RecordPathControl overlay;
    public RecordStatus status; // 录制状态
    public String path;         // 输出文件路径
    public Location location;    //位置
    public long minRecordTime;  // 最小录制时长
    /**
     * Not set by the constructor, so it starts at 0, the same value as UNLIMITED_DURATION.
     */
    public long maxDuration;

    /**
     * mirrored and stopped are the only fields with getter and setter pairs, and both start false.
     */
    public boolean mirrored = false;
    public boolean stopped =false;
    /**
     * Stays 0 unless assigned, and toString does not print it.
     */
    public int videoSource;

    // ==================== 回调接口 ====================
    public MediaRecorder.OnInfoListener infoListener; // 信息回调
    /**
     * Both listeners stay null unless assigned after construction.
     */
    public MediaRecorder.OnErrorListener errorListener;// 错误回调

    public boolean getMirrored() {
        return mirrored;
    }

    public boolean getStopped() {
        return stopped;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    /**
     * Copies each argument into the field of the same name without validation, so a null context,
     * size, surface or path is stored as given.
     */
    public RecordProfile(Context context,
                         Size videoSize,
                         RecordSurface surface,
                         int orientation,
                         int fps,
                         double captureRate,
                         int bitRate,
                         boolean mute,
                         String path,
                         int videoEncodeFormat,
                         int micType,
                         AudioDeviceInfo audioDevice,
                         int videoFormatType,
                         RecordPathControl overlay,
                         RecordStatus status,
                         long minRecordTime,
                         int sampleSize) {
        this.context = context;
        this.videoSize = videoSize;
        this.surface = surface;
        this.orientation = orientation;
        this.fps = fps;
        this.captureRate = captureRate;
        this.bitRate = bitRate;
        this.mute = mute;
        this.path = path;
        this.videoEncodeFormat = videoEncodeFormat;
        this.micType = micType;
        this.audioDevice = audioDevice;
        this.videoFormatType = videoFormatType;
        this.overlay = overlay;
        this.status = status;
        this.minRecordTime = minRecordTime;
        this.sampleSize = sampleSize;
    }

    @Override
    public String toString() {
        // Labels itself VideoProfile. It leaves out context, audioEnabled, audioDevice, overlay,
        // status, maxDuration, mirrored, stopped, videoSource and both listeners.
        return "VideoProfile{" +
                "videoSize=" + videoSize +
                ", surface=" + surface +
                ", orientation=" + orientation +
                ", fps=" + fps +
                ", captureRate=" + captureRate +
                ", bitRate=" + bitRate +
                ", videoFormatType=" + videoFormatType +
                ", previewFps=" + previewFps +
                ", mute=" + mute +
                ", path= " + path+
                ", micType=" + micType +
                ", location=" + location +
                ", channel=" + channelCount +
                ", sample=" + sampleSize +
                ", audioRate=" + audioBitRate +
                ", audioBufferSize=" + audioBufferSize +
                ", videoEncodeFormat=" + videoEncodeFormat +
                ", mMinRecordTime=" + minRecordTime +
                '}';
    }

}
