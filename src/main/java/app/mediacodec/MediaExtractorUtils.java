/*
 * Pulls encoded samples from a file path, asset descriptor or content URI with MediaExtractor and
 * feeds them to a MediaCodec decoder, and reads MediaFormat values with fallbacks. A caller
 * creates the extractor, finds a track with findTrackByMime, creates a decoder with
 * createDecoderForFormat, then calls feedInputBuffer repeatedly until it returns true, which marks
 * end of stream. The getters return the given default when the format is null or the value cannot
 * be read.
 */
package app.mediacodec;

import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppContextHolder;

import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.MediaInfoUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

import media.Logger;

public class MediaExtractorUtils {

  public static boolean isPathValid(String path){
  return MediaInfoUtils.isCodecSupported(path);
  }

  @NonNull
  public static MediaCodec createDecoderForFormat(@NonNull MediaFormat format) throws IOException {
    // The name found for the format is logged and passed straight to createByCodecName, with no
    // check for a missing decoder.
    final String codecName = new MediaCodecList(MediaCodecList.REGULAR_CODECS).findDecoderForFormat(format);
    Logger.info("decoder name:%s", codecName);
    return MediaCodec.createByCodecName(codecName);
  }

  public static int getIntOrDefault(@Nullable MediaFormat format, @NonNull String key, int defaultValue) {
    int intValue = defaultValue;
    if (format != null) {
      try {
        // MediaFormat.getInteger throws NullPointerException for a missing key and
        // ClassCastException for a value of another type; both cases log and return the default,
        // for example 0 for an absent key with default 0.
        intValue = format.getInteger(key);
      } catch (NullPointerException | ClassCastException e) {
        Logger.info("读取信息失败");
      }
    }
    return intValue;
  }

  public static long getLongOrDefault(@Nullable MediaFormat format, @NonNull String key, long defaultValue) {
    long longValue = defaultValue;
    if (format != null) {
      try {
        longValue = format.getLong(key);
      } catch (NullPointerException | ClassCastException e) {
        Logger.info("读取信息失败");
      }
    }
    return longValue;
  }

  @Nullable
  public static String getStringOrDefault(@Nullable MediaFormat format, @NonNull String key,
                                          @Nullable String defaultValue) {
    String res = defaultValue;
    if (format != null) {
      try {
        // A missing key keeps the default instead of returning null.
        if (format.containsKey(key)) {
          res = format.getString(key);
        }
      } catch (NullPointerException | ClassCastException e) {
        Logger.info("读取信息失败");
      }
    }
    return res;
  }

  public static int findTrackByMime(@NonNull MediaExtractor extractor, @NonNull String mime) {
    if(extractor == null || TextUtils.isEmpty(mime)){
      return -1;
    }
    int trackCount = extractor.getTrackCount();
    for (int i = 0; i < trackCount; i++) {
      final MediaFormat mediaFormat = extractor.getTrackFormat(i);
      String trackMime = mediaFormat.getString(MediaFormat.KEY_MIME);
      // Matches by prefix, so "audio/" selects the first track whose MIME is "audio/mp4a-latm"; -1
      // means no match, a null extractor or an empty MIME.
      if(!TextUtils.isEmpty(trackMime) && (trackMime != null && trackMime.startsWith(mime))){
        return i;
      }
    }
    return -1;
  }

  @NonNull
  public static MediaExtractor createExtractor(@Nullable String path,
      @Nullable AssetFileDescriptor afd,
      @Nullable Uri uri)
      throws IOException {
    MediaExtractor extractor = null;
    // When more than one source is given, an existing path takes precedence over the descriptor,
    // and the descriptor over the URI.
    if (FileUtils.exists(path) || afd != null || uri != null) {
      extractor = new MediaExtractor();
      if (FileUtils.exists(path)) {
        extractor.setDataSource(path);
      } else if (afd != null) { // fd
        // A negative declared length means the length is unknown, so the whole descriptor is read
        // from its start.
        if (afd.getDeclaredLength() < 0) {
          // undeclared length: use the whole file
          extractor.setDataSource(afd.getFileDescriptor());
        } else {
          // Subset of the file
          extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
              afd.getDeclaredLength());
        }
      } else if (uri != null) {
        // The URI is opened with the application context from AppContextHolder and no request
        // headers.
        extractor.setDataSource(AppContextHolder.getInstance().getContext(), uri, null);
      }
    }

    // No usable source gives an IOException, so callers never receive null.
    if(extractor == null){
      throw new IOException("data source is invalid");
    }
    return extractor;
  }


  /**
   * @param timeoutUs  time out ,
   * @return If the end of file is reached，it will return true
   */
  public static boolean feedInputBuffer(@NonNull MediaCodec decoder,
      @NonNull MediaExtractor extractor,
      long timeoutUs) {
    // A negative index means no input buffer was free within timeoutUs; false tells the caller to
    // try again later.
    int bufferIndex = decoder.dequeueInputBuffer(timeoutUs);
    if (bufferIndex >= 0) {
      return queueSample(decoder, extractor, bufferIndex);
    }
    // Waiting for decoder , try again later
    return false;
  }

  public static boolean queueSample(@NonNull MediaCodec decoder, @NonNull MediaExtractor extractor,
      @IntRange(from = 0L) int index) {
    final ByteBuffer inputBuffer = decoder.getInputBuffer(index);
    // readSampleData returns a negative size when no samples remain; any size of zero or less
    // queues an empty buffer flagged END_OF_STREAM.
    int size = extractor.readSampleData(inputBuffer, 0);
    boolean end = false;
    if (size <= 0) {
      end = true;
      // We've reached the end of the file.
      // Enqueue an empty buffer and notify the client.
      decoder.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    } else {
      // Enqueue the sample.
      decoder.queueInputBuffer(index, 0, size, extractor.getSampleTime(), extractor.getSampleFlags());
      // The extractor advances only after the sample is queued, so the next call reads the
      // following sample.
      extractor.advance();
    }
    return end;
  }
}
