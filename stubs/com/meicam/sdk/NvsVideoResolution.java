// Stand-in for the Meishe video engine's NvsVideoResolution (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

public class NvsVideoResolution {
    public int imageWidth;
    public int imageHeight;
    public NvsRational imagePAR;
    public int bitDepth;
}
