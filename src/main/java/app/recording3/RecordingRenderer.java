/*
 * Wraps a DisplayRender as an observable and drives its recording. startRecording sizes a
 * FrameSize target, binds it with the callback and starts recording. When a LUT is passed, it is
 * loaded from file at the given strength and applied. stopRecording stops that target and drops
 * it. setLutFile and setDirection change the renderer's effect and orientation independently.
 */
package app.recording3;

import android.util.Size;
import android.view.Surface;

import app.filter4.FrameSize;
import app.observable.ObservableValue;
import app.util3.Log2;

import com.dorratec.renderengine.business.display.DisplayRender;
import com.dorratec.renderengine.business.display.record.Direction;
import com.dorratec.renderengine.business.display.record.ExtraEffect;

import render3.RecordCallback;

import lut.LutLoader;

import app.lut.LutParams;

import java.io.File;

public class RecordingRenderer extends ObservableValue<DisplayRender> {
  public FrameSize recorder = null;

  public RecordingRenderer(DisplayRender value) {
    this.value = value;
  }

  public void setLutFile(String path, float lutFactor) {
    value.setExtraEffect(ExtraEffect.LUT, LutLoader.load(new File(path), lutFactor));
  }

  public void setDirection(Direction direction) {
    // Any direction other than PORTRAIT passes false.
    value.setPortrait(direction == Direction.PORTRAIT);
  }

  public void startRecording(Surface surface, Size size, LutParams.Lut useEffect, RecordCallback callback, Direction direction) {
    Log2.logVerbose("startRecording size=" + size);
    // The FrameSize is created from the surface on the first call after construction or a stop,
    // and reused on later calls until the next stop; a different surface passed meanwhile is ignored.
    if (recorder == null) {
      recorder = new FrameSize(surface, false, null);
    }
    // The size is applied on every call, even when the target is reused.
    recorder.setWidth(size.getWidth());
    recorder.setHeight(size.getHeight());

    value.bindRecorder(recorder, callback);

    // A null effect starts recording with no extra effect.
    if (useEffect == null) {
      Log2.logVerbose("startRecord 3 StaCam ,not have lut effect");
      value.startRecord(recorder, null, null, direction);
    } else {
      Log2.logVerbose("startRecord 3 StaCam ,have lut effect");
      value.startRecord(recorder, ExtraEffect.LUT,
              LutLoader.load(new File(useEffect.path), useEffect.strength), direction);
    }
  }

  public void stopRecording() {
    Log2.logVerbose("stop Record3");
    value.stopRecord(recorder);
    recorder = null;
  }
}
