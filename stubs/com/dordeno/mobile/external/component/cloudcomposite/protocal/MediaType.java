// Stand-in for the cloud engine library's MediaType.
package com.dordeno.mobile.external.component.cloudcomposite.protocal;

public enum MediaType {
    VIDEO(1),
    IMAGE(0);

    private final int value;

    MediaType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
