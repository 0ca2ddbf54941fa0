package com.dorratec.sdk.oss;

public final class R {
    private R() { }
}
