/*
 * Moves a stabilizer axis step by step. start subscribes to the pan or tilt position and, 10 ms
 * after each reading, advances a float position by a step built from scale and gain. It then sends
 * the new position back to the device. computeStep and the pipeline share position and count,
 * setScaleAndGain supplies the values read on each tick, and stop disposes the pipeline. start
 * calls stop first, so each tracker runs at most one pipeline.
 */
package stabilizer;

import androidx.annotation.FloatRange;

import com.dorratec.device.Stabilizer;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * A helper that can keep controlling stabilizer direction.
 */
public class ServoTracker {

  public static final int UNIT_STEP = 1;

  public static final float SMOOTH_FACTOR = 0.2f;
  public static final float MIN_STEP = 0.01f;
  public static final float MAX_FACTOR = 0.6f;
  /**
   * Top of the raw position range; computeStep keeps position between 0 and this value.
   */
  public static final int MAX_RAW_VALUE = 65535;
  public static final int FRAME_LIMIT = 10;

  public float position;
  public int count;

  public Stabilizer stabilizer;
  public Disposable subscription;
  public float scale;
  public float gain;

  public ServoTracker(Stabilizer stabilizer) {
    this.stabilizer = stabilizer;
  }

  public static void ignoreValue(Boolean value) {
    // no-op
  }

  /**
   * Ignores its input and always returns a fixed 10 ms delay.
   */
  public static Long toDelayMillis(Integer filter) throws Exception {
    return 10L;
  }

  public static ObservableSource<Long> toDelayObservable(Long delay) throws Exception {
    return Observable.timer(delay, TimeUnit.MILLISECONDS);
  }

  public static void subscribeWithLogging(Observable<Boolean> requestPositionObservable)
      throws Exception {
    requestPositionObservable.subscribe(ServoTracker::ignoreValue, Throwable::printStackTrace);
  }

  public static ServoTracker create(Stabilizer deviceManager) {
    return new ServoTracker(deviceManager);
  }

  private void updatePosition(Integer initialSync) throws Exception {
    position = initialSync;
  }

  private Integer tickStep(Long it) throws Exception {
    return computeStep();
  }

  private boolean isIdle(Integer it1) throws Exception {
    // A step passes only when count is 0 and the step is not the -1 skip marker; count only
    // returns to 0 once it reaches 20 (FRAME_LIMIT * 2).
    return count == 0 && it1 != -1;
  }

  private Observable<Boolean> requestAxis(boolean isPan, Integer filter) throws Exception {
    return requestPosition(filter, isPan, stabilizer);
  }

  public static void ignoreResult(Boolean it2) throws Exception {
    // no-op
  }

  public final void resetCountIfFull() {
    if (count >= FRAME_LIMIT * 2) {
      count = 0;
    }
  }

  public final float getRawScale() {
    return MAX_RAW_VALUE * SMOOTH_FACTOR;
  }

  public final float getStepScale() {
    // 65535 * 0.2 = 13107, and 13107 times about 0.05 is roughly 655.35, the same figure tested in
    // computeStep.
    return getRawScale() * 0.049999997F;
  }

  public final int computeStep() {
    count += 1;
    float scaledValue = scale * getStepScale();
    // With scale 1 and gain 1, the step is 655.35 * (0.6 + 0.1) ≈ 458.7.
    float step = scaledValue * (MAX_FACTOR * gain + 0.1F);
    if (Math.abs(step) < UNIT_STEP) {
      resetCountIfFull();
      return -1;
    }
    // Skips steps too small to cover 655.35 within FRAME_LIMIT ticks. A step of 458.7 gives about
    // 1.43 and passes, while any step below 65.535 gives more than 10 and is skipped.
    if (655.35F / Math.abs(step) > (float) FRAME_LIMIT) {
      resetCountIfFull();
      return -1;
    }

    position += step;
    if (position >= (float) MAX_RAW_VALUE) {
      // Going past the top snaps position to 0 instead of carrying the remainder over, while going
      // below 0 wraps around, so -100 becomes 65435.
      position = 0.0F;
    } else if (position < 0.0F) {
      position = MAX_RAW_VALUE + position;
    }

    int filter = (int) position;
    resetCountIfFull();
    return filter;
  }

  public final Observable<Boolean> requestPosition(Integer filter, boolean isPan, Stabilizer d) {
    return isPan ? d.setPanPosition(filter) : d.setTiltPosition(filter);
  }

  public void start(boolean isPan) {
    // Resets the shared state before the new pipeline starts; doOnNext then overwrites position
    // with the device reading.
    position = 0;
    count = 0;
    stop();

    // The map step only builds the Observable<Boolean> returned by the set call. Nothing reaches
    // the device until subscribeWithLogging subscribes to it.
    Observable<Integer> initValueObservable =
        isPan ? stabilizer.panPosition() : stabilizer.tiltPosition();
    // @formatter:off
    subscription = initValueObservable
        .doOnNext(this::updatePosition)
        .map(ServoTracker::toDelayMillis)              // delay in milliseconds
        .flatMap(ServoTracker::toDelayObservable)      // delay result
        .map(this::tickStep)
        .filter(this::isIdle)
        .map(filter -> requestAxis(isPan, filter))     // request axis
        .subscribe(ServoTracker::subscribeWithLogging, Throwable::printStackTrace);
    // @formatter:on
  }

  public void stop() {
    if (subscription != null) {
      subscription.dispose();
      subscription = null;
    }
  }

  /**
   * Sets the scale.
   *
   * @param scale Scale value, from -1.0 to 1.0
   */
  public void setScale(@FloatRange(from = -1.0, to = 1.0) float scale) {
    setScaleAndGain(scale, 1.0f);
  }

  /**
   * Sets the scale.
   *
   * @param scale Scale value, from -1.0 to 1.0
   * @param gain Gain value, from 0.0 to 1.0
   */
  public void setScaleAndGain(@FloatRange(from = -1.0, to = 1.0) float scale,
      @FloatRange(from = 0.0, to = 1.0) float gain) {
    this.scale = scale;
    this.gain = gain;
  }
}
