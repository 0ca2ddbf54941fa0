/*
 * Starts wave generation for an audio file over a time range, after checking that the file exists
 * and that the range fits its duration. A listener set beforehand is passed to the generator
 * before init and setRange run. cancel and release go straight to the generator, which is created
 * once per instance.
 */
package com.dorratec.editorsdk.voice;

import app.audio.VideoUtils;

import com.dorratec.editortemplate.TemplateUtils;

import media.stream.MediaStreamSink;

import waveform.WaveGenerator;

import logging.Logger;

public class AudioWaveUseCase {
    public MediaStreamSink.Listener listener;
    public final MediaStreamSink waveGenerator;

    public AudioWaveUseCase() {
        waveGenerator = new WaveGenerator();
    }

    public void cancel() {
        waveGenerator.cancel();
    }

    public boolean startWave(String musicPath, long startTime, long endTime, int segmentCount) {
        if (TemplateUtils.isFileNotExists(musicPath)) {
            Logger.i("文件不存在,%s", musicPath);
            return false;
        }
        long fileDuration = VideoUtils.getFileDuration(musicPath);
        if (TemplateUtils.isInvalidRange(startTime, endTime, fileDuration)) {
            Logger.i("文件信息不合法或参数有问题,music path:%s,startTime:%d,endTime:%d,duration:%d"
                    , musicPath, startTime, endTime, fileDuration);
            return false;
        }
        // A listener set after startWave only takes effect at the next start; a null listener
        // leaves the generator's listener untouched by this call.
        if (listener != null) {
            waveGenerator.setListener(listener);
        }
        waveGenerator.init(musicPath);
        waveGenerator.setRange(startTime, endTime, segmentCount);

        return true;
    }

    public void release() {
        waveGenerator.release();
    }

    public void setListener(MediaStreamSink.Listener listener) {
        this.listener = listener;
    }


}
