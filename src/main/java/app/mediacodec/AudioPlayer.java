/*
 * Plays decoded PCM through an AudioTrack built from a MediaFormat. start creates and plays the
 * track, write pushes bytes only while the track exists, is initialized and is not stopped, and
 * stop releases it and clears the field.
 */
package app.mediacodec;

import android.media.AudioTrack;
import android.media.MediaFormat;

import androidx.annotation.Nullable;

public class AudioPlayer {

  @Nullable
  public AudioTrack audioTrack;

  public void write(byte[] data, int length) {
    // Writes before start, after stop or on an uninitialized track are dropped silently.
    if (audioTrack != null && audioTrack.getState() != AudioTrack.STATE_UNINITIALIZED) {
      if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
        audioTrack.write(data, 0 , length);
      }
    }
  }

  public void start(MediaFormat format) {
    audioTrack = MediaCodecHelper.createAudioTrack(format);
    if (audioTrack != null) {
      audioTrack.play();
    }
  }

  public void stop(){
    if(audioTrack != null && audioTrack.getState() != AudioTrack.STATE_UNINITIALIZED){
      audioTrack.release();
      audioTrack = null;
    }
  }
}
