/*
 * Row model for one preset speed in the speed list, holding its label, its numeric value and
 * whether it may be chosen, with chaining setters; SpeedAdapter's diff compares only speed and
 * canSpeedSelected.
 */
package speed.vm;

import androidx.databinding.BaseObservable;

public class SpeedItem extends BaseObservable {

    public String speedStr;
    public double speed;

    public boolean canSpeedSelected;

    public double getSpeed() {
        return speed;
    }

    public String getSpeedStr() {
        return speedStr;
    }

    public boolean isCanSpeedSelected() {
        return canSpeedSelected;
    }

    public SpeedItem setCanSpeedSelected(boolean canSpeedSelected) {
        this.canSpeedSelected = canSpeedSelected;
        return this;
    }

    public SpeedItem setSpeed(double speed) {
        this.speed = speed;
        return this;
    }

    public SpeedItem setSpeedStr(String speedStr) {
        this.speedStr = speedStr;
        return this;
    }
}
