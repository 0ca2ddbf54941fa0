/*
 * Exposes recording state and settings as separate objects for size, bit rate, sample rate, audio,
 * mute, location, path, HDR, stabilization, mic, timer and PCM data. It also declares four calls
 * that drive a recording.
 */
package com.dorratec.android;

import app.camera.params.TimeUtils;
import app.camera.params.AudioControl;
import record.RecordBitRate;
import app.camera.params.ToggleControl;
import app.camera.params.LensControl;
import app.camera.params.RecordLocationControl;
import app.camera.params.MicControl;
import app.camera.params.SwitchControl;
import app.camera.params.RecordPathControl;
import app.camera.params.PcmLiveData;
import app.camera.params.SampleRate;
import app.camera.params.VideoMode;
import app.camera.params.FpsSizeSetting;
import app.camera.params.StabilizeSetting;
import app.camera.params.RecordSurface;
import app.camera.params.RecordTimer;
import app.camera.params.DimensionSetting;

import com.dorratec.camera.parameter.record.RecordStatus;

public interface RecordProvider {
    RecordStatus getRecordStatus();

    RecordSurface getRecordSurface();

    FpsSizeSetting getRecordSize();

    DimensionSetting getRecordVolume();

    ToggleControl getRecordEncode();

    RecordBitRate getRecordBitRate();

    SampleRate getRecordSample();

    AudioControl getRecordAudioControl();

    SwitchControl getRecordMute();

    RecordLocationControl getRecordLocation();

    RecordPathControl getRecordPath();

    LensControl getRecordHdr();

    StabilizeSetting getRecordStabilize();

    VideoMode getRecordSdr10();

    TimeUtils getRecordArm();

    MicControl getRecordMic();

    RecordTimer getRecordTime();

    PcmLiveData getRecordPcm();

    /**
     * Starts a recording with the settings objects above; stopRecord ends it.
     */
    void startRecord();

    void stopRecord();

    /**
     * pauseRecord and resumeRecord form a pair used between start and stop.
     */
    void pauseRecord();

    void resumeRecord();
}
