package app.mediacodec;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.ByteBuffer;

import media.Logger;

public class MediaCodecHelper {

  /**
   * create decoder by mediaformat
   */
  @Nullable
  public static MediaCodec createDecoder(@NonNull MediaFormat mediaFormat,@Nullable MediaCodec.Callback callback) throws IOException {
    MediaCodec codec = null;

    // Returns null when no decoder matches the format; the callback must be set before configure
    // for asynchronous mode.
    final MediaCodecList list = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
    String name = list.findDecoderForFormat(mediaFormat);
    if(TextUtils.isEmpty(name)){
      return null;
    }

    codec = MediaCodec.createByCodecName(name);
    if(codec == null){
      return null;
    }
    Logger.verbose(codec.getName());
    //codec set async callback when it's decoder and configure
    if(callback != null){
      codec.setCallback(callback);
    }
    codec.configure(mediaFormat, /* surface */null, /* crypto */null, /* flags */0);

    return codec;
  }

  /**
   * create MediaFormat from the adts header bytes
   */
  @NonNull
  public static MediaFormat createAacFormat(String mime, int sampleRate , int channelCount , byte[] csd){
    MediaFormat format = MediaFormat.createAudioFormat(mime,sampleRate,channelCount);
    format.setInteger(MediaFormat.KEY_IS_ADTS, 1);

    //csd-0用来存储媒体的音频数据相关的信息
    // audio specific config
    int audioProfile = (csd[2] & 0xFF) >> 6; // adts profile
    // 4 bit data -> int
    int frequencyIndex = ((csd[2] & 0x3C) >> 2);
    // E.g. csd[2]=0x50 and csd[3]=0x80 give profile 1, frequency index 4, channels 2.
    int channelConfiguration = (((csd[2] & 0x1) << 2) | ((csd[3] & 0xC0) >> 6));

    int bufferSize = 2;
    ByteBuffer bb = ByteBuffer.allocate(bufferSize);
    // 16 bit data layout:
    //audio object type(profile) | frequencyIndex |channel configure| padding
    bb.put(0,(byte) (((audioProfile + 1) << 3) | (frequencyIndex >> 1)));
    // With profile 1, index 4 and channels 2 this gives the bytes 0x12 and 0x10.
    bb.put(1,(byte) ((frequencyIndex << 7 & 0xFF) | (channelConfiguration << 3)));
    bb.rewind();

    format.setByteBuffer("csd-0" , bb);

    return  format;
  }

  /**
   * Any count other than 1 is played as stereo, 16-bit PCM.
   */
  public static AudioTrack createAudioTrack(@NonNull MediaFormat format){
    if(format == null){
      return null;
    }

    int channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
    int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);

    final int channelConfig = (channelCount == 1) ?
            AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
    final int sampleFormat = AudioFormat.ENCODING_PCM_16BIT;
    final int minSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, sampleFormat);
    int coefficient = 4;
    int bufferSize;
    // KEY_MAX_INPUT_SIZE is used only when getMinBufferSize returns an error value of 0 or below.
    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
      bufferSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
      // a valid minimum buffer size takes precedence
      if (minSize > 0) {
        bufferSize = minSize * coefficient;
      }
    } else {
      bufferSize = minSize * coefficient;
    }
    // frame size should be matched the bit of track you set
    final int frameSize = channelCount * 2;
    // frameSize mul by n, make it small than bufferSize
    bufferSize = bufferSize / frameSize * frameSize;
    AudioTrack audioTrack = null;
    audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig,
            sampleFormat, bufferSize, AudioTrack.MODE_STREAM);

    return audioTrack;
  }
}
