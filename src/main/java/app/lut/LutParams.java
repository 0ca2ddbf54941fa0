package app.lut;

import app.observable.ObservableValue;

/**
 * The LUT filter applied to the preview; null means no LUT.
 */
public class LutParams extends ObservableValue<LutParams.Lut> {

    /**
     * A LUT image file and the strength, from 0 to 1, it is applied with.
     */
    public static class Lut {
        public final String path;
        public final float strength;

        public Lut(String path, float strength) {
            this.path = path;
            this.strength = strength;
        }

        @Override
        public String toString() {
            return "Lut{path=" + path + ", strength=" + strength + "}";
        }
    }
}
