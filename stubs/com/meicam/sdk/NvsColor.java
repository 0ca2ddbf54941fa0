// Stand-in for the Meishe video engine's NvsColor (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

public class NvsColor {
    public float r;
    public float g;
    public float b;
    public float a;

    public NvsColor(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
