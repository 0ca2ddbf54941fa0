/*
 * Mutable speed settings for one media item: a constant speed, a curve string and a flag choosing
 * the curve, with setters that return this for chaining.
 */
package speed.vm;

public class SpeedCurveConfig {
    public double speed = 1d;

    public String curveString = "";

    public boolean useCurve = false;

    /**
     * Defaults to speed 1, an empty curve string and the curve turned off.
     */
    public SpeedCurveConfig() {
    }

    public SpeedCurveConfig(double speed, String curveString, boolean useCurve) {
        this.speed = speed;
        this.curveString = curveString;
        this.useCurve = useCurve;
    }

    public String getCurveString() {
        return curveString;
    }

    public double getSpeed() {
        return speed;
    }

    public boolean isUseCurve() {
        return useCurve;
    }

    public SpeedCurveConfig setCurveString(String curveString) {
        this.curveString = curveString;
        return this;
    }

    public SpeedCurveConfig setSpeed(double speed) {
        this.speed = speed;
        return this;
    }

    public SpeedCurveConfig setUseCurve(boolean useCurve) {
        this.useCurve = useCurve;
        return this;
    }
}
