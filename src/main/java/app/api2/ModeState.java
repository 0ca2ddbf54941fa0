/*
 * Holds a mutable mode, level and enabled flag; each setter returns the same object so calls can
 * be chained.
 */
package app.api2;

public class ModeState {
    public static final int MODE_OFF = 0;
    public static final int MODE_ON  = 1;

    public int mode;
    public int level;
    public boolean enabled;

    /**
     * enabled is not set here, so a new instance starts with it false.
     */
    public ModeState(int mode, int level){
        this.mode = mode;
        this.level = level;
    }

    public int getMode() {
        return mode;
    }

    public int getLevel() {
        return level;
    }

    public boolean isOn(){
        return mode == MODE_ON;
    }

    public boolean isActive() {
        return mode == MODE_ON;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Only mode 0 counts as off and only mode 1 as on; with mode 2, isOn, isActive and isOff all
     * return false.
     */
    public boolean isOff(){
        return mode == MODE_OFF;
    }

    public ModeState setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ModeState setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public ModeState setLevel(int level) {
        this.level = level;
        return this;
    }
}
