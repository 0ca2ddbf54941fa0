// Stand-in for the Meishe video engine's NvsSize (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

public class NvsSize {
    public int width;
    public int height;

    public NvsSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
