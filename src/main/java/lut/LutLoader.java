/*
 * Both values are final, so a holder is fixed once built.
 */
package lut;

import java.io.File;

import frame.EngineFrame;

/**
 * LUT effect settings: the LUT image file and the intensity it is blended with.
 */
public class LutLoader extends EngineFrame {
    public final File lutFile;
    public final float intensity;

    public LutLoader(File lutFile, float intensity) {
        this.lutFile = lutFile;
        this.intensity = intensity;
    }

    /**
     * Reads nothing from the file and checks nothing; it only wraps the constructor.
     */
    public static LutLoader load(File lutFile, float intensity) {
        return new LutLoader(lutFile, intensity);
    }
}
