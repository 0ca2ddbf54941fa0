/*
 * Converts a raw PCM file into a WAV file: convertToWav reads the raw file size, derives channel
 * count and byte rate from the constructor's settings, writes a header via writeWavHeader, then
 * copies the PCM bytes after it in buffer-sized chunks. Success or IOException is reported through
 * the optional callback.
 */
package app.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Wraps raw PCM in a 44-byte canonical WAV header; the header always declares 16-bit PCM and block
 * align of 2 bytes per channel.
 */
public class WavWriter {

    public int bufferSize;
    public int sampleRate;
    public int channelConfig;

    public WavWriter(int sampleRate, int channelConfig, int audioFormat) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        // The minimum record buffer size only sets the copy chunk size; audioFormat is used for
        // nothing else, so the header stays 16-bit whatever format is passed.
        this.bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
    }

    public interface Callback{
        void complete();
        void onError(Exception e);
    }

    public void convertToWav(String rawFilePath, String wavFilePath, Callback callback) {
        long sampleRate = this.sampleRate;
        // Any channel config other than mono is treated as stereo.
        int channels = (channelConfig == AudioFormat.CHANNEL_IN_MONO) ? 1 : 2;
        // Bytes per second for 16-bit samples, e.g. 44100 Hz stereo gives 16*44100*2/8 = 176400.
        long byteRate = 16 * this.sampleRate * channels / 8;

        byte[] data = new byte[bufferSize];
        try {
            FileInputStream inputStream = new FileInputStream(rawFilePath);
            FileOutputStream outputStream = new FileOutputStream(wavFilePath);

            long totalDataLen = inputStream.getChannel().size();
            // RIFF ChunkSize counts everything after its own 8 bytes: the 36 remaining header
            // bytes plus the PCM data.
            long totalLen = totalDataLen + 36;

            // make wav header
            writeWavHeader(outputStream, totalDataLen, totalLen, sampleRate, channels, byteRate);

            // write contents
            int read;
            while ((read = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, read);
            }

            inputStream.close();
            outputStream.close();

            // A null callback is allowed; then completion goes unreported and errors show only in
            // the printed stack trace.
            if(callback != null) callback.complete();
        } catch (IOException e) {
            e.printStackTrace();
            if(callback != null) callback.onError(e);
        }
    }

    /**
     * Note the argument order: callers pass the PCM byte count as totalAudioLen and that count
     * plus 36 as totalDataLen. Multi-byte fields are written little-endian, and only the low 32
     * bits of each length reach the header.
     */
    public final void writeWavHeader(FileOutputStream out, long totalAudioLen,
                                long totalDataLen, long sampleRate, int channels, long byteRate) throws IOException {

        byte[] header = new byte[44];

        // RIFF 
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';

        // ChunkSize
        header[4] = (byte) (totalDataLen & 0xff);
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);

        // WAVE 
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';

        // 'fmt ' 
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';

        // Subchunk1Size
        header[16] = 16;
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;

        // AudioFormat
        header[20] = 1;
        header[21] = 0;

        // NumChannels
        header[22] = (byte) channels;
        header[23] = 0;

        // SampleRate
        header[24] = (byte) (sampleRate & 0xff);
        header[25] = (byte) ((sampleRate >> 8) & 0xff);
        header[26] = (byte) ((sampleRate >> 16) & 0xff);
        header[27] = (byte) ((sampleRate >> 24) & 0xff);

        // ByteRate
        header[28] = (byte) (byteRate & 0xff);
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);

        // BlockAlign
        header[32] = (byte) (channels * 16 / 8);
        header[33] = 0;

        // BitsPerSample
        header[34] = 16;
        header[35] = 0;

        // 'data' 
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';

        // Subchunk2Size
        header[40] = (byte) (totalAudioLen & 0xff);
        header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        header[43] = (byte) ((totalAudioLen >> 24) & 0xff);

        // Writes only the header; the caller must write exactly totalAudioLen data bytes
        // afterwards for the sizes to match.
        out.write(header, 0, 44);
    }

}
