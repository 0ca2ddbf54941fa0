// Stand-in for the Meishe video engine's NvsAudioResolution (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

public class NvsAudioResolution {
    public int sampleRate;
    public int channelCount;
    public int sampleFormat;
}
