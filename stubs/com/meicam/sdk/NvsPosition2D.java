// Stand-in for the Meishe video engine's NvsPosition2D (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

public class NvsPosition2D {
    public float x;
    public float y;

    public NvsPosition2D(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
