package app.mediacodec;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import media.Logger;

/**
 * Parse adts header
 */
public class AdtsParser {

  /** samplefreq index <-> samplefreq */
  public static final Map<Integer, Integer> SAMPLE_RATE_INDEX_MAP = new HashMap<>();
  //AAC header size
  public static final int ADTS_HEADER_SIZE = 7;
  /**
   * Created anew by each parseHeader call and cleared by release.
   */
  public BitReader bitReader;

  /**
   * Returns whether the bytes parse as an adts header
   */
  public static boolean probe(AdtsHeader header, byte[] frameHeaderBytes) {
    // A null header fails the probe; null or short bytes fail it too, through the exception caught
    // below.
    if (header == null) {
      return false;
    }
    AdtsParser adtsParser = new AdtsParser();
    try {
      // Any parse failure, including a wrong sync word, more than one frame, or fewer than 7
      // bytes, makes the probe return false.
      adtsParser.parseHeader(header, frameHeaderBytes);
      return true;
    } catch (Exception e) {
      Logger.debug(e, "audio probe error--------");
    } finally {
      //release inner resource
      adtsParser.release();
    }

    return false;
  }

  /**
   * Fill AdtsHeader from FrameHeaderBytes
   */
  public boolean parseHeader(AdtsParser.AdtsHeader header, byte[] frameHeaderBytes)
      throws IOException {
    //init bitReader
    bitReader = new BitReader();

    //bind data
    header.data = frameHeaderBytes;
    //load data from header frame
    bitReader.loadBytes(frameHeaderBytes);

    //reset index
    bitReader.bitPosition = 0;
    //parse file header
    //bit count = 12
    final int syncWord = bitReader.readBits(12);
    //need 0xFFF
    if (syncWord != (1 << 12) - 1) {
      // The 12 leading bits must all be 1, which is 4095 or 0xFFF.
      throw new IOException("Expected Start Word 0xfff");
    }

    //bit count = 1
    header.mpegVersion = bitReader.readBits(1);
    //bit count = 2
    header.layer = bitReader.readBits(2);
    //bit count = 1
    header.protectionAbsent = bitReader.readBits(1);

    //profile bit count = 2
    header.profile = bitReader.readBits(2) + 1;
    //samplefreq bit count = 4
    header.samplingFrequencyIndex = bitReader.readBits(4);
    // The map holds both index to rate and rate to index, so indexes 12 to 15 have no entry;
    // unboxing that null into the int field throws.
    header.sampleRate = SAMPLE_RATE_INDEX_MAP.get(header.samplingFrequencyIndex);

    // private bit bit count = 1
    bitReader.readBits(1);
    //channel bit count = 3
    header.channelConfiguration = bitReader.readBits(3);
    //originality bit count = 1
    header.originality = bitReader.readBits(1);
    //home bit count = 1
    header.home = bitReader.readBits(1);

    //copyright bit count = 1
    header.copyright = bitReader.readBits(1);
    //copyrightStart bit count = 1
    header.copyrightStart = bitReader.readBits(1);

    //frameLength bit count = 13
    header.frameLength = bitReader.readBits(13);
    //bufferFullness bit count = 11
    header.bufferFullness = bitReader.readBits(11);
    //numberOfFrames bit count = 2
    header.numberOfFrames = bitReader.readBits(2) + 1;
    //muti aacFrame check，default one fram
    if (header.numberOfFrames != 1) {
      throw new IOException("This muxer can only work with 1 AAC frame per ADTS frame");
    }

    return true;
  }

  public void release(){
    if(bitReader != null){
      bitReader.reset();
    }
  }

  static {
    // Keys 0 to 11 map to rates and rate keys map back to indexes; the two key ranges never
    // overlap, so one map serves both lookups.
    SAMPLE_RATE_INDEX_MAP.put(0, 96000);
    SAMPLE_RATE_INDEX_MAP.put(1, 88200);
    SAMPLE_RATE_INDEX_MAP.put(2, 64000);
    SAMPLE_RATE_INDEX_MAP.put(3, 48000);
    SAMPLE_RATE_INDEX_MAP.put(4, 44100);
    SAMPLE_RATE_INDEX_MAP.put(5, 32000);
    SAMPLE_RATE_INDEX_MAP.put(6, 24000);
    SAMPLE_RATE_INDEX_MAP.put(7, 22050);
    SAMPLE_RATE_INDEX_MAP.put(8, 16000);
    SAMPLE_RATE_INDEX_MAP.put(9, 12000);
    SAMPLE_RATE_INDEX_MAP.put(10, 11025);
    SAMPLE_RATE_INDEX_MAP.put(11, 8000);
    SAMPLE_RATE_INDEX_MAP.put(96000, 0);
    SAMPLE_RATE_INDEX_MAP.put(88200, 1);
    SAMPLE_RATE_INDEX_MAP.put(64000, 2);
    SAMPLE_RATE_INDEX_MAP.put(48000, 3);
    SAMPLE_RATE_INDEX_MAP.put(44100, 4);
    SAMPLE_RATE_INDEX_MAP.put(32000, 5);
    SAMPLE_RATE_INDEX_MAP.put(24000, 6);
    SAMPLE_RATE_INDEX_MAP.put(22050, 7);
    SAMPLE_RATE_INDEX_MAP.put(16000, 8);
    SAMPLE_RATE_INDEX_MAP.put(12000, 9);
    SAMPLE_RATE_INDEX_MAP.put(11025, 10);
    SAMPLE_RATE_INDEX_MAP.put(8000, 11);
  }

  /**
   * Keeps the header bytes as a string of bits and reads fields from it
   */
  public class BitReader {


    public int bitPosition;
    public StringBuilder bits = new StringBuilder();

    /**
     * byte to bit
     */
    public final void appendByteBits(byte b) {
      // Appends the bits most significant first, e.g. 0xA0 gives "10100000".
      int mask = 1;
      for (int j = 0; j < 8; j++) {
        bits.append((b >> (8 - (j + 1))) & mask);
      }
    }

    /**
     * convert Byte[] to bit[]
     */
    public final void loadBytes(byte[] arr) {
      Objects.requireNonNull(arr);
      // Only the first 7 bytes are kept; any CRC or payload after them is ignored.
      if(arr.length < ADTS_HEADER_SIZE){
        throw new IllegalArgumentException("数据长度不对,length:" + arr.length);
      }
      final byte[] data = Arrays.copyOf(arr, ADTS_HEADER_SIZE);
      for (byte b : data) {
        appendByteBits(b);
      }
    }

    /**
     * Important, because the field length is not fixed, need to obtain the length dynamically
     */
    public final int readBits(int count) {
      // Reading past the 56 loaded bits throws StringIndexOutOfBoundsException, because fields are
      // sliced from the bit string.
      String value = bits.substring(bitPosition, bitPosition + count);
      bitPosition += count;
      return Integer.parseInt(value, 2);
    }

    public final void reset() {
      bitPosition = 0;
      bits.delete(0, bits.length() );
    }
  }

  /**
   * fields of a parsed adts header
   */
  public static class AdtsHeader {

    public byte[] data;
    public int profile;
    public int samplingFrequencyIndex;
    public int channelConfiguration;
    public int frameLength;
    public int bufferFullness;
    public int sampleRate;

    //related to protectionAbsent
    public int getHeaderSize(){
      int size = 0;
      if(protectionAbsent == 0){
        //crcCheck
        size = 2;
      }
      // 7 bytes, or 9 when protectionAbsent is 0 and a 2-byte CRC follows.
      return ADTS_HEADER_SIZE + size;
    }
    public int mpegVersion;
    public int layer;
    public int protectionAbsent;

    public int originality;
    public int home;
    public int copyright;

    public int copyrightStart;
    public int numberOfFrames;

  }
}
