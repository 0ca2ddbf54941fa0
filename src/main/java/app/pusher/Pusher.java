/*
 * Contract for a stream pusher: it is given a config, URL and listener, and a push is controlled
 * through prepare, start, pause, resume and release while frames and audio are fed in.
 */
package app.pusher;

import com.dorratec.livepusher.pusher.ImageFormat;
import com.dorratec.livepusher.pusher.PusherType;

public interface Pusher {

    PusherType getPusherType();

    // 获取当前旋转角度
    int getRotation();

    boolean prepare(String options);

    void setMuted(boolean muted);

    void init();

    @Deprecated
    void setFrameCallback(FrameListener listener);

    // 请求启动推流
    boolean startPush(int width, boolean usehw, int height, int bitrateMax, int bitrateMin, boolean useFilter, boolean useSoftAec);

    void pushAudio(byte[] audio);

    boolean isPushing();
    // 暂停推流
    void pausePush();
    // 继续推流
    void resumePush();

    void release();

    boolean pushFrame(byte[] data, ImageFormat imageFormat, int frameLength, int timestamp);

    void setConfig(PushConfig config);

    void setUrl(String url);

    void setListener(PusherListener listener);

    ImageFormat[] getSupportedFormats();
}
