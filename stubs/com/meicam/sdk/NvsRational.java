// Stand-in for the Meishe video engine's NvsRational (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

public class NvsRational {
    public int num;
    public int den;

    public NvsRational(int num, int den) {
        this.num = num;
        this.den = den;
    }
}
